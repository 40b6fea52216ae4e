/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.logo;

/** The logo's distance from the map's edges, in pixels. */
public class Padding {
    private final int horizontalPadding;
    private final int verticalPadding;

    public Padding(int horizontalPadding, int verticalPadding) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    public int getHorizontalPadding() { return horizontalPadding; }

    public int getVerticalPadding() { return verticalPadding; }
}
