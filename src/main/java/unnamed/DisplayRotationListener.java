/*
 * Listens to device orientation events and compares the display's current rotation with the value
 * stored in the shared RotationState. When they differ, it stores the new rotation and posts a
 * DeferredTask to the camera preview's handler after 250 ms. Nothing happens while the state's
 * window manager or collector is null.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.CameraPreview;

public final class DisplayRotationListener extends OrientationEventListener {
    public final RotationState state;
    @Override
    public final void onOrientationChanged(int orientation) {
        RotationState state = this.state;
        WindowManager windowManager = (WindowManager)state.windowManager;
        NetworkInfoCollector collector = (NetworkInfoCollector)state.collector;
        if (windowManager != null && collector != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            // Orientation callbacks fire for small tilts too, so this comparison limits the work
            // to actual display rotation changes.
            if (rotation != state.rotation) {
                state.rotation = rotation;
                ((CameraPreview)collector.target).c.postDelayed(new DeferredTask(collector, 18), 250L);
            }
        }
    }
    
    public DisplayRotationListener(final RotationState state, final Context context) {
        super(context, 3);
        this.state = state;
    }
}
