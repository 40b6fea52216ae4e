/* Stand-in for Glide (not served here): loads an image file or URI as a bitmap, scaled down to the requested size, into a target. */
package com.bumptech.glide.request

/** Load options: the largest width and height (pixels) the result may have. */
open class RequestOptions {
    var overrideWidth: Int = -1
        private set
    var overrideHeight: Int = -1
        private set

    fun override(size: Int): RequestOptions = override(size, size)

    fun override(width: Int, height: Int): RequestOptions = apply {
        overrideWidth = width
        overrideHeight = height
    }
}
