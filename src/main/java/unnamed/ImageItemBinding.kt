package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

/**
 * Binding of the layout image_item ([ImagePaymentAdapter]'s image row): the image, the refresh
 * button shown when loading fails, and the loading progress, in a frame sized to the screen.
 */
class ImageItemBinding(
    private val rootView: FrameLayout,
    @JvmField val container: FrameLayout,
    @JvmField val ivImage: ImageView,
    @JvmField val ivRefresh: ImageView,
    @JvmField val progressDownloadGlide: ProgressBar
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView
}
