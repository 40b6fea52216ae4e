package unnamed

import android.view.View
import ru.galnelio.domain.entity.userdocument.UserDocument

/**
 * The head row of a document's fines in a fines list (the document's number); a tap shows or hides
 * all of that document's fines.
 */
class FineGroupContent(val userDocument: UserDocument) : IdentifiableItem("FineGroupContent${userDocument.id}") {

    override fun getLayoutId(): Int = R.layout.item_text

    override fun createBinding(view: View): ViewBinding = ItemTextBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        (viewBinding as ItemTextBinding).textView.text = userDocument.number
    }

    override fun isSameContent(other: DiffItem): Boolean =
        other is FineGroupContent && other.userDocument == userDocument
}
