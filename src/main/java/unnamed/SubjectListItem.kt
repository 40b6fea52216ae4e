/*
 * List row that shows a subject title with a selection marker. It passes the title's hashCode to
 * BaseItem, so two items with equal titles share that value.
 */
package unnamed

import android.view.View

class SubjectListItem(
    val subjectTitle: String,
    val isSelected: Boolean
) : BaseItem(subjectTitle.hashCode()) {

    override fun getLayoutId(): Int = R.layout.item_list_subject

    override fun createBinding(view: View): ItemListSubjectBinding =
        ItemListSubjectBinding.bind(view)

    /**
     * The cast throws ClassCastException if a binding other than ItemListSubjectBinding is passed.
     */
    override fun bind(position: Int, viewBinding: ViewBinding) {
        (viewBinding as ItemListSubjectBinding).apply {
            title.text = subjectTitle

            if (isSelected) {
                ivSelect.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so an unselected row reserves no space.
                ivSelect.visibility = View.GONE
            }
        }
    }
}
