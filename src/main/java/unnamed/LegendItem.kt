package unnamed

import android.view.View
import ru.galnelio.coreui.adapteritem.BaseAdapterItem

/** One row of the map legend: a map sign's icon and the text that tells what it means. */
class LegendItem(
    val iconRes: Int,
    val text: String,
) : BaseAdapterItem<LegendItemBinding>("LegendItem_$iconRes") {

    override fun getLayoutId(): Int = R.layout.legend_item

    override fun createViewBinding(view: View): ViewBinding = LegendItemBinding.bind(view)

    override fun bind(position: Int, binding: LegendItemBinding) {
        binding.ivLegend.setImageResource(iconRes)
        binding.tvLegend.text = text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LegendItem
        return iconRes == other.iconRes && text == other.text
    }

    override fun hashCode(): Int = 31 * iconRes + text.hashCode()
}
