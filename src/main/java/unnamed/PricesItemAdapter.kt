/*
 * List item that hosts a nested RecyclerView of prices and additional info. Each bind rebuilds the
 * whole child list from spacers, price rows and icon rows, and passes it to one ExtendedBase
 * adapter with move detection. Equality over prices and additionalInfo lets the outer diff tell
 * when the item changed. getChangePayload reports a payload only when prices differ.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.galnelio.domain.entity.mapobject.Price
import ru.galnelio.coreui.adapteritem.BaseAdapterItem

internal class PricesItemAdapter(
    private val prices: List<Price>,
    private val additionalInfo: List<AdditionalInfoItem>,
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver,
    deviceManager: DeviceManager
) : BaseAdapterItem<PricesItemBinding>(UID) {

    /**
     * One inner adapter exists per item instance and is attached again on each bind.
     */
    private val adapter = ExtendedBase()

    override fun getLayoutRes(): Int = R.layout.prices_item

    override fun createViewBinding(rootView: View): ViewBinding {
        return PricesItemBinding.bind(rootView)
    }

    override fun bindViewBinding(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as PricesItemBinding) {
            val pricesRecyclerView = viewBindingRecyclerView
            // Set on every bind because a recycled holder's RecyclerView may still hold another
            // item's adapter.
            pricesRecyclerView.adapter = adapter

            // The list is built fresh on every bind. For example, 2 prices and 1 info entry give 1
            // top spacer, 4 price rows and spacers, 2 info rows and spacers, and 1 closing spacer,
            // which is 8 items.
            val pricesItems = mutableListOf<DiffItem>()

            pricesItems.add(
                EmptySeparatorItem(marginStart = MARGIN_START, height = SPACE_HEIGHT2)
            )

            prices.forEach { price ->
                pricesItems.add(
                    PriceItem(
                        price = price,
                        resourceManager = resourceManager,
                        currencyProvider = currencyProvider
                    )
                )
                pricesItems.add(
                    EmptySeparatorItem(marginStart = MARGIN_START, height = SPACE_HEIGHT4)
                )
            }

            additionalInfo.forEach { additionalInfoItem ->
                val icon = when (additionalInfoItem.additionalInfoType) {
                    AdditionalInfoType.SCHEDULE -> DrawableIds.ic_schedule_circle
                    AdditionalInfoType.DISABILITY -> DrawableIds.ic_for_desabled_circle
                }

                pricesItems.add(
                    IconWithTextItem(
                        iconRes = icon,
                        text = additionalInfoItem.text,
                        isMultiline = true,
                        paddings = Paddings()
                    )
                )

                pricesItems.add(
                    EmptySeparatorItem(marginStart = MARGIN_START, height = SPACE_HEIGHT4)
                )
            }

            pricesItems.add(
                EmptySeparatorItem(marginStart = MARGIN_START, height = SPACE_HEIGHT3)
            )

            adapter.update(pricesItems, detectMoves = true)
        }
    }

    override fun getChangePayload(newItem: DiffItem): Any? = when (newItem) {
        is PricesItemAdapter -> {
            // A change only in additionalInfo returns null here, even though equals already treats
            // the item as different.
            if (newItem.prices != prices) true else null
        }
        else -> null
    }

    /**
     * Equality and hash use prices and additionalInfo, so a change in either counts as different
     * content to the diff.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PricesItemAdapter

        if (prices != other.prices) return false
        if (additionalInfo != other.additionalInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * prices.hashCode() + additionalInfo.hashCode()
    }

    /**
     * The binding's root is itself the RecyclerView.
     */
    private val PricesItemBinding.viewBindingRecyclerView: RecyclerView
        get() = root

    private companion object {
        const val UID = "PricesItemAdapter"
        const val MARGIN_START = 56
        const val SPACE_HEIGHT2 = 16
        const val SPACE_HEIGHT3 = 12
        const val SPACE_HEIGHT4 = 4
    }
}
