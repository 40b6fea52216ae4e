package unnamed

import android.view.View

/**
 * The deactivation dialog's three texts, by [kind]: 0 the rules (opens them), 1 delete (asks for
 * the deactivation), 2 cancel; each closes the dialog.
 */
class DeactivationClickListener(
    private val dialog: DeactivationDialogFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> dialog.onRulesClickListener()
            1 -> dialog.onDeleteClickListener()
        }
        dialog.dismiss()
    }
}
