/*
 * A payment method row that shows a name, an optional caption, an icon and an optional badge, with
 * elevation, margins and badge chosen by bits of the flags argument.
 */
package unnamed

import android.view.View

// flags: 0x08 shows elevation, 0x10 uses default margins, 0x20 shows the badge.
class PaymentMethodItem(
        private val methodName: String,
        private val description: String?,
        private val iconRes: Int,
        margins: Margins?,
        flags: Int
) : IdentifiableItem() {

    private val showElevation: Boolean = (flags and 0x08) != 0
    /**
     * With 0x10 set, the passed margins are ignored; without it they must be non-null or
     * construction throws NullPointerException. For example, flags 0x28 gives elevation and badge
     * with the caller's margins.
     */
    private val margins: Margins = if ((flags and 0x10) != 0) Margins() else margins!!
    private val showBadge: Boolean = (flags and 0x20) != 0

    override fun getLayoutId() = ResourceIds.item_payment_methods

    override fun createViewHolder(view: View): ViewBinding {
        return ItemPaymentMethodsBinding.bind(view)
    }

    override fun bindViewHolder(position: Int, binding: ViewBinding) {
        val binding = binding as ItemPaymentMethodsBinding

        // Without the flag, the card's elevation is left as it was rather than reset; the outline
        // provider below is set in every case.
        if (showElevation) {
            binding.cvMethod.apply {
                elevation = context.resources.getDimensionPixelSize(DimenRes.margin_16).toFloat()
            }
        }
        binding.cvMethod.outlineProvider = ShadowOutlineProvider()

        binding.tvPaymentMethodName.text = methodName

        binding.tvPaymentMethodCaption.let { caption ->
            if (description != null) {
                caption.text = description
                caption.visibility = View.VISIBLE
            } else {
                // The caption is hidden when there is no description.
                caption.visibility = View.GONE
            }
        }
        binding.ivMethodIcon.setImageResource(iconRes)
        binding.cvMethod.applyMargins(margins)

        binding.ivRecommendedBadge.apply {
            if (showBadge) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
}
