package unnamed

import android.view.View

/**
 * The row a section shows in place of its data while that data is being updated (kind 0: the cost
 * of a changed reservation): a progress row.
 */
class UpdatingInfoSection(val kind: Int) :
    ListItem2(UpdatingInfoSection::class.java.simpleName.hashCode() + kind), Item {

    override fun getLayout(): Int = R.layout.item_progress

    override fun createBinding(view: View): ViewBinding = ProgressBinding.bind(view)
}
