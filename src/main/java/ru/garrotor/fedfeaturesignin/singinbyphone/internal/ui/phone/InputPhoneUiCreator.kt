/*
 * Builds UI pieces for the phone input screen: the user agreement text with two tinted clickable
 * links, and the phone field's border. Each link span gets this creator and an index, 0 for the
 * second title part and 1 for the third.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan

import javax.inject.Inject

import ru.garrotor.fedfeaturesignin.singinbyphone.internal.controlerview.phone.InputPhoneController

import unnamed.AndroidResourceManager
import unnamed.InputPhoneActions
import unnamed.InputPhoneBinding
import unnamed.PhoneLinkClickableSpan
import unnamed.ResourceManager
import unnamed.StringResources

internal class InputPhoneUiCreator @Inject constructor(
    val viewController: InputPhoneController,
    val resourceManager: ResourceManager
) {
    /**
     * Casts resourceManager to AndroidResourceManager, so any other implementation throws
     * ClassCastException. The text is title_1, space, title_2 (link 0), space, "and", space,
     * title_3 (link 1). start is taken just before each link part, so the click and color spans
     * cover only that part. With a null binding, the text is built and then dropped.
     */
    fun createTitleInputPhoneAgreement(binding: InputPhoneBinding?, color: Int) {
        val res = (resourceManager as AndroidResourceManager)
        val colorLink = res.getColor(color)

        val span = SpannableStringBuilder()
            .append(res.getString(StringResources.user_agreement_title_1))
            .append(" ")

        var start = span.length
        span.append(res.getString(StringResources.user_agreement_title_2))
        span.setSpan(PhoneLinkClickableSpan(this, 0), start, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(colorLink), start, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        span.append(" ")
            .append(res.getString(StringResources.and))
            .append(" ")

        start = span.length
        span.append(res.getString(StringResources.user_agreement_title_3))
        span.setSpan(PhoneLinkClickableSpan(this, 1), start, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(colorLink), start, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (binding != null) {
            with(binding.userAgreement) {
                text = span
                // Without LinkMovementMethod, taps on the clickable spans would not reach them.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Does nothing when the binding is null, which lets render call it after the view is gone.
     */
    fun setPhoneBackground(binding: InputPhoneBinding?, backgroundRes: Int) {
        binding?.phone?.setBackgroundResource(backgroundRes)
    }
}
