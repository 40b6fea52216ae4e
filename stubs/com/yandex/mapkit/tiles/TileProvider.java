/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.tiles;

import com.yandex.mapkit.RawTile;
import com.yandex.mapkit.TileId;
import com.yandex.mapkit.Version;

/** Supplies a layer's tiles. */
public interface TileProvider {
    RawTile load(TileId tileId, Version version, String etag);
}
