/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit;

/** A rectangle on the map view in pixels. */
public class ScreenRect {
    private final ScreenPoint topLeft;
    private final ScreenPoint bottomRight;

    public ScreenRect(ScreenPoint topLeft, ScreenPoint bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    public ScreenPoint getTopLeft() { return topLeft; }

    public ScreenPoint getBottomRight() { return bottomRight; }
}
