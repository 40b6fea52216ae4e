/* Stand-in for Glide (not served here): loads an image file or URI as a bitmap, scaled down to the requested size, into a target. */
package com.bumptech.glide.request.transition

/** How a loaded resource is shown; the stand-in shows it at once. */
interface Transition<R>
