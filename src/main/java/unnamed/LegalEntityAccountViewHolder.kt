package unnamed

import android.view.View

/**
 * The account name serves as the item identity, so two accounts with the same name count as the
 * same item.
 */
internal class LegalEntityAccountViewHolder(private val viewModel: LegalEntityAccountModel) : IdentifiableItem<fd7>(viewModel.name) {


    override fun getLayoutId(): Int = LayoutIds.item_legal_entity_account

    override fun bindView(view: View): fd7 = ItemLegalEntityAccountBinding.bind(view)


    override fun onBindViewHolder(position: Int, viewBinding: fd7) {
        with(viewBinding as ItemLegalEntityAccountBinding) {
            tvLegalentityName.text = viewModel.name
            // The mask formats the raw phone as a number with a +7 country code and grouped
            // digits.
            val phoneFormatUseCase = rr3("+7 ([000]) [000]-[00]-[00]")
            // The whole phone string is passed with the cursor at its end.
            val formattedPhoneOutput = phoneFormatUseCase.a(l10(viewModel.phone, viewModel.phone.length, k10(true)))
            tvPhone.text = formattedPhoneOutput.a.a
            val legalSubtitle = viewModel.disableCause
            // A non-empty disable cause marks the account unavailable, shown in tertiary colour.
            if(legalSubtitle.isNotEmpty()){
                tvDisableCauseInfo.text = legalSubtitle
                tvLegalentityName.setTextColor(root.context.getColorFromTheme(AttrIds.tertiaryText))
                tvPhone.setTextColor(root.context.getColorFromTheme(AttrIds.tertiaryText))
            }else{
                // Text and colours are reset in both branches because recycled views keep previous
                // values.
                tvDisableCauseInfo.text = ""
                tvLegalentityName.setTextColor(root.context.getColorFromTheme(AttrIds.primaryText))
                tvPhone.setTextColor(root.context.getColorFromTheme(AttrIds.primaryText))
            }

        }
    }
}
