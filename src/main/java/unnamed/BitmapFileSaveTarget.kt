/*
 * Glide target that writes a loaded bitmap as JPEG into app-private storage under fileName, then
 * reports the dstFile path string through onSaved.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class BitmapFileSaveTarget(
    private val holder: ContextHolder3,
    private val fileName: String,
    private val onSaved: (resourceUri: String) -> Unit,
    private val dstFile: File
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val stream = holder.context.openFileOutput(fileName, Context.MODE_PRIVATE)
        // Quality 100 is maximum JPEG quality; use closes the stream even if compress throws.
        stream.use { resource.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        onSaved(dstFile.toString())
    }
}
