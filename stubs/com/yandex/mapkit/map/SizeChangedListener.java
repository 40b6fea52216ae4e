/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.map;

public interface SizeChangedListener {
    void onMapWindowSizeChanged(MapWindow mapWindow, int width, int height);
}
