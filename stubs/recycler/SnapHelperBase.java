// Stands in for the release build's name of androidx.recyclerview's PagerSnapHelper, which PageSnapHelper extends.
package recycler;

import androidx.recyclerview.widget.PagerSnapHelper;

public abstract class SnapHelperBase extends PagerSnapHelper {
}
