/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit;

/** The zooms from [min] to [max] at which a layer is shown. */
public class ZoomRange {
    private final int min;
    private final int max;

    public ZoomRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() { return min; }

    public int getMax() { return max; }
}
