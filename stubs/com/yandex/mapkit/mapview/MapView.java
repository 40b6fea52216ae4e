/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mapkit.ScreenRect;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.map.SizeChangedListener;

/** The map's view: an empty FrameLayout holding the map window; it draws no map. */
public class MapView extends FrameLayout {
    private final MapWindow mapWindow = new MapWindow(this);
    private boolean started;

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Map getMap() { return mapWindow.getMap(); }

    public MapWindow getMapWindow() { return mapWindow; }

    public void onStart() { started = true; }

    public void onStop() { started = false; }

    public boolean isStarted() { return started; }

    public ScreenRect getFocusRect() { return mapWindow.getFocusRect(); }

    public void setFocusRect(ScreenRect focusRect) { mapWindow.setFocusRect(focusRect); }

    public void addSizeChangedListener(SizeChangedListener listener) { mapWindow.addSizeChangedListener(listener); }

    public void removeSizeChangedListener(SizeChangedListener listener) { mapWindow.removeSizeChangedListener(listener); }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mapWindow.notifySizeChanged(w, h);
    }
}
