/*
 * Serves as a list item in one of two modes fixed by its constructor: an image banner loaded from
 * a URL, or a tab row of payment types. The constructor stores viewType, the payload in data and a
 * mode-specific object in callback. createViewHolder, bindViewHolder and getLayoutRes all branch
 * on viewType, and treat any value other than VIEW_TYPE_IMAGE as the payment mode. Because data
 * and callback are typed Any, each branch casts them back, so a payload built by the other
 * constructor fails with ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import ru.galnelio.coreui.view.TabLayout
import ru.galnelio.domain.entity.paymenttype.PaymentType

class ImagePaymentAdapter : IdentifiableItem {

    val callback: Any
    val data: Any

    constructor(imageUrl: String, deviceManager: DeviceManager) : super("ImageItemAdapter") {
        viewType = VIEW_TYPE_IMAGE
        data = imageUrl
        callback = deviceManager
    }

    constructor(
        selected: PaymentType,
        onPaymentTypeChange: (PaymentType) -> Unit
    ) : super(ImagePaymentAdapter::class.java.simpleName) {
        viewType = VIEW_TYPE_PAYMENT_TYPE
        data = selected
        callback = onPaymentTypeChange
    }

    /**
     * For the image layout, id always holds the last child looked up, so the exception names the
     * first missing view. For example, if iv_image is found but iv_refresh is not, the message
     * carries the iv_refresh resource name. The root FrameLayout is passed twice, as both root and
     * container.
     */
    override fun createViewHolder(view: View): ViewBinding {
        when (viewType) {
            VIEW_TYPE_IMAGE -> {
                val layout = view as FrameLayout
                var id = ViewIds.iv_image
                val ivImage = ViewFinder.findChildViewById(view, id) as ImageView?
                if (ivImage != null) {
                    id = ViewIds.iv_refresh
                    val ivRefresh = ViewFinder.findChildViewById(view, id) as ImageView?
                    if (ivRefresh != null) {
                        id = ViewIds.progress_download_glide
                        val progressDownloadGlide = ViewFinder.findChildViewById(view, id) as ProgressBar?
                        if (progressDownloadGlide != null) {
                            return ImageItemBinding(layout, layout, ivImage, ivRefresh, progressDownloadGlide)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> return TabLayoutBinding(view as TabLayout)
        }
    }

    override fun bindViewHolder(position: Int, viewHolder: ViewBinding) {
        val data = this.data
        when (viewType) {

            VIEW_TYPE_IMAGE -> {
                val binding = viewHolder as ImageItemBinding

                binding.ivRefresh.visibility = View.INVISIBLE

                // The high elevation keeps the progress bar drawn above its siblings in the
                // container.
                ViewCompat.setElevation(binding.progressDownloadGlide, 100f)

                // callback must be a DeviceManager; anything else throws a ClassCastException here.
                val screenWidth = (callback as DeviceManager).screenWidth

                val container = binding.container
                val layoutParams = container.layoutParams
                // Height is 60% of the screen width, truncated: a screen 1080 px wide gives 648.
                layoutParams.height = (screenWidth * 0.6).toInt()
                layoutParams.width = screenWidth
                container.layoutParams = layoutParams

                MainPreferences.loadImage(
                    binding.ivImage,
                    data as String,
                    binding.root,
                    binding.progressDownloadGlide,
                    binding.ivRefresh,
                    DrawableResources.ic_placeholder_gary_small
                )
                binding.ivRefresh.setOnClickListener(ClickListenerDispatcher(binding, this, 8))
            }

            else -> {
                val binding = viewHolder as TabLayoutBinding

                // Every PaymentType becomes a tab, sorted by natural order, and only the one equal
                // to data is marked selected.
                val tabItems = PaymentType.values().sorted().map { paymentType ->
                    Tab(paymentType.text, paymentType == data, paymentType, null)
                }

                binding.tabLayout.renderTabs(tabItems)

                val listener = ViewEventBinder(this, 24)
                binding.tabLayout.setOnTabSelectedListener(listener)
            }
        }
    }

    override fun getLayoutRes(): Int = when (viewType) {
        VIEW_TYPE_IMAGE -> LayoutResources.image_item
        else -> ResourceIds.item_payment_type
    }

    companion object {
        const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_PAYMENT_TYPE = 1
    }
}
