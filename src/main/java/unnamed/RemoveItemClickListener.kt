package unnamed

import android.view.View

class RemoveItemClickListener(
    private val viewBinding: ItemDocumentsSwipeBinding,
    private val owner: DocumentsAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only a row swiped open (its delete button uncovered) is removed. A click on a closed row
        // does nothing.
        val isOpened = viewBinding.run { swipeRevealLayout.isOpened }
        if (isOpened) {
            // position is fixed when the listener is created. If the list has already shrunk, this
            // index can point at another row or be out of range.
            owner.items.removeAt(position)
            owner.notifyDataSetChanged()
        }
    }
}
