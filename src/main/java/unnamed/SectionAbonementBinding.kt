package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binding of an abonement section card (item_abonement_section): the card, its title and cost,
 * the fixed date interval with its caption, and the zone lines.
 */
class SectionAbonementBinding(
    private val rootView: LinearLayout,
    val cardView: View,
    val tvCostAbonement: TextView,
    val tvFixedDateInterval: TextView,
    val tvTextFixedDateInterval: TextView,
    val tvTitleAbonement: TextView,
    val tvZone: TextView,
    val tvZoneAll: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {

        /** Binds the inflated card; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): SectionAbonementBinding = SectionAbonementBinding(
            view as LinearLayout,
            ViewFinder.requireChildViewById(view, R.id.card_view),
            ViewFinder.requireChildViewById(view, R.id.tv_cost_abonement),
            ViewFinder.requireChildViewById(view, R.id.tv_fixed_date_interval),
            ViewFinder.requireChildViewById(view, R.id.tv_text_fixed_date_interval),
            ViewFinder.requireChildViewById(view, R.id.tv_title_abonement),
            ViewFinder.requireChildViewById(view, R.id.tv_zone),
            ViewFinder.requireChildViewById(view, R.id.tv_zone_all)
        )
    }
}
