/*
 * Holds the fine-photo layout's views: either inflate builds the layout and passes its root to
 * bind, which looks up the photo, its loading progress and the retry view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

/**
 * Binding of the layout item_fine_photo: one photo of a fine.
 */
class ItemFinePhotoBinding(
    private val rootView: View,
    val ivViolation: ImageView,
    val progressPhoto: ProgressBar,
    val loadingPhotoRetry: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemFinePhotoBinding {
            // Inflated detached, so the view is added to parent below only when attachToParent is
            // true; with a null parent, nothing is added.
            val view = inflater.inflate(R.layout.item_fine_photo, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Without a parent, the inflated root gets no layout params from the layout's own
         * attributes.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemFinePhotoBinding = inflate(inflater, null, false)

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ItemFinePhotoBinding = ItemFinePhotoBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.iv_violation),
            ViewFinder.requireChildViewById(view, R.id.progress_photo),
            ViewFinder.requireChildViewById(view, R.id.loading_photo_retry),
        )
    }
}
