package widgets;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of an included layout, as the including layout's binding holds it (the flashlight screen's
 * seek-bar layout, widgets.BindingHolder).
 */
public interface NestedBinding extends ViewBinding {
}
