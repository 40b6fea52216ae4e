/* Stand-in for Glide (not served here): loads an image file or URI as a bitmap, scaled down to the requested size, into a target. */
package com.bumptech.glide

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.InputStream

/** Entry point: Glide.with(context).asBitmap().apply(options).load(source).into(target). */
object Glide {
    @JvmStatic
    fun with(context: Context): RequestManager = RequestManager(context)
}

class RequestManager(private val context: Context) {
    fun asBitmap(): RequestBuilder = RequestBuilder(context)

    /** Cancels the view's pending load: the stand-in loads at once, so none is left pending. */
    fun clear(view: View) {}

    /** Cancels the target's pending load: none is left pending here either. */
    fun clear(target: Target<*>) {}
}

/**
 * Loads a bitmap from a file path, File, Uri (file, content) or resource id, on the calling thread,
 * decoded at a power-of-two sample so neither side exceeds the override size.
 */
class RequestBuilder(private val context: Context) {
    private var options = RequestOptions()
    private var source: Any? = null

    fun apply(requestOptions: RequestOptions): RequestBuilder {
        options = requestOptions
        return this
    }

    fun load(model: Any?): RequestBuilder {
        source = model
        return this
    }

    fun <T : Target<Bitmap>> into(target: T): T {
        val bitmap = try {
            decode()
        } catch (e: Exception) {
            null
        }
        if (bitmap != null) target.onResourceReady(bitmap, null) else target.onLoadFailed(null)
        return target
    }

    private fun decode(): Bitmap? {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        val maxW = options.overrideWidth
        val maxH = options.overrideHeight
        if (maxW > 0 && maxH > 0) {
            while (bounds.outWidth / sample > maxW || bounds.outHeight / sample > maxH) sample *= 2
        }
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inSampleSize = sample
        return open()?.use { BitmapFactory.decodeStream(it, null, decodeOptions) }
    }

    private fun open(): InputStream? = when (val model = source) {
        null -> null
        is File -> model.inputStream()
        is Int -> context.resources.openRawResource(model)
        is Uri -> openUri(model)
        is String -> if (model.contains("://") || model.startsWith("content:")) openUri(Uri.parse(model)) else File(model).inputStream()
        else -> null
    }

    private fun openUri(uri: Uri): InputStream? =
        if (uri.scheme == ContentResolver.SCHEME_FILE) File(uri.path ?: "").inputStream()
        else context.contentResolver.openInputStream(uri)
}
