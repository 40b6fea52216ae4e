package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Binding of the photo gallery's layout (fragment_photo_gallery): the toolbar, the pager of photos
 * and its page dots.
 */
class PhotoGalleryBinding(
    private val rootView: View,
    val toolbar: Toolbar,
    val pager: ViewPager2,
    val dotsIndicator: ScrollingPagerIndicator
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PhotoGalleryBinding {
            val view = inflater.inflate(R.layout.fragment_photo_gallery, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): PhotoGalleryBinding = PhotoGalleryBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.toolbar),
            ViewFinder.requireChildViewById(view, R.id.pager),
            ViewFinder.requireChildViewById(view, R.id.dots_indicator)
        )
    }
}
