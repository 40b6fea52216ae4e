/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.map;

import android.view.View;

import com.yandex.mapkit.ScreenRect;

import java.util.ArrayList;
import java.util.List;

/** The window a map is shown in: its size (that of its view), focus rect and size listeners. */
public class MapWindow {
    private final View view;
    private final Map map;
    private final List<SizeChangedListener> sizeChangedListeners = new ArrayList<>();
    private ScreenRect focusRect;

    public MapWindow(View view) {
        this.view = view;
        this.map = new Map(this);
    }

    public Map getMap() { return map; }

    /** The view's width in pixels; before the view is laid out, the screen's. */
    public int width() {
        if (view == null) return 0;
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    /** The view's height in pixels; before the view is laid out, the screen's. */
    public int height() {
        if (view == null) return 0;
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    public ScreenRect getFocusRect() { return focusRect; }

    public void setFocusRect(ScreenRect focusRect) { this.focusRect = focusRect; }

    public void addSizeChangedListener(SizeChangedListener listener) {
        if (!sizeChangedListeners.contains(listener)) sizeChangedListeners.add(listener);
    }

    public void removeSizeChangedListener(SizeChangedListener listener) { sizeChangedListeners.remove(listener); }

    /** Tells the size listeners the window now measures width by height. */
    public void notifySizeChanged(int width, int height) {
        for (SizeChangedListener listener : new ArrayList<>(sizeChangedListeners)) {
            listener.onMapWindowSizeChanged(this, width, height);
        }
    }
}
