/* Stand-in for Glide (not served here): loads an image file or URI as a bitmap, scaled down to the requested size, into a target. */
// Package com.bumptech.glide.request.target, kept in this folder: scratch copies skip folders named "target".
package com.bumptech.glide.request.target

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.transition.Transition

/** Receives a loaded resource, or the failure. */
interface Target<R> {
    fun onResourceReady(resource: R, transition: Transition<in R>?)
    fun onLoadFailed(errorDrawable: Drawable?)
}

/** A target that needs only onResourceReady. */
abstract class SimpleTarget<Z> : Target<Z> {
    override fun onLoadFailed(errorDrawable: Drawable?) {}
}

/** A target bound to [view]: a new load into the view, or RequestManager.clear(view), replaces its earlier one. */
abstract class ViewTarget<T : View, Z>(protected val view: T) : Target<Z> {
    override fun onLoadFailed(errorDrawable: Drawable?) {}
}
