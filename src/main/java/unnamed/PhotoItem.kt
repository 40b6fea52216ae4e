package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/** A parking's photo, loaded from [photoUrl] no wider than the screen ([deviceManager]). */
class PhotoItem(
    val photoUrl: String,
    private val deviceManager: DeviceManager
) : IdentifiableItem(photoUrl) {

    override fun getLayoutId(): Int = R.layout.item_photo

    override fun createBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        val imageView = ViewFinder.requireChildViewById<ImageView>(viewBinding.root, R.id.photo_violation)
        val previous = imageView.getTag(R.id.photo_violation) as? SimpleTarget<*>
        if (previous != null) {
            Glide.with(imageView.context).clear(previous)
            imageView.setImageDrawable(null)
        }
        val target = Glide.with(imageView.context)
            .asBitmap()
            .apply(RequestOptions().override(deviceManager.screenWidth))
            .load(photoUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageBitmap(resource)
                }
            })
        imageView.setTag(R.id.photo_violation, target)
    }

    override fun isSameContent(other: DiffItem): Boolean = other is PhotoItem && other.photoUrl == photoUrl
}
