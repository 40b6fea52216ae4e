/*
 * Builds a list row in the price_item layout that shows either a zone price or a free-space count.
 * The public constructors pick the mode: a price row carries a currency resolver, while a
 * free-space row has a null price and a null resolver. The row id is "PriceRow_" plus the vehicle
 * type, or "PriceRow_free". Equality and hash cover the price, the count and the selection, not
 * the helpers.
 */
package unnamed

import android.view.View
import ru.galnelio.coreui.adapteritem.BaseAdapterItem
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.mapobject.Price

/**
 * A row of a nearest parking's list (NearestParkingItem): either one price of its zone, the vehicle
 * type's round icon and the price range in the city's currency, or the count of free spaces. A row
 * of the selected parking is shown activated.
 */
class PriceRow private constructor(
    private val price: Price?,
    private val freeSlots: Int,
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver?,
    private val selected: Boolean
) : BaseAdapterItem<PriceItemBinding>(if (price != null) "PriceRow_" + price.vehicleType else "PriceRow_free") {

    /**
     * freeSlots is fixed at 0, so price rows compare only on price and selection.
     */
    constructor(price: Price, resourceManager: ResourceManager, currencyProvider: CurrencyResolver, selected: Boolean) :
        this(price, 0, resourceManager, currencyProvider, selected)

    /**
     * The resolver is null here; bind reads it only on the price branch, where the other
     * constructor has set it.
     */
    constructor(freeSlots: Int, resourceManager: ResourceManager, selected: Boolean) :
        this(null, freeSlots, resourceManager, null, selected)

    override fun getLayoutId(): Int = R.layout.price_item

    override fun createViewBinding(view: View): ViewBinding = PriceItemBinding.bind(view)

    override fun bind(position: Int, binding: PriceItemBinding) {
        if (price != null) {
            binding.ivIcon.setImageResource(
                when (price.vehicleType) {
                    VehicleType.TRUCK -> DrawableIds.ic_truck_circle
                    VehicleType.BUS -> DrawableIds.ic_bus_circle
                    VehicleType.MOTORCYCLE -> DrawableIds.ic_motorcycle_circle
                    else -> DrawableIds.ic_car_circle
                }
            )
            binding.tvPrice.text =
                PriceFormatter.formatPriceRange(price.minPrice, price.maxPrice, resourceManager, currencyProvider!!)
        } else {
            binding.ivIcon.setImageResource(DrawableIds.ic_parking_sign)
            // For example, 3 free spaces gives "3 " followed by the plural form the resources hold
            // for 3.
            binding.tvPrice.text =
                "$freeSlots " + resourceManager.getQuantityString(AppPlurals.free_spaces_postfix, freeSlots)
        }
        // Both the root and the price text are activated, so the selected state reaches both
        // views.
        binding.root.isActivated = selected
        binding.tvPrice.isActivated = selected
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PriceRow
        return price == other.price && freeSlots == other.freeSlots && selected == other.selected
    }

    /**
     * Mixes the price hash (0 for a free row), then freeSlots, then selected with the factor 31,
     * the same fields equals compares.
     */
    override fun hashCode(): Int = 31 * (31 * (price?.hashCode() ?: 0) + freeSlots) + selected.hashCode()
}
