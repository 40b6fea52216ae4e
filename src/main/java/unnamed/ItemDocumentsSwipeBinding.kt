package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chauthai.swipereveallayout.SwipeRevealLayout

/**
 * Binding of a swipeable document row (item_documents_swipe): the swipe layout, the delete button
 * revealed under it and the document row ([itemSectionDocumentCustomAdapter]).
 */
class ItemDocumentsSwipeBinding(
    private val rootView: View,
    val swipeRevealLayout: SwipeRevealLayout,
    val deleteDocument: View,
    val itemSectionDocumentCustomAdapter: DocumentRow,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /**
     * The document row: its title and number, the handle that drags it and the action icon shown
     * while editing.
     */
    class DocumentRow(
        private val rootView: View,
        val documentTitle: TextView,
        val tvDocumentNumber: TextView,
        val dragIndicator: View,
        val action: View,
    ) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemDocumentsSwipeBinding {
            val view = inflater.inflate(R.layout.item_documents_swipe, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated row; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): ItemDocumentsSwipeBinding {
            val row = ViewFinder.requireChildViewById<View>(view, R.id.item_section_document_custom_adapter)
            return ItemDocumentsSwipeBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.swipe_reveal_layout),
                ViewFinder.requireChildViewById(view, R.id.delete_document),
                DocumentRow(
                    row,
                    ViewFinder.requireChildViewById(row, R.id.document_title),
                    ViewFinder.requireChildViewById(row, R.id.tv_document_number),
                    ViewFinder.requireChildViewById(row, R.id.drag_indicator),
                    ViewFinder.requireChildViewById(row, R.id.action),
                ),
            )
        }
    }
}
