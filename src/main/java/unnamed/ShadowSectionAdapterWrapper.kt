package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

data class ShadowSectionAdapterWrapper(
    val adapter: DiffItem
) : DiffItem(adapter.getItemId()) {
    /**
     * The row inflates the wrapped item's layout; the shadow section is put around it.
     */
    override fun getLayoutId() = adapter.getLayoutId()

    /**
     * The sum keeps view types distinct per wrapped layout, and apart from the wrapped item's own rows, whose holders
     * have no shadow section.
     */
    override fun viewType() = ResourceIds.shadow_section + adapter.getLayoutId()

    override fun createViewBinding(view: View): ViewBinding {
        val shadowLayout = LayoutInflater.from(view.context)
            .inflate(ResourceIds.shadow_section, null, false) as ViewGroup
        // Inflated without a parent, the section takes the size that its layout gives its root.
        shadowLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        shadowLayout.addView(view)
        return ShadowSectionViewHolder(shadowLayout, adapter.createViewBinding(view))
    }

    override fun bindWithPayloads(viewBinding: ViewBinding, position: Int, payloads: List<Any>) =
        adapter.bindWithPayloads((viewBinding as ShadowSectionViewHolder).innerBinding, position, payloads)

    /**
     * A payload comes only from another wrapper; any other item gives null.
     */
    override fun getChangePayload(newItem: DiffItem): Any? = if (newItem is ShadowSectionAdapterWrapper) {
        adapter.getChangePayload(newItem.adapter)
    } else null

    /**
     * Wrapper pairs compare through their adapters; anything else falls back to equals.
     */
    override fun isSameContent(other: DiffItem): Boolean = if (other is ShadowSectionAdapterWrapper) {
        adapter.isSameContent(other.adapter)
    } else equals(other)

    override fun isSameItem(other: DiffItem): Boolean = if (other is ShadowSectionAdapterWrapper) {
        adapter.isSameItem(other.adapter)
    } else super.isSameItem(other)
}
