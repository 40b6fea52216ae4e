package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone.InputPhoneUiCreator

/**
 * A span whose variant picks the action on click. 0 dispatches the content link action, and any
 * other value dispatches the partner link action.
 */
class PhoneLinkClickableSpan(
    private val uiCreator: InputPhoneUiCreator,
    private val variant: Int,
): ClickableSpan() {

    override fun onClick(widget: View) {
        when (variant) {
            0 -> {
                uiCreator.viewController.dispatch(ContentLinkClicked)
            }
            else -> {
                uiCreator.viewController.dispatch(PartnerLinkClicked)
            }
        }
    }

    /**
     * Both branches do the same thing: keep the default link styling but turn off the underline.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        when (variant) {
            0 -> {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
            }
            else -> {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
            }
        }
    }
}
