package unnamed

import android.view.View
import ru.galnelio.domain.entity.fine.Fine

/** A fine row of a fines list: the fine's title; a tap opens the fine by its uin. */
class FineContent(val fine: Fine) : IdentifiableItem("FineContent${fine.uin}") {

    override fun getLayoutId(): Int = R.layout.item_text

    override fun createBinding(view: View): ViewBinding = ItemTextBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        (viewBinding as ItemTextBinding).textView.text = fine.title.orEmpty()
    }

    override fun isSameContent(other: DiffItem): Boolean = other is FineContent && other.fine == fine
}
