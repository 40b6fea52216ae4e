/*
 * Hosts a MapKit map screen that sends user and location events to MapLiteViewController and
 * renders the state and one-shot effects it returns. onCreate initialises MapKit and dispatches
 * CreateEvent, onStart reattaches a kept MapView and starts location tracking, and onStop stops
 * it. render applies MapLiteState to the marker converter, decorators, tile zoom limit and search
 * bar, then handles each effect in turn. ShowMapEvent builds the map, camera stream and markers
 * controller, PolygonMapItem adds the two GeoJSON tile layers once, and HideMapEvent clears all of
 * them. Marker updates are posted to the main looper, and only the latest one stays pending.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.view

import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dd.ShadowLayout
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
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.SizeChangedListener
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.tiles.TileProvider
import com.yandex.mapkit.user_location.UserLocationLayer

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.garrotor.fedfeaturemap.draggableview.internal.DraggablePanelView
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapItemToMarkerConverter
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.YandexLocationListener
import ru.garrotor.fedfeaturemap.map.internal.presentation.yandex.style.MapStyleProvider
import ru.garrotor.fedfeaturemap.maplite.di.MapLiteComponentProvider
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.viewcontroller.MapLiteViewController
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.view.SelectedParkingLiteView
import ru.galnelio.coreui.view.SearchBar
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.usecase.geojson.GenerateGeoJsonFeatureUseCase
import ru.galnelio.domain.usecase.location.SaveLastLocationUseCase
import ru.galnelio.domain.usecase.quadkey.AddQuadKeyUseCase
import ru.galnelio.domain.usecase.quadkey.GetVersionUseCase
import ru.galnelio.domain.usecase.quadkey.IsQuadKeyExistUseCase

import unnamed.AppComponentImpl
import unnamed.deviceManagerProvider
import unnamed.locationStorageProvider
import unnamed.BackPressedEvent
import unnamed.BaseFragment
import unnamed.BottomSheetView
import unnamed.CallbackObserver
import unnamed.CityRepository
import unnamed.ClearCacheEvent
import unnamed.ComponentChecks
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.CreateEvent
import unnamed.CreatedObservable
import unnamed.CurrencyProvider
import unnamed.DecoratorRenderer
import unnamed.DeviceManager
import unnamed.Dimens
import unnamed.DisposableBag
import unnamed.GeoJsonBuilder
import unnamed.GeoJsonRepository
import unnamed.HideMapEvent
import unnamed.HookedEventStream
import unnamed.InitEvent
import unnamed.IntersectMapItemCoordinate
import unnamed.LayerActivationEvent
import unnamed.Layouts
import unnamed.LocationStorage
import unnamed.MapDrawer
import unnamed.MapLiteBinding
import unnamed.MapLiteComponent
import unnamed.MapLiteComponentImpl
import unnamed.MapLiteState
import unnamed.MapMarker
import unnamed.MapMarkersController
import unnamed.MarkerState
import unnamed.MarkersUpdateEvent
import unnamed.MoveToCenteredCity
import unnamed.MoveToCoordinate
import unnamed.MoveToUserLocation
import unnamed.MoveToUserLocationByClick
import unnamed.BottomSheetContent
import unnamed.ParkingMarkerStyler
import unnamed.ParkingSelectedEvent
import unnamed.PermissionGrantedEvent
import unnamed.PolygonMapItem
import unnamed.ProjectionHolder
import unnamed.QuadKeyRepository
import unnamed.QuadKeyTileProvider
import unnamed.ReloadPanelEvent
import unnamed.ResourceManager
import unnamed.SelectedParkingLiteInput
import unnamed.selectedParkingLiteInputProvider
import unnamed.ShowMapEvent
import unnamed.StartEventOnMap
import unnamed.StatefulComponent
import unnamed.RxDefaults
import unnamed.Strings
import unnamed.SubscribedObservable
import unnamed.TileProviderHolder
import unnamed.UiSchedulers
import unnamed.ViewEventRouter
import unnamed.ViewFinder
import unnamed.ViewIds
import unnamed.YandexMapController
import unnamed.ZoomInEvent
import unnamed.ZoomOutEvent
import unnamed.getDimensionMapControl
import unnamed.getClassName
import unnamed.runWhenAttached

class MapLiteFragment : BaseFragment<MapLiteBinding>(), StatefulComponent<MapLiteComponent>,
    ComponentOwner, ComponentKeyProvider {
    companion object {
        /**
         * onStart re-adds the kept MapView at this index, so it becomes the first child and is
         * drawn before, and so beneath, the controls that follow it (unless elevation changes the
         * order).
         */
        private const val DEFAULT_INDEX = 0
        /**
         * onRequestPermissionsResult acts only on results with this code; other codes go only to
         * super.
         */
        private const val PERMISSIONS_REQUEST_CODE = 55
    }

    /**
     * Assigned only in the ShowMapEvent branch, in the same block that sets decorator. render's
     * assignment to decorator?.decorators does not evaluate its right side while decorator is
     * null, so this list is never read before it is set.
     */
    private lateinit var circleDecorators: List<DecoratorRenderer>

    @Inject
    internal lateinit var addQuadKeyUseCase: AddQuadKeyUseCase

    @Inject
    internal lateinit var currencyProvider: CurrencyProvider

    @Inject
    internal lateinit var deviceManager: DeviceManager

    /**
     * A non-null drawer means the camera stream is already wired. ShowMapEvent builds a drawer and
     * subscription only while this is null, and HideMapEvent resets it.
     */
    private var mapDrawer: MapDrawer? = null

    @Inject
    internal lateinit var generateGeoJsonFeatureUseCase: GenerateGeoJsonFeatureUseCase

    @Inject
    internal lateinit var getVersionUseCase: GetVersionUseCase

    /**
     * Created on the first ParkingSelectedEvent and replaced by a new view whenever the existing
     * one is no longer attached to the draggable panel.
     */
    private var selectedParkingView: SelectedParkingLiteView? = null

    @Inject
    internal lateinit var isQuadKeyExistUseCase: IsQuadKeyExistUseCase

    /**
     * Created only by ShowMapEvent and set to null by HideMapEvent. It outlives the view
     * hierarchy, which is why onStart may need to re-add it to a new root view.
     */
    private var mapView: MapView? = null

    /**
     * Cache of mapView.map, filled lazily by ensureMap and cleared together with mapView in
     * HideMapEvent.
     */
    private var map: Map? = null

    /**
     * Built once in ShowMapEvent, and only when userLocationLayer already exists. All camera moves
     * in render go through its controller, so they are skipped while this is null.
     */
    var markersController: MapMarkersController? = null

    @Inject
    internal lateinit var mapItemToMarkerConverter: MapItemToMarkerConverter

    @Inject
    internal lateinit var mapStyleProvider: MapStyleProvider

    /**
     * Replaced on every startLocation after both listeners are unsubscribed from the old instance,
     * so an old manager does not keep delivering to them.
     */
    private var locationManager: LocationManager? = null

    /**
     * Tile providers for line and polygon geometry. They are created on the first PolygonMapItem,
     * and being non-null stops later events from creating them again. render changes
     * lineStringProvider's maxZoom.
     */
    private var lineStringProvider: QuadKeyTileProvider? = null

    private var polygonProvider: QuadKeyTileProvider? = null

    /**
     * Set in onCreate and required by createGeoJsonLayer, which dereferences it with !!.
     * PolygonMapItem checks it for null before calling.
     */
    private var geoJsonBuilder: GeoJsonBuilder? = null

    /**
     * WGS84 Mercator projection set in onCreate. The tile providers, the GeoJSON layers and the
     * ProjectionHolder used by the decorators all share it.
     */
    private var projection: Projection? = null

    @Inject
    internal lateinit var resourceManager: ResourceManager

    /**
     * Line layer. ClearCacheEvent clears it and invalidates it with the current data version.
     */
    private var lineStringLayer: Layer? = null

    @Inject
    internal lateinit var selectedParkingLiteInput: SelectedParkingLiteInput

    /**
     * Polygon layer. Cleared like lineStringLayer, and also switched on or off by
     * LayerActivationEvent depending on zoom.
     */
    private var polygonLayer: Layer? = null

    /**
     * Created by startLocation from the current MapView's window, only when absent. HideMapEvent
     * nulls it, so a new MapView gets its own layer. markersController cannot be built without it.
     */
    private var userLocationLayer: UserLocationLayer? = null

    @Inject
    internal lateinit var viewController: MapLiteViewController

    /**
     * Set by createGeoJsonLayer only when a layer was actually added, and reset by HideMapEvent.
     * While true, PolygonMapItem effects do nothing.
     */
    private var geoJsonLoaded: Boolean = false

    private var decorator: DecoratorRenderer? = null

    @Inject
    internal lateinit var yandexLocationListener: YandexLocationListener

    /**
     * Assigned next to circleDecorators in ShowMapEvent. render hands one of the two lists to
     * decorator, depending on parkingPlacesEnabled.
     */
    private lateinit var vehicleDecorators: List<DecoratorRenderer>

    // Вспомогательные:
    private val disposables: DisposableBag = DisposableBag(0)

    /**
     * Built on the first resetPanel. Because it uses requireContext, it must not be read before
     * the fragment is attached.
     */
    private val bottomSheetView: Lazy<BottomSheetContent> = lazy {
        BottomSheetView(requireContext())
    }

    /**
     * Becomes false after a parking is selected. Back press then resets the panel instead of
     * sending BackPressedEvent, and resetPanel sets it back to true.
     */
    private var isDefaultState: Boolean = true

    // Храним отложенные runnable обновления маркеров
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Marker-update runnables posted to mainHandler. Each MarkersUpdateEvent cancels the ones
     * listed here, so only the newest marker list gets applied. A runnable that has already run
     * stays listed until the next event removes it, and removeCallbacks on it then does nothing.
     */
    private val pendingRunnables = mutableListOf<Runnable>()

    /**
     * onViewCreated binds this listener to iconLocation, the next one to iconZoomPlus and the
     * third to iconZoomMinus. Each only forwards the click to the view controller.
     */
    private val firstClickListener = View.OnClickListener {
        viewController.onLocationClick()
    }

    private val secondClickListener = View.OnClickListener {
        viewController.onZoomInClick()
    }

    private val thirdClickListener = View.OnClickListener {
        viewController.onZoomOutClick()
    }

    /**
     * Passed as the marker click listener when ShowMapEvent builds YandexMapController.
     */
    private val markerClickListener = ViewEventRouter(this, 1)

    /**
     * Receives the single update requested in startLocation and forwards the location to the
     * controller. Status changes are ignored.
     */
    private val locationUpdateListener = object : LocationListener {
        override fun onLocationUpdated(location: Location) {
            viewController.onLocationUpdated(location)
        }

        override fun onLocationStatusUpdated(locationStatus: LocationStatus) = Unit
    }

    /**
     * This listener and mapSizeListener both recompute the focus rect. startLocation registers
     * them on the MapView and stopLocation removes them.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        updateFocusRect()
    }

    private val mapSizeListener = SizeChangedListener { _, _, _ ->
        updateFocusRect()
    }

    /**
     * MapKitFactory.initialize must come before any other MapKit call (getInstance, MapView,
     * projections). projection and geoJsonBuilder are set before CreateEvent is dispatched, so
     * effects handled after it find them ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MapKitFactory.initialize(requireContext())
        lifecycle.addObserver(viewController)
        projection = Projections.getWgs84Mercator()
        geoJsonBuilder = GeoJsonBuilder(1)
        viewController.dispatch(CreateEvent)
    }

    /**
     * Adds a GeoJSON tile layer to the map, or returns null when no map has been obtained yet. In
     * that case geoJsonLoaded stays false.
     */
    private fun createGeoJsonLayer(
        name: String,
        projection: Projection,
        provider: TileProvider
    ): Layer? {
        // Options shared by both layers: animated activation, overzoom with prefetch, and cached
        // tiles.
        val layerOptions = LayerOptions().apply {
            setAnimateOnActivation(true)
            setOverzoomMode(OverzoomMode.WITH_PREFETCH)
            setCacheable(true)
        }

        // The style is looked up by name in res/raw. If it is missing, getIdentifier gives 0 and
        // openRawResource throws Resources.NotFoundException.
        return map?.let { map ->
            val resourceId = resources.getIdentifier(
                "geojson_style", "raw", context?.packageName
            )

            val stream = resources.openRawResource(resourceId)

            // useLines closes the reader when done. Lines are joined without separators, so the
            // style text loses its line breaks.
            val mapJsonStyle = BufferedReader(InputStreamReader(stream)).useLines { lines ->
                buildString {
                    lines.forEach {
                        append(it)
                    }
                }
            }

            map.addGeoJSONLayer(
                name,
                mapJsonStyle,
                layerOptions,
                provider,
                geoJsonBuilder!!,
                projection,
                ArrayList()
            ).also {
                // Invalidating with the current data version makes the new layer request tiles for
                // that version. geoJsonLoaded is set only once a layer was returned by the map.
                val version = getVersionUseCase.getVersion()
                it?.invalidate(version)
                geoJsonLoaded = true
            }
        }
    }

    /**
     * markersController is passed as its value at this moment. A provider created before
     * ShowMapEvent has built the controller therefore receives null, and keeps it even after the
     * field is later assigned.
     */
    private fun createQuadKeyProvider(projection: Projection, provider: String): QuadKeyTileProvider {
        val quadKeyTileProvider = QuadKeyTileProvider(
            isQuadKeyExistUseCase,
            addQuadKeyUseCase,
            generateGeoJsonFeatureUseCase,
            markersController,
            projection,
            provider,
            requireContext()
        )

        return quadKeyTileProvider
    }

    /**
     * mapView can outlive its view hierarchy. When the current root lacks a MapView child, the
     * kept one is detached from any old parent first, because addView throws IllegalStateException
     * for a view that already has a parent. It is then inserted at DEFAULT_INDEX.
     */
    override fun onStart() {
        super.onStart()

        mapView?.let {
            val viewGroup = view as? ViewGroup
            if (viewGroup != null) {
                var mapExists = false
                for (i in 0..viewGroup.childCount) {
                    if (viewGroup.getChildAt(i) is MapView) {
                        mapExists = true
                        break
                    }
                }
                if (!mapExists) {
                    (mapView?.parent as? ViewGroup)?.removeView(mapView)
                    viewGroup.addView(mapView, DEFAULT_INDEX)
                }
            }
        }
        // Runs after the reattach, so startLocation sees the MapView in place when it registers
        // listeners and starts it.
        startLocation()
        viewController.dispatch(StartEventOnMap)
    }

    /**
     * Location and map are stopped before super.onStop, mirroring onStart, which starts them after
     * super.onStart.
     */
    override fun onStop() {
        stopLocation()
        super.onStop()
    }

    /**
     * Looks up each required view in turn, setting missingId just before each lookup. On the first
     * view not found, the exception below names that view's resource. The root is cast to
     * ConstraintLayout, which throws ClassCastException if the layout root is another type.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parentLayout: ViewGroup?
    ): MapLiteBinding {
        val view = inflater.inflate(Layouts.map_lite_fragment, parentLayout, false)
        var missingId = ViewIds.control_container
        val controlContainer = ViewFinder.findChildViewById<ShadowLayout>(view, missingId)
        if (controlContainer != null) {
            missingId = ViewIds.draggablePanelView
            val draggablePanelView = ViewFinder.findChildViewById<DraggablePanelView>(view, missingId)
            if (draggablePanelView != null) {
                missingId = ViewIds.iv_location
                val iconLocation = ViewFinder.findChildViewById<ImageView>(view, missingId)
                if (iconLocation != null) {
                    missingId = ViewIds.iv_zoom_minus
                    val iconZoomMinus = ViewFinder.findChildViewById<ImageView>(view, missingId)
                    if (iconZoomMinus != null) {
                        missingId = ViewIds.iv_zoom_plus
                        val iconZoomPlus = ViewFinder.findChildViewById<ImageView>(view, missingId)
                        if (iconZoomPlus != null) {
                            missingId = ViewIds.ll_location
                            val llLocation = ViewFinder.findChildViewById<ShadowLayout>(view, missingId)
                            if (llLocation != null) {
                                val root = view as ConstraintLayout
                                missingId = ViewIds.search_bar
                                val searchBar = ViewFinder.findChildViewById<SearchBar>(view, missingId)
                                if (searchBar != null) {
                                    missingId = ViewIds.tv_disable_map
                                    val tvDisableMap = ViewFinder.findChildViewById<TextView>(view, missingId)
                                    if (tvDisableMap != null) {
                                        return MapLiteBinding(
                                            root,
                                            controlContainer,
                                            draggablePanelView,
                                            iconLocation,
                                            iconZoomMinus,
                                            iconZoomPlus,
                                            llLocation,
                                            searchBar,
                                            tvDisableMap
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first lookup that returned null, e.g.
        // ViewIds.search_bar when only the search bar is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                // Only the first entry of grantResults is checked, so the first requested
                // permission alone decides whether PermissionGrantedEvent is sent. An empty
                // result, as from a cancelled request, sends nothing.
                if ((grantResults.isNotEmpty()) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // разрешен доступ к геолокации
                    viewController.dispatch(PermissionGrantedEvent)
                }
            }
        }
    }

    /**
     * Wires the controls, the search-bar callbacks and the margins. The map itself is normally
     * built later by ShowMapEvent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(view, null)

        // Можно сразу сделать инициализации mapDrawer, если map уже есть
        ensureMap()?.let {
            mapDrawer = MapDrawer(it)
        }

        binding?.run {
            iconZoomPlus.setOnClickListener(secondClickListener)
            iconZoomMinus.setOnClickListener(thirdClickListener)
            iconLocation.setOnClickListener(firstClickListener)
        }

        // The search bar starts deactivated. Its back, clear and edit-text actions go straight to
        // the controller.
        binding?.searchBar?.run {
            setActivated(false)
            onBackClick = viewController::onBackClick
            onClearClick = viewController::onClearClick
            onEditTextClick = viewController::onEditTextClick
        }

        // insets
        val topInset = resourceManager.getDimension(
            Dimens.panel_top_main_module_control
        ).plus(deviceManager.getStatusBarHeight(resourceManager))
        // topInset is the panel dimension plus the status bar height, e.g. 112 px + 48 px = 160 px
        // as the control container's top margin. toInt() cuts off any fraction.
        val bottomInset = deviceManager.getDimensionMapControl(resourceManager)

        // отступы
        binding?.run {
            val controlParams = controlContainer.layoutParams
            if (controlParams is ViewGroup.MarginLayoutParams) {
                controlParams.topMargin = topInset.toInt()
                // Layout params are assigned back so the view requests a new layout with the
                // changed margin.
                controlContainer.layoutParams = controlParams
            }
            val locationParams = llLocation.layoutParams
            if (locationParams is ViewGroup.MarginLayoutParams) {
                // llLocation gets bottomInset as its top margin.
                locationParams.topMargin = bottomInset.toInt()
                llLocation.layoutParams = locationParams
            }
        }
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    /**
     * Fills every dependency by hand from the component. The casts to MapLiteComponentImpl,
     * AppComponentImpl and the provider result types throw ClassCastException for other
     * implementations. Several values pass ComponentChecks.requireProvided before they are stored,
     * and the use cases are built directly from repositories taken from the app component.
     */
    override fun setState2(t: MapLiteComponent) {
        val mapLiteComponent = t as MapLiteComponentImpl
        viewController = mapLiteComponent.viewControllerProvider.get() as MapLiteViewController
        val appComponent = mapLiteComponent.appComponent as AppComponentImpl
        yandexLocationListener = YandexLocationListener(
            SaveLastLocationUseCase(appComponent.locationStorageProvider.get() as LocationStorage)
        )
        val providedDeviceManager = appComponent.deviceManagerProvider.get() as DeviceManager
        ComponentChecks.requireProvided(providedDeviceManager)
        deviceManager = providedDeviceManager
        val providedResourceManager = appComponent.resourceManager()
        ComponentChecks.requireProvided(providedResourceManager)
        resourceManager = providedResourceManager
        val providedCurrencyProvider = appComponent.currencyProvider()
        ComponentChecks.requireProvided(providedCurrencyProvider)
        currencyProvider = providedCurrencyProvider
        mapStyleProvider = MapStyleProvider(appComponent.getAuthorizedCityUseCase())
        getVersionUseCase = GetVersionUseCase(
            appComponent.quadKeyRepositoryProvider.get() as QuadKeyRepository,
            appComponent.cityRepositoryProvider.get() as CityRepository
        )
        isQuadKeyExistUseCase =
            IsQuadKeyExistUseCase(appComponent.quadKeyRepositoryProvider.get() as QuadKeyRepository)
        addQuadKeyUseCase =
            AddQuadKeyUseCase(appComponent.quadKeyRepositoryProvider.get() as QuadKeyRepository)
        generateGeoJsonFeatureUseCase =
            GenerateGeoJsonFeatureUseCase(appComponent.geoJsonRepositoryProvider.get() as GeoJsonRepository)
        mapItemToMarkerConverter = MapItemToMarkerConverter()
        val providedInput = appComponent.selectedParkingLiteInputProvider.get() as SelectedParkingLiteInput
        ComponentChecks.requireProvided(providedInput)
        selectedParkingLiteInput = providedInput
    }

    override fun getState(): MapLiteComponent {
        // A missing "zoneNumber" argument becomes an empty string. The factory is invoked only
        // when set, and whatever MapLiteComponentProvider.component then holds is returned.
        val zoneNumber = arguments?.getString("zoneNumber") ?: ""
        MapLiteComponentProvider.componentFactory?.invoke(MapLiteComponentProvider, zoneNumber)

        return MapLiteComponentProvider.component
    }

    // --------------------------------------------
    //  Back-press
    // --------------------------------------------

    override fun onBackPressed(): Boolean {
        // Always returns true, so back is consumed here. In the default state the controller
        // decides what happens, and otherwise back only returns the panel to the default bottom
        // sheet.
        if (isDefaultState) {
            viewController.dispatch(BackPressedEvent)
        } else {
            resetPanel()
        }

        return true
    }

    /**
     * Clears marker selection and attaches the default bottom sheet only when it is not already
     * embedded, so repeated resets do not attach it twice. Because of the != true test, a null
     * binding counts as not attached, but the attach call is then skipped by its safe call.
     */
    private fun resetPanel() {
        markersController?.clearSelection()
        if (binding?.draggablePanelView?.containsEmbeddable(bottomSheetView.value) != true) {
            binding?.draggablePanelView?.attachPanelEmbeddable(bottomSheetView.value, {}, true)
        }
        isDefaultState = true
    }

    // --------------------------------------------
    //  Рендер
    // --------------------------------------------

    override fun render(state: Any, effects: Any?) {
        // State and effects are cast without checks; anything other than MapLiteState or a list
        // throws ClassCastException.
        state as MapLiteState
        effects as List<Any>?
        val parkingPlacesEnabled = state.parkingPlacesEnabled
        // The zoom is 0 until a visible region is known. The converter reads it together with
        // lineStringEnabled when it turns items into markers.
        val currentZoom = state.currentVisibleRegionWithZoom?.zoom ?: 0f

        mapItemToMarkerConverter.lineStringEnabled = parkingPlacesEnabled
        mapItemToMarkerConverter.zoom = currentZoom

        decorator?.decorators =
            if (parkingPlacesEnabled) {
                vehicleDecorators
            } else {
                circleDecorators
            }

        if (lineStringProvider != null) {
            // maxZoom is 18 while parking places are enabled and 21 otherwise. It is applied only
            // once the line provider exists.
            lineStringProvider?.maxZoom = if (parkingPlacesEnabled) 18 else 21
        }

        binding?.searchBar?.let {
            // A non-empty zone number is formatted with zone_format_string, e.g. "12" becomes that
            // string with 12 inserted. An empty number leaves the search bar text empty.
            val versionZone = state.selectedZoneNumber.let {
                if (it.isNotEmpty()) {
                    resourceManager.getString(Strings.zone_format_string, it)
                } else {
                    it
                }
            }
            it.text = versionZone
        }

        // Effects are handled in list order, so a ShowMapEvent earlier in the same list has
        // already built the map when a later PolygonMapItem or move effect runs.
        effects?.forEach { effect ->
            when (effect) {
                is ClearCacheEvent -> {
                    // The data version is read first and then used to invalidate both layers after
                    // the MapKit storage and the layers' tiles are cleared, so their tiles are
                    // requested again for that version.
                    getVersionUseCase.getVersion().also {
                        MapKitFactory.getInstance().storageManager.clear {

                        }
                        polygonLayer?.clear()
                        polygonLayer?.invalidate(it)

                        lineStringLayer?.clear()
                        lineStringLayer?.invalidate(it)
                    }
                }

                is HideMapEvent -> {
                    // The camera subscription is disposed before the MapView goes away.
                    // stopLocation runs while mapView is still set, so the view's onStop and
                    // listener removals reach it. Every map-bound reference is then dropped so the
                    // next ShowMapEvent rebuilds them, and geoJsonLoaded is reset so layers can be
                    // added again.
                    disposables.clear()
                    binding?.tvDisableMap?.visibility = View.VISIBLE
                    stopLocation()
                    (view as? ViewGroup)?.run {
                        for (i in 0..this.childCount) {
                            if (getChildAt(i) is MapView) {
                                removeViewAt(i)
                                mapView = null
                                map = null
                                markersController = null
                                userLocationLayer = null
                                lineStringProvider = null
                                polygonProvider = null
                                mapDrawer = null
                                lineStringLayer = null
                                polygonLayer = null
                                geoJsonLoaded = false
                            }
                        }
                    }
                }

                is ShowMapEvent -> {
                    // When no MapView is present, a new full-size one is added first.
                    // startLocation then creates its user location layer, and InitEvent is
                    // dispatched.
                    binding?.tvDisableMap?.visibility = View.GONE
                    (view as? ViewGroup)?.run {
                        var hasMapView = false
                        for (i in 0..childCount) {
                            if (getChildAt(i) is MapView) {
                                hasMapView = true
                                break
                            }
                        }

                        if (!hasMapView) {
                            val layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            mapView = MapView(this@MapLiteFragment.context).apply {
                                this.layoutParams = layoutParams
                            }
                            addView(mapView, 0)
                            startLocation()
                            viewController.dispatch(InitEvent)
                        }

                        // ensureMap picks up the new view's map. The drawer's camera events are
                        // debounced by 50 ms, so a pan emitting every 16 ms reaches onMapMoved
                        // once, 50 ms after the last event. The hook passed to HookedEventStream
                        // resets mapDrawer to null, and the observer is kept in disposables for
                        // HideMapEvent.
                        if (ensureMap() != null && mapDrawer == null) {
                            val drawer = MapDrawer(ensureMap())
                            mapDrawer = drawer
                            val cameraEvents = SubscribedObservable(
                                CreatedObservable({ emitter -> drawer.attach(emitter) }, 2),
                                UiSchedulers.main(),
                                1
                            )
                                .debounce(50L, TimeUnit.MILLISECONDS)
                                .observeOn(UiSchedulers.main())
                            val stream = HookedEventStream(
                                cameraEvents,
                                RxDefaults.EMPTY,
                                { mapDrawer = null },
                                0
                            )
                            val observer = CallbackObserver(
                                { value -> ensureMap()?.let { viewController.onMapMoved(it.visibleRegion, (value as CameraPosition).zoom) } },
                                { }
                            )
                            stream.subscribe(observer)
                            disposables.add(observer)
                        }

                        // Style and 2D mode are applied on every ShowMapEvent, also when the
                        // MapView already existed.
                        mapView?.map?.setMapStyle(mapStyleProvider.createStyleJson())
                        mapView?.map?.set2DMode(mapStyleProvider.is2DMode)
                    }

                    // While map, context and projection are all available, the decorator and both
                    // decorator lists are rebuilt on every ShowMapEvent. markersController is
                    // built only when none exists and userLocationLayer is ready.
                    val map = ensureMap()
                    if (map != null) {
                        val mapContext = context
                        if (mapContext != null) {
                            val thisProjection = projection
                            if (thisProjection != null) {
                                val projectionHolder = ProjectionHolder(thisProjection)
                                val createdDecorator = DecoratorRenderer(mapContext)

                                val createdParkingMarkerStyler = ParkingMarkerStyler(
                                    resourceManager,
                                    currencyProvider,
                                    mapContext
                                )
                                decorator = createdDecorator

                                vehicleDecorators = listOf(
                                    DecoratorRenderer(requireContext(), projectionHolder, 1)
                                )
                                circleDecorators = listOf(
                                    DecoratorRenderer(requireContext(), projectionHolder, 0)
                                )
                                val userLocationLayer = userLocationLayer
                                if (userLocationLayer != null && markersController == null) {
                                    val yandexMapController =
                                        YandexMapController(
                                            map,
                                            markerClickListener,
                                            mapContext,
                                            userLocationLayer,
                                            createdDecorator,
                                            createdParkingMarkerStyler
                                        )

                                    markersController = MapMarkersController(yandexMapController)
                                }
                            }
                        }
                    }

                    // Markers are made visible again, undoing setVisible(false) from stopLocation.
                    markersController?.setVisible(true)
                }

                is PolygonMapItem -> {
                    // Once geoJsonLoaded is set by a created layer, later PolygonMapItem effects
                    // do not recreate providers or layers until HideMapEvent resets them.
                    if (!geoJsonLoaded) {
                        // Each provider is created at most once. Its layer is added only when
                        // geoJsonBuilder exists, and the TileProviderHolder's provider is cast
                        // back to TileProvider for MapKit.
                        val thisProjection = projection
                        if (thisProjection != null) {
                            if (lineStringProvider == null) {
                                val provider = createQuadKeyProvider(thisProjection, "LineString")
                                val holder = TileProviderHolder(provider)
                                lineStringProvider = provider
                                if (geoJsonBuilder != null) {
                                    lineStringLayer = createGeoJsonLayer(
                                        "polyline_map_item_layer",
                                        thisProjection,
                                        holder.provider as TileProvider
                                    )
                                }
                            }

                            if (polygonProvider == null) {
                                val provider = createQuadKeyProvider(thisProjection, "Polygon")
                                val holder = TileProviderHolder(provider)
                                polygonProvider = provider
                                if (geoJsonBuilder != null) {
                                    polygonLayer = createGeoJsonLayer(
                                        "polygon_map_item_layer",
                                        thisProjection,
                                        holder.provider as TileProvider
                                    )
                                }
                            }
                        }
                    }
                }

                is MoveToCenteredCity -> {
                    // MoveToCenteredCity and IntersectMapItemCoordinate both use moveToLocation,
                    // while MoveToCoordinate uses moveToPointWithZoom. All are skipped while
                    // markersController is null.
                    markersController?.controller?.moveToLocation(
                        latitude = effect.coordinates.latitude,
                        longitude = effect.coordinates.longitude,
                        zoom = effect.zoom,
                    )
                }

                is MoveToCoordinate -> {
                    markersController?.controller?.moveToPointWithZoom(
                        latitude = effect.coordinates.latitude,
                        longitude = effect.coordinates.longitude,
                        zoom = effect.zoom,
                    )
                }

                is IntersectMapItemCoordinate -> {
                    markersController?.controller?.moveToLocation(
                        latitude = effect.coordinates.latitude,
                        longitude = effect.coordinates.longitude,
                        zoom = effect.zoom,
                    )
                }

                is MarkersUpdateEvent -> {
                    // The converter uses the lineStringEnabled and zoom set at the top of render.
                    val mapItems = effect.mapItems

                    // Преобразуем MapItem в MapMarker
                    val markers = mapItemToMarkerConverter.convertMapItemsToMapMarkers(mapItems)
                    val markersToShow = ArrayList<MapMarker>()
                    markersToShow.addAll(markers)

                    // The first marker whose MapItem entityId equals selectedEntityId is marked
                    // SELECTED and moved to the end. For example, [A, B, C] with B selected
                    // becomes [A, C, B]. With a null id or no match, the order stays as converted.
                    val selectedEntityId = effect.selectedEntityId
                    if (selectedEntityId != null) {
                        for (marker in markers) {
                            val item = marker.userData as? MapItem
                            if (item != null && selectedEntityId == item.entityId) {
                                markersToShow.remove(marker)
                                marker.state = MarkerState.SELECTED
                                markersToShow.add(marker)
                                break
                            }
                        }
                    }

                    // Pending runnables are copied to a second list before being removed, so
                    // pendingRunnables is not changed while its forEach is running.
                    val listOfRunnable = mutableListOf<Runnable>()
                    pendingRunnables.forEach { runnable ->
                        mainHandler.removeCallbacks(runnable)
                        listOfRunnable.add(runnable)
                    }
                    listOfRunnable.forEach {
                        pendingRunnables.remove(it)
                    }

                    val zoom = effect.zoom
                    // markersController is read when the runnable runs. If HideMapEvent has nulled
                    // it in the meantime, the update is skipped.
                    val newRunnable = Runnable {
                        markersController?.updateMarkers(markersToShow, zoom)
                    }
                    // 3) Запускаем его
                    mainHandler.post(newRunnable)

                    // 4) Сохраняем ссылку, чтобы потом можно было удалить
                    pendingRunnables.add(newRunnable)
                }

                is ParkingSelectedEvent -> {
                    // If no parking view exists, or the existing one is no longer attached, a new
                    // view is attached together with a callback that starts the feature for this
                    // id. If it is still attached, the panel callback is replaced by an empty one
                    // and the feature is started directly. In every case the screen leaves its
                    // default state.
                    markersController?.selectMarkersByEntityId(effect.entityId)
                    val parkingIdForBottomSheetView = effect.entityId
                    val currentPkView = selectedParkingView

                    if (currentPkView != null) {
                        val isPkViewAttached =
                            binding?.draggablePanelView?.containsEmbeddable(currentPkView) ?: false
                        if (!isPkViewAttached) {
                            //Если View выбранного ПК ещё не был задетачен к DraggablePanel, тогда аттачим.
                            selectedParkingView =
                                SelectedParkingLiteView(requireContext()).also { view ->
                                    binding?.draggablePanelView?.attachPanelEmbeddable(
                                        view,
                                        { selectedParkingLiteInput.startFeature(parkingIdForBottomSheetView) },
                                        true
                                    )
                                }
                        } else {
                            //Если View выбранного ПК уже прикреплено к DraggablePanel, тогда запускаем фичу для нового ПК.
                            binding?.draggablePanelView?.setCallback { }
                            selectedParkingLiteInput.startFeature(parkingIdForBottomSheetView)
                        }
                    } else {
                        selectedParkingView = SelectedParkingLiteView(requireContext())
                            .also { view ->
                                binding?.draggablePanelView?.attachPanelEmbeddable(
                                    view,
                                    { selectedParkingLiteInput.startFeature(parkingIdForBottomSheetView) },
                                    true
                                )
                            }
                    }
                    isDefaultState = false
                }

                is ReloadPanelEvent -> {
                    resetPanel()
                }

                is MoveToUserLocation -> {
                    // With a zoom the camera moves through moveToIfNotGesture, and without one it
                    // falls back to moveToDefault. The click variant below uses
                    // moveToZoomAndCenter instead.
                    val zoom = effect.zoom
                    if (zoom != null) {
                        markersController?.controller?.moveToIfNotGesture(zoom, effect.coordinates)
                    } else {
                        markersController?.controller?.moveToDefault(effect.coordinates)
                    }
                }

                is MoveToUserLocationByClick -> {
                    val zoom = effect.zoom
                    if (zoom != null) {
                        markersController?.controller?.moveToZoomAndCenter(zoom, effect.coordinates)
                    } else {
                        markersController?.controller?.moveToDefault(effect.coordinates)
                    }
                }

                is ZoomOutEvent -> {
                    markersController?.controller?.zoomOut()
                }

                is ZoomInEvent -> {
                    markersController?.controller?.zoomIn()
                }

                is LayerActivationEvent -> {
                    // The polygon layer is active below zoom 17 and inactive from 17 up, e.g. 16.9
                    // keeps it on and 17.0 turns it off.
                    if (effect.zoom >= 17f) {
                        polygonLayer?.activate(false)
                    } else {
                        polygonLayer?.activate(true)
                    }
                }
            }
        }
    }

    /**
     * Caches mapView.map on first use. Returns null while no MapView exists, e.g. before
     * ShowMapEvent or after HideMapEvent.
     */
    private fun ensureMap(): Map? {
        if (map == null && mapView != null) {
            map = mapView?.map
        }
        return map
    }

    /**
     * Sets the map's focus rect to the area above a bottom overlay of 184 dp, and only once per
     * MapView because an existing rect returns early. Example: density 2.0 gives 368 px, so a
     * 1080×1920 view gets the rect (0,0)–(1080,1552). A view not yet laid out has height 0, giving
     * a non-positive height and no rect. The layout and size listeners call this again later.
     */
    fun updateFocusRect() {
        if (mapView?.focusRect != null) return
        val bottomOverlayHeight = (184f * deviceManager.density).toInt()
        if (bottomOverlayHeight == 0) return
        // рабочая верхняя граница (растёт от 0 вниз)
        val viewTop = 0
        val viewWidth = mapView?.width ?: 0
        // Высота доступной для карты зоны
        val availableMapHeight = (mapView?.height ?: 0) - bottomOverlayHeight
        val visibleRect = Rect()
        mapView?.getDrawingRect(visibleRect)
        // getDrawingRect includes the scroll offset, so a scrolled view fails this check and no
        // rect is set.
        if (availableMapHeight <= 0
            || !visibleRect.contains(0, 0, viewWidth, viewTop + availableMapHeight)
        ) return

        mapView?.focusRect = ScreenRect(
            ScreenPoint(0f, 0f),
            ScreenPoint(viewWidth.toFloat(), availableMapHeight.toFloat())
        )
    }

    /**
     * MapKit is started and both listeners are unsubscribed from any previous manager before a new
     * one replaces it. Continuous updates go to yandexLocationListener, and one single update goes
     * to locationUpdateListener.
     */
    private fun startLocation() {
        MapKitFactory.getInstance().onStart()
        locationManager?.unsubscribe(locationUpdateListener)
        locationManager?.unsubscribe(yandexLocationListener)
        locationManager = MapKitFactory.getInstance().createLocationManager()
        locationManager?.subscribeForLocationUpdates(
            0.0, 0L, 10.0,
            false, FilteringMode.OFF,
            yandexLocationListener
        )
        locationManager?.requestSingleUpdate(locationUpdateListener)

        // The user location layer is made only once per MapView. Listeners are added and the view
        // is started, and the focus rect is computed once the view is attached.
        mapView?.run {
            if (userLocationLayer == null) {
                userLocationLayer = MapKitFactory.getInstance()
                    .createUserLocationLayer(mapWindow)
            }

            addOnLayoutChangeListener(layoutChangeListener)
            addSizeChangedListener(mapSizeListener)
            onStart()
        }
        mapView?.runWhenAttached(action = {
            updateFocusRect()
        })
        markersController?.setVisible(true)
    }

    /**
     * Mirrors startLocation: the MapView is stopped before MapKit itself, both listeners are
     * unsubscribed, markers are hidden and the focus-rect listeners are removed.
     */
    private fun stopLocation() {
        mapView?.onStop()
        locationManager?.unsubscribe(locationUpdateListener)
        locationManager?.unsubscribe(yandexLocationListener)
        MapKitFactory.getInstance().onStop()
        markersController?.setVisible(false)
        mapView?.removeOnLayoutChangeListener(layoutChangeListener)
        mapView?.removeSizeChangedListener(mapSizeListener)
    }

    /**
     * The class name serves as the key under which this component is stored.
     */
    override fun getComponentKey(): String {
        return getClassName()
    }
}
