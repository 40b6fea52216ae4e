/*
 * Bundles unrelated helpers behind one class whose integer `variant` selects the behavior of
 * several interface methods. The variant decides which mapper or side-effect object `get()`
 * builds, which screen state `computePayload` turns into a list of UI effects, and which byte
 * `matchesMarker` accepts; most other overrides return their input or a constant. The companion
 * holds static utilities: tab-indicator bounds that `animateIndicator` blends between two tabs, a
 * GET connection opener, and APK scanning that lists APK paths, finds the ABIs holding a native
 * library and opens its zip entry. `computePayload` takes the previous state (null on the first
 * call) and the new one, emitting a full snapshot first and afterwards only the effects for fields
 * that changed.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

import androidx.work.WorkInfo
import androidx.work.WorkManager
import android.view.ViewGroup

import com.google.common.util.concurrent.ListenableFuture

import com.google.android.material.tabs.TabLayout

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashSet
import java.util.UUID
import java.util.regex.Pattern
import java.util.zip.ZipFile

import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.renew.BuildRenewMobileParamsSideEffect
import ru.galnelio.data.mapper.abonement.CostDataMapper
import ru.galnelio.data.mapper.abonement.DurationJsonToEntityMapper
import ru.galnelio.data.mapper.abonement.RemoteObjectToAbonementMapper
import ru.galnelio.data.mapper.account.AccountCommonToEntityMapper
import ru.galnelio.data.mapper.account.LegalEntityVehicleToVehicleMapper
import ru.galnelio.data.mapper.account.NotificationsJsonToNotificationsMapper
import ru.galnelio.data.mapper.account.NotificationsJsonToSettingsNotificationsMapper
import ru.galnelio.data.mapper.account.NotificationsToNotificationsJsonMapper
import ru.galnelio.data.mapper.account.UserJsonToUserMapper
import ru.galnelio.data.mapper.account.VehiclesJsonToVehiclesMapper
import ru.galnelio.data.mapper.auth.OAuth2DataJsonToOAuth2DataMapper
import ru.galnelio.data.mapper.bankcard.BankCardCommonToBankCardMapper
import ru.galnelio.data.mapper.bankcard.BankCardRealmToEntityMapper
import ru.galnelio.data.mapper.category.CategoryCheckedToCategoryMapper
import ru.galnelio.data.mapper.category.CategoryCommonToCategoryMapper
import ru.galnelio.data.mapper.category.CategoryRealmToEntityMapper
import ru.galnelio.data.mapper.common.GeoJsonObjectMapper
import ru.galnelio.data.mapper.common.IntegerObjectMapper
import ru.galnelio.data.mapper.comparking.ComParkingJsonToComParkingEntityMapper
import ru.galnelio.data.mapper.comparking.ComparkingPaymentResponseJsonToComparkingPaymentResponseEntityMapper
import ru.galnelio.data.mapper.comparking.CostJsonToCostEntityMapper
import ru.galnelio.data.mapper.comparking.TransactionStateJsonToTransactionStateEntityMapper
import ru.galnelio.data.mapper.comparkingpayment.ComParkingPaymentCommonToEntityMapper
import ru.galnelio.data.mapper.comparkingpayment.ComParkingPaymentRealmToEntityMapper
import ru.galnelio.data.mapper.config.BankCardsBindProvidersJsonMapper
import ru.galnelio.data.mapper.config.ConfigMapper
import ru.galnelio.data.mapper.config.ExtendedConfigToConfigMapper
import ru.galnelio.data.mapper.config.FeaturesJsonMapper
import ru.galnelio.data.mapper.config.MapOccupancyColorsStrategyJsonMapper
import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * `variant` is read on every call rather than cached, so changing this public field at runtime
 * switches the behavior of `get`, `computePayload` and `matchesMarker` immediately. With the
 * default of 11, `get` builds `OAuth2DataJsonToOAuth2DataMapper` and `computePayload` uses the
 * `MapLiteState` branch.
 */
class MultiStateHelper(
    @JvmField var variant: Int = 11,
) : Factory, ByteEncryptor, NumberFormatter, RegionSpec, FlagSpec, TextNormalizer,
    ZeroSpec, MarkerMatcher, EffectsCalculator {

    // The second argument is not used; any variant other than 1 becomes 0.
    constructor(variant: Int, ignored: Int) : this(if (variant == 1) 1 else 0)

    /**
     * The static helpers need no instance and do not read `variant`.
     */
    companion object {
        // Returns the rectangle the tab indicator should cover under `tab`, in the coordinates of
        // the tab's parent. When the indicator is not full width, it shrinks the box to the tab's
        // content and centers it on the tab.
        @JvmStatic
        fun computeTabBounds(layout: TabLayout, tab: View?): RectF {
            // A missing tab yields an empty rectangle at 0,0, so an animation from or to it starts
            // or ends at the origin.
            tab ?: return RectF()
            // Full-width indicators, and any view that is not a material TabView, use the tab's
            // own layout box unchanged.
            return if (layout.isTabIndicatorFullWidth || tab !is TabLayout.TabView) {
                RectF(tab.left.toFloat(), tab.top.toFloat(), tab.right.toFloat(), tab.bottom.toFloat())
            } else {
                // Child positions are relative to the tab, so only the extents are used here; the
                // tab's own center places the box in parent coordinates.
                val contentWidth = contentExtent(tab, true)
                val contentHeight = contentExtent(tab, false)
                // Content narrower than this minimum is widened to it. If the minimum is 48 px and
                // the text spans 40 px, the box is 48 px wide.
                val minWidth = DimensionUtils.dpToPx(24, tab.context).toInt()
                val width = if (contentWidth < minWidth) minWidth else contentWidth
                // Integer division can drop half a pixel. For a tab spanning 100..300, centerX is
                // 200; with width 48 and halfWidth 24, the box runs from 176 to 224.
                val centerX = (tab.left + tab.right) / 2
                val centerY = (tab.top + tab.bottom) / 2
                val halfWidth = width / 2
                // Top and bottom each lose their own fraction under integer division, so an odd
                // contentHeight of 31 around centerY 50 gives 35..65, one pixel short.
                val top = centerY - contentHeight / 2
                val bottom = contentHeight / 2 + centerY
                RectF(
                    (centerX - halfWidth).toFloat(),
                    top.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    bottom.toFloat()
                )
            }
        }

        // The span of the tab's visible children (text, icon, custom view) along one axis, as the
        // material TabView measures its content.
        private fun contentExtent(tab: ViewGroup, horizontal: Boolean): Int {
            // `-1` marks an edge as not yet set. If no child is visible, both stay -1 and the
            // extent is 0, which the caller then raises to the minimum width.
            var start = -1
            var end = -1
            for (i in 0 until tab.childCount) {
                val child = tab.getChildAt(i)
                // Gone and invisible children do not count, so a tab showing only text is measured
                // by the text alone.
                if (child.visibility != View.VISIBLE) continue
                val a = if (horizontal) child.left else child.top
                val b = if (horizontal) child.right else child.bottom
                // The result is the union of the children's spans. Children at 10..30 and 25..60
                // give start 10, end 60, extent 50.
                if (start == -1 || a < start) start = a
                if (end == -1 || b > end) end = b
            }
            return end - start
        }

        // A malformed URL or a failed connect surfaces here as an IOException. A URL whose
        // connection is not an HttpURLConnection fails the cast with a ClassCastException.
        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(urlString: String): HttpResponseWrapper {
            val connection = URL(urlString).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Connecting before wrapping means the wrapper always receives a live connection;
            // reading a response is left to the wrapper.
            connection.connect()
            return HttpResponseWrapper(connection)
        }

        // Searches the base and split APKs, in `getApkPaths` order, for
        // `lib/<abi>/<libNameWithVersion>`. It tries ABIs in the caller's order and returns a
        // handler on the first hit, or null when no APK holds the library.
        @JvmStatic
        fun findNativeLibrary(
            context: Context, abis: Array<String>, libNameWithVersion: String, logger: NativeLibLogger
        ): FontRequestHandler? {
            // Each APK is opened and searched separately, so a library in a later split is still
            // found after earlier APKs fail to open or lack it.
            for (apkPath in getApkPaths(context)) {
                var zipFile: ZipFile? = null
                var attempt = 0
                // up to five attempts to open the APK
                while (attempt++ < 5) {
                    try {
                        // Mode 1 is `ZipFile.OPEN_READ`. A successful open leaves the loop with
                        // `zipFile` set; five IOExceptions leave it null, and this APK is skipped.
                        zipFile = ZipFile(File(apkPath), 1)
                        break
                    } catch (e: IOException) {
                    }
                }
                if (zipFile != null) {
                    for (j in 0..4) {
                        for (abi in abis) {
                            // With '/' as the separator, the ABI `arm64-v8a` and the name
                            // `libfoo.so` give the entry path `lib/arm64-v8a/libfoo.so`.
                            val entryPath = "lib" + File.separatorChar + abi + File.separatorChar + libNameWithVersion
                            logger.log("Looking for %s in APK %s...", *arrayOf<Any>(entryPath, apkPath))
                            val entry = zipFile.getEntry(entryPath)
                            if (entry != null) {
                                // The open ZipFile passes to the returned handler and is not
                                // closed here, so the entry stays readable; closing it falls to
                                // the handler's owner.
                                return FontRequestHandler(zipFile, entry, 5)
                            }
                        }
                    }
                    // Reached only when no ABI matched in this APK. The file is closed before
                    // moving on, and a failing close is ignored.
                    try {
                        zipFile.close()
                    } catch (e2: IOException) {
                    }
                }
            }
            return null
        }

        // Lists every ABI directory that holds `libNameWithVersion` in any APK of the app. APKs
        // that fail to open are skipped silently.
        @JvmStatic
        fun findLibraryAbis(context: Context, libNameWithVersion: String): Array<String> {
            // The group captures one path segment between `lib/` and the library name. For
            // `lib/x86_64/libfoo.so` it captures `x86_64`, while `lib/a/b/libfoo.so` does not
            // match. The name is inserted without quoting, so its dots match any character.
            val pattern = Pattern.compile(
                "lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" +
                        File.separatorChar + libNameWithVersion
            )
            // A set, so an ABI present in several splits is reported once. The returned array
            // follows HashSet iteration order, not APK or entry order.
            val result = HashSet<String>()
            for (apkPath in getApkPaths(context)) {
                val zipFile: ZipFile = try {
                    ZipFile(File(apkPath), 1)
                } catch (ignored: IOException) {
                    continue
                }
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val matcher = pattern.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        // `matches()` succeeded and the group is not optional, so it always
                        // captured text, possibly empty.
                        result.add(matcher.group(1)!!)
                    }
                }
            }
            return result.toTypedArray()
        }

        // Turns a bare library name into its file name. `foo` becomes `libfoo.so` through
        // `System.mapLibraryName` on Android, while `libfoo.so` is returned as is.
        @JvmStatic
        fun toSoFileName(libName: String): String {
            // Both the prefix and the suffix must be present to skip mapping; `libfoo` alone is
            // mapped again to `liblibfoo.so`.
            return if (libName.startsWith("lib") && libName.endsWith(".so")) libName else System.mapLibraryName(libName)
        }

        // Returns the base APK first, followed by any split APKs in the order ApplicationInfo
        // lists them. The callers above search in this order.
        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val ai = context.applicationInfo
            val splitSourceDirs = ai.splitSourceDirs
            // A null or empty split list leaves a one-element array with only the base APK.
            return if (splitSourceDirs == null || splitSourceDirs.isEmpty()) {
                arrayOf(ai.sourceDir)
            } else {
                // The placeholder strings are all overwritten: index 0 by the base path, and
                // indices 1..n by the copied split paths.
                val result = Array(splitSourceDirs.size + 1) { "" }
                result[0] = ai.sourceDir
                System.arraycopy(splitSourceDirs, 0, result, 1, splitSourceDirs.size)
                result
            }
        }

        // Closes a resource while ignoring IOException, for cleanup paths where a close failure
        // must not hide an earlier result. Runtime exceptions from `close` still propagate.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable == null) return
            try {
                closeable.close()
            } catch (ignored: IOException) {
            }
        }

        // Reads four bytes as a big-endian int, from index `pos + 1` (most significant) through
        // `pos + 4` (least significant). The bytes 01 02 03 04 there give 0x01020304. The array
        // must have at least `pos + 5` elements, or indexing throws.
        @JvmStatic
        fun readIntBigEndian(pos: Int, data: ByteArray): Int {
            // The lower three bytes are masked to 0..255 so their sign does not spread. The top
            // byte needs no mask, because shifting it left by 24 pushes the sign-extension bits
            // out of the int.
            return (data[pos + 4].toInt() and 0xFF) +
                    ((data[pos + 3].toInt() and 0xFF) shl 8) +
                    ((data[pos + 2].toInt() and 0xFF) shl 16) +
                    ((data[pos + 1].toInt() shl 24))
        }
    }

    /**
     * Each call builds a new instance chosen by `variant`. Values 0..28 map to the listed classes;
     * any other value, including negatives, gets `MapOccupancyColorsStrategyJsonMapper`.
     */
    override fun get(): Any? = when (variant) {
        0 -> BuildRenewMobileParamsSideEffect()
        1 -> CostDataMapper()
        2 -> DurationJsonToEntityMapper()
        3 -> RemoteObjectToAbonementMapper()
        4 -> AccountCommonToEntityMapper()
        5 -> LegalEntityVehicleToVehicleMapper()
        6 -> NotificationsJsonToNotificationsMapper()
        7 -> NotificationsJsonToSettingsNotificationsMapper()
        8 -> NotificationsToNotificationsJsonMapper()
        9 -> UserJsonToUserMapper()
        10 -> VehiclesJsonToVehiclesMapper()
        11 -> OAuth2DataJsonToOAuth2DataMapper()
        12 -> BankCardCommonToBankCardMapper()
        13 -> BankCardRealmToEntityMapper()
        14 -> CategoryCheckedToCategoryMapper()
        15 -> CategoryCommonToCategoryMapper()
        16 -> CategoryRealmToEntityMapper()
        17 -> GeoJsonObjectMapper()
        18 -> IntegerObjectMapper()
        19 -> ComParkingJsonToComParkingEntityMapper()
        20 -> ComparkingPaymentResponseJsonToComparkingPaymentResponseEntityMapper()
        21 -> CostJsonToCostEntityMapper()
        22 -> TransactionStateJsonToTransactionStateEntityMapper()
        23 -> ComParkingPaymentCommonToEntityMapper()
        24 -> ComParkingPaymentRealmToEntityMapper()
        25 -> BankCardsBindProvidersJsonMapper()
        26 -> ConfigMapper()
        27 -> ExtendedConfigToConfigMapper()
        28 -> FeaturesJsonMapper()
        else -> MapOccupancyColorsStrategyJsonMapper()
    }

    /**
     * Returns a future that completes once WorkManager has looked up the request with this id. The
     * lookup itself runs off the caller's thread.
     */
    fun getWorkInfoById(context: Context, id: UUID): ListenableFuture<WorkInfo> {
        // The work info of one request, read through the process's WorkManager.
        val manager = WorkManager.getInstance(context)
        return manager.getWorkInfoById(id)
    }

    /**
     * Lifts values below 1000 into the thousands before turning them into text with an empty
     * prefix. For example, 5 becomes "1005", 999 becomes "1999", and 1000 or more stays as is.
     */
    override fun formatCode(value: Int): String {
        val v = if (value < 1000) value + 1000 else value
        return ValueHelpers.concatWithInt("", v)
    }

    /**
     * Diffs two screen states into an ordered list of effects for the UI to apply. `variant` picks
     * the state type: 0, 1, 2 and 3 each have their own branch, and every other value uses the
     * `MapLiteState` branch. `oldState` may be null, which means the first render, but `newState`
     * must be non-null and of the matching type, or the cast throws.
     */
    override fun computePayload(oldState: Any?, newState: Any?): ArrayList<Any> {
        return when (variant) {
            // Variant 0 emits loading or content, then any error, then the items.
            0 -> {
                val oldS = oldState as ScreenState4?
                val newS = newState as ScreenState4
                val result = ArrayList<Any>()
                val loadingOn = ShowLoadingEvent
                val loadingOff = ShowContentEvent
                // With no previous state, the loading flag is always reported, so the view starts
                // from a known mode. Error and items are added only when present.
                if (oldS == null) {
                    result.add(if (newS.isLoading) loadingOn else loadingOff)
                    val error = newS.error
                    if (error != null) result.add(ErrorEvent2(error))
                    val items = newS.items
                    if (items.isNotEmpty()) result.add(ItemsHolder(items))
                } else {
                    // Loading effects fire only on an edge. false→true emits `loadingOn`,
                    // true→false emits `loadingOff`, and an unchanged flag emits nothing.
                    val isLoading = newS.isLoading
                    val wasLoading = oldS.isLoading
                    when {
                        isLoading && isLoading != wasLoading -> result.add(loadingOn)
                        !isLoading && isLoading != wasLoading -> result.add(loadingOff)
                    }
                    val error = newS.error
                    // Errors and items are compared with `equals`, so re-sending an equal error or
                    // list adds no effect. A change to an empty list is never reported.
                    if (error != null && error != oldS.error) result.add(ErrorEvent2(error))
                    val items = newS.items
                    if (items.isNotEmpty() && items != oldS.items) result.add(ItemsHolder(items))
                }
                result
            }
            // Variant 1 covers loading, the button, error, the email text and the confirmed-email
            // label, in that order in both branches.
            1 -> {
                val oldS = oldState as EmailChangeState?
                val newS = newState as EmailChangeState
                val result = ArrayList<Any>()
                val showConfirmed = EmailChangeEffect.ShowConfirmedEmail
                val hideConfirmed = EmailChangeEffect.HideConfirmedEmail
                val enableEmailBtn = EmailChangeEffect.EnableButton
                val showEmailProgress = EmailChangeEffect.ShowLoading
                val hideEmailProgress = EmailChangeEffect.ShowContent
                // The first render reports loading and the label state in both directions, but the
                // button only when it is enabled. A disabled button is left to the view's default.
                if (oldS == null) {
                    result.add(if (newS.isLoading) showEmailProgress else hideEmailProgress)
                    if (newS.isBtnEnable) result.add(enableEmailBtn)
                    val error = newS.error
                    if (error != null) result.add(EmailChangeEffect.Error(error))
                    val email = newS.email
                    if (email.isNotEmpty()) result.add(EmailChangeEffect.ShowEmailText(email))
                    // On later calls the label, like the loading flag and the button, is reported
                    // only when it flips. Flipping to false emits `hideConfirmed`, and flipping to
                    // true emits `showConfirmed`.
                    result.add(if (newS.needShowConfirmedEmailLabel) showConfirmed else hideConfirmed)
                } else {
                    val isLoading = newS.isLoading
                    val wasLoading = oldS.isLoading
                    when {
                        isLoading && isLoading != wasLoading -> result.add(showEmailProgress)
                        !isLoading && isLoading != wasLoading -> result.add(hideEmailProgress)
                    }
                    val btnEnable = newS.isBtnEnable
                    val wasBtnEnable = oldS.isBtnEnable
                    // The button flips map to two effects. Enabling emits `enableEmailBtn`, and
                    // disabling emits `DisableButton`, which only this diff branch produces.
                    when {
                        btnEnable && btnEnable != wasBtnEnable -> result.add(enableEmailBtn)
                        !btnEnable && btnEnable != wasBtnEnable -> result.add(EmailChangeEffect.DisableButton)
                    }
                    val error = newS.error
                    if (error != null && error != oldS.error) result.add(EmailChangeEffect.Error(error))
                    val email = newS.email
                    if (email.isNotEmpty() && email != oldS.email) result.add(EmailChangeEffect.ShowEmailText(email))
                    val show = newS.needShowConfirmedEmailLabel
                    val wasShow = oldS.needShowConfirmedEmailLabel
                    when {
                        show && show != wasShow -> result.add(showConfirmed)
                        !show && show != wasShow -> result.add(hideConfirmed)
                    }
                }
                result
            }
            // Variant 2 covers the full-name edit form: progress, the save button, an error, four
            // field errors and three name values.
            2 -> {
                val oldS = oldState as EditFullNameState?
                val newS = newState as EditFullNameState
                val result = ArrayList<Any>()
                val saveEnabled = ButtonEnabledItem
                val saveDisabled = ButtonDisabledItem
                val showProgress = ProgressVisibleItem
                val hideProgress = ProgressHiddenItem
                if (oldS == null) {
                    result.add(if (newS.isLoading) showProgress else hideProgress)
                    // Save is enabled only when the state allows it and `hasChangedFields()`
                    // returns true. Either condition alone gives `saveDisabled`.
                    result.add(if (newS.isSaveEnabled && newS.hasChangedFields()) saveEnabled else saveDisabled)
                    val error = newS.error
                    if (error != null) result.add(ErrorResult5(error))
                    val msg = newS.fullNameError
                    if (msg.isNotEmpty()) result.add(MessageException(msg))
                    val hint = newS.lastNameError
                    if (hint.isNotEmpty()) result.add(LastNameError(hint))
                    val subtitle = newS.firstNameError
                    if (subtitle.isNotEmpty()) result.add(FirstNameError(subtitle))
                    val caption = newS.middleNameError
                    if (caption.isNotEmpty()) result.add(MiddleNameError(caption))
                    val firstName = newS.firstName
                    if (firstName.isNotEmpty()) result.add(GreetingItem(firstName))
                    val lastName = newS.lastName
                    if (lastName.isNotEmpty()) result.add(LastNameItem(lastName))
                    val middle = newS.middleName
                    if (middle.isNotEmpty()) result.add(MiddleNameItem(middle))
                } else {
                    val isLoading = newS.isLoading
                    val wasLoading = oldS.isLoading
                    when {
                        isLoading && isLoading != wasLoading -> result.add(showProgress)
                        !isLoading && isLoading != wasLoading -> result.add(hideProgress)
                    }
                    // Unlike the other fields, the save-button state is added on every call, even
                    // when it did not change.
                    result.add(if (newS.isSaveEnabled && newS.hasChangedFields()) saveEnabled else saveDisabled)
                    val error = newS.error
                    if (error != null) result.add(ErrorResult5(error))
                    val msg = newS.fullNameError
                    // Each field error and name is re-emitted only when it is non-empty and
                    // differs from the old value. Clearing a field to "" therefore produces no
                    // effect.
                    if (msg.isNotEmpty() && msg != oldS.fullNameError) result.add(MessageException(msg))
                    val hint = newS.lastNameError
                    if (hint.isNotEmpty() && hint != oldS.lastNameError) result.add(LastNameError(hint))
                    val subtitle = newS.firstNameError
                    if (subtitle.isNotEmpty() && subtitle != oldS.firstNameError) result.add(FirstNameError(subtitle))
                    val caption = newS.middleNameError
                    if (caption.isNotEmpty() && caption != oldS.middleNameError) result.add(MiddleNameError(caption))
                    val firstName = newS.firstName
                    if (firstName.isNotEmpty() && firstName != oldS.firstName) result.add(GreetingItem(firstName))
                    val lastName = newS.lastName
                    if (lastName.isNotEmpty() && lastName != oldS.lastName) result.add(LastNameItem(lastName))
                    val middle = newS.middleName
                    if (middle.isNotEmpty() && middle != oldS.middleName) result.add(MiddleNameItem(middle))
                }
                result
            }
            // Variant 3 is the full map screen. Its effect order matters, because the view applies
            // visibility, tile refresh, layers, camera moves, markers, selection and zoom layers
            // in list order.
            3 -> {
                val oldS = oldState as MapState?
                val newS = newState as MapState
                val list = ArrayList<Any>()
                val clearSelectedMarker = Effect.ClearMapSelect
                val markersLoaded = Effect.AddLayers
                val refreshTiles = Effect.InvalidateLayers
                val showMap = Effect.ShowMap
                val hideMap = Effect.HideMap

                // The first render replays the whole map: visibility, tiles, layers, the centre
                // camera move, marker rendering, selection and a possible city move.
                if (oldS == null) {
                    if (newS.mapEnabled) list.add(showMap) else list.add(hideMap)
                    // Tiles refresh when objects have just loaded or a refresh is pending. Layers
                    // are added only if the map is also enabled.
                    if (newS.mapObjectsHasLoadedNow || newS.needRefreshTiles) list.add(refreshTiles)
                    if (newS.mapEnabled && newS.mapObjectsLoaded) list.add(markersLoaded)
                    if (newS.mapEnabled) {
                        newS.mapCoordinatesCenter?.let { coords ->
                            list.add(Effect.MoveToLocation(coords, newS.zoom))
                        }
                    }
                    // Markers render only once a visible region with a zoom is known, and they are
                    // tagged with the selected object's id, if any, so that marker can be drawn as
                    // selected.
                    val selected = newS.selectedMapObject
                    val region = newS.currentVisibleRegionWithZoom
                    if (region != null) {
                        val id = (if (selected != null) selected.selectedMapObjectId else null)
                        val zoom = region.zoom
                        list.add(Effect.RenderMapItems(newS.mapItems, id, zoom))
                    }
                    // One of the two selection effects is always emitted, so a fresh view never
                    // keeps a stale selection.
                    if (selected != null) {
                        list.add(Effect.SelectMarkerByEntityId(selected.selectedMapObjectId))
                    } else {
                        list.add(clearSelectedMarker)
                    }
                    // The move to the city needs both the city and a known region, whose zoom it
                    // reuses.
                    if (newS.isNeedMoveToLastCoordinates) {
                        newS.mapCoordinatesCity?.let { city ->
                            if (region != null) list.add(Effect.MoveToStartLocation(city, region.zoom))
                        }
                    }
                } else {
                    // Visibility is re-sent only when `mapEnabled` changes.
                    if (newS.mapEnabled != oldS.mapEnabled) {
                        if (newS.mapEnabled) list.add(showMap) else list.add(hideMap)
                    }
                    // A pending refresh fires once, on its false→true edge. A fresh load refreshes
                    // on every call where `mapObjectsHasLoadedNow` is true, whatever the refresh
                    // flag is doing.
                    if (!newS.mapObjectsHasLoadedNow && newS.needRefreshTiles && newS.needRefreshTiles != oldS.needRefreshTiles) {
                        list.add(refreshTiles)
                    } else if (newS.mapObjectsHasLoadedNow) list.add(refreshTiles)
                    // Layers are added when both flags are true and at least one of them just
                    // became true. If both were already true, nothing is added.
                    if (newS.mapEnabled && newS.mapObjectsLoaded && (oldS.mapEnabled != newS.mapEnabled || oldS.mapObjectsLoaded != newS.mapObjectsLoaded)) {
                        list.add(markersLoaded)
                    }
                    val newRegion = newS.mapCoordinatesCity
                    val currentRegion = newS.currentVisibleRegionWithZoom
                    // A new city moves the camera only if a region, and so a zoom, is known. An
                    // equal city does not move it again.
                    if (newRegion != null && newRegion != oldS.mapCoordinatesCity && currentRegion != null) {
                        list.add(Effect.MoveToStartLocation(newRegion, currentRegion.zoom))
                    }
                    val coords = newS.mapCoordinatesCenter
                    // A request to move to the user fires on its false→true edge, and only when
                    // location is known to be available; `== true` treats null as unavailable. A
                    // click-triggered request uses the zoom-and-centre effect.
                    if (newS.needMoveUserLocation && newS.needMoveUserLocation != oldS.needMoveUserLocation) {
                        if (newS.isMapLocationAvailable == true) {
                            if (newS.isClickLocation) {
                                list.add(Effect.MoveToZoomAndCenter(coords, currentRegion?.zoom))
                            } else {
                                list.add(Effect.MoveToCoordinates(coords, currentRegion?.zoom))
                            }
                        }
                    }
                    // The centre is compared by reference, so a new but equal coordinates object
                    // still moves the camera.
                    if (newS.mapEnabled && coords != null && coords !== oldS.mapCoordinatesCenter) {
                        list.add(Effect.MoveToLocation(coords, newS.zoom))
                    }
                    // Button zoom emits ZoomIn or ZoomOut by comparing the old and new zoom. Equal
                    // zooms, or a missing region on either side, emit nothing.
                    if (newS.changeZoomByButton && currentRegion != null && oldS.currentVisibleRegionWithZoom != null) {
                        when {
                            currentRegion.zoom > oldS.currentVisibleRegionWithZoom.zoom -> list.add(Effect.ZoomIn)
                            currentRegion.zoom < oldS.currentVisibleRegionWithZoom.zoom -> list.add(Effect.ZoomOut)
                        }
                    }
                    // A new intersecting item zooms to its latitude and longitude at the current
                    // zoom. An item equal to the old one is ignored.
                    newS.intersectMapItem?.let { item ->
                        if (item != oldS.intersectMapItem && currentRegion != null) {
                            list.add(Effect.ZoomToLocation(MapCoordinates(item.latitude, item.longitude), currentRegion.zoom))
                        }
                    }
                    val mapObject = newS.selectedMapObject
                    // Markers re-render when the item list changes or the zoom differs. A null old
                    // region counts as a changed zoom, so the first known region always renders.
                    if (currentRegion != null &&
                        (oldS.mapItems != newS.mapItems || oldS.currentVisibleRegionWithZoom?.zoom != currentRegion.zoom)
                    ) {
                        val id = mapObject?.selectedMapObjectId
                        list.add(Effect.RenderMapItems(newS.mapItems, id, currentRegion.zoom))
                    }
                    // A changed selection selects the new marker. Going from a selection to none
                    // clears it, and none to none emits nothing.
                    mapObject?.let { m -> if (m != oldS.selectedMapObject) list.add(Effect.SelectMarkerByEntityId(m.selectedMapObjectId)) }
                    if (mapObject == null && oldS.selectedMapObject != null) list.add(clearSelectedMarker)
                    // Zoom layers update only between two known regions with different zooms.
                    // Unlike the ZoomIn and ZoomOut check, this one does not need
                    // `changeZoomByButton`.
                    if (currentRegion != null && oldS.currentVisibleRegionWithZoom != null &&
                        currentRegion.zoom != oldS.currentVisibleRegionWithZoom.zoom
                    ) {
                        list.add(Effect.UpdateZoomLayers(currentRegion.zoom))
                    }
                    // Toggling the handicapped filter, changing the search type or changing the
                    // logo padding each adds one layer or map refresh, emitted last.
                    if (newS.isHandicappedFilterEnabled != oldS.isHandicappedFilterEnabled) {
                        list.add(Effect.RestartLayers)
                    }
                    if (newS.searchObjectType != oldS.searchObjectType) list.add(Effect.UpdateLayersUI)
                    if (newS.paddingLogoMap != oldS.paddingLogoMap) list.add(Effect.RefreshMap)
                }
                list
            }
            else -> {
                // Used for every variant other than 0..3, including the default 11. It mirrors the
                // map branch with its own event types, but it has no pending-refresh flag, no
                // filter, search type or padding checks, and its city move takes the zoom first.
                val oldS = oldState as MapLiteState?
                val newS = newState as MapLiteState
                val list = ArrayList<Any>()
                val clearSelectedMarker = ReloadPanelEvent
                val markersLoaded = PolygonMapItem
                val refreshTiles = ClearCacheEvent
                val showMap = ShowMapEvent
                val hideMap = HideMapEvent

                if (oldS == null) {
                    if (newS.mapEnabled) list.add(showMap) else list.add(hideMap)
                    // Here only `mapObjectsHasLoadedNow` triggers a tile refresh, on the first
                    // render and on every later call where it is true.
                    if (newS.mapObjectsHasLoadedNow) list.add(refreshTiles)
                    if (newS.mapEnabled && newS.mapObjectsLoaded) list.add(markersLoaded)
                    if (newS.mapEnabled) {
                        newS.mapCoordinatesCenter?.let { coords ->
                            list.add(MoveToCoordinate(coords, newS.zoom))
                        }
                    }
                    val selected = newS.selectedMapObject
                    val region = newS.currentVisibleRegionWithZoom
                    if (region != null) {
                        val id = selected?.selectedMapObjectId
                        list.add(MarkersUpdateEvent(newS.mapItems, id, region.zoom))
                    }
                    // With no selection, the elvis adds `clearSelectedMarker`. The let block
                    // returns the list's add result, which is true, so the elvis branch never runs
                    // after a successful select.
                    selected?.let { list.add(ParkingSelectedEvent(it.selectedMapObjectId)) }
                        ?: list.add(clearSelectedMarker)
                    if (newS.isNeedMoveToLastCoordinates) {
                        newS.mapCoordinatesCity?.let { city ->
                            if (region != null) list.add(MoveToCenteredCity(region.zoom, city))
                        }
                    }
                } else {
                    // The rules below match variant 3 step for step: visibility flip, layers on a
                    // rising flag, city and user moves, reference-compared centre, button zoom,
                    // intersect zoom, re-render, selection and zoom layers.
                    if (newS.mapEnabled != oldS.mapEnabled) {
                        if (newS.mapEnabled) list.add(showMap) else list.add(hideMap)
                    }
                    if (newS.mapObjectsHasLoadedNow) list.add(refreshTiles)
                    if (newS.mapEnabled && newS.mapObjectsLoaded &&
                        (oldS.mapEnabled != newS.mapEnabled || oldS.mapObjectsLoaded != newS.mapObjectsLoaded)) {
                        list.add(markersLoaded)
                    }
                    val newRegion = newS.mapCoordinatesCity
                    val currentRegion = newS.currentVisibleRegionWithZoom
                    if (newRegion != null && newRegion != oldS.mapCoordinatesCity && currentRegion != null) {
                        list.add(MoveToCenteredCity(currentRegion.zoom, newRegion))
                    }
                    val coords = newS.mapCoordinatesCenter
                    // The user-location move fires on the false→true edge of
                    // `needMoveUserLocation`, and only when `isMapLocationAvailable` is true, not
                    // null. If `coords` is null, the event carries null.
                    if (newS.needMoveUserLocation && newS.needMoveUserLocation != oldS.needMoveUserLocation) {
                        if (newS.isMapLocationAvailable == true) {
                            if (newS.isClickLocation) {
                                list.add(MoveToUserLocationByClick(coords, currentRegion?.zoom))
                            } else {
                                list.add(MoveToUserLocation(coords, currentRegion?.zoom))
                            }
                        }
                    }
                    if (newS.mapEnabled && coords != null && coords !== oldS.mapCoordinatesCenter) {
                        list.add(MoveToCoordinate(coords, newS.zoom))
                    }
                    // Button zoom compares old and new zoom. Equal zooms emit no event.
                    if (newS.changeZoomByButton && currentRegion != null && oldS.currentVisibleRegionWithZoom != null) {
                        when {
                            currentRegion.zoom > oldS.currentVisibleRegionWithZoom.zoom -> list.add(ZoomInEvent.INSTANCE)
                            currentRegion.zoom < oldS.currentVisibleRegionWithZoom.zoom -> list.add(ZoomOutEvent)
                        }
                    }
                    newS.intersectMapItem?.let { item ->
                        if (item != oldS.intersectMapItem && currentRegion != null) {
                            list.add(IntersectMapItemCoordinate(currentRegion.zoom, MapCoordinates(item.latitude, item.longitude)))
                        }
                    }
                    val mapObject = newS.selectedMapObject
                    if (currentRegion != null &&
                        (oldS.mapItems != newS.mapItems || oldS.currentVisibleRegionWithZoom?.zoom != currentRegion.zoom)
                    ) {
                        val id = mapObject?.selectedMapObjectId
                        list.add(MarkersUpdateEvent(newS.mapItems, id, currentRegion.zoom))
                    }
                    // A new or changed selection emits `ParkingSelectedEvent`. Losing the
                    // selection emits `clearSelectedMarker` once.
                    if (mapObject != null && mapObject != oldS.selectedMapObject) {
                        list.add(ParkingSelectedEvent(mapObject.selectedMapObjectId))
                    }
                    if (mapObject == null && oldS.selectedMapObject != null) list.add(clearSelectedMarker)
                    // A zoom change between two known regions activates layers for the new zoom.
                    if (currentRegion != null && oldS.currentVisibleRegionWithZoom != null &&
                        currentRegion.zoom != oldS.currentVisibleRegionWithZoom.zoom
                    ) {
                        list.add(LayerActivationEvent(currentRegion.zoom))
                    }
                }
                list
            }
        }
    }

    /**
     * Moves the indicator drawable between two tabs as `frac` progresses. It blends the left and
     * right edges of both tabs' bounds with `LerpUtils.lerp`, so the width changes along the way
     * when the tabs differ in size.
     */
    fun animateIndicator(layout: TabLayout, startTab: View?, endTab: View?, frac: Float, target: Drawable) {
        val startB = computeTabBounds(layout, startTab)
        val endB = computeTabBounds(layout, endTab)
        // Only the horizontal edges change; top and bottom keep the drawable's current values.
        // Float bounds are truncated to ints before blending.
        target.setBounds(LerpUtils.lerp(frac, startB.left.toInt(), endB.left.toInt()),
            target.bounds.top,
            LerpUtils.lerp(frac, startB.right.toInt(), endB.right.toInt()),
            target.bounds.bottom)
    }

    /**
     * Each variant returns the string unchanged.
     */
    override fun passThrough(value: String): String {
        return when (variant) {
            else -> value
        }
    }

    /**
     * Whatever the variant, the result is null. Input that is not a ByteArray, including null,
     * still fails the cast first.
     */
    override fun apply(input: Any?): Any? {
        val bytes = input as ByteArray
        return when (variant) {
            else -> null
        }
    }

    /**
     * Each call throws, so callers of this interface method must not reach it on this class.
     */
    override fun isFlagged(btn: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Returns the same array object, not a copy, for every variant.
     */
    override fun copyBytes(bytes: ByteArray): ByteArray {
        return when (variant) {
            else -> bytes
        }
    }

    /**
     * No value, not even 0.0f, counts as zero here.
     */
    override fun isZero(value: Float): Boolean {
        return false
    }

    /**
     * Returns the very input array, with no transformation or copy.
     */
    override fun encrypt(input: ByteArray): ByteArray = input

    /**
     * Pads single digits with a leading zero: 7 becomes "07" and 12 stays "12".
     */
    override fun padTwoDigits(count: Int): String {
        return if (count < 10) "0$count" else count.toString()
    }

    /**
     * A scale of 1 and, below, an offset of 0 leave any value they are applied to unchanged.
     */
    override fun getUnitScale(): Float = 1.0f

    override fun normalizeText(text: String): String = text

    override fun getZeroOffset(): Float = 0.0f

    /**
     * Always reports empty, whatever the instance's state.
     */
    override fun isEmpty(): Boolean = true

    /**
     * Same padding as `padTwoDigits`: 3 becomes "03".
     */
    override fun padTwoDigitsSuffix(count: Int): String {
        return if (count < 10) "0$count" else count.toString()
    }

    /**
     * Each variant from 23 to 28 accepts exactly one signed byte, and every other variant,
     * including the default 11, accepts only -3.
     */
    override fun matchesMarker(other: Byte): Boolean {
        return when (variant) {
            // The constants are compared as signed bytes, so -7 matches only the byte value -7.
            23 -> other == (-7).toByte()
            24 -> other == (-12).toByte()
            25 -> other == (-8).toByte()
            26 -> other == (-10).toByte()
            27 -> other == (-5).toByte()
            28 -> other == (-6).toByte()
            else -> other == (-3).toByte()
        }
    }
}
