/*
 * When the dropdown closes, marks the owner's popup as dismissed, records the dismissal's
 * wall-clock milliseconds, and then calls setPopupShown(false) on it.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DismissHandler implements AutoCompleteTextView.OnDismissListener {
    public final DropdownController owner;

    public DismissHandler(DropdownController owner) {
        this.owner = owner;
    }

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        DropdownController owner = this.owner;
        owner.popupDismissed = true;
        owner.lastDismissTime = System.currentTimeMillis();
        owner.setPopupShown(false);
    }
}
