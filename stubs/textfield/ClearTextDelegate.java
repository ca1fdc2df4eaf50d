// Stands in for the clear-text end icon of Material's TextInputLayout (internal to the Material library, not public
// API); its click is handled by app.ui.ClickListener kind 7.
package textfield;

import android.view.View;
import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;
    public View endIcon;

    /** The clear icon shows only while there is text to clear. */
    public void refreshIconState() {
        if (endIcon != null) {
            endIcon.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
