package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition

object MainPreferences {

    /**
     * Loads the image at [url] into [imageView]: the [placeholder] and [progress] show while it
     * loads; a failure hides the progress and shows [refresh] (whose click loads it again).
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String, root: View, progress: ProgressBar, refresh: ImageView, placeholder: Int) {
        imageView.setImageResource(placeholder)
        progress.visibility = View.VISIBLE
        Glide.with(root.context)
            .asBitmap()
            .load(url)
            .into(object : ViewTarget<ImageView, Bitmap>(imageView) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    progress.visibility = View.GONE
                    imageView.setImageBitmap(resource)
                }

                override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                    progress.visibility = View.GONE
                    refresh.visibility = View.VISIBLE
                }
            })
    }
}
