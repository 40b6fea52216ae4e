/*
 * Shows one expand option as a row of the shared left/right text layout, its id built from the
 * option's id so the list can match rows across updates. Binding pads the row, fills name and
 * price, and marks the checked state.
 */
package unnamed

import android.view.View
import ru.galnelio.domain.entity.grant.ExpandOption

/**
 * A grant's expand option on the grant payment screen: its name and its cost in the city's
 * currency; [isChecked] marks the option chosen. [cardOffListMargin] (dp) pads the row.
 */
class ExpandOptionItem(
    val expandOption: ExpandOption,
    val isChecked: Boolean,
    resourceManager: ResourceManager,
    private val itemCurrencyProvider: CurrencyResolver,
    private val cardOffListMargin: Margins
) : IdentifiableItem("ExpandOptionItem${expandOption.id}") {

    override fun getLayoutId(): Int = R.layout.item_left_right_text

    override fun createBinding(view: View): ViewBinding = ItemLeftRightTextBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as ItemLeftRightTextBinding) {
            val density = root.resources.displayMetrics.density
            // Margins are in dp and are scaled by screen density, then truncated: a left of 16 at
            // density 2.75 gives 44 px.
            container.setPadding(
                (cardOffListMargin.left * density).toInt(),
                (cardOffListMargin.top * density).toInt(),
                (cardOffListMargin.right * density).toInt(),
                (cardOffListMargin.bottom * density).toInt()
            )
            // A null name shows as empty text.
            tvLeft.text = expandOption.name.orEmpty()
            tvLeftSecondary.visibility = View.GONE
            tvRight.text = PriceFormatter.formatPriceWithCurrency(expandOption.cost, itemCurrencyProvider)
            // The checked mark is carried by the root's activated state.
            root.isActivated = isChecked
        }
    }

    /**
     * Comparing the checked flag too makes a toggled option rebind, though its id stays the same.
     */
    override fun isSameContent(other: DiffItem): Boolean =
        other is ExpandOptionItem && other.expandOption == expandOption && other.isChecked == isChecked
}
