package unnamed

import android.view.View

/** The row a parking panel shows while the parking loads: a progress indicator (layout item_parking_loading). */
class ParkingLoadingItem : IdentifiableItem("ParkingLoadingItem") {

    override fun getLayoutId(): Int = R.layout.item_parking_loading

    override fun createBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        viewBinding.root.visibility = View.VISIBLE
    }

    override fun isSameContent(other: DiffItem): Boolean = other is ParkingLoadingItem
}
