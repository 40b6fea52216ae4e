/*
 * Top-level helpers compiled into the multifile Java class ParkingUtilsKt. They cover parsing of
 * underscore-separated push ids, distances from the user to a parking's point, line or polygon,
 * and the free and total spaces label. They also cover vehicle and payment labels, JSON, HTML and
 * search-highlight text, view pause, resume and animation helpers, and RxJava scheduler wrappers.
 * Distances flow from distanceToParkingMeters into distanceToLineMeters into distanceMeters, all
 * on raw degrees scaled to metres. The fade animators are only built here and still need a start,
 * for example through playAnimatorsTogether. The top-level tables and flags are created once when
 * the class loads and are shared by every caller.
 */
@file:JvmName("ParkingUtilsKt")
@file:JvmMultifileClass

package unnamed

// Part of the Java class ParkingUtilsKt, with ParkingUtilsKt.kt and its other parts.

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistry
import io.reactivex.Completable
import io.reactivex.Maybe
import unnamed.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.garrotor.widget.domain.Reservation
import ru.galnelio.domain.entity.HasIdentifier
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.config.city.feature.FeatureAccount
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.payment.PaymentSystem
import ru.galnelio.domain.entity.settings.PushNotificationType

val FUNCTION_TABLE_21 = FunctionTable(21)
val CALLBACK_TABLE_6 = CallbackTable(6)
val HANDLER_TABLE_26 = HandlerTable(26)
val CALLBACK_TABLE_23 = CallbackTable(23)
val COMPLETING_ALREADY = NamedSymbol("COMPLETING_ALREADY")
val COMPLETING_WAITING_CHILDREN = NamedSymbol("COMPLETING_WAITING_CHILDREN")
val COMPLETING_RETRY = NamedSymbol("COMPLETING_RETRY")
val TOO_LATE_TO_CANCEL = NamedSymbol("TOO_LATE_TO_CANCEL")
val SEALED = NamedSymbol("SEALED")
val EMPTY_INACTIVE = EmptyJobState(false)
val EMPTY_ACTIVE = EmptyJobState(true)
val FUNCTION_TABLE_19 = FunctionTable(19)
val ACTION_TABLE_5 = ActionTable(5)
val SELECTOR_TABLE_26 = SelectorTable(26)
val SELECTOR_TABLE_11 = SelectorTable(11)
val HANDLER_TABLE_23 = HandlerTable(23)
val CALLBACK_TABLE_17 = CallbackTable(17)
val SELECTOR_TABLE_24 = SelectorTable(24)
val CALLBACK_TABLE_15 = CallbackTable(15)
val CALLBACK_TABLE_3 = CallbackTable(3)
val ACTION_TABLE_6 = ActionTable(6)
val ACTION_TABLE_11 = ActionTable(11)
/**
 * Three flags, all false at load, mutable and shared by every caller of this class.
 */
val SHARED_FLAGS = BooleanArray(3)
val FUNCTION_TABLE_27 = FunctionTable(27)
val FUNCTION_TABLE_28 = FunctionTable(28)
val CALLBACK_TABLE_29 = CallbackTable(29)

val CODE_A = byteArrayOf(48, 49, 53, 0)
val CODE_B = byteArrayOf(48, 49, 48, 0)
val CODE_C = byteArrayOf(48, 48, 57, 0)
val CODE_D = byteArrayOf(48, 48, 53, 0)
val CODE_E = byteArrayOf(48, 48, 49, 0)
val CODE_F = byteArrayOf(48, 48, 49, 0)
val CODE_G = byteArrayOf(48, 48, 50, 0)

val CALLBACK_TABLE_27 = CallbackTable(27)

/**
 * Copies each element's id into a new list in iteration order; an empty list gives an empty one.
 */
internal fun List<HasIdentifier>.toIdList(): ArrayList<Int> {
    val ids = arrayListOf<Int>()
    forEach { ids.add(it.getId()) }
    return ids
}

/**
 * Push ids are fields split on underscores, and the first field names the PushNotificationType.
 * For the expired reminder the parking id is field 1; for the fifteen-minutes reminder it is field
 * 2. So for <type>_12_34 the result is 12 or 34. Blank ids, fewer than two fields and other types
 * give -1. A missing field or a non-numeric one also gives -1, through the catch.
 */
fun parsePushParkingId(pushId: String?): Int {
    if (pushId.isNullOrBlank()) return -1
    pushId.split("_").apply {
        if (this.size < 2) return@parsePushParkingId -1
        try {
            val pushType = PushNotificationType.fromString(this[0])
            if (pushType == PushNotificationType.ReminderParkingHasExpired) return this[1].toInt()
            if (pushType == PushNotificationType.ReminderParkingFifteenMinutesToEnd) return this[2].toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }
    return -1
}

/**
 * Reads field 1 as the duration for the fifteen-minutes reminder and both geofence reminders; for
 * <type>_30 that is 30. Other types, blank ids, fewer than two fields and parse failures give -1.
 */
internal fun parsePushDurationId(pushId: String?): Int {
    if (pushId.isNullOrBlank()) return -1
    pushId.split("_").apply {
        if (this.size < 2) return@parsePushDurationId -1
        try {
            val pushType = PushNotificationType.fromString(this[0])
            if (pushType == PushNotificationType.ReminderParkingFifteenMinutesToEnd ||
                    pushType == PushNotificationType.ReminderParkingGeofenceOut ||
                    pushType == PushNotificationType.ReminderParkingGeofenceIsActive) return this[1].toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }
    return -1
}

/**
 * Unlike its neighbours this has no catch, so whatever PushNotificationType.fromString does with
 * an unknown first field reaches the caller. Blank ids or fewer than two fields give null.
 */
fun getPushNotificationType(pushId: String?): PushNotificationType? {
    if (pushId.isNullOrBlank()) return null
    pushId.split("_").apply {
        if (this.size < 2) return@getPushNotificationType null
        return PushNotificationType.fromString(this[0])
    }
}

/**
 * Only the expired reminder has this field: field 2 of the id, returned as text. Every other case
 * gives an empty string. That includes an id of just two fields, whose index access throws into
 * the catch.
 */
fun getPushFieldTwo(pushId: String?): String {
    if (pushId.isNullOrBlank()) return ""
    pushId.split("_").apply {
        if (this.size < 2) return@getPushFieldTwo ""
        try {
            val pushType = PushNotificationType.fromString(this[0])
            if (pushType == PushNotificationType.ReminderParkingHasExpired) return this[2]
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
    return ""
}

/**
 * Same as getPushFieldTwo but reads field 3, so an expired reminder needs four fields to give
 * anything but an empty string.
 */
fun getPushFieldThree(pushId: String?): String {
    if (pushId.isNullOrBlank()) return ""
    pushId.split("_").apply {
        if (this.size < 2) return@getPushFieldThree ""
        try {
            val pushType = PushNotificationType.fromString(this[0])
            if (pushType == PushNotificationType.ReminderParkingHasExpired) return this[3]
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
    return ""
}

/**
 * Builds but does not start a 0 to 1 alpha animation; the accelerate interpolator makes the view
 * appear slowly at first. The listener writes straight to target.alpha on each frame.
 */
internal fun createFadeInAnimator(target: View, animationDuration: Long): ValueAnimator {
    val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
    animator.interpolator = AccelerateInterpolator()
    animator.duration = animationDuration
    animator.addUpdateListener {
        target.alpha = animator.animatedValue as Float
    }
    return animator
}

/**
 * Mirror of createFadeInAnimator, running 1 to 0. Alpha stays at 0 after the end; the view's
 * visibility is not changed.
 */
internal fun createFadeOutAnimator(target: View, animationDuration: Long): ValueAnimator {
    val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
    animator.interpolator = AccelerateInterpolator()
    animator.duration = animationDuration
    animator.addUpdateListener {
        target.alpha = animator.animatedValue as Float
    }
    return animator
}

/**
 * Chooses one of five labels in this order: blocked, free count with total, total only, free only,
 * nothing. Totals prefer congestion's overall total over the parking's own. For example, when not
 * blocked, with congestion free 5, total 40 and spaces set, it gives " <loose> 5 " and " <of> 40
 * <plural>". With neither spaces nor a congestion free count, only the third argument 31 is set.
 */
fun Parking.formatParkingSpaces(resourceManager: ResourceManager): ParkingSpacesLabel {
    val congestionSpaces = congestion?.spaces
    val parkingSpaces = spaces
    // isBlocked is nullable, so only an explicit true takes this branch. A missing total counts as
    // 0 here, which also picks the plural form for 0.
    return if (isBlocked == true) {
        val totalText = buildString {
            append(congestionSpaces?.overall?.total ?: parkingSpaces?.total ?: 0)
            append(" ")
            append(
                resourceManager.getQuantityString(
                    AppPlurals.total_spaces_postfix,
                    congestionSpaces?.overall?.total ?: parkingSpaces?.total ?: 0
                )
            )
            append(" ")
        }
        val closedText = buildString {
            append(" ")
            append(resourceManager.getString(AppStrings.closed))
            append(" ")
        }
        ParkingSpacesLabel(totalText, closedText, 25)
    } else if (congestionSpaces?.overall?.free != null && parkingSpaces != null) {
        // This branch needs both a congestion free count and the parking's own spaces; the total
        // shown still prefers congestion's overall total.
        val freeText = " ${resourceManager.getString(AppStrings.loose)} ${congestionSpaces.overall?.free} "
        val totalText = buildString {
            append(" ")
            append(resourceManager.getString(AppStrings.of))
            append(" ")
            append((congestionSpaces.overall?.total ?: parkingSpaces.total).toString())
            append(" ")
            append(
                resourceManager.getQuantityString(
                    AppPlurals.total_spaces_postfix,
                    congestionSpaces.overall?.total ?: parkingSpaces.total
                )
            )
        }
        ParkingSpacesLabel(freeText, totalText, 25)
    } else if (parkingSpaces != null) {
        val totalText = "${parkingSpaces.total} ${
            resourceManager.getQuantityString(AppPlurals.total_spaces_postfix, parkingSpaces.total)
        }"
        // Only the parking's own total is known here, so the first part is null.
        ParkingSpacesLabel(null, totalText, 27)
    } else if (congestionSpaces?.overall?.free != null) {
        val freeText = buildString {
            append(congestionSpaces.overall?.free)
            append(" ")
            append(
                resourceManager.getQuantityString(
                    AppPlurals.free_spaces_postfix,
                    congestionSpaces.overall?.free ?: 0
                )
            )
        }
        // There is a free count but no parking spaces, so the plural form is chosen by the free
        // count.
        ParkingSpacesLabel(null, freeText, 27)
    } else {
        ParkingSpacesLabel(null, null, 31)
    }
}

/**
 * The result stays in degree units, unlike distanceMeters, which scales to metres.
 */
fun distanceBetween(a: MapCoordinates, b: MapCoordinates) = Math.sqrt(Math.pow(b.latitude - a.latitude, 2.0) +
        Math.pow(b.longitude - a.longitude, 2.0))

/**
 * Null or any card system not listed falls back to the generic bank card icon.
 */
fun getPaymentMethodIcon(paymentMethod: PaymentSystem?): Int {
    return when (paymentMethod) {
        PaymentSystem.MIR -> AppDrawables.ic_bank_card_mir
        PaymentSystem.VISA -> AppDrawables.ic_bank_card_visa
        PaymentSystem.MASTER_CARD -> AppDrawables.ic_bank_card_master_card
        PaymentSystem.UNION_PAY -> AppDrawables.ic_bank_card_union_pay
        else -> AppDrawables.ic_payment_methods_bankcard
    }
}

/**
 * An absent key or a JSON null gives 0 instead of the exception getInt would throw.
 */
internal fun JSONObject.getJsonInt(jsonField: String) = if (hasNonNullField(this, jsonField)) getInt(jsonField) else 0

/**
 * Tries an object when the text has '{' anywhere, else an array when it has '[', and re-serialises
 * with an indent of 3. Plain text and unparseable JSON come back unchanged; an OutOfMemoryError
 * while formatting gives LogPrinter.OOM_OMITTED.
 */
fun formatJson(json: String): String {
    return try {
        if (json.contains("{")) {
            JSONObject(json).toString(3)
        } else if (json.contains("[")) {
            JSONArray(json).toString(3)
        } else {
            json
        }
    } catch (e: JSONException) {
        json
    } catch (e: OutOfMemoryError) {
        LogPrinter.OOM_OMITTED
    }
}

/**
 * A non-empty label wins. Otherwise the type's name comes from resources, and UNKNOWN maps to 0,
 * which gives an empty string without a resource lookup.
 */
fun Vehicle.getVehicleDisplayName(resourceManager: ResourceManager): String {
    val displayName = label
    if (!displayName.isNullOrEmpty()) return displayName
    val titleRes = when (type) {
        VehicleType.CAR -> AppStrings.screen_edit_vehicle_type_car
        VehicleType.TRUCK -> AppStrings.screen_edit_vehicle_type_truck
        VehicleType.BUS -> AppStrings.screen_edit_vehicle_type_bus
        VehicleType.MOTORCYCLE -> AppStrings.screen_edit_vehicle_type_motorcycle
        VehicleType.UNKNOWN -> 0
    }
    return if (titleRes == 0) "" else resourceManager.getString(titleRes)
}

/**
 * Null or an unlisted system uses the generic card-number title, as getPaymentMethodIcon does for
 * icons.
 */
internal val PaymentSystem?.paymentMethodTitleRes: Int get() {
    return when (this) {
        PaymentSystem.MIR -> AppStrings.payment_method_section_mir
        PaymentSystem.VISA -> AppStrings.payment_method_section_visa
        PaymentSystem.MASTER_CARD -> AppStrings.payment_method_section_master_card
        PaymentSystem.UNION_PAY -> AppStrings.payment_method_section_union_pay
        else -> AppStrings.payment_method_section_number_bank_card
    }
}

/**
 * Missing or null fields give defaultValue, which is an empty string unless the caller passes one.
 */
internal fun JSONObject.getJsonString(jsonField: String, defaultValue: String = "") =
    if (hasNonNullField(this, jsonField)) getString(jsonField) else defaultValue

/**
 * has alone is true for a key mapped to JSON null, so isNull is checked too.
 */
fun hasNonNullField(jsonObject: JSONObject, jsonField: String) = jsonObject.has(jsonField) && !jsonObject.isNull(jsonField)

fun JSONObject.hasJsonField(jsonField: String) = hasNonNullField(this, jsonField)

/**
 * Splits the trimmed query on single spaces and highlights only the first case-sensitive
 * occurrence of each word. Each word maps to its start and end range; words not found map to (-1,
 * 0) and are skipped. Two words with the same start keep only the later end. For 'Main street' and
 * 'str' the span covers 5 to 8. An empty query highlights nothing.
 */
internal fun String.highlightSearchMatches(highlightColor: Int, searchString: String): SpannableString {
    val searchQuery = searchString.trim()
    val searchQueryElements = searchQuery.split(" ")
    val searchElementPositions = when {
        searchQueryElements.size > 1 -> {
            searchQueryElements.associate { findSearchRange(it) }
        }
        searchQuery.isNotEmpty() -> {
            mapOf(findSearchRange(searchQuery))
        }
        else -> {
            // The -1 key is the same no-match marker that findSearchRange returns, so the loop
            // below skips it.
            mapOf(Pair(-1, 0))
        }
    }

    val spannable = SpannableString(this)
    searchElementPositions.forEach { entry ->
        val elementStartIndex = entry.key
        if (elementStartIndex != -1) {
            spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    elementStartIndex,
                    entry.value,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannable
}

/**
 * Trimming drops every char up to the space code, so control characters also count as blank. 'a'
 * is not blank; '\t \n' is.
 */
internal fun String.isBlankTrimmed(): Boolean =
    isEmpty() || "\n" == this || "\t" == this || trim { it <= ' ' }.isEmpty()

/**
 * Returns the user's distance in metres to the nearest edge of the parking's geometry. userx is
 * paired with longitude and usery with latitude. A missing location or an unknown type gives 0.0.
 */
internal fun distanceToParkingMeters(parking: Parking, userx: Double, usery: Double): Double {

    val fromPointToRouteDistances = ArrayList<Double>()
    val parkingLocation = parking.location ?: return 0.0

    when (parkingLocation.type) {
        "Point" -> return distanceMeters(userx, usery, parking.longitude, parking.latitude)
        "LineString" -> {
            // Each consecutive pair of points is one segment. A line with fewer than two points
            // adds no segment, and the !! below then throws.
            for (segmentIndex in 0 until parkingLocation.lineStringMapCoordinates!!.size - 1) {
                fromPointToRouteDistances.add(
                    distanceToLineMeters(
                        parkingLocation.lineStringMapCoordinates!![segmentIndex].longitude,
                        parkingLocation.lineStringMapCoordinates!![segmentIndex].latitude,
                        parkingLocation.lineStringMapCoordinates!![segmentIndex + 1].longitude,
                        parkingLocation.lineStringMapCoordinates!![segmentIndex + 1].latitude,
                        userx,
                        usery
                    )
                )
            }
            return fromPointToRouteDistances.minOrNull()!!
        }

        "Polygon" -> {
            // Only the first ring of the polygon is measured. A user inside the ring still gets
            // the distance to the nearest edge, not 0.
            for (segmentIndex in 0 until parkingLocation.polygonMapCoordinate[0]!!.size - 1) {
                fromPointToRouteDistances.add(
                    distanceToLineMeters(
                        parkingLocation.polygonMapCoordinate[0][segmentIndex].longitude,
                        parkingLocation.polygonMapCoordinate[0][segmentIndex].latitude,
                        parkingLocation.polygonMapCoordinate[0][segmentIndex + 1].longitude,
                        parkingLocation.polygonMapCoordinate[0][segmentIndex + 1].latitude,
                        userx,
                        usery
                    )
                )
            }

            // Замыкающий отрезок от последней точки к первой
            fromPointToRouteDistances.add(
                distanceToLineMeters(
                    parkingLocation.polygonMapCoordinate[0].last().longitude,
                    parkingLocation.polygonMapCoordinate[0].last().latitude,
                    parkingLocation.polygonMapCoordinate[0].first().longitude,
                    parkingLocation.polygonMapCoordinate[0].first().latitude,
                    userx,
                    usery
                )
            )

            return fromPointToRouteDistances.minOrNull()!!
        }
        else -> return 0.0
    }
}

/**
 * Planar distance in degrees multiplied by 111120 metres per degree, with both axes scaled alike.
 * A 0.001 degree offset on one axis gives 111.12 metres.
 */
internal fun distanceMeters(userx: Double, usery: Double, parkx: Double, parky: Double): Double {
    val dx = parkx - userx
    val dy = parky - usery
    return sqrt(dx * dx + dy * dy) * 111120
}

/**
 * Distance in metres from the user to the segment from start to end. From the side lengths S (user
 * to start), E (user to end) and G (the segment), beta is positive when the angle at start is
 * acute, and gamma when the angle at end is. Only when both are positive does the perpendicular
 * fall on the segment.
 */
internal fun distanceToLineMeters(
    start_x: Double,
    start_y: Double,
    end_x: Double,
    end_y: Double,
    userx: Double,
    usery: Double
): Double {
    val distanceToStartPoint = distanceMeters(start_x, start_y, userx, usery)
    val distanceToEndPoint = distanceMeters(end_x, end_y, userx, usery)
    val distanceToGeneralPoint = distanceMeters(start_x, start_y, end_x, end_y)

    val beta = distanceToStartPoint.pow(2) + distanceToGeneralPoint.pow(2) - distanceToEndPoint.pow(2)
    val gamma = distanceToEndPoint.pow(2) + distanceToGeneralPoint.pow(2) - distanceToStartPoint.pow(2)

    // Оба угла при отрезке острые: берём расстояние до прямой, иначе до ближайшего конца
    if (beta > 0 && gamma > 0) {
        // Perpendicular distance from the user to the line through the two ends, in degrees, then
        // scaled as in distanceMeters. For start (0,0), end (2,0) and user (1,1), the numerator is
        // |0 + (0·1 − 2·1) − 0| = 2. Dividing by 2 gives 1 degree, so 111120 metres.
        val angleBetween = end_y - start_y
        val angleBetweenUser = end_x - start_x
        var distanceVector = abs(end_x * start_y + (angleBetween * userx - angleBetweenUser * usery) - end_y * start_x)
        distanceVector /= sqrt(angleBetweenUser.pow(2) + angleBetween.pow(2))
        distanceVector *= 111120
        return distanceVector
    } else {
        // An obtuse angle at either end means that end is the nearest point. For a zero-length
        // segment G is 0, so beta and gamma are 0 and this branch also avoids dividing by zero.
        return min(distanceToStartPoint, distanceToEndPoint)
    }
}

/**
 * Выводит строки в лог, при необходимости разбивая их на части по 110 символов
 */
internal fun logWrappedLines(level: Int, logTag: String, lines: Array<String>, wrapEachLine: Boolean) {
    val logMaxLength = 110
    val logSplitCharacter = "│ "
    lines.forEach {
        // With wrapEachLine each line is cut into 110-char chunks; otherwise one chunk is the
        // whole line. The loop runs length/size + 1 times, so a 250-char line gives 0–110, 110–220
        // and 220–250. A 220-char line, or any unwrapped non-empty line, ends with an empty chunk
        // that is logged as the prefix alone.
        val messageSize = if (wrapEachLine) logMaxLength else it.length.coerceAtLeast(1)
        val numberOfLines = it.length / messageSize
        for (i in 0..numberOfLines) {
            val startIndex = i * messageSize
            val finishIndex = ((i + 1) * messageSize).let { messageFinishIndex ->
                if (messageFinishIndex > it.length) {
                    it.length
                } else {
                    messageFinishIndex
                }
            }
            val logMessage = logSplitCharacter + it.substring(startIndex, finishIndex)
            // Only Log.INFO logs at info; every other level goes out as a warning through
            // java.util.logging, not android.util.Log.
            when (level) {
                Log.INFO -> Logger.getLogger(logTag).info(logMessage)
                else -> Logger.getLogger(logTag).warning(logMessage)
            }
        }
    }
}

/**
 * Возвращает в виде числа версию из имени версии (версию сборки)
 */
internal fun String?.parseVersionCode(): Int {
    // A null name counts as 0.0.0. Each part passes through VersionFormatters.partTransform, and
    // the results are joined with no separator and parsed. Parsing throws NumberFormatException if
    // the joined text is not a whole Int.
    return (this?.split(".") ?: listOf("0", "0", "0"))
        .joinToString("", transform = VersionFormatters.partTransform)
        .toInt()
}

/**
 * Depth-first walk. A PausableView is paused and its own children are not visited; other view
 * groups are walked recursively.
 */
internal fun ViewGroup.pauseAllViews() {
    for (i in 0 until this.childCount) {
        val childView = getChildAt(i)
        if (childView is PausableView) {
            childView.onPause()
        } else if (childView is ViewGroup) {
            childView.pauseAllViews()
        }
    }
}

/**
 * Null animators are dropped. A single remaining animator is started on its own; any other count,
 * zero included, is played together in an AnimatorSet. The callback runs from onAnimationEnd. On
 * the single-animator path the listener stays on that animator, so a later restart calls the
 * callback again.
 */
internal fun playAnimatorsTogether(vararg items: Animator?, callback: (() -> Unit)? = null) {
    val animatorsList = items.filterNotNull()
    if (animatorsList.size == 1) {
        val animator = animatorsList.first()
        callback?.let {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    callback()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator.start()
        return
    }
    AnimatorSet().apply {
        playTogether(animatorsList)
        callback?.let {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    callback()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        start()
    }
}

/**
 * Удаляет из HTML все теги img
 */
internal fun String.removeImgTags(): String {
    // A tag is matched if it has a double-quoted src, followed by any other characters
    // before ">". The lazy quantifiers stop each match at the first closing bracket.
    val regex = Regex("<img.*?src=\"(.*?)\"[^\\>]*>")
    // Kotlin's '.' does not match line breaks, so an img tag that spans lines is left in place.
    return this.replace(regex, "")
}

/**
 * Same walk as pauseAllViews, calling onResume instead.
 */
internal fun ViewGroup.resumeAllViews() {
    for (i in 0 until this.childCount) {
        val childView = getChildAt(i)
        if (childView is PausableView) {
            childView.onResume()
        } else if (childView is ViewGroup) {
            childView.resumeAllViews()
        }
    }
}

/**
 * With a context, the link colour comes from the theme attribute AppAttrs.blue and HtmlRenderer
 * runs in a coroutine on a new scope, so the text may arrive after this returns. Without a
 * context, Html.fromHtml sets the text at once, using FROM_HTML_MODE_LEGACY from API 24. Either
 * way, link taps need clicableLinks, which sets LinkMovementMethod.
 */
internal fun TextView.setHtmlText(context: Context?, content: String, clicableLinks: Boolean = false) {
    context?.let {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(AppAttrs.blue, typedValue, true)
        val linkColor = typedValue.data
        val scope = ScopeFactory.createScope(ScopeFactory.newJob() + DispatcherProvider.dispatcher)
        CoroutineLauncher.launch(scope) {
            HtmlRenderer.render(content, 15, linkColor, true, this@setHtmlText)
        }
    } ?: run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
        } else {
            setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE)
        }
    }
    if (clicableLinks) {
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Appends id=<current millis>, so each call yields a different URL. appendQueryParameter adds
 * rather than replaces, so an existing id parameter stays alongside the new one. For a/b?x=1 the
 * result is a/b?x=1&id=<millis>.
 */
internal fun addCacheBusterParam(url: String): String {
    val timestamp = System.currentTimeMillis().toString()
    val uri = Uri.parse(url)
    val builder = uri.buildUpon()
    builder.appendQueryParameter("id", timestamp)
    return builder.build().toString()
}

/**
 * Each wrapper here subscribes on a background RxJava pool (computation or io) and delivers
 * results on the given UI scheduler.
 */
internal fun Completable.applyComputationOnUiFlowable(uiScheduler: Scheduler): Completable {
    return this.subscribeOn(Schedulers.computation()).observeOn(uiScheduler)
}

internal fun <T> Observable<T>.applyComputationOnUiSingle(uiScheduler: Scheduler): Observable<T> {
    return subscribeOn(Schedulers.computation()).observeOn(uiScheduler)
}

internal fun <T> Maybe<T>.applyComputationOnUiMaybe(uiScheduler: Scheduler): Maybe<T> {
    return subscribeOn(Schedulers.computation()).observeOn(uiScheduler)
}

internal fun <T> Observable<T>.applyIoOnUiSingle(uiScheduler: Scheduler): Observable<T> {
    return subscribeOn(Schedulers.io()).observeOn(uiScheduler)
}

internal fun <T> Maybe<T>.applyIoOnUiMaybe(uiScheduler: Scheduler): Maybe<T> {
    return subscribeOn(Schedulers.io()).observeOn(uiScheduler)
}

internal fun Completable.applyIoOnUi(uiScheduler: Scheduler): Completable {
    return subscribeOn(Schedulers.io()).observeOn(uiScheduler)
}

/**
 * Attaches a ViewModel's saved-state handle controller by reading the internal bagOfTags, hence
 * the suppression. Nothing happens without a bag, without a controller under that tag, or when the
 * controller is already attached.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun attachSavedStateRegistry(
    viewModel: ViewModel,
    savedStateRegistry: SavedStateRegistry,
    lifecycle: Lifecycle
) {
    val bagOfTags = viewModel.bagOfTags
    val controller = if (bagOfTags == null) {
        null
    } else {
        synchronized(bagOfTags) {
            bagOfTags["androidx.lifecycle.savedstate.vm.tag"]
        }
    } as androidx.lifecycle.SavedStateHandleController?
    if (controller?.isAttached == false) {
        controller.attachToLifecycle(savedStateRegistry, lifecycle)

        // The cast needs a LifecycleRegistry; another Lifecycle type throws ClassCastException.
        // When the lifecycle is still INITIALIZED or already STARTED, the recreation hook is
        // registered at once; otherwise it waits for ON_START.
        val currentState = (lifecycle as LifecycleRegistry).currentState
        if (currentState == Lifecycle.State.INITIALIZED || currentState.isAtLeast(Lifecycle.State.STARTED)) {
            savedStateRegistry.runOnNextRecreation(androidx.lifecycle.LegacySavedStateHandleController.OnRecreation::class.java)
        } else {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_START) {
                        // The observer removes itself first, so the hook is registered only once.
                        lifecycle.removeObserver(this)
                        savedStateRegistry.runOnNextRecreation(androidx.lifecycle.LegacySavedStateHandleController.OnRecreation::class.java)
                    }
                }
            })
        }
    }
}

/**
 * Acts only when a view has focus, since its window token is needed. HIDE_NOT_ALWAYS leaves a
 * keyboard shown with SHOW_FORCED.
 */
internal fun hideKeyboard(activity: FragmentActivity) {
    val imm: InputMethodManager? =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    val view = activity.currentFocus
    if (view != null) {
        imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * Returns the first occurrence's start and end-exclusive index, or (-1, 0) when it is absent. For
 * 'parking' and 'rk' that is (2, 4).
 */
internal fun String.findSearchRange(subString: String): Pair<Int, Int> {
    val startIndex = indexOf(subString)
    val finishIndex = if (startIndex == -1) {
        0
    } else {
        startIndex + subString.length
    }
    return Pair(startIndex, finishIndex)
}

/**
 * Parses only the first configured colour with Color.parseColor, which throws on an unknown
 * format. No colours gives -1, the same Int as opaque white.
 */
internal fun FeatureAccount.getFirstVehicleColor(): Int =
    vehicleColors.firstOrNull()?.let { Color.parseColor(it) } ?: -1

/**
 * Unlike pauseAllViews, only direct children are checked and nothing recurses.
 */
internal fun FrameLayout.destroyAllViews() {
    for (i in 0 until childCount) {
        val v = getChildAt(i)
        if (v is PausableView) {
            v.onDestroy()
        }
    }
}

/**
 * Writes one 'name: value' line per header, in order. The final trim drops the last newline and
 * any outer whitespace; no headers give an empty string.
 */
internal fun okhttp3.Headers.headersToString(): String {
    return buildString {
        this@headersToString.forEach {
            append("${it.first}: ${it.second}")
            append("\n")
        }
    }.trim().toString()
}

/**
 * Rounds to the nearest pixel, while dpToPixels truncates: at density 1.5, 3 dp gives 5 here and 4
 * there.
 */
internal fun View.dpToPxFromView(dp: Float): Int {
    val scale: Float = resources.displayMetrics.density
    return (dp * scale).roundToInt()
}

/**
 * Same rounding as dpToPxFromView, with the density taken from the context instead of a view.
 */
internal fun Float.dpToPxFromContext(context: Context): Int {
    val scale: Float = context.resources.displayMetrics.density
    return (this * scale).roundToInt()
}

/**
 * The infix and binds tighter than ==, so this reads (this and flag) == flag. 6.hasFlag(2) is
 * true, 6.hasFlag(3) is false, and a flag of 0 is always true.
 */
internal fun Int.hasFlag(flag: Int) = this and flag == flag

/**
 * Class.toString adds a 'class ' or 'interface ' prefix before the full name.
 */
internal fun Loggable.getClassName(): String = this.javaClass.toString()

/**
 * Null, empty and whitespace-only strings give true. \s matches ASCII whitespace only, so a
 * no-break space counts as content.
 */
internal fun String?.isEmptyOrWhitespace(): Boolean =
    this == null || this.isEmpty() || this.matches("\\s*".toRegex())

/**
 * A StateBox gives its state, but a box whose state is null comes back as the box itself; anything
 * else passes through unchanged.
 */
internal fun Any?.unboxState(): Any? = (this as? StateBox)?.state ?: this

