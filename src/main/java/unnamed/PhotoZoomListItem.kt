package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/** A page of the photo gallery: one decoded photo, shown in the zoomable view of item_photo. */
class PhotoZoomListItem(val bitmap: Bitmap) : DiffItem() {

    override fun getLayoutId(): Int = R.layout.item_photo

    override fun createBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        ViewFinder.requireChildViewById<ImageView>(viewBinding.root, R.id.photo_violation).setImageBitmap(bitmap)
    }

    override fun isSameContent(other: DiffItem): Boolean = other is PhotoZoomListItem && other.bitmap.sameAs(bitmap)
}
