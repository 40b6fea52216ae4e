package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding of the user document row layout item_section_user_document
 * ([SectionUserDocumentAdapter]): the document's number, the text on the right and its arrow.
 */
class ItemSectionUserDocumentBinding(
    private val rootView: View,
    val tvSts: TextView,
    val tvRightText: TextView,
    val icArrow: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ItemSectionUserDocumentBinding =
            ItemSectionUserDocumentBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.tv_sts),
                ViewFinder.requireChildViewById(view, R.id.tv_right_text),
                ViewFinder.requireChildViewById(view, R.id.ic_arrow),
            )
    }
}
