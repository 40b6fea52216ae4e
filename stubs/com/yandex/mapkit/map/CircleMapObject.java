/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.map;

/** A circle on the map, such as the user location's accuracy circle. */
public class CircleMapObject extends MapObject {
    private float strokeWidth = 1f;
    private int strokeColor;
    private int fillColor;

    public CircleMapObject(MapObjectCollection parent) { super(parent); }

    public float getStrokeWidth() { return strokeWidth; }

    public void setStrokeWidth(float strokeWidth) { this.strokeWidth = strokeWidth; }

    public int getStrokeColor() { return strokeColor; }

    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int fillColor) { this.fillColor = fillColor; }
}
