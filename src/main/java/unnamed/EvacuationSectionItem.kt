/*
 * A section list row: createViewHolder binds two TextViews inside a LinearLayout root, and bind
 * shows or hides them depending on the subtitle, the title and the click listener.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class EvacuationSectionItem(
    private val title: String?,
    private val onClickListener: View.OnClickListener?
) : ListItem2() {

    /**
     * Always null, so bind always hides tvEvacuationTitle.
     */
    private val subtitle: String? = null

    override fun getLayoutRes() = LayoutRes2.item_section

    override fun createViewHolder(view: View): ViewBinding {
        // id ends as the lookup that failed, so the exception names the missing view: the subtitle
        // id if the first lookup fails, the title id if the second does.
        var id = R.id.tv_evacuation_subtitle
        val subtitleView = ViewFinder.findChildViewById(view, id) as TextView?
        if (subtitleView != null) {
            id = R.id.tv_evacuation_title
            val titleView = ViewFinder.findChildViewById(view, id) as TextView?
            if (titleView != null) {
                return ItemSectionBinding(view as LinearLayout, subtitleView, titleView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bind(position: Int, holder: ViewBinding) {
        with(holder as ItemSectionBinding) {
            subtitle?.let {
                tvEvacuationTitle.visibility = View.VISIBLE
                tvEvacuationTitle.text = it
            } ?: run {
                tvEvacuationTitle.visibility = View.GONE
            }
            // The title goes into tvEvacuationSubtitle. Without a click listener, that view is
            // hidden again after its text is set.
            title?.let {
                tvEvacuationSubtitle.visibility = View.VISIBLE
                tvEvacuationSubtitle.text = it
                onClickListener?.let {
                    tvEvacuationSubtitle.setOnClickListener(it)
                } ?: run {
                    this.tvEvacuationSubtitle.visibility = View.GONE
                }
            } ?: run {
                this.tvEvacuationSubtitle.visibility = View.GONE
            }
        }
    }
}
