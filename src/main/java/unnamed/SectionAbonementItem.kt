/*
 * Describes one abonement section row and binds all of its views in bindWithPayloads. A full bind,
 * or a payload flagged as changed, sets the title, formatted cost, card activation, date interval
 * and zone texts. getChangePayload compares this item with the new one through equals and stores
 * the result in a Bundle under a single key. An unchanged item therefore rebinds nothing on a
 * partial update.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

/**
 * The id passed up is the prefix plus sectionId, so section 7 gives SectionAbonementAdapter7, and
 * two items for the same section share an id.
 */
class SectionAbonementItem(
    val sectionId: Int,
    val title: String,
    val cost: Int,
    val isAbonement: Boolean,
    val dateInterval: String?,
    val isUnlimited: Boolean,
    val currencyProvider: CurrencyResolver,
    val zone: String?,
    val allZones: String?
) : IdentifiableItem("SectionAbonementAdapter" + sectionId) {

    override fun getLayoutRes() = R.layout.item_abonement_section

    override fun createViewBinding(view: View): SectionAbonementBinding {
        return SectionAbonementBinding.bind(view).apply {
            cardView.outlineProvider = ShadowOutlineProvider()
        }
    }

    /**
     * Left empty because bindWithPayloads does all the binding.
     */
    override fun bindViewHolder(position: Int, viewBinding: ViewBinding) {

    }

    override fun bindWithPayloads(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        val viewHolder = viewBinding as SectionAbonementBinding
        // With no payloads, as on a full bind, or with a first payload that is not a Bundle, an
        // empty Bundle is used. Its missing flag then defaults to true, so every view is bound.
        val data = payloads.firstOrNull() as? Bundle ?: Bundle()
        // A payload where no shown field changed skips the whole block on a partial bind.
        if (data.getBoolean(EXTRA_FIELD_ABON_CHANGED, true)) {
            viewHolder.tvTitleAbonement.text = title
            viewHolder.tvCostAbonement.text = PriceFormatter.formatPriceWithCurrency(cost, currencyProvider)
            // The card is activated only for a limited abonement: isAbonement true with
            // isUnlimited false activates it, while true with true does not.
            viewHolder.cardView.isActivated = isAbonement && !isUnlimited

            // The interval value and its label are shown or hidden together, so the label never
            // appears without a date interval.
            viewHolder.tvTextFixedDateInterval.let {
                if (dateInterval != null) {
                    viewHolder.tvFixedDateInterval.apply {
                        text = dateInterval
                        isVisible = true
                    }
                    it.isVisible = true
                } else {
                    viewHolder.tvFixedDateInterval.isVisible = false
                    it.isVisible = false
                }
            }

            // Text is set only when zone is present; a null zone calls hide and leaves the
            // previous text in the view.
            viewHolder.tvZone.also {
                if (zone != null) {
                    it.show()
                    it.text = zone
                } else {
                    it.hide()
                }
            }
            viewHolder.tvZoneAll.also {
                if (allZones != null) {
                    it.show()
                    it.text = allZones
                } else {
                    it.hide()
                }
            }
        }
    }

    override fun getChangePayload(newItem: DiffItem): Any? {
        if (newItem is SectionAbonementItem) {
            return Bundle().apply {
                // The flag is true when the items differ by equals (title, cost, flag, dates or zones).
                putBoolean(EXTRA_FIELD_ABON_CHANGED, newItem != this@SectionAbonementItem)
            }
        }
        // A new item of any other type yields no payload.
        return null
    }

    /**
     * Equality compares sectionId, title, cost, isAbonement, dateInterval, zone and allZones;
     * isUnlimited and currencyProvider are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SectionAbonementItem
        if (sectionId != other.sectionId) return false
        if (title != other.title) return false
        if (cost != other.cost) return false
        if (isAbonement != other.isAbonement) return false
        if (dateInterval != other.dateInterval) return false
        if (zone != other.zone) return false
        if (allZones != other.allZones) return false

        return true
    }

    /**
     * Hashes the same fields as equals with the usual 31 multiplier; the boolean maps to 1231 or
     * 1237, as in Boolean.hashCode.
     */
    override fun hashCode(): Int {
        var result = sectionId
        result = 31 * result + title.hashCode()
        result = 31 * result + cost
        result = 31 * result + if (isAbonement) 1231 else 1237
        result = 31 * result + (dateInterval?.hashCode() ?: 0)
        result = 31 * result + (zone?.hashCode() ?: 0)
        result = 31 * result + (allZones?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * Bundle key written by getChangePayload and read by bindWithPayloads.
         */
        private const val EXTRA_FIELD_ABON_CHANGED = "isabonchanged"

    }
}
