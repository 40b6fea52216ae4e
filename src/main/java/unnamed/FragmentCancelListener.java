/*
 * Adapts a dialog's cancel callback to a DialogFragment. On cancel it reads the fragment's current
 * dialog and passes that dialog, not the interface that fired, to the fragment's own onCancel.
 */
package unnamed;

import android.content.DialogInterface;

public final class FragmentCancelListener implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.DialogFragment fragment;

    public FragmentCancelListener(androidx.fragment.app.DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        androidx.fragment.app.DialogFragment dialogFragment = this.fragment;
        // Forward the cancel only while the fragment still holds its dialog
        if (dialogFragment.getDialog() != null) {
            dialogFragment.onCancel(dialogFragment.getDialog());
        }
    }
}
