/*
 * Backs a RecyclerView of user documents that can be reordered by dragging and, in edit mode,
 * swiped open to be deleted. The swipe state manager keys each row by its document number, so that
 * manager and the items list must stay in step. onItemMove reorders the list in place and
 * updateData replaces it. editMode is read only when rows are bound, so changing it shows nothing
 * until the rows are rebound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.domain.entity.userdocument.UserDocumentType

class DocumentsAdapter(
    val dragStartListener: RecyclerCallback
) : RecyclerView.Adapter<BindingViewHolder2>(), ItemTouchAdapter {

    val viewBinderHelper = SwipeStateManager()
    val items = arrayListOf<DocumentItem>()
    var editMode = false

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val item = items.removeAt(fromPosition)
        // After the removal, a target equal to the new size appends the item at the end.
        items.add(toPosition, item)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onBindViewHolder(holder: BindingViewHolder2, position: Int) {
        with(holder.binding as ItemDocumentsSwipeBinding) {
            val item: DocumentItem = items[position]
            // bind values to views
            viewBinderHelper.bind(swipeRevealLayout, item.document.number)
            // Only driver licences and STS documents get a title; any other type shows an empty
            // string.
            itemSectionDocumentCustomAdapter.documentTitle.text = when (item.document.type) {
                UserDocumentType.DriverLicense -> itemSectionDocumentCustomAdapter.root.context.getString(StringRes.driver_license)
                UserDocumentType.Sts -> itemSectionDocumentCustomAdapter.root.context.getString(StringRes.screen_edit_vehicle_sts)
                else -> ""
            }


            // The whole number is passed through the mask with its full length as the caret
            // position, and the row shows the extracted value.
            val phoneNumberFormat = "[00]{ }[__]{ }[000000]"
            val phoneNumberFormatter = PhoneFormatter(phoneNumberFormat)
            val extracted = phoneNumberFormatter.format(
                MaskInput(item.document.number, item.document.number.length, CaretForward(true))
            )
            itemSectionDocumentCustomAdapter.tvDocumentNumber.text = extracted.extractedValue

            if (editMode) {
                itemSectionDocumentCustomAdapter.dragIndicator.show()
                itemSectionDocumentCustomAdapter.action.show()
                viewBinderHelper.updateStates(arrayOf(item.document.number), false)
                // The delete listener keeps the position from bind time, and onItemMove does not
                // rebind, so after a move it still holds the old index.
                deleteDocument.setOnClickListener(
                    RemoveItemClickListener(
                        this,
                        this@DocumentsAdapter,
                        position
                    )
                )
            } else {
                // Outside edit mode the row is reset first, which closes any swipe left open, and
                // its state is then updated with the opposite flag from the one used in edit mode.
                viewBinderHelper.resetState(item.document.number)
                viewBinderHelper.updateStates(arrayOf(item.document.number), true)
                itemSectionDocumentCustomAdapter.dragIndicator.hide()
                itemSectionDocumentCustomAdapter.action.hide()
            }
            // These listeners are attached in both modes; outside edit mode the drag handle and
            // the action are only hidden.
            itemSectionDocumentCustomAdapter.dragIndicator.setOnTouchListener(SwipeTouchListener(this@DocumentsAdapter, holder, 1))
            itemSectionDocumentCustomAdapter.action.setOnClickListener(ClickListenerDispatcher(this@DocumentsAdapter, item, 5))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        val binding = ItemDocumentsSwipeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder2(binding)
    }

    override fun getItemCount(): Int = items.size

    /** Shows [newItems] in place of the current list. */
    fun updateData(newItems: List<DocumentItem>) {
        items.clear()
        items.addAll(newItems)
        // The whole list is redrawn, because no per-item changes are computed.
        notifyDataSetChanged()
    }
}
