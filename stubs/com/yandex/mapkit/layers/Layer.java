/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.layers;

import com.yandex.mapkit.RawTile;
import com.yandex.mapkit.TileId;
import com.yandex.mapkit.Version;
import com.yandex.mapkit.tiles.TileProvider;

/**
 * A data layer on the map. Nothing is drawn, so tiles are not fetched by themselves;
 * {@link #loadTile} asks the provider for one tile the way the map would.
 */
public class Layer {
    private final String layerId;
    private final String style;
    private final LayerOptions options;
    private final TileProvider tileProvider;
    private String version;
    private boolean active = true;
    private boolean removed;

    public Layer(String layerId, String style, LayerOptions options, TileProvider tileProvider) {
        this.layerId = layerId;
        this.style = style;
        this.options = options;
        this.tileProvider = tileProvider;
    }

    public String getLayerId() { return layerId; }

    public String getStyle() { return style; }

    public LayerOptions getOptions() { return options; }

    public void invalidate(String version) { this.version = version; }

    public String getVersion() { return version; }

    public void clear() { version = null; }

    public void activate(boolean on) { active = on; }

    public boolean isActive() { return active; }

    public void remove() { removed = true; }

    public boolean isValid() { return !removed; }

    public RawTile loadTile(TileId tileId, String etag) {
        return tileProvider.load(tileId, new Version(version == null ? "" : version), etag);
    }
}
