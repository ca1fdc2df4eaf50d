// Stands in for the end-icon delegate of Material's TextInputLayout (internal to the Material library, not public
// API); its click is handled by app.ui.ClickListener kind 8.
package textfield;

public interface EndIconClickDelegate {
    void handleClick();
}
