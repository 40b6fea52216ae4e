package unnamed

import android.view.View

/**
 * Display row for one payment method: name, logo resource id and commission text, all preformatted
 * for the view. As a list row (the payment-methods screen) it shows them in the pay method row
 * layout, the one [ru.galnelio.coreui.viewmodel.PaymentMethodWidget] shows; the row of the selected
 * method is marked selected.
 */
public data class PaymentMethodViewModel(
    public val methodName: String,
    public val logoId: Int,
    public val methodCommission: String,
    /** The id of the payment method the row shows ([ru.galnelio.domain.entity.paymethods.PayMethodWrapper.id]). */
    public val id: String = "",
    /** Whether this row's method is the selected one. */
    public val isSelected: Boolean = false
) : ListItem(id.hashCode().toLong()) {

    override fun getLayoutId(): Int = ResourceIds.item_payment_methods

    override fun createBinding(view: View): ViewBinding = PaymentMethodBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as PaymentMethodBinding
        binding.methodName.text = methodName
        binding.commissionText.text = methodCommission
        binding.methodLogo.setImageResource(logoId)
        binding.root.isSelected = isSelected
    }
}
