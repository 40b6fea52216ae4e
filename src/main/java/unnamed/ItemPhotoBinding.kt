package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.chrisbanes.photoview.PhotoView

/** Binding of a photo of a violation in the fine's photo gallery (item_photo): the zoomable photo. */
class ItemPhotoBinding(
    private val rootView: ConstraintLayout,
    val photoViolation: PhotoView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Binds the inflated layout; fails naming the missing view. */
        @JvmStatic
        fun bind(view: View): ItemPhotoBinding = ItemPhotoBinding(
            view as ConstraintLayout,
            ViewFinder.requireChildViewById(view, R.id.photo_violation)
        )
    }
}
