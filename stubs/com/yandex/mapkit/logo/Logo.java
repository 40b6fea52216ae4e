/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.logo;

/** The map's logo settings. */
public class Logo {
    private Alignment alignment = new Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.BOTTOM);
    private Padding padding = new Padding(0, 0);

    public void setAlignment(Alignment alignment) { this.alignment = alignment; }

    public Alignment getAlignment() { return alignment; }

    public void setPadding(Padding padding) { this.padding = padding; }

    public Padding getPadding() { return padding; }
}
