/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Polygon;

/** A filled polygon on the map. */
public class PolygonMapObject extends MapObject {
    private Polygon geometry;
    private float strokeWidth = 1f;
    private int strokeColor;
    private int fillColor;

    public PolygonMapObject(MapObjectCollection parent, Polygon geometry) {
        super(parent);
        this.geometry = geometry;
    }

    public Polygon getGeometry() { return geometry; }

    public void setGeometry(Polygon geometry) { this.geometry = geometry; }

    public float getStrokeWidth() { return strokeWidth; }

    public void setStrokeWidth(float strokeWidth) { this.strokeWidth = strokeWidth; }

    public int getStrokeColor() { return strokeColor; }

    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int fillColor) { this.fillColor = fillColor; }
}
