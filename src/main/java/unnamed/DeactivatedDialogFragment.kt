/*
 * Shows a dialog built from the deactivated-message layout, whose cancel text runs the listener
 * given at construction.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

internal class DeactivatedDialogFragment(
    internal val onDeactivatedCloseClickListener: ProfileActionLambda
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Touches outside do not dismiss the dialog; the safe call skips this when the fragment
        // has no dialog.
        dialog?.setCanceledOnTouchOutside(false)
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(
            LayoutIds5.fragment_dialog_deactivated_message,
            container,
            false,
        )

        // A click only invokes the listener and does not dismiss anything here; a layout without
        // tv_cancel gets no click handling.
        view.findViewById<TextView>(IdRes2.tv_cancel)?.setOnClickListener { onDeactivatedCloseClickListener() }

        return view
    }

    companion object {
        const val MODE = DialogFragment.STYLE_NORMAL
    }
}
