/*
 * Forwards a dialog's dismiss event to its DialogFragment. It passes the fragment's current dialog
 * to onDismiss, not the dialog argument it received.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment fragment;

    public DialogDismissListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        DialogFragment dialogFragment = this.fragment;
        // Forwarding is skipped when the fragment no longer has a dialog, so onDismiss is never
        // called from here with null.
        if (dialogFragment.getDialog() != null) {
            dialogFragment.onDismiss(dialogFragment.getDialog());
        }
    }
}
