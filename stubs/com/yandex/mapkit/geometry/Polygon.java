/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.geometry;

import java.util.ArrayList;
import java.util.List;

/** A polygon: an outer ring and its inner rings (holes). */
public class Polygon {
    private final LinearRing outerRing;
    private final List<LinearRing> innerRings;

    public Polygon(LinearRing outerRing, List<LinearRing> innerRings) {
        this.outerRing = outerRing;
        this.innerRings = new ArrayList<>(innerRings);
    }

    public LinearRing getOuterRing() { return outerRing; }

    public List<LinearRing> getInnerRings() { return innerRings; }
}
