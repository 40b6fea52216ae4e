/*
 * Turns a ViewDimension into RemoteViews sizing calls for one view id. setHeight and setWidth
 * mirror each other across four dimension kinds. setCornerRadius needs SDK 31 or higher, else
 * require throws, and it accepts only a FixedDimension.
 */
package unnamed

import android.os.Build
import android.widget.RemoteViews

internal object RemoteViewModifiers {
    fun setHeight(rv: RemoteViews, id: Int, height: ViewDimension) {
        when (height) {
            is FillDimension -> rv.fillHeight(id)
            is WrapDimension -> rv.wrapContentHeight(id)
            is FixedDimension -> rv.fixedSizeHeight(id, height.size)
            // ZeroDimension is matched by equality, not with is, because it is a single object.
            ZeroDimension -> rv.zeroHeight(id)
        }
    }

    fun setWidth(rv: RemoteViews, id: Int, width: ViewDimension) {
        when (width) {
            is FillDimension -> rv.fillWidth(id)
            is WrapDimension -> rv.wrapContentWidth(id)
            is FixedDimension -> rv.fixedSizeWidth(id, width.size)
            ZeroDimension -> rv.zeroWidth(id)
        }
    }

    fun setCornerRadius(rv: RemoteViews, id: Int, radius: ViewDimension) {
        require(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            "setClipToOutline is only available on SDK 31 and higher"
        }
        // Clipping is switched on before the radius check. A non-fixed radius therefore leaves
        // setClipToOutline set on the RemoteViews when error throws.
        rv.setBoolean(id, "setClipToOutline", true)
        when (radius) {
            is FixedDimension -> rv.cornerRadius(id, radius.size)
            else -> error("Rounded corners should not be ${radius::class.java.canonicalName}")
        }
    }
}
