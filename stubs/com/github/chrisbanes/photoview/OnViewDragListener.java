/* Stand-in for PhotoView (not served here): an ImageView; the app carries its own zoom/drag attacher code. */
package com.github.chrisbanes.photoview;

/** Told of each drag step, in pixels. */
public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
