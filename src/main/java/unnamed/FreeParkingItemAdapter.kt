package unnamed

import android.view.View
import android.widget.TextView

/** The row that says the parking is free (for every vehicle type), in place of its prices. */
class FreeParkingItemAdapter : IdentifiableItem("FreeParkingItemAdapter") {

    override fun getLayoutId(): Int = R.layout.item_text

    override fun createBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        ViewFinder.requireChildViewById<TextView>(viewBinding.root, R.id.text_view)
            .setText(R.string.free_parking_text)
    }

    override fun isSameContent(other: DiffItem): Boolean = other is FreeParkingItemAdapter
}
