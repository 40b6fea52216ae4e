/*
 * Serves map tiles of geo-JSON objects of one type, and remembers per tile which version was last
 * delivered. For each requested tile in the zoom range, it checks a stored map of quad key to
 * version in local storage. On a miss it fetches the items inside the tile bounds, converts them
 * to bytes and records the new version. The optional listener is told to outline every tile it
 * handles, with the colour giving the outcome: gray while checking, green when unchanged, yellow
 * when fetched and crimson when empty.
 */
package unnamed

import android.content.Context
import com.yandex.mapkit.RawTile
import com.yandex.mapkit.TileId
import com.yandex.mapkit.Version
import com.yandex.mapkit.geometry.geo.Projection
import com.yandex.mapkit.tiles.TileProvider
import ru.galnelio.domain.entity.QuadKey
import ru.galnelio.domain.usecase.geojson.GenerateGeoJsonFeatureUseCase
import ru.galnelio.domain.usecase.quadkey.AddQuadKeyUseCase
import ru.galnelio.domain.usecase.quadkey.IsQuadKeyExistUseCase

class QuadKeyTileProvider : TileProvider {
    companion object {
        const val MIN_ZOOM = 11
    }

    /**
     * The upper bound is mutable, but MIN_ZOOM is fixed; tiles with z below 11 or above maxZoom
     * come back empty without any outline drawn.
     */
    var maxZoom = 18
    val grayColor: Int
    val greenColor: Int
    val yellowColor: Int
    val crimsonColor: Int

    val isQuadKeyExistUseCase: IsQuadKeyExistUseCase
    val addQuadKeyUseCase: AddQuadKeyUseCase
    val generateGeoJsonFeatureUseCase: GenerateGeoJsonFeatureUseCase
    val projection: Projection
    val objectType: String
    val listener: MapMarkersController?

    constructor(
        isQuadKeyExistUseCase: IsQuadKeyExistUseCase,
        addQuadKeyUseCase: AddQuadKeyUseCase,
        generateGeoJsonFeatureUseCase: GenerateGeoJsonFeatureUseCase,
        listener: MapMarkersController?,
        projection: Projection,
        typeObject: String,
        context: Context
    ) : super() {
        this.isQuadKeyExistUseCase = isQuadKeyExistUseCase
        this.addQuadKeyUseCase = addQuadKeyUseCase
        this.generateGeoJsonFeatureUseCase = generateGeoJsonFeatureUseCase
        this.listener = listener
        this.projection = projection
        this.objectType = typeObject
        grayColor = ColorCompat.resolveColor(context, ColorResourceIds.light_gray)
        greenColor = ColorCompat.resolveColor(context, ColorResourceIds.transparent_green)
        yellowColor = ColorCompat.resolveColor(context, ColorResourceIds.transparent_yellow)
        crimsonColor = ColorCompat.resolveColor(context, ColorResourceIds.transparent_crimson)
    }

    /**
     * The tile starts as NOT_MODIFIED with no data, which is what tiles outside the zoom range
     * receive. blockingFirst blocks the calling thread until the items for the bounds arrive.
     */
    override fun load(tileId: TileId, version: Version, etag: String): RawTile {
        var tile = RawTile(version, etag, RawTile.State.NOT_MODIFIED, byteArrayOf())
        if (tileId.z in MIN_ZOOM..maxZoom) {
            val quadKey = QuadKey(objectType, tileId.x, tileId.y, tileId.z)
            listener?.showTileBounds(projection, quadKey, grayColor)
            val quadKeyVersion = version.str

            val repositoryVersion = isQuadKeyExistUseCase.quadKeyRepository
                .localStorageService.getMap(String::class.java, "QUAD_KEY", String::class.java)
                ?.get(quadKey.toString())

            // A tile is refetched when no version is stored for it, when the stored one differs
            // from the requested one, or when the caller sends an empty etag. Example: stored "2"
            // and requested "3" triggers a fetch, while stored "3", requested "3" and a non-empty
            // etag gives NOT_MODIFIED.
            if (repositoryVersion == null || (repositoryVersion != quadKeyVersion || etag.isEmpty())) {
                val bounds = tileId.toMapBounds(projection)
                val response = generateGeoJsonFeatureUseCase.mapItemsRepository
                    .getItemsByBounds(bounds, objectType)
                    .map { GeoJsonConverters.toBytes(it) }
                    .blockingFirst() as ByteArray

                response.let { bytes ->
                    if (bytes.isNotEmpty()) {
                        val newEtag = version.str
                        // The whole stored map is read, updated with this tile's version and
                        // written back under the same key, creating it when none exists yet.
                        val map = addQuadKeyUseCase.quadKeyRepository
                            .localStorageService
                            .getMap(String::class.java, "QUAD_KEY", String::class.java) as HashMap<String, String>? ?: HashMap()
                        map.put(quadKey.toString(), newEtag)

                        addQuadKeyUseCase.quadKeyRepository
                            .localStorageService.putMap("QUAD_KEY", map)

                        listener?.showTileBounds(projection, quadKey, yellowColor)
                        // The returned etag is the quad key string, so a later request for this
                        // tile arrives with a non-empty etag and can reach the NOT_MODIFIED
                        // branch.
                        tile = RawTile(
                            version,
                            quadKey.toString(),
                            RawTile.State.OK,
                            response
                        )
                    } else {
                        listener?.showTileBounds(projection, quadKey, crimsonColor)
                        // An empty result records no version, so the next request for this tile
                        // fetches again.
                        tile = RawTile(version, etag, RawTile.State.ERROR, byteArrayOf())
                    }
                }
            } else {
                listener?.showTileBounds(projection, quadKey, greenColor)
                tile = RawTile(version, etag, RawTile.State.NOT_MODIFIED, byteArrayOf())
            }
        }
        return tile
    }
}

/** The key-value storage that the quad-key repository keeps the tiles' versions in. */
private val QuadKeyRepository.localStorageService: LocalStorage
    get() = (this as QuadKeyRepositoryImpl).storage
