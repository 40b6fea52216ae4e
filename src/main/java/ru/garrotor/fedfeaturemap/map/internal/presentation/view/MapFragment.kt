/*
 * Hosts a Yandex MapKit map inside a fragment and keeps it in step with the state and effects sent
 * by an injected view controller. onCreate initialises MapKit, the projection and the GeoJSON
 * cache. The onStart/onStop pair calls startMap/stopMap, so the map, location subscriptions and
 * layout listeners run only while the fragment is started. render takes a MapState plus a list of
 * effects. ShowMap lazily builds the MapView, camera streams and marker controller, and HideMap
 * tears them down. The other effects forward camera moves, marker updates and GeoJSON layer
 * resets. Clicks, location fixes and camera changes go back to the controller as dispatched
 * actions.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.view

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.geo.Projection
import com.yandex.mapkit.geometry.geo.Projections
import com.yandex.mapkit.layers.Layer
import com.yandex.mapkit.layers.LayerOptions
import com.yandex.mapkit.layers.OverzoomMode
import com.yandex.mapkit.location.FilteringMode
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.location.LocationStatus
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.SizeChangedListener
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.tiles.TileProvider
import com.yandex.mapkit.user_location.UserLocationLayer
import java.io.BufferedReader
import java.lang.ref.WeakReference
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.garrotor.fedfeaturemap.map.di.MapComponentProvider
import ru.garrotor.fedfeaturemap.map.internal.presentation.viewcontroller.MapViewController
import ru.garrotor.fedfeaturemap.map.internal.presentation.yandex.style.MapStyleProvider
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.geojson.GenerateGeoJsonFeatureUseCase
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.quadkey.AddQuadKeyUseCase
import ru.galnelio.domain.usecase.quadkey.GetPrevVersionUseCase
import ru.galnelio.domain.usecase.quadkey.GetVersionUseCase
import ru.galnelio.domain.usecase.quadkey.IsQuadKeyExistUseCase
import unnamed.AppSchedulers
import unnamed.BaseFragment
import unnamed.CameraChangesSource
import unnamed.CameraState
import unnamed.ChangeHandicappedFilter
import unnamed.MarkerState
import unnamed.ComponentOwner
import unnamed.ConsumerObserver
import unnamed.ConsumingSingle
import unnamed.CreatedObservable
import unnamed.CurrencyResolver
import unnamed.DecoratorRenderer
import unnamed.DefaultLocationMapAction
import unnamed.DeviceManager
import unnamed.DimenRes
import unnamed.DisposableBag
import unnamed.Effect
import unnamed.GeoJsonBuilder
import unnamed.LocationEvent
import unnamed.MapDrawer
import unnamed.MapFragmentBinding
import unnamed.MapFragmentComponent
import unnamed.MapMarker
import unnamed.MapMarkersController
import unnamed.MapState
import unnamed.MapStateItem
import unnamed.MapTapEvent
import unnamed.ModeChange
import unnamed.NoOpSingleton4
import unnamed.OpenParkingLegend
import unnamed.ParkingMarkerStyler
import unnamed.PermissionGranted
import unnamed.ProjectionHolder
import unnamed.QuadKeyTileProvider
import unnamed.ResourceManager
import unnamed.RxDefaults
import unnamed.Sheet
import unnamed.StatefulComponent
import unnamed.SubscribedObservable
import unnamed.TileProviderAdapter
import unnamed.TaggedDispatcher
import unnamed.TimeManager
import unnamed.UiDispatchLambda
import unnamed.ViewEventRouter
import unnamed.VisibleRegionWithZoom
import unnamed.YandexMapController
import unnamed.ZoomIn
import unnamed.ZoomOut
import unnamed.componentKeyOf
import unnamed.getDimensionMapControl
import unnamed.runWhenAttached

/**
 * Every map-bound field is nullable or lateinit because the MapView and its helpers are created on
 * Effect.ShowMap and dropped on Effect.HideMap, not tied to the view lifecycle.
 */
@Suppress("TooManyFunctions")
class MapFragment :
    BaseFragment<MapFragmentBinding>(),
    StatefulComponent<MapFragmentComponent>,
    ComponentOwner {

    /**
     * Used only to initialise MapKit in onCreate, which must happen before any
     * MapKitFactory.getInstance() call in startMap.
     */
    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var getAuthorizedCityUseCase: GetAuthorizedCityUseCase

    /**
     * Receives the continuous location subscription made in startMap, separate from the one-shot
     * locationListener below.
     */
    @Inject
    internal lateinit var yandexLocationListener: YandexLocationListener

    @Inject
    lateinit var deviceManager: DeviceManager

    @Inject
    lateinit var timeManager: TimeManager

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var currencyProvider: CurrencyResolver

    @Inject
    lateinit var viewController: MapViewController

    /**
     * render sets lineStringEnabled and zoom on this converter before each conversion of map items
     * into markers.
     */
    @Inject
    lateinit var mapItemToMarkerConverter: MapItemToMarkerConverter

    @Inject
    lateinit var getHandicappedFilterUseCase: GetHandicappedFilterUseCase

    /**
     * This use case and the next two are handed to every QuadKeyTileProvider built by
     * createSource.
     */
    @Inject
    lateinit var addQuadKeyUseCase: AddQuadKeyUseCase

    @Inject
    lateinit var isQuadKeyExistUseCase: IsQuadKeyExistUseCase

    @Inject
    lateinit var generateGeoJsonFeatureUseCase: GenerateGeoJsonFeatureUseCase

    /**
     * Supplies the version number that each GeoJSON layer is invalidated with, both when the layer
     * is created and on invalidateLayers.
     */
    @Inject
    lateinit var getVersionUseCase: GetVersionUseCase

    @Inject
    lateinit var getPrevVersionUseCase: GetPrevVersionUseCase

    /**
     * Provides the style JSON and the 2D flag that are applied to the map on every ShowMap effect.
     */
    @Inject
    lateinit var mapStyleProvider: MapStyleProvider

    /**
     * Holds the camera subscriptions made in ShowMap; HideMap clears it so those streams stop
     * before the map is dropped.
     */
    private val disposables = DisposableBag(0)
    /**
     * A non-null drawer marks that the camera streams are wired for the current map; ShowMap wires
     * them only while this is null, and HideMap resets it.
     */
    private var mapDrawer: MapDrawer? = null
    private var mapView: MapView? = null
    /**
     * Cached by getMap from mapView.map; HideMap sets it back to null together with the view.
     */
    private var map: Map? = null
    /**
     * Created once per MapView in ShowMap, and only after userLocationLayer exists; most effects
     * are no-ops while it is null.
     */
    internal var mapController: MapMarkersController? = null
    /**
     * Replaced on each startMap, after the listeners are unsubscribed from the previous manager.
     */
    private var locationManager: LocationManager? = null
    /**
     * Set once in onCreate; addLayers returns early and ShowMap skips the marker setup while it is
     * null.
     */
    private var projection: Projection? = null
    /**
     * The renderer passed to YandexMapController; render swaps its decorators list between the
     * vehicle and circle variants.
     */
    private var decoratorHolder: DecoratorRenderer? = null
    /**
     * Assigned in the same ShowMap block as decoratorHolder, so render only reads these two lists
     * through a non-null decoratorHolder.
     */
    private lateinit var vehicleDecorators: List<DecoratorRenderer>
    private lateinit var circleDecorators: List<DecoratorRenderer>
    /**
     * Created in onCreate and passed to every GeoJSON layer; no layer is built while it is null.
     */
    private var mapCache: GeoJsonBuilder? = null
    /**
     * A null source means addLayers must build it; resetLayers and HideMap set both sources back
     * to null.
     */
    private var lineStringSource: QuadKeyTileProvider? = null
    private var polygonSource: QuadKeyTileProvider? = null
    private var polylineLayer: Layer? = null
    private var polygonLayer: Layer? = null
    private var userLocationLayer: UserLocationLayer? = null
    /**
     * Guards addLayers against building layers twice; createGeoJsonLayer sets it only when a map
     * exists, and resetLayers and HideMap clear it.
     */
    private var layersAdded: Boolean = false

    /**
     * Marker updates are posted through this handler, and pendingRunnables tracks them so a newer
     * RenderMapItems can cancel a queued older one.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val pendingRunnables = mutableListOf<Runnable>()

    override fun getComponentKey(): String
        = componentKeyOf(this)

    /**
     * Invokes the provider's factory, if one is set, on the shared instance before reading its
     * component.
     */
    override fun createComponent(): MapFragmentComponent {
        MapComponentProvider.componentFactory?.invoke(MapComponentProvider.instance)
        return MapComponentProvider.instance.component
    }

    override fun inject(t: MapFragmentComponent) {
        t.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // MapKit must be initialised here, before startMap uses MapKitFactory.getInstance().
        MapKitFactory.initialize(appContext)

        // Registering the controller as a lifecycle observer lets it follow this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewController)
        projection = Projections.getWgs84Mercator()
        mapCache = GeoJsonBuilder(0)

        viewController.dispatch(MapTapEvent.defaultState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 55 with the first permission granted dispatches PermissionGranted; a
        // denial or an empty result array dispatches nothing.
        if (requestCode == 55 &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            viewController.dispatch(PermissionGranted)
        }
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()
        // The MapView field can outlive the fragment's view, so a re-created root view gets it
        // back at index 0, beneath the controls. It is first detached from its old parent because
        // an Android view can have only one parent.
        val rootView = view as? ViewGroup
        if (mapView != null) {
            rootView?.let { currentView ->
                if (currentView.children.none { it is MapView }) {
                    (mapView?.parent as? ViewGroup)?.removeView(mapView)
                    currentView.addView(mapView, 0)
                }
            }
        }
        // ModeChange is dispatched after the map has been started, on every start.
        startMap()
        viewController.dispatch(ModeChange)
    }

    override fun onStop() {
        // The map is stopped before super.onStop, mirroring the order in onStart.
        stopMap()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A map exists here only when a MapView survived from an earlier view; otherwise ShowMap
        // creates the drawer later.
        if (getMap() != null) mapDrawer = MapDrawer(getMap())
        binding?.apply {
            ivZoomPlus.setOnClickListener(zoomInClickListener)
            ivZoomMinus.setOnClickListener(zoomOutClickListener)
            ivLocation.setOnClickListener(locationClickListener)
            ivLegend.setOnClickListener(legendClickListener)
            // Whether the handicapped filter row is shown comes from the authorised city's
            // settings, read once per view creation.
            val showSpaces =
                getAuthorizedCityUseCase().features.settings.showSpacesForDisabled
            llHandicappedFilter.visibility = if (showSpaces) View.VISIBLE else View.GONE
            ivHandicappedFilter.setOnClickListener(filterClickListener)
        }
        // The control container is pushed below the top panel plus the status bar, so its margin
        // is the sum of both heights.
        val panelHeight =
            resourceManager.getDimension(DimenRes.panel_top_main_module_control) +
                deviceManager.getStatusBarHeight(resourceManager)
        val locationControlMargin = deviceManager.getDimensionMapControl(resourceManager)
        val screenWidth = deviceManager.screenWidth
        // The width in pixels picks the legend margin: a 2160-wide screen uses the xhigh
        // dimension, while a 1080-wide or exactly 1920-wide screen uses the medium one.
        val legendControlMargin = if (screenWidth > 1920) {
            resourceManager.getDimension(DimenRes.margin_top_legend_control_xhigh_screen)
        } else {
            resourceManager.getDimension(DimenRes.margin_top_legend_control_medium_screen)
        }
        binding?.apply {
            controlContainer.setTopMargin(panelHeight)
            llLocation.setTopMargin(locationControlMargin)
            llLegend.setTopMargin(legendControlMargin)
        }
    }

    override fun getRootView(): View? =
        binding?.root

    /**
     * Clears MapKit's tile storage (its completion callback ignored), then clears both layers and
     * invalidates them with the current version so their tiles are fetched again.
     */
    private fun invalidateLayers() {
        val version = getVersionUseCase.getVersion()
        MapKitFactory.getInstance().storageManager.clear { }
        polygonLayer?.clear()
        polygonLayer?.invalidate(version)
        polylineLayer?.clear()
        polylineLayer?.invalidate(version)
    }

    /**
     * Returns null and leaves layersAdded untouched when no map exists yet. Otherwise it adds a
     * GeoJSON layer whose style comes from a raw resource chosen by the congestion flag, and
     * invalidates it once with the current version.
     */
    private fun createGeoJsonLayer(
        layerId: String,
        projection: Projection,
        tileProvider: TileProvider,
        isCongestionEnabled: Boolean,
    ): Layer? {
        // The layer animates on activation, prefetches data for overzoom and allows caching.
        val options = LayerOptions()
        options.setAnimateOnActivation(true)
        options.setOverzoomMode(OverzoomMode.WITH_PREFETCH)
        options.setCacheable(true)
        var layer: Layer? = null
        map?.let { currentMap ->
            layer = currentMap.addGeoJSONLayer(
                layerId,
                if (isCongestionEnabled) {
                    readRawResource("geojson_style_with_congestion")
                } else {
                    readRawResource("geojson_style")
                },
                options,
                tileProvider,
                mapCache!!,
                projection,
                ArrayList(),
            )
            val version = getVersionUseCase.getVersion()
            layer?.invalidate(version)
            layersAdded = true
        }
        return layer
    }

    /**
     * The type string selects the geometry that the provider serves. The provider receives
     * mapController as it is at this moment; resetLayers rebuilds the sources, which passes the
     * value current at that time.
     */
    private fun createSource(projection: Projection, type: String): QuadKeyTileProvider =
        QuadKeyTileProvider(
            isQuadKeyExistUseCase,
            addQuadKeyUseCase,
            generateGeoJsonFeatureUseCase,
            mapController,
            projection,
            type,
            requireContext(),
        )

    /**
     * Reads the map from mapView lazily and caches it; it returns null until a MapView exists.
     */
    private fun getMap(): Map? {
        if (map == null) {
            mapView?.let { currentMapView -> map = currentMapView.map }
        }
        return map
    }

    /**
     * Builds the polyline source and layer, then the polygon source and layer, each only if its
     * source field is null. A source field is set before its layer is attempted, so a later call
     * skips that geometry until resetLayers or HideMap clears the field.
     */
    fun addLayers(isCongestionEnabled: Boolean) {
        if (!layersAdded) {
            val projection = projection ?: return

            if (lineStringSource == null) {
                val source = createSource(projection, "LineString")
                val adapter = TileProviderAdapter(source)
                lineStringSource = source
                if (mapCache != null) {
                    polylineLayer = createGeoJsonLayer(
                        "polyline_map_item_layer",
                        projection,
                        adapter.tileProvider as TileProvider,
                        isCongestionEnabled,
                    )
                }
            }

            if (polygonSource == null) {
                val source = createSource(projection, "Polygon")
                val adapter = TileProviderAdapter(source)
                polygonSource = source
                if (mapCache != null) {
                    polygonLayer = createGeoJsonLayer(
                        "polygon_map_item_layer",
                        projection,
                        adapter.tileProvider as TileProvider,
                        isCongestionEnabled,
                    )
                }
            }
        }
    }

    /**
     * Looks the resource up by name in the raw folder, then joins all lines without separators;
     * useLines closes the reader afterwards.
     */
    private fun readRawResource(name: String): String {
        val content = StringBuilder()
        val inputStream = resources.openRawResource(
            resources.getIdentifier(name, "raw", context?.packageName),
        )
        BufferedReader(InputStreamReader(inputStream)).useLines { lines ->
            lines.forEach { line -> content.append(line) }
        }
        return content.toString()
    }

    /**
     * Can run twice for one start, from onStart and from ShowMap. Unsubscribing both listeners
     * from the old manager first keeps an earlier manager from continuing to deliver updates to
     * them.
     */
    private fun startMap() {
        MapKitFactory.getInstance().onStart()
        locationManager?.unsubscribe(locationListener)
        locationManager?.unsubscribe(yandexLocationListener)
        // Updates come with no minimum time and with filtering off; the 10.0 argument is the
        // minimum distance in metres, and background use is off.
        locationManager = MapKitFactory.getInstance().createLocationManager().also { lm ->
            lm.subscribeForLocationUpdates(
                0.0,
                0L,
                10.0,
                false,
                FilteringMode.OFF,
                yandexLocationListener,
            )
        }
        // A single update is requested so the map can be centred on the user once per start,
        // through LocationEvent.
        locationManager?.requestSingleUpdate(locationListener)
        // The user location layer is created once per MapView and reused across starts; HideMap
        // drops it along with the view.
        mapView?.let { mapView ->
            if (userLocationLayer == null) {
                userLocationLayer =
                    MapKitFactory.getInstance().createUserLocationLayer(mapView.mapWindow)
            }
            mapView.addOnLayoutChangeListener(layoutChangeListener)
            mapView.addSizeChangedListener(sizeChangedListener)
            mapView.onStart()
        }
        // Deferred until attachment because the view's width and height are zero before layout,
        // which would make updateFocusRect return without setting a rect.
        mapView?.runWhenAttached(action = {
            updateFocusRect()
        })
        mapController?.setVisible(true)
    }

    /**
     * Undoes startMap: it stops the view, then the location subscriptions, then MapKit, then hides
     * the markers and removes the layout and size listeners.
     */
    private fun stopMap() {
        mapView?.onStop()
        locationManager?.unsubscribe(locationListener)
        locationManager?.unsubscribe(yandexLocationListener)
        MapKitFactory.getInstance().onStop()
        mapController?.setVisible(false)
        mapView?.removeOnLayoutChangeListener(layoutChangeListener)
        mapView?.removeSizeChangedListener(sizeChangedListener)
    }

    /**
     * The casts assume the controller always sends a MapState and a list of Effect. The zoom falls
     * back to 0 while no visible region has been reported.
     */
    override fun render(state: Any, effects: Any?) {
        state as MapState
        effects as List<Effect>?
        val isParkingPlacesEnabled = state.parkingPlacesEnabled
        val zoom = state.currentVisibleRegionWithZoom?.zoom ?: zoomEnabled
        mapItemToMarkerConverter.apply {
            this.lineStringEnabled = isParkingPlacesEnabled
            this.zoom = zoom
        }
        decoratorHolder?.decorators =
            if (isParkingPlacesEnabled)
                vehicleDecorators
            else
                circleDecorators
        // Line-string tiles stop at zoom 18 when parking places are enabled and at 21 otherwise.
        lineStringSource?.maxZoom = if (isParkingPlacesEnabled) 18 else 21

        val isCongestionEnabled = state.isCongestionEnabled

        // A congestion setting change rebuilds the layers with the new style, but only when the
        // flag is known; a null flag leaves the layers as they are.
        state.stateItems.forEach { item ->
            when (item) {
                MapStateItem.CongestionSettingChanged ->
                    isCongestionEnabled?.let { enabled -> resetLayers(isCongestionEnabled = enabled) }
            }
        }

        // Effects are applied in list order, so a ShowMap that comes before a move in the same
        // list creates the controller that the move uses.
        effects?.forEach {
            when (it) {
                is Effect.ShowMap -> {
                    // A MapView is created only when none is present. It is started immediately,
                    // because onStart has already passed, and Sheet is dispatched after that.
                    binding?.tvDisableMap?.visibility = View.GONE
                    (view as? ViewGroup)?.let { view ->
                        if (view.children.none { child -> child is MapView }) {
                            val params = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                            mapView = MapView(context).apply {
                                layoutParams = params
                            }
                            view.addView(mapView, 0)
                            startMap()
                            viewController.dispatch(Sheet)
                        }
                        // Runs once per map. The drawer and the two camera streams are wired only
                        // while mapDrawer is null, which HideMap restores.
                        if (getMap() != null && mapDrawer == null) {
                            val drawer = MapDrawer(getMap())
                            mapDrawer = drawer
                            // Camera events from the drawer are sampled every 50 ms on the main
                            // thread, so a burst of moves yields at most one focus-rect update per
                            // 50 ms window.
                            val source = SubscribedObservable(
                                CreatedObservable({ emitter -> drawer.attach(emitter) }, 2),
                                AppSchedulers.main(),
                                1,
                            )
                                .sample(50L, TimeUnit.MILLISECONDS)
                                .observeOn(AppSchedulers.main())
                            // The lambda given here tests whether mapView is still set.
                            val single = ConsumingSingle(
                                source,
                                RxDefaults.EMPTY,
                                { _ -> mapView != null },
                                0,
                            )
                            val observer = ConsumerObserver(
                                { _ -> updateFocusRect() },
                                { _ -> },
                            )
                            single.subscribe(observer)
                            // Adding the observer to disposables lets HideMap's clear stop these
                            // focus-rect updates.
                            disposables.add(observer)
                            // The camera's region and zoom (now and after each move) go to the
                            // map's store (UiDispatchLambda 23), which loads the items for them.
                            disposables.add(
                                CreatedObservable(TaggedDispatcher(CameraChangesSource(WeakReference(getMap())), 16), 2)
                                    .observeOn(AppSchedulers.main())
                                    .subscribe { camera ->
                                        camera as CameraState
                                        UiDispatchLambda(this@MapFragment, 23).invoke(VisibleRegionWithZoom(camera.visibleRegion, camera.zoom))
                                    },
                            )
                        }
                        // The style and the 2D mode are reapplied on every ShowMap, even when the
                        // map already existed.
                        mapView?.map?.setMapStyle(mapStyleProvider.createStyleJson())
                        mapView?.map?.set2DMode(mapStyleProvider.is2DMode)
                    }
                    // The renderer, the styler and both decorator lists are rebuilt on each
                    // ShowMap; the marker controller is built only once and requires the user
                    // location layer made in startMap.
                    getMap()?.let { map ->
                        context?.let { context ->
                            projection?.let { projection ->
                                val currentProjection = ProjectionHolder(projection)
                                val renderer = DecoratorRenderer(context)
                                val clusterView = ParkingMarkerStyler(
                                    resourceManager,
                                    currencyProvider,
                                    context,
                                )
                                decoratorHolder = renderer
                                // render picks the vehicle list when parking places are enabled
                                // and the circle list otherwise.
                                vehicleDecorators = listOf(
                                    DecoratorRenderer(requireContext(), currentProjection, 1),
                                )
                                circleDecorators = listOf(
                                    DecoratorRenderer(requireContext(), currentProjection, 0),
                                )
                                userLocationLayer?.let { locationLayer ->
                                    if (mapController == null) {
                                        mapController = MapMarkersController(
                                            YandexMapController(
                                                map,
                                                ViewEventRouter(this@MapFragment, 0),
                                                context,
                                                locationLayer,
                                                renderer,
                                                clusterView,
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Runs even when no controller exists yet; the safe call then does nothing.
                    mapController?.setVisible(true)
                }

                is Effect.HideMap -> {
                    // Subscriptions are disposed before the map is stopped and removed, so no
                    // camera callback reaches a view that is being dropped.
                    disposables.clear()
                    binding?.tvDisableMap?.visibility = View.VISIBLE
                    stopMap()
                    (view as? ViewGroup)?.let { view ->
                        for (index in 0..view.childCount) {
                            if (view.getChildAt(index) is MapView) {
                                view.removeViewAt(index)
                                // All map-bound references are cleared so that the next ShowMap
                                // builds a fresh view, map, controller and layers.
                                mapView = null
                                map = null
                                mapController = null
                                userLocationLayer = null
                                lineStringSource = null
                                polygonSource = null
                                // Reset so that a later AddLayers effect builds the layers again
                                // for the new map.
                                layersAdded = false
                                mapDrawer = null
                            }
                        }
                    }
                }

                is Effect.AddLayers -> {
                    // Needs the congestion flag to pick a style; nothing happens while it is null.
                    isCongestionEnabled?.let { enabled -> addLayers(isCongestionEnabled = enabled) }
                }

                is Effect.InvalidateLayers -> invalidateLayers()

                is Effect.MoveToLocation ->
                    mapController?.controller?.moveToLocation(
                        it.coordinates.latitude,
                        it.coordinates.longitude,
                        it.zoom,
                    )

                is Effect.MoveToCoordinates -> {
                    val point = it.point
                    val zoomValue = it.zoom
                    // With a zoom the controller uses moveToIfNotGesture; without one it falls
                    // back to moveToDefault. MoveToZoomAndCenter below branches the same way.
                    if (zoomValue != null) {
                        mapController?.controller?.moveToIfNotGesture(zoomValue, point)
                    } else {
                        mapController?.controller?.moveToDefault(point)
                    }
                }

                is Effect.MoveToZoomAndCenter -> {
                    val point = it.point
                    val zoomValue = it.zoom
                    if (zoomValue != null) {
                        mapController?.controller?.moveToZoomAndCenter(zoomValue, point)
                    } else {
                        mapController?.controller?.moveToDefault(point)
                    }
                }

                is Effect.MoveToStartLocation ->
                    mapController?.controller?.moveToPointWithZoom(
                        it.coordinates.latitude,
                        it.coordinates.longitude,
                        it.zoom,
                    )

                is Effect.ZoomIn -> mapController?.controller?.zoomIn()
                is Effect.ZoomOut -> mapController?.controller?.zoomOut()

                is Effect.UpdateZoomLayers -> {
                    // At zoom 17 or above the polygon layer is deactivated: 16.5 keeps it active,
                    // while 17 and 18 hide it.
                    if (it.zoom >= 17f) {
                        polygonLayer?.activate(false)
                    } else {
                        polygonLayer?.activate(true)
                    }
                }

                is Effect.ZoomToLocation ->
                    mapController?.controller?.moveToLocation(
                        it.point.latitude,
                        it.point.longitude,
                        it.zoom,
                    )

                is Effect.RenderMapItems ->
                    mapItemToMarkerConverter.convertMapItemsToMapMarkers(it.mapItems)
                        .also { markers ->
                            val listWithSelected = ArrayList<MapMarker>().apply {
                                // The selected marker is removed and appended with the SELECTED
                                // state, so markers A, B, C with B selected become A, C,
                                // B(selected). An id with no match leaves the list unchanged.
                                addAll(markers)
                                it.selectedEntityId?.let { entityId ->
                                    markers.find { marker ->
                                        (marker.data as? MapItem)?.entityId == entityId
                                    }?.let { selectedMarker ->
                                        remove(selectedMarker)
                                        selectedMarker.state = MarkerState.SELECTED
                                        add(selectedMarker)
                                    }
                                }
                            }
                            // Every queued marker update is cancelled, so if two RenderMapItems
                            // effects arrive before the main looper runs, only the later list is
                            // applied.
                            val itemsToRemove = mutableListOf<Runnable>()
                            pendingRunnables.forEach { runnable ->
                                mainHandler.removeCallbacks(runnable)
                                itemsToRemove.add(runnable)
                            }
                            itemsToRemove.forEach { runnable -> pendingRunnables.remove(runnable) }

                            val markersZoom = it.zoom
                            // Captures this list and zoom, and runs after the current render call
                            // returns because it is posted to the main handler.
                            val newRunnable = Runnable {
                                mapController?.updateMarkers(listWithSelected, markersZoom)
                            }
                            mainHandler.post(newRunnable)
                            pendingRunnables.add(newRunnable)
                        }
                is Effect.SelectMarkerByEntityId ->
                    mapController?.selectMarkersByEntityId(it.entityId)
                is Effect.ClearMapSelect -> mapController?.clearSelection()
                is Effect.RestartLayers,
                is Effect.UpdateLayersUI,
                -> resetLayers(isCongestionEnabled = isCongestionEnabled ?: false)
                is Effect.RefreshMap -> mapView?.runWhenAttached(action = { updateFocusRect() })
            }
        }

        // The filter icon's activated state follows the state on every render, and the drawable is
        // refreshed so the change is drawn.
        binding?.ivHandicappedFilter?.isActivated = state.isHandicappedFilterEnabled
        binding?.ivHandicappedFilter?.refreshDrawableState()
    }

    /**
     * Acts only while no focus rect is set, so once a rect is set, later size changes leave it as
     * it is. It reserves 184 dp at the bottom: at density 2.0 that is 368 px, so a 1600 px tall
     * map gets a focus rect from 0,0 to its width and 1232.
     */
    fun updateFocusRect() {
        if (mapView?.focusRect == null) {
            val bottomPadding = (184 * deviceManager.density).toInt()
            // A zero density gives zero padding, and the method then returns without setting a
            // rect.
            if (bottomPadding == 0) return
            val width = mapView?.width ?: 0
            val mapHeight = mapView?.height ?: 0

            val height = mapHeight - bottomPadding
            val focusRect = Rect()
            mapView?.getDrawingRect(focusRect)

            // Если вдруг ошибка в расчете и focusRect не содержится внутри mapView, не задаем его.
            if (!(height > 0 && focusRect.contains(0, 0, width, height))) return

            mapView?.focusRect = ScreenRect(
                ScreenPoint(0f, 0f),
                ScreenPoint(width.toFloat(), height.toFloat()),
            )
        }
    }

    /**
     * Invalidates the old layers, clears the flags and sources, removes both layers from the map,
     * then rebuilds them with the style for the given congestion flag.
     */
    private fun resetLayers(isCongestionEnabled: Boolean) {
        invalidateLayers()
        layersAdded = false
        lineStringSource = null
        polygonSource = null
        polylineLayer?.remove()
        polygonLayer?.remove()
        addLayers(isCongestionEnabled)
    }

    /**
     * Each control only dispatches an action; the zoom and camera changes come back later as
     * effects.
     */
    private val zoomInClickListener =
        View.OnClickListener { viewController.dispatch(ZoomIn) }
    private val zoomOutClickListener =
        View.OnClickListener { viewController.dispatch(ZoomOut) }
    private val locationClickListener =
        View.OnClickListener { viewController.dispatch(NoOpSingleton4.INSTANCE) }
    private val legendClickListener =
        View.OnClickListener { viewController.dispatch(OpenParkingLegend) }
    private val filterClickListener =
        View.OnClickListener { viewController.dispatch(ChangeHandicappedFilter) }
    /**
     * Serves the single update requested in startMap, turning the fix into a LocationEvent; status
     * changes are ignored.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationUpdated(location: Location) {
            viewController.dispatch(
                LocationEvent(
                    MapCoordinates(location.position.latitude, location.position.longitude),
                ),
            )
        }

        override fun onLocationStatusUpdated(status: LocationStatus) = Unit
    }
    /**
     * Both layout and size changes retry updateFocusRect, which does nothing once a rect is set.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateFocusRect()
        }

    private val sizeChangedListener =
        SizeChangedListener { _, _, _ ->
            updateFocusRect()
        }

    private val defaultValueListener: (Map) -> Unit = { _ ->
        viewController.dispatch(DefaultLocationMapAction)
    }

    /**
     * Only views with margin layout params are changed; reassigning layoutParams applies the new
     * margin, and a float such as 56.7 becomes 56.
     */
    private fun View.setTopMargin(margin: Float) {
        val layoutParams = layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = margin.toInt()
            this.layoutParams = layoutParams
        }
    }

    /**
     * The binding is not attached to the container here; the fragment machinery adds the root view
     * itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MapFragmentBinding =
        MapFragmentBinding.inflate(inflater, container, false)

    companion object {
        // The zoom value given to the marker converter when the state has no visible region yet.
        private const val zoomEnabled = 0.0F
    }
}
