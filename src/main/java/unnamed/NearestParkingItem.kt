/*
 * List item for one nearby parking: address, zone and its number, a nested list of car and truck
 * prices, and the free-slot count. The base bind passes the adapter position as the tag, and the
 * row is highlighted only when the item is selected and that position equals TYPE_MARKER (0).
 * Equality, hash and change payload all go by the parking object, while both ids come from the
 * parking's id.
 */
package unnamed

import android.view.View
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.viewcontroller.NearestReservationViewController
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.coreui.adapteritem.BaseAdapterItem

class NearestParkingItem(
        private val nearestParking: NearestParkingInfo,
        private val resourceManager: ResourceManager,
        private val currencyProvider: CurrencyResolver,
        val clickListener: NearestReservationViewController,
        private val selected: Boolean
) : BaseAdapterItem<NearestParkingItemBinding>(nearestParking.parking.id.toString()), HasId {

    private val parkingId = nearestParking.parking.id

    override val id: Int get() = parkingId

    /**
     * Every activated flag uses the same test: selected at position 0 draws highlighted, while
     * selected at position 2 draws plain.
     */
    private fun NearestParkingItemBinding.bind(tag: Int, parking: Parking, selected: Boolean) {
        root.outlineProvider = ShadowOutlineProvider()

        llBackground.isActivated = selected && tag == TYPE_MARKER
        llZone.apply {
            visibility = if (parking.hasZone()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            isActivated = selected && tag == TYPE_MARKER
        }
        tvAddress.apply {
            text = parking.getFullAddress()
            isActivated = selected && tag == TYPE_MARKER
        }
        // Prefers the parking's own zone number and falls back to its zone's number; if both are
        // null the text is set to null.
        var number = parking.zoneNumber
        if (number == null) {
            number = parking.zone?.number
        }
        tvZoneNumber.apply {
            text = number
            isActivated = selected && tag == TYPE_MARKER
        }
        tvZoneText.apply {
            isActivated = selected && tag == TYPE_MARKER
        }
        rvPrices.adapter = adapter

        val items = mutableListOf<DiffItem>()

        // Each car or truck price adds a price row followed by a separator; other vehicle types
        // are skipped, and a missing zone or price list adds nothing.
        parking.zone?.let { zone ->
            zone.prices?.let { prices ->
                prices.forEach { price ->
                    if (price.vehicleType in vehicleTypes) {
                        items.add(PriceRow(price, resourceManager, currencyProvider, selected && tag == TYPE_MARKER))
                        items.add(EmptySeparatorItem(paddingStart = 56, paddingTop = 10))
                    }
                }
            }
        }

        // The free-slot row is always added last, so a parking with no prices still shows one row.
        items.add(PriceRow(nearestParking.freeSlots.toInt(), resourceManager, selected && tag == TYPE_MARKER))

        adapter.setItems(items, true)
    }

    /**
     * Created once per item and reused on every bind; clicks on the nested rows are routed back to
     * this item.
     */
    private val adapter = ExtendedBase().apply {
        itemClickListener = ItemClickCallback(this@NearestParkingItem, 11)
    }

    private val vehicleTypes = setOf(VehicleType.CAR, VehicleType.TRUCK)

    override fun getLayoutId() = R.layout.item_nearest_parking

    override fun createBinding(view: View): NearestParkingItemBinding {
        return NearestParkingItemBinding.bind(view)
    }

    override fun bind(position: Int, binding: NearestParkingItemBinding) {
        val parkingViewModel = nearestParking.parking
        binding.bind(position, parkingViewModel, selected)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NearestParkingItem
        // Items with equal parkings are equal even if selection or free slots differ.
        return parking == other.parking
    }

    /**
     * Gives true as a payload only when the new item's parking differs; for any other item type it
     * gives null.
     */
    override fun getChangePayload(newItem: DiffItem): Any? = when (newItem) {
        is NearestParkingItem -> if (parking != newItem.parking) true else null
        else -> null
    }

    override fun hashCode() = parking.hashCode()

    companion object {
        const val TYPE_MARKER = 0
    }

    val parking = nearestParking.parking
}
