/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.layers;

/** Options of a data layer. */
public class LayerOptions {
    private boolean animateOnActivation;
    private OverzoomMode overzoomMode = OverzoomMode.ENABLED;
    private boolean cacheable;

    public LayerOptions setAnimateOnActivation(boolean animateOnActivation) {
        this.animateOnActivation = animateOnActivation;
        return this;
    }

    public boolean getAnimateOnActivation() { return animateOnActivation; }

    public LayerOptions setOverzoomMode(OverzoomMode overzoomMode) {
        this.overzoomMode = overzoomMode;
        return this;
    }

    public OverzoomMode getOverzoomMode() { return overzoomMode; }

    public LayerOptions setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    public boolean getCacheable() { return cacheable; }
}
