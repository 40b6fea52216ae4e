/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

/** A point marker with an icon. */
public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    private ImageProvider icon;
    private IconStyle iconStyle = new IconStyle();

    public PlacemarkMapObject(MapObjectCollection parent, Point geometry) {
        super(parent);
        this.geometry = geometry;
    }

    public Point getGeometry() { return geometry; }

    public void setGeometry(Point geometry) { this.geometry = geometry; }

    public void setIcon(ImageProvider icon) { this.icon = icon; }

    public void setIcon(ImageProvider icon, IconStyle iconStyle) {
        this.icon = icon;
        this.iconStyle = iconStyle;
    }

    public ImageProvider getIcon() { return icon; }

    public void setIconStyle(IconStyle iconStyle) { this.iconStyle = iconStyle; }

    public IconStyle getIconStyle() { return iconStyle; }
}
