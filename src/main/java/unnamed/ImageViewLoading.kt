package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows [placeholder] in this view, then the image at [url] once it is loaded (nothing more for an
 * empty url, or when the load fails: the placeholder stays).
 */
fun ImageView.loadImage(url: String, context: Context, placeholder: Int) {
    val imageView = this
    Glide.with(context).clear(imageView)
    imageView.setImageResource(placeholder)
    if (url.isEmpty()) return
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : ViewTarget<ImageView, Bitmap>(imageView) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageView.setImageBitmap(resource)
            }
        })
}
