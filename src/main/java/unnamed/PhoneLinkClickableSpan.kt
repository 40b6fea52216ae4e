package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone.InputPhoneUiCreator

/**
 * A link of the phone sign-in screen's agreement text; the variant picks the action on click: 0
 * opens the user agreement, any other value the privacy policy.
 */
internal class PhoneLinkClickableSpan(
    private val uiCreator: InputPhoneUiCreator,
    private val variant: Int,
): ClickableSpan() {

    override fun onClick(widget: View) {
        when (variant) {
            0 -> {
                uiCreator.viewController.dispatch(InputPhoneActions.ON_USER_AGREEMENT_CLICK)
            }
            else -> {
                uiCreator.viewController.dispatch(InputPhoneActions.ON_CONFIDENTIAL_AGREEMENT_CLICK)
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
