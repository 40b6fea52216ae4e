/*
 * List item that shows a tariff text with a toggle label for expanding or collapsing it.
 * createViewBinding checks that the layout has its required views, getChangePayload compares two
 * items into a Bundle of change flags, and bindWithPayloads uses those flags to update only the
 * changed parts, or does a full bind when no payload arrives. styleFilterView applies the
 * collapsed or expanded look and is run through runOnceWhenLaidOut on the tariff view.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.galnelio.coreui.view.shadowlayout.ShadowLayout

class SectionTariffAdapter : ListItem2 {
    val isShowAll: Boolean
    val tariff: String
    val textSize: Float
    val translationY: Float
    /**
     * Payload keys; every instance holds the same values, so a Bundle built with one item's keys
     * is read correctly by another.
     */
    val showAllFlagKey = "show_all_flag_change"
    val tariffChangeKey = "tariff_change"

    /**
     * Every instance gets the same id, the hash of the class's simple name.
     */
    constructor(tariff: String,
                isShowAll: Boolean,
                textSize: Float,
                translationY: Float) : super(SectionTariffAdapter::class.java.simpleName.hashCode()) {
        this.tariff = tariff
        this.isShowAll = isShowAll
        this.textSize = textSize
        this.translationY = translationY
    }

    override fun getLayoutId(): Int {
        return R.layout.item_section_tariff
    }

    override fun createViewBinding(view: View): ViewBinding {
        // Lookups run in order and id keeps the last one tried, so the exception names the first
        // missing view; the shadow layout and section name are only checked for presence, not kept
        // in the binding.
        val root = (view as ConstraintLayout?)!!
        var id = R.id.shadow_layout
        if ((ViewFinder.findChildViewById(view, id)
                        as ShadowLayout?) != null)
        {
            id = R.id.tv_filter
            val tvFilter = ViewFinder.findChildViewById(view, id) as TextView?
            if (tvFilter != null) {
                id = R.id.tv_section_name
                if ((ViewFinder.findChildViewById(view, id) as TextView?) != null) {
                    id = R.id.tv_tariff_value
                    val tvTariffValue = ViewFinder.findChildViewById(view, id) as TextView?
                    if (tvTariffValue != null) {
                        return TariffSectionBinding(root, tvFilter, tvTariffValue)
                    }
                }
            }
        }
        throw (NullPointerException(
                "Missing required view with ID: ".plus(view.getResources().getResourceName(
                        id))))
    }

    override fun bind(position: Int, viewBinding: ViewBinding) {
    }

    /**
     * Only another SectionTariffAdapter yields a payload; any other item gives null.
     */
    override fun getChangePayload(newItem: DiffItem): Any? {
        val payloads =
                if ((newItem is SectionTariffAdapter))
                    buildPayload(this, newItem)
                else
                    null
        return payloads
    }

    override fun equals(other: Any?): Boolean {
        if ((this !== other)) {
            if ((other !is SectionTariffAdapter))
                return false
            val otherAdapter = (other as SectionTariffAdapter)
            // Float.compare treats NaN as equal to itself and 0.0f and -0.0f as different,
            // matching the bit-pattern hashing in hashCode.
            if ((tariff == otherAdapter.tariff) && (isShowAll == otherAdapter.isShowAll)
                    && java.lang.Float.compare(textSize, otherAdapter.textSize) == 0
                    && java.lang.Float.compare(translationY, otherAdapter.translationY) == 0)
                return true
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds isShowAll (1 or 0) into 31 times the tariff hash, then multiplies by 31 and adds
        // textSize's bits, and does the same again for translationY, so all four fields that
        // equals compares take part.
        return (java.lang.Float.floatToIntBits(translationY) +
                (java.lang.Float.floatToIntBits(textSize) +
                        (tariff.hashCode() * 31 + (if (isShowAll)
                            1
                        else
                            0)) * 31) * 31)
    }

    /**
     * Content equality ignores textSize and translationY; only the tariff text and the show-all
     * flag count.
     */
    override fun isSameContent(other: DiffItem): Boolean {
        var some = (SectionTariffAdapter::class.java == other.javaClass)
        if (some) {
            some = (tariff == (other as SectionTariffAdapter).tariff)
            if (some)
                some = (isShowAll == other.isShowAll)
        }
        return some
    }

    override fun isSameItem(other: DiffItem): Boolean {
        // Any two instances count as the same item, whatever their fields.
        return (SectionTariffAdapter::class.java == other.javaClass)
    }

    override fun bindWithPayloads(binding: ViewBinding, position: Int, payloads: List<Any>) {
        val viewBinding = binding as TariffSectionBinding
        // Only the first payload is read and it must be a Bundle; a partial bind leaves textSize
        // untouched.
        if ((payloads.firstOrNull() != null)) {
            if ((payloads.first() as Bundle).getBoolean(showAllFlagKey)) {
                val tvTariffValue = viewBinding.tvTariffValue
                val tvFilter = viewBinding.tvFilter
                tvTariffValue.runOnceWhenLaidOut { styleFilterView(this, tvTariffValue, tvFilter) }
            }
            if ((payloads.first() as Bundle).getBoolean(tariffChangeKey))
                viewBinding.tvTariffValue.text = tariff
        }
        else {
            // Without payloads the whole view is set: size, text and the collapsed or expanded
            // style.
            viewBinding.tvTariffValue.textSize = textSize
            val tvTariffValue = viewBinding.tvTariffValue
            tvTariffValue.text = tariff
            val tvFilter = viewBinding.tvFilter
            tvTariffValue.runOnceWhenLaidOut { styleFilterView(this, tvTariffValue, tvFilter) }
        }
    }

    override fun toString(): String {
        return "SectionTariffAdapter(tariff=".plus(tariff).plus(", isShowAll=").plus(isShowAll)
                .plus(", textSize=").plus(textSize).plus(", translationY=").plus(translationY)
                .plus(")")
    }

    companion object {
        // Flags which of the displayed values changed between the two items
        private fun buildPayload(current: SectionTariffAdapter,
                                 newItem: SectionTariffAdapter): Any? {
            // Example: current item tariff A and collapsed, new item tariff A and expanded, gives
            // show_all_flag_change true and tariff_change false.
            val bundle = Bundle()
            bundle.putBoolean(current.showAllFlagKey, newItem.isShowAll != current.isShowAll)
            bundle.putBoolean(current.tariffChangeKey, newItem.tariff != current.tariff)
            return bundle
        }

        @JvmStatic
        fun styleFilterView(adapter: SectionTariffAdapter, tariffView: TextView, filterView: TextView) {
            // Show-all gives the whole tariff (unlimited lines, up arrow); otherwise two ellipsized
            // lines with a down arrow.
            if (adapter.isShowAll) {
                // Labels come from string resources and are lowercased; the arrow goes in the end
                // slot, which follows layout direction.
                filterView.text = filterView.context.getString(R.string.hidden_action_text).lowercase()
                filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        DrawableUtils.getDrawable(filterView.context, R.drawable.ic_arrow_top), null)
                tariffView.maxLines = Int.MAX_VALUE
                tariffView.ellipsize = null
                return
            }
            filterView.text = filterView.context.getString(R.string.shown_action_text).lowercase()
            filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    DrawableUtils.getDrawable(filterView.context, R.drawable.ic_arrow_bottom), null)
            tariffView.maxLines = 2
            tariffView.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
