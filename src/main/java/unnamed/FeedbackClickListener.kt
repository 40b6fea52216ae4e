/*
 * Type 0 dispatches a click action at once, while every other type hands a debounced action,
 * variant 0 or 1, to the fragment's click debouncer.
 */
package unnamed

import android.view.View
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.view.FeedbackFragment

class FeedbackClickListener(val fragment: FeedbackFragment, private val callbackType: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (callbackType) {
            0 -> fragment.run {
                viewControllerOrThrow().dispatch(FeedbackClickAction)
            }

            1 -> fragment.run {
                clickDebouncer(FeedbackDebouncedAction(this, 0))
            }

            else -> fragment.run {
                clickDebouncer(FeedbackDebouncedAction(this, 1))
            }
        }
    }
}
