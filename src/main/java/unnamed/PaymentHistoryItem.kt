/*
 * A payment history list row whose variant picks the layout and the binding. Variant 0 uses
 * item_payment, and any other value uses item_payment_redesign. Views are filled only when
 * payloads are empty, so payload rebinds change nothing. The amount is stored in hundredths and
 * divided by 100 before the currency is appended.
 */
package unnamed

import android.view.View

class PaymentHistoryItem(
    private val title: String,
    private val subtitle: String,
    private val amount: Int,
    private val paymentTime: String,
    id: Int,
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver,
    private val variant: Int
) : ListItem2(id) {

    override fun getLayoutId(): Int =
        when (variant) {
            0 -> R.layout.item_payment
            else -> R.layout.item_payment_redesign
        }

    override fun createViewBinding(view: View): ViewBinding {
        return when (variant) {
            0 -> ItemPaymentBinding.bind(view)
            else -> ItemPaymentRedesignBinding.bind(view)
        }
    }

    override fun bindWithPayloads(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        when (variant) {
            0 -> {
                val binding = viewBinding as ItemPaymentBinding
                if (payloads.isEmpty()) {
                    binding.tvTitle.text = title
                    // An empty subtitle hides its view, but its text is still set.
                    if (subtitle.length == 0) {
                        binding.tvSubtitle.visibility = View.GONE
                    } else {
                        binding.tvSubtitle.visibility = View.VISIBLE
                    }
                    binding.tvSubtitle.text = subtitle
                    // Variant 0 prints the Double's toString, with no sign and no fixed decimals.
                    // For example, 1250 gives 12.5 and -300 gives -3.0.
                    binding.tvMoneyAmount.text = MoneyFormatter.appendCurrencySpaced(
                        (amount.toDouble() / 100).toString(),
                        currencyProvider
                    )
                    binding.historyTimePayment.text = paymentTime
                }
            }
            else -> {
                val binding = viewBinding as ItemPaymentRedesignBinding
                if (payloads.isEmpty()) {
                    configBinding(binding)
                }
            }
        }
    }

    /**
     * Only checks the binding type: a binding of the wrong class throws ClassCastException, and
     * nothing is bound.
     */
    fun validateBinding(position: Int, viewBinding: ViewBinding) {
        when (variant) {
            0 -> viewBinding as ItemPaymentBinding
            else -> viewBinding as ItemPaymentRedesignBinding
        }
    }

    private fun configBinding(viewBinding: ItemPaymentRedesignBinding) {
        viewBinding.tvTitle.text = title
        if (subtitle.length == 0) {
            viewBinding.tvSubtitle.visibility = View.GONE
        } else {
            viewBinding.tvSubtitle.visibility = View.VISIBLE
        }
        viewBinding.tvSubtitle.text = subtitle
        viewBinding.tvMoneyAmount.text = MoneyFormatter.appendCurrencySpaced(
            when {
                // The redesign shows two decimals with an explicit sign. For example, -1250 gives
                // -12.50, 1250 gives +12.50, and zero gives 0.00 with no sign.
                amount < 0 -> String.format("%.2f", amount.toDouble() / 100)
                amount > 0 -> String.format("+%.2f", amount.toDouble() / 100)
                else -> "0.00"
            },
            currencyProvider
        )
        viewBinding.historyTimePayment.text = paymentTime
    }
}
