// Stands in for the password-toggle end icon of Material's TextInputLayout (internal to the Material library, not
// public API); its click is handled by app.ui.ClickListener kind 9.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText textField;
    public View endIcon;

    /** The toggle icon is marked active while the password is shown. */
    public void refreshIconState() {
        if (endIcon != null && textField != null) {
            endIcon.setActivated(!(textField.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
