package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.grant.Grant

/**
 * The card of one grant (a benefit or an abonement) of one of the account's vehicles: the grant's
 * name, its period and zones, the vehicle's name and plate, a star when the vehicle is the
 * account's first (default) one, and the pay button. The pay button shows only when the grant can
 * be extended (it has expand options, it is not suspended) and a benefit pay method is available;
 * its click reaches [onPayClickListener] as the "payGrant" item click with the grant's id.
 */
class AbonementItem(
    val vehicle: Vehicle,
    val vehicles: List<Vehicle>,
    val grant: Grant,
    val config: Config,
    val resourceManager: ResourceManager,
    val onPayClickListener: Callback,
    val vrpFormatter: PlateNumberFormatter,
    val spanCount: Int
) : IdentifiableItem("AbonementItem" + grant.id) {

    override fun getLayoutRes(): Int = R.layout.item_abonement

    override fun createViewBinding(view: View): ViewBinding = Binding(
        view,
        ViewFinder.requireChildViewById(view, R.id.tv_title),
        ViewFinder.requireChildViewById(view, R.id.tv_date),
        ViewFinder.requireChildViewById(view, R.id.tv_zones),
        ViewFinder.requireChildViewById(view, R.id.tv_name),
        ViewFinder.requireChildViewById(view, R.id.tv_vrp),
        ViewFinder.requireChildViewById(view, R.id.ic_favorite),
        ViewFinder.requireChildViewById(view, R.id.btn_pay)
    )

    override fun bindViewHolder(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as Binding
        binding.title.text = grant.abonement?.name ?: grant.benefitName.orEmpty()

        val start = grant.start
        val end = grant.end
        binding.date.isVisible = start != null && end != null
        if (start != null && end != null) {
            binding.date.text = resourceManager.getString(StringIds.date_from_to, formatDate(start), formatDate(end))
        }

        val zones = grant.zoneNumbers.orEmpty().joinToString(", ").ifEmpty { grant.parkingArea.orEmpty() }
        binding.zones.text = zones
        binding.zones.isVisible = zones.isNotEmpty()

        binding.name.text = vehicle.label.orEmpty()
        binding.name.isVisible = !vehicle.label.isNullOrEmpty()
        val vrp = vehicle.vrp.orEmpty()
        binding.vrp.text = if (vehicle.type != null) vrpFormatter.formatPlate(vrp, vehicle.type) else vrp
        binding.favorite.isVisible = Reducer.isSameVrp(vehicles.firstOrNull()?.vrp, vehicle.vrp)

        binding.pay.isVisible = !grant.isSuspended && !grant.expandOptions.isNullOrEmpty() &&
            config.payMethods.benefit.orEmpty().any { it.isAvailability }
        binding.pay.setOnClickListener { onPayClickListener.onItemClick(grant.id, PAY_GRANT_ID) }
    }

    override fun isSameContent(other: DiffItem): Boolean =
        other is AbonementItem && other.grant == grant && other.vehicle == vehicle &&
            other.vehicles.firstOrNull()?.vrp == vehicles.firstOrNull()?.vrp

    private fun formatDate(date: Date): String = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date)

    /** The card's views. */
    class Binding(
        private val rootView: View,
        val title: TextView,
        val date: TextView,
        val zones: TextView,
        val name: TextView,
        val vrp: TextView,
        val favorite: ImageView,
        val pay: Button
    ) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {
        /** The item click id that the benefits screen turns into the grant's pay event. */
        const val PAY_GRANT_ID = "payGrant"
        private const val DATE_PATTERN = "dd.MM.yyyy"
    }
}
