/*
 * Forwards edits of one of two feedback fields to the fragment's view controller. Variant 0
 * dispatches CategoryChanged with the new text. Any other variant dispatches MessageChanged and,
 * before each change, resets the input view's background to the small stroke style.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.view.FeedbackFragment

class FeedbackTextWatcher(@JvmField val fragment: FeedbackFragment, @JvmField val variant: Int) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        when (variant) {
            0 -> {
                fragment.viewController.dispatch(CategoryChanged(s.toString()))
            }
            else -> {
                fragment.viewController.dispatch(MessageChanged(s.toString()))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, end: Int, after: Int) {
        when (variant) {
            0 -> {
                // default no-op
            }
            else -> {
                // A null binding skips the background reset instead of throwing.
                val binding = fragment.binding as FeedbackBinding?
                binding?.inputView?.setBackgroundResource(IconRes.style_small_stroke_edittext)
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (variant) {
            0 -> {
                // default no-op
            }
            else -> {
                // default no-op
            }
        }
    }
}
