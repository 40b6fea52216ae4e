/*
 * Passes pinch gestures to the map view's scale handler, forwarding each step's scale factor
 * together with the focus point.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class MapScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final MapView mapView;

    public MapScaleListener(MapView mapView) {
        this.mapView = mapView;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true accepts every gesture, so onScale calls follow.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // NaN or infinite factors are dropped and reported as not handled. Returning false makes
        // the detector keep measuring from the previous span, so the next step's factor includes
        // this one.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        this.mapView.scaleHandler.scale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
