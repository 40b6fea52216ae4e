/*
 * Binds one grant row for a given vehicle into an ItemAbonementBinding. bind reads the grant,
 * config and vehicle, then fills the title, date range, zone text, plate, name, favorite icon, pay
 * button and vehicle icon in that order. The red inactive suffix and the pay button depend on the
 * same chain of checks: the grant has expand options, its plate matches this vehicle's plate, and
 * some benefit pay method is available. The first entry of vehicles marks the primary vehicle.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.grant.ExpandOption
import ru.galnelio.domain.entity.grant.Grant

/**
 * List item showing a vehicle's grant: its title, period, zones and an optional pay button.
 */
class GrantVehicleData(
    val vehicle: Vehicle,
    val vehicles: List<Vehicle>,
    val grant: Grant,
    val config: Config,
    val resourceManager: ResourceManager,
    val onGrantPayClickListener: OnGrantPayClickListener,
    val vprFormatter: VrpFormatter,
    val defaultColor: Int
) : CostItem<ItemAbonementBinding>() {

    override fun bind(position: Int, viewBinding: ItemAbonementBinding) {
        val title = viewBinding.tvTitle
        val expandOptions: List<ExpandOption>? = grant.getExpandOptions()
        // True only when the expand options are non-empty and the grant's plate matches this
        // vehicle's plate, so a grant for another vehicle never offers expansion here.
        val hasExpandOption = expandOptions != null && expandOptions.isNotEmpty() &&
                grant.getVrp().isSameVrp(vehicle.getVrp())

        val hasPayment: Boolean =
            hasExpandOption && config.getPayMethods().getBenefit().any { it.isAvailability }
        val grantTitle: SpannableString =
            if (hasPayment) with(resourceManager as AndroidResourceManager) {
                val subscriptionInactive: String =
                    getString(ServiceStrings.payment_grant_not_active)
                val titleView = "${grant.getBenefitName()} $subscriptionInactive"
                SpannableString(titleView).apply {
                    // The span starts where the benefit name ends, so only the space and the
                    // inactive note turn red; for a name of 8 characters, indices 8 to the end are
                    // coloured.
                    setSpan(
                        ForegroundColorSpan(getColor(ColorResourceIds.redDark)),
                        grant.getBenefitName().length,
                        titleView.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            } else SpannableString(grant.getBenefitName())

        title.text = grantTitle

        val startDate = DateTime(grant.getStart())
        val finishDate = DateTime(grant.getEnd())

        val dateFrom = DateFormatter.formatEuDate(startDate)
        val dateTo = DateFormatter.formatEuDate(finishDate)

        val name = "${resourceManager.getString(ServiceStrings.date_from_to, dateFrom, dateTo)}"
        viewBinding.tvDate.text = name

        val zoneNames: List<String>? = grant.getZoneNumbers()

        // A null or empty zone list means the grant covers all zones; with exactly one zone, the
        // parking area name is preferred and the zone number is the fallback.
        val zoneTitle: String = if (zoneNames.isNullOrEmpty()) {
            resourceManager.getString(CommonStringIds.all_zones)
        } else if (zoneNames.size == 1) {
            val parking = grant.getParkingArea()
            "${resourceManager.getString(CommonStringIds.zones)} ${parking ?: zoneNames[0]}"
        } else {
            buildString {
                // Comma-separated list of all zone numbers
                var temp = ""
                // For ["1", "2", "5"] this builds "1, 2, 5".
                zoneNames.forEachIndexed { index, itemName ->
                    temp = if (index == 0) "$temp$itemName" else "$temp, $itemName"
                }
                append("${resourceManager.getString(CommonStringIds.zones)} $temp")
            }
        }
        viewBinding.tvZones.text = zoneTitle

        val vehicleVprFormatted = vprFormatter.formatPlate(vehicle.getVrp(), vehicle.getType())
        viewBinding.tvVrp.text = vehicleVprFormatted

        // vehicles must be non-empty, because index 0 is read without a check; this vehicle counts
        // as primary when its plate matches the first one.
        val isPrimary = vehicle.getVrp().isSameVrp(vehicles[0].getVrp())
        viewBinding.tvName.text = getVehicleDisplayName(vehicle, resourceManager)

        with(viewBinding.icFavorite) {
            if (isPrimary) visible() else hide()
        }
        with(viewBinding.btnPay) {
            // hasPayment already implies hasExpandOption, so the button appears only when both
            // hold.
            when {
                !hasExpandOption -> hide()
                !hasPayment -> hide()
                else -> {
                    visible()
                    setOnClickListener { onGrantPayClickListener.onPayClick(grant) }
                }
            }
        }

        // The icon is replaced only when the vehicle has a type; a missing colour falls back to
        // defaultColor.
        vehicle.getType()?.also { type ->
            viewBinding.ivIconCar.setImageBitmap(
                VehicleIcons.createBitmap(
                    context = viewBinding.root.context,
                    type = type, color = vehicle.getColor() ?: defaultColor
                )
            )
        }
    }

    override fun initializeViewBinding(view: View): ItemAbonementBinding = ItemAbonementBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_abonement

    companion object {
        const val VIEW_TYPE = 0
    }
}
