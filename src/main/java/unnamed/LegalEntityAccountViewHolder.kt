/*
 * Shows one legal entity account as a list row: its name, its phone run through a fixed phone
 * mask, and any disable cause. The row's identity is the account name, and each bind rewrites
 * every view it touches.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View

internal class LegalEntityAccountViewHolder(val viewModel: LegalEntityAccountModel) : IdentifiableItem(viewModel.name) {


    override fun getLayoutId(): Int = LayoutIds.item_legal_entity_account

    override fun createViewBinding(view: View): ViewBinding = ItemLegalEntityAccountBinding.bind(view)


    override fun bindView(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as ItemLegalEntityAccountBinding) {
            tvLegalentityName.text = viewModel.name
            val phoneFormatUseCase = PhoneFormatter("+7 ([000]) [000]-[00]-[00]")
            val formattedPhoneOutput = phoneFormatUseCase.format(MaskInput(viewModel.phone, viewModel.phone.length, CaretForward(true)))
            tvPhone.text = formattedPhoneOutput.formatted.text
            val legalSubtitle = viewModel.disableCause
            // A non-empty cause is shown, and the name and phone are dimmed to the tertiary
            // colour; an empty cause clears the cause text and restores the primary colour, so no
            // text or colour from an earlier bind remains.
            if(legalSubtitle.isNotEmpty()){
                tvDisableCauseInfo.text = legalSubtitle
                tvLegalentityName.setTextColor(root.context.getColorFromTheme(AttrIds.tertiaryText))
                tvPhone.setTextColor(root.context.getColorFromTheme(AttrIds.tertiaryText))
            }else{
                tvDisableCauseInfo.text = ""
                tvLegalentityName.setTextColor(root.context.getColorFromTheme(AttrIds.primaryText))
                tvPhone.setTextColor(root.context.getColorFromTheme(AttrIds.primaryText))
            }

        }
    }
}

/** The colour that the theme attribute [attr] names in this context's theme. */
private fun Context.getColorFromTheme(attr: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs true, references are followed; if the theme lacks attr, data stays 0.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}
