package unnamed

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RemoteViews
import androidx.annotation.RequiresApi

/*
 * The layout sizes of a widget's views, set through RemoteViews (API 31 and newer): the value in
 * pixels for fill, wrap and zero, in dp for a fixed size.
 */

@RequiresApi(31)
fun RemoteViews.fillWidth(viewId: Int) =
    setViewLayoutWidth(viewId, ViewGroup.LayoutParams.MATCH_PARENT.toFloat(), TypedValue.COMPLEX_UNIT_PX)

@RequiresApi(31)
fun RemoteViews.fillHeight(viewId: Int) =
    setViewLayoutHeight(viewId, ViewGroup.LayoutParams.MATCH_PARENT.toFloat(), TypedValue.COMPLEX_UNIT_PX)

@RequiresApi(31)
fun RemoteViews.wrapContentWidth(viewId: Int) =
    setViewLayoutWidth(viewId, ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(), TypedValue.COMPLEX_UNIT_PX)

@RequiresApi(31)
fun RemoteViews.wrapContentHeight(viewId: Int) =
    setViewLayoutHeight(viewId, ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(), TypedValue.COMPLEX_UNIT_PX)

@RequiresApi(31)
fun RemoteViews.fixedSizeWidth(viewId: Int, dp: Float) =
    setViewLayoutWidth(viewId, dp, TypedValue.COMPLEX_UNIT_DIP)

@RequiresApi(31)
fun RemoteViews.fixedSizeHeight(viewId: Int, dp: Float) =
    setViewLayoutHeight(viewId, dp, TypedValue.COMPLEX_UNIT_DIP)

@RequiresApi(31)
fun RemoteViews.zeroWidth(viewId: Int) =
    setViewLayoutWidth(viewId, 0f, TypedValue.COMPLEX_UNIT_PX)

@RequiresApi(31)
fun RemoteViews.zeroHeight(viewId: Int) =
    setViewLayoutHeight(viewId, 0f, TypedValue.COMPLEX_UNIT_PX)

/** The view's outline corner radius, in dp; the outline clips only where clipToOutline is on. */
@RequiresApi(31)
fun RemoteViews.cornerRadius(viewId: Int, dp: Float) =
    setViewOutlinePreferredRadius(viewId, dp, TypedValue.COMPLEX_UNIT_DIP)
