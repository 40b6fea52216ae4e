/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.map;

import android.graphics.PointF;

/** How a placemark's icon is placed: its anchor as fractions of the icon's size. */
public class IconStyle {
    private PointF anchor;

    public IconStyle setAnchor(PointF anchor) {
        this.anchor = anchor;
        return this;
    }

    public PointF getAnchor() { return anchor; }
}
