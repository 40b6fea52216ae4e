package unnamed

import android.view.View

/**
 * The header of the vehicles list's section of vehicles that may not park in the zone [zoneTitle]
 * (their types are [restrictedTypes]): the section's title and the zone it is for.
 */
class SectionHeaderItem(
    val zoneTitle: String,
    val restrictedTypes: List<BindingModelType>,
) : ListItem() {

    override fun getLayoutId(): Int = LayoutRes.item_header

    override fun createBinding(view: View): ViewBinding =
        HeaderItem.Binding(view, ViewFinder.requireChildViewById(view, R.id.tv_header))

    override fun bind(position: Int, viewBinding: ViewBinding) {
        val title = (viewBinding as HeaderItem.Binding).title
        val header = title.context.getString(R.string.screen_select_vehicle_header_restrict_vehicle_list)
        title.text = if (zoneTitle.isEmpty()) header
        else header + "\n" + title.context.getString(R.string.zone_format_string, zoneTitle)
    }

    override fun isSameItem(other: DiffItem): Boolean = other is SectionHeaderItem

    override fun isSameContent(other: DiffItem): Boolean =
        other is SectionHeaderItem && other.zoneTitle == zoneTitle && other.restrictedTypes == restrictedTypes
}
