/*
 * Turns a click in a dialog into a confirm or cancel event for the fragment's view controller. The
 * fixed choice decides both the event and the dialog type, and the clicked button index is not
 * read.
 */
package unnamed

import android.content.DialogInterface

import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

class FeedbackDialogClickListener(
    val fragment: MainFlowFragment,
    val choice: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val product = DialogType.GOOGLE_PLAY
        val emitter = DialogType.FEEDBACK

        // Choice 0 confirms FEEDBACK and 1 cancels it, 2 confirms GOOGLE_PLAY, and any other value
        // (negative ones too) cancels GOOGLE_PLAY.
        when (choice) {
            0 -> {
                fragment.viewController.dispatch(ConfirmClickedEvent(emitter))
            }
            1 -> {
                fragment.viewController.dispatch(OnCancelClicked(emitter))
            }
            2 -> {
                fragment.viewController.dispatch(ConfirmClickedEvent(product))
            }
            else -> {
                fragment.viewController.dispatch(OnCancelClicked(product))
            }
        }
    }
}
