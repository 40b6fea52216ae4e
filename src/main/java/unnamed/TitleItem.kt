package unnamed

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A class for representing a title.
 */
class TitleItem : ListItem2 {
    /**
     * The title of this title object.
     */
    val title: String

    /**
     * The name of the boolean key showing whether the title has changed.
     */
    val changeKey: String = "is_title_change"

    /**
     * Default constructor.
     * @param[title] the title of this item.
     */
    constructor(title: String): super(title.hashCode()) {
        // The id passed to the parent is the title's hash code, so items with equal titles share
        // an id.
        this.title = title
    }

    /**
     * Returns null when the new item is not a TitleItem, so no partial-change payload is offered;
     * otherwise the Bundle records whether the title text differs.
     */
    override fun getChangePayload(newItem: DiffItem): Any? {
        var diff: Bundle? = null
        if(newItem is TitleItem) {
            diff = Bundle()
            diff.putBoolean(changeKey, this.title != newItem.title)
        }
        return diff
    }

    override fun onViewRecycled(position: Int, viewBinding: ViewBinding) {
        val holder = viewBinding as LayoutHolder
    }

    override fun bindWithPayloads(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        val holder = viewBinding as LayoutHolder
        val diff = if(payloads.isNotEmpty() && payloads[0] is Bundle) payloads[0] as Bundle else Bundle()
        // A missing key defaults to true, so a full bind (no payload, or a non-Bundle payload)
        // always sets the title; only a payload saying the title is unchanged skips it.
        if(diff.getBoolean(changeKey, true)) {
            holder.titleView.text = title
        }
    }

    /**
     * Binds the given [view], failing when the title view is missing from the layout.
     */
    override fun createViewHolder(view: View): ViewBinding {
        val titleId = R.id.tv_title
        val titleView = ViewUtils.findChildViewById(view, titleId) as TextView?
        if (titleView == null) {
            val resourceName = view.resources.getResourceName(titleId)
            // Fails at bind time with the resource name, so a layout without this view is reported
            // by name.
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        return LayoutHolder(view as LinearLayout, titleView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_abonnement_title
    }
}
