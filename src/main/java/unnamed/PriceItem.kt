package unnamed

import android.view.View
import ru.galnelio.coreui.adapteritem.BaseAdapterItem
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.mapobject.Price

/**
 * One price row of a zone (PricesItemAdapter): the vehicle type's round icon and the price range
 * from its minimum to its maximum, in the city's currency ("free" when both are zero).
 */
class PriceItem(
    val price: Price,
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver
) : BaseAdapterItem<PriceItemBinding>("PriceItem_" + price.vehicleType) {

    override fun getLayoutId(): Int = R.layout.price_item

    override fun createViewBinding(view: View): ViewBinding = PriceItemBinding.bind(view)

    override fun bind(position: Int, binding: PriceItemBinding) {
        binding.ivIcon.setImageResource(
            when (price.vehicleType) {
                VehicleType.TRUCK -> DrawableIds.ic_truck_circle
                VehicleType.BUS -> DrawableIds.ic_bus_circle
                VehicleType.MOTORCYCLE -> DrawableIds.ic_motorcycle_circle
                else -> DrawableIds.ic_car_circle
            }
        )
        binding.tvPrice.text =
            PriceFormatter.formatPriceRange(price.minPrice, price.maxPrice, resourceManager, currencyProvider)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return price == (other as PriceItem).price
    }

    override fun hashCode(): Int = price.hashCode()
}
