package unnamed

import android.view.View

class RemoveItemClickListener(
    private val viewBinding: DocumentItemBinding,
    private val owner: DocumentsAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only a button in state 2 removes the row. Any other state makes the click do nothing.
        val buttonState = viewBinding.run { actionButton.buttonState }
        if (buttonState == 2) {
            // position is fixed when the listener is created. If the list has already shrunk, this
            // index can point at another row or be out of range.
            owner.items.removeAt(position)
            owner.refresh()
        }
    }
}
