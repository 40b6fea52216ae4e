package unnamed

import android.view.LayoutInflater
import android.view.View
import ru.galnelio.coreui.view.shadowlayout.CenterItemShadowLayout

data class ShadowSectionAdapterWrapper(
    val adapter: IdentifiableItem
) : DiffItem(adapter.itemId) {
    /**
     * Wraps the adapter's layout inside a shadow section.
     */
    override fun layoutRes() = ResourceIds.shadow_section

    override fun createViewHolder(itemView: View): ItemViewHolder {
        val shadowLayout = itemView as CenterItemShadowLayout
        val binding = ShadowSectionBinding.bind(shadowLayout)
        // attachToRoot is false so the view can be added explicitly on the next line.
        val innerView = LayoutInflater.from(shadowLayout.context).inflate(adapter.layoutId, shadowLayout, false)
        shadowLayout.addView(innerView)
        return ShadowSectionViewHolder(binding, adapter.initializeViewBinding(innerView))
    }

    /**
     * The sum keeps view types distinct per wrapped layout, assuming the sums do not collide.
     */
    override fun viewType() = ResourceIds.shadow_section + adapter.layoutId

    override fun bindViewHolder(viewHolder: ItemViewHolder, i: Int, list: List<Any>) =
        adapter.bind((viewHolder as ShadowSectionViewHolder).innerBinding, i, list)

    /**
     * A payload comes only from another wrapper; any other item gives null.
     */
    override fun changePayload(newItem: DiffItem): Any? = if (newItem is ShadowSectionAdapterWrapper) {
        adapter.payloadFor(newItem.adapter)
    } else null

    /**
     * Wrapper pairs compare through their adapters; anything else falls back to equals.
     */
    override fun isSameContent(other: DiffItem): Boolean = if (other is ShadowSectionAdapterWrapper) {
        adapter.contentMatches(other.adapter)
    } else equals(other)

    override fun isSameItem(other: DiffItem): Boolean = if (other is ShadowSectionAdapterWrapper) {
        adapter.itemMatches(other.adapter)
    } else super.isSameItem(other)
}
