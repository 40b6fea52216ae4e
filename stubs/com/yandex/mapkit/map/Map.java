/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.ZoomRange;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.geo.Projection;
import com.yandex.mapkit.geometry.geo.Projections;
import com.yandex.mapkit.geometry.geo.XYPoint;
import com.yandex.mapkit.layers.Layer;
import com.yandex.mapkit.layers.LayerOptions;
import com.yandex.mapkit.logo.Logo;
import com.yandex.mapkit.tiles.TileProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The map: camera, objects, listeners, layers and settings. A move takes effect at once, tells the
 * camera listeners (reason APPLICATION, finished) and then the move's callback. Regions are worked
 * out in Web Mercator from the window's size. {@link #tap} and {@link #moveByGesture} act as the
 * user would.
 */
public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final float MIN_ZOOM = 0f;
    private static final float MAX_ZOOM = 21f;

    private final MapWindow mapWindow;
    private final MapObjectCollection mapObjects = new MapObjectCollection(null);
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final List<InputListener> inputListeners = new ArrayList<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Logo logo = new Logo();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean mode2D;
    private String mapStyle;

    public Map(MapWindow mapWindow) { this.mapWindow = mapWindow; }

    public MapObjectCollection getMapObjects() { return mapObjects; }

    public Logo getLogo() { return logo; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public float getMinZoom() { return MIN_ZOOM; }

    public float getMaxZoom() { return MAX_ZOOM; }

    public void move(CameraPosition position) { move(position, null, null); }

    /**
     * The animation argument is ignored here and the camera jumps straight to position, unlike
     * MapKit, which plays the animation before reporting the move finished.
     */
    public void move(CameraPosition position, Animation animation, CameraCallback cameraCallback) {
        setCamera(position, CameraUpdateReason.APPLICATION);
        if (cameraCallback != null) cameraCallback.onMoveFinished(true);
    }

    /** Moves the camera as a user's gesture would. */
    public void moveByGesture(CameraPosition position) { setCamera(position, CameraUpdateReason.GESTURES); }

    private void setCamera(CameraPosition position, CameraUpdateReason reason) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.getZoom()));
        cameraPosition = new CameraPosition(position.getTarget(), zoom, position.getAzimuth(), position.getTilt());
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, cameraPosition, reason, true);
        }
    }

    public void addCameraListener(CameraListener listener) {
        if (!cameraListeners.contains(listener)) cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) { cameraListeners.remove(listener); }

    public void addInputListener(InputListener listener) {
        if (!inputListeners.contains(listener)) inputListeners.add(listener);
    }

    public void removeInputListener(InputListener listener) { inputListeners.remove(listener); }

    /** A tap on the map at point, given to the input listeners. */
    public void tap(Point point) {
        for (InputListener listener : new ArrayList<>(inputListeners)) listener.onMapTap(this, point);
    }

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }

    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }

    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }

    /**
     * This stub keeps any style string and always returns true, unlike MapKit, which returns false
     * for a style it cannot parse.
     */
    public boolean setMapStyle(String style) {
        mapStyle = style;
        return true;
    }

    public String getMapStyle() { return mapStyle; }

    public void set2DMode(boolean enabled) { mode2D = enabled; }

    public boolean is2DMode() { return mode2D; }

    /** The region the camera shows. */
    public VisibleRegion getVisibleRegion() { return visibleRegion(cameraPosition); }

    /** The region a camera at position would show in this window (azimuth and tilt ignored). */
    public VisibleRegion visibleRegion(CameraPosition position) {
        Projection projection = Projections.getWgs84Mercator();
        double scale = Math.pow(2, position.getZoom());
        XYPoint center = projection.worldToXY(position.getTarget(), 0);
        double halfW = mapWindow.width() / 2.0 / scale;
        double halfH = mapWindow.height() / 2.0 / scale;
        return new VisibleRegion(
                projection.xyToWorld(new XYPoint(center.getX() - halfW, center.getY() - halfH), 0),
                projection.xyToWorld(new XYPoint(center.getX() + halfW, center.getY() - halfH), 0),
                projection.xyToWorld(new XYPoint(center.getX() - halfW, center.getY() + halfH), 0),
                projection.xyToWorld(new XYPoint(center.getX() + halfW, center.getY() + halfH), 0));
    }

    /** A camera that shows the whole box in this window: its centre, at the largest zoom that fits. */
    public CameraPosition cameraPosition(BoundingBox box) {
        Projection projection = Projections.getWgs84Mercator();
        XYPoint sw = projection.worldToXY(box.getSouthWest(), 0);
        XYPoint ne = projection.worldToXY(box.getNorthEast(), 0);
        Point center = projection.xyToWorld(new XYPoint((sw.getX() + ne.getX()) / 2, (sw.getY() + ne.getY()) / 2), 0);
        double dx = Math.abs(ne.getX() - sw.getX());
        double dy = Math.abs(ne.getY() - sw.getY());
        double width = mapWindow.width() > 0 ? mapWindow.width() : 256;
        double height = mapWindow.height() > 0 ? mapWindow.height() : 256;
        double zoom = MAX_ZOOM;
        if (dx > 0 || dy > 0) {
            double fit = Math.min(dx > 0 ? width / dx : Double.MAX_VALUE, dy > 0 ? height / dy : Double.MAX_VALUE);
            zoom = Math.log(fit) / Math.log(2);
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        return new CameraPosition(center, (float) zoom, 0f, 0f);
    }

    /**
     * Only the id, style, options and tile provider reach the layer; imageUrlProvider, projection
     * and zoomRanges are ignored here, whereas MapKit uses them to place and fetch the layer's
     * tiles.
     */
    public Layer addGeoJSONLayer(String layerId, String style, LayerOptions layerOptions,
                                 TileProvider tileProvider, Object imageUrlProvider,
                                 Projection projection, List<ZoomRange> zoomRanges) {
        Layer layer = new Layer(layerId, style, layerOptions, tileProvider);
        layers.add(layer);
        return layer;
    }

    public List<Layer> getLayers() { return new ArrayList<>(layers); }
}
