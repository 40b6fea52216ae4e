/*
 * Draws the map marker bitmaps for parking-related map items and gives each drawing a string id.
 * getImage picks a drawing from the marker's kind and the item's type. Pay points and terminals
 * get an icon on a dark circle, clusters get a numbered circle, and parkings get a form coloured
 * by free space, some with a price label beside it. getId joins the inputs of that drawing into
 * one string. The private top-level helpers do the drawable loading and canvas drawing for both
 * paths.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.yandex.runtime.image.ImageProvider

import kotlin.math.pow
import kotlin.math.sqrt

import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.entity.spaces.FreeSpacesState

/**
 * Holds one marker and its selection state, and builds the marker image only when asked. The
 * context supplies resources, colours and display density. The currency resolver supplies the
 * label currency.
 */
class ParkingMarkerImageProvider(
    val marker: MapMarker,
    val state: MarkerState,
    val context: Context,
    val resourceManager: ResourceManager,
    val currencyProvider: CurrencyResolver,
) : ImageProvider() {

    /**
     * Builds the id from the fields getImage draws from: price range, type ordinal, state ordinal,
     * kind, free-space key and detail, the raw free-space state, the flags and the total.
     * ImageProvider uses the id to identify the image, so any field that changes the bitmap must
     * change this string. For example, minPrice 50 and maxPrice 100 start the id with "50_100_".
     */
    override fun getId(): String {
        val mapItem = marker.item as MapItem
        val price = "${mapItem.minPrice}_${mapItem.maxPrice}"
        val type = mapItem.type.ordinal
        val state = state.ordinal
        val level = marker.kind.toString()
        // The free-space summary and detail are only added for the parking-like types that show a
        // free-space colour. Zones, terminals and clusters get an empty part here.
        val summary = if (mapItem.type == MapItemType.PARKING
            || mapItem.type == MapItemType.PARKING_WITH_RESERVATION
            || mapItem.type == MapItemType.CLOSED
            || mapItem.type == MapItemType.GATED
            || mapItem.type == MapItemType.SIMPLE_GATED
        ) context.freeSpacesSummary(mapItem.freeSpacesState, shortState = false)
            .toString()
        else ""
        val freeSpace = if (mapItem.type == MapItemType.PARKING
            || mapItem.type == MapItemType.PARKING_WITH_RESERVATION
            || mapItem.type == MapItemType.CLOSED
            || mapItem.type == MapItemType.GATED
            || mapItem.type == MapItemType.SIMPLE_GATED
        ) context.freeSpacesDetail(mapItem.freeSpacesState, shortState = false)
            .toString()
        else ""
        // The same flag defaults (false for null) as getImage are used, so a null flag and false
        // give the same id and the same bitmap.
        return price + "_" + type + "_" + state + level + summary + freeSpace + mapItem.freeSpacesState +
                (mapItem.handicappedFilterEnabled ?: false) + (mapItem.nearSocialObjects ?: false) +
                "_" + (mapItem.blocked ?: false) + "_" + mapItem.total
    }

    /**
     * Returns null when no marker should be drawn: any type other than zone or terminal at kind 3,
     * or a closed or gated parking whose drawable does not load. Missing resources in loadBitmap
     * or the reservation sticker throw IllegalArgumentException instead.
     */
    override fun getImage(): Bitmap? {
        val mapItem = marker.item as MapItem
        val price1 = mapItem.minPrice
        val price2 = mapItem.maxPrice
        val level = marker.kind
        return when {
            // at level 3 only pay points and terminals get a (compact) icon
            level == 3 -> {
                when (mapItem.type) {
                    MapItemType.ZONE -> {
                        // A selected icon sits on a 20 dp radius circle and an unselected one on a
                        // 12 dp circle. createIconWithBg widens the bitmap when the icon is bigger
                        // than that circle.
                        if (state == MarkerState.SELECTED) context.createIconWithBg(
                            loadBitmap(R.drawable.ic_pay_point_selected, context),
                            20,
                            ContextCompat.getColor(context, R.color.blackLight)
                        )
                        else context.createIconWithBg(
                            loadBitmap(R.drawable.ic_pay_point_mini, context),
                            12,
                            ContextCompat.getColor(context, R.color.blackLight)
                        )
                    }
                    MapItemType.TERMINAL -> {
                        if (state == MarkerState.SELECTED) context.createIconWithBg(
                            loadBitmap(R.drawable.ic_terminal_selected, context),
                            20,
                            ContextCompat.getColor(context, R.color.blackLight)
                        )
                        else context.createIconWithBg(
                            loadBitmap(R.drawable.ic_terminal_mini, context),
                            12,
                            ContextCompat.getColor(context, R.color.blackLight)
                        )
                    }
                    else -> {
                        null
                    }
                }
            }
            else -> {
                // Below kind 3, zones and terminals use the full-size unselected drawables rather
                // than the mini ones. Parking types are drawn only here.
                when (mapItem.type) {
                    MapItemType.ZONE -> {
                        if (state == MarkerState.SELECTED) context.createIconWithBg(
                            loadBitmap(R.drawable.ic_pay_point_selected, context),
                            20,
                            ContextCompat.getColor(context, R.color.blackLight)
                        )
                        else context.createIconWithBg(
                            loadBitmap(R.drawable.ic_pay_point, context),
                            12,
                            ContextCompat.getColor(context, R.color.blackLight)
                        )
                    }
                    MapItemType.TERMINAL -> {
                        if (state == MarkerState.SELECTED) context.createIconWithBg(
                            loadBitmap(R.drawable.ic_terminal_selected, context),
                            20,
                            ContextCompat.getColor(context, R.color.blackLight)
                        )
                        else context.createIconWithBg(
                            loadBitmap(R.drawable.ic_terminal, context),
                            12,
                            ContextCompat.getColor(context, R.color.blackLight)
                        )
                    }
                    // A reservable parking is the normal price marker with a sticker stacked above
                    // it and a 2 dp gap between them.
                    MapItemType.PARKING_WITH_RESERVATION -> {
                        val space = mapItem.freeSpacesState
                        val closedBoolean = mapItem.blocked ?: false
                        val handicapped = mapItem.handicappedFilterEnabled ?: false
                        val socialObjects = mapItem.nearSocialObjects ?: false
                        val drawable =
                            createParkingBitmap(
                                price1,
                                price2,
                                space,
                                closedBoolean,
                                handicapped,
                                socialObjects,
                                resourceManager,
                                context,
                                currencyProvider,
                                state
                            )
                        val density = context.resources.displayMetrics.density
                        val bitmap =
                            (ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_car_selected_sticker
                            ) ?: throw IllegalArgumentException("Unsupported drawable type")).toBitmap()
                        val width = drawable.width
                        // Worked example at density 2: a 40 px sticker and a 50 px marker give a
                        // height of 40 + 50 + 4 = 94 px. The width is the marker's own width.
                        val height = bitmap.height + drawable.height + 2 * density
                        val b = Bitmap.createBitmap(width, height.toInt(), Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(b)
                        val paint = Paint()
                        // The sticker is centred horizontally on the marker width. If the sticker
                        // were wider than the marker, the offset would be negative and the sticker
                        // would be cut on both sides.
                        canvas.drawBitmap(bitmap, ((width - bitmap.width) / 2).toFloat(), 0f, paint)
                        canvas.drawBitmap(
                            drawable,
                            0f,
                            bitmap.height + 2 * density,
                            paint
                        )
                        // This returns from getImage directly; the result is the same as letting
                        // the when yield b.
                        return b
                    }
                    // Closed and gated parkings get only the coloured form, with no price label.
                    // Near social objects they get the lettered form; blocked is passed as false
                    // there, so the colour follows freeSpace alone.
                    MapItemType.CLOSED, MapItemType.GATED, MapItemType.SIMPLE_GATED -> {
                        val freeSpace = mapItem.freeSpacesState
                        val needSocialObject = mapItem.nearSocialObjects ?: false
                        if (needSocialObject) {
                            createParkingSocialObjects(
                                "\u0420",
                                state == MarkerState.SELECTED,
                                freeSpace,
                                false,
                                context
                            )
                        } else {
                            // This is the same state-to-form mapping as parkingForm with selected
                            // taken from state.
                            val form = when (freeSpace) {
                                FreeSpacesState.DEFAULT -> if (state == MarkerState.SELECTED) R.drawable.ic_parking_blue_selected else R.drawable.ic_parking_blue
                                FreeSpacesState.LEVEL1 -> if (state == MarkerState.SELECTED) R.drawable.ic_parking_green_selected else R.drawable.ic_parking_green
                                FreeSpacesState.LEVEL2 -> if (state == MarkerState.SELECTED) R.drawable.ic_parking_yellow_selected else R.drawable.ic_parking_yellow
                                FreeSpacesState.LEVEL3 -> if (state == MarkerState.SELECTED) R.drawable.ic_parking_red_selected else R.drawable.ic_parking_red
                                FreeSpacesState.LEVEL4 -> if (state == MarkerState.SELECTED) R.drawable.ic_parking_vinous_selected else R.drawable.ic_parking_vinous
                                FreeSpacesState.BLOCKED -> if (state == MarkerState.SELECTED) R.drawable.ic_parking_black_selected else R.drawable.ic_parking_black
                            }
                            // The drawable is read with a safe call, so a drawable that fails to
                            // load gives a null marker image instead of an exception.
                            context.loadDrawable(form)?.toBitmap()
                        }
                    }
                    MapItemType.CLUSTER -> {
                        val total = mapItem.total.toString()
                        val scale = context.resources.displayMetrics.density
                        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                        paint.color = ContextCompat.getColor(context, R.color.light_black)
                        // The text size is cut to whole pixels, for example 13 dp at density 2.625
                        // gives 34.125, which becomes 34 px.
                        paint.textSize = (13 * scale).toInt().toFloat()
                        paint.typeface = Typeface.SANS_SERIF
                        val bounds = Rect()
                        paint.getTextBounds(total, 0, total.length, bounds)
                        val textHeight = bounds.height()
                        // The circle has to hold the text plus 14 dp of margin in width. Its
                        // radius is half the diagonal of that box. Integer halves are used: a 56
                        // px by 18 px box gives sqrt(28² + 9²) ≈ 29.4, so the white circle is 58
                        // px across.
                        val textW = (14 * scale).toInt().plus(bounds.width())
                        val radius = sqrt(
                            (textHeight / 2).toDouble().pow(2.0) + (textW / 2).toDouble().pow(2.0)
                        )
                        val clusterBitmap = createCircleBitmap(
                            radius.toInt() * 2,
                            radius.toInt() * 2,
                            ContextCompat.getColor(context, R.color.white)
                        )
                        val clusterWithNumberBitmap = clusterBitmap.clusterWithNumber(paint, total)
                        // The cluster circle radius, in dp, is passed on as the background size, so
                        // the silver background grows with the digit count.
                        context.createIconWithBg(
                            clusterWithNumberBitmap,
                            (radius / scale).toInt(),
                            ContextCompat.getColor(context, R.color.silver)
                        )
                    }
                    else -> {
                        // Every other type, including plain PARKING, gets the price marker without
                        // the sticker.
                        val space = mapItem.freeSpacesState
                        val closedBoolean = mapItem.blocked ?: false
                        val handicapped = mapItem.handicappedFilterEnabled ?: false
                        val socialObjects = mapItem.nearSocialObjects ?: false
                        val drawable =
                            createParkingBitmap(
                                price1,
                                price2,
                                space,
                                closedBoolean,
                                handicapped,
                                socialObjects,
                                resourceManager,
                                context,
                                currencyProvider,
                                state
                            )
                        drawable
                    }
                }
            }
        }
    }
}

/** The colour form of a parking marker for its free-space state, plain or selected. */
private fun parkingForm(freeSpace: FreeSpacesState, selected: Boolean): Int = when (freeSpace) {
    // As an expression, this when must cover every FreeSpacesState, so a new state will not
    // compile until it is given a form here.
    FreeSpacesState.DEFAULT -> if (selected) R.drawable.ic_parking_blue_selected else R.drawable.ic_parking_blue
    FreeSpacesState.LEVEL1 -> if (selected) R.drawable.ic_parking_green_selected else R.drawable.ic_parking_green
    FreeSpacesState.LEVEL2 -> if (selected) R.drawable.ic_parking_yellow_selected else R.drawable.ic_parking_yellow
    FreeSpacesState.LEVEL3 -> if (selected) R.drawable.ic_parking_red_selected else R.drawable.ic_parking_red
    FreeSpacesState.LEVEL4 -> if (selected) R.drawable.ic_parking_vinous_selected else R.drawable.ic_parking_vinous
    FreeSpacesState.BLOCKED -> if (selected) R.drawable.ic_parking_black_selected else R.drawable.ic_parking_black
}

/** The free-space state as the marker's id reads it (its key; [shortState] keeps the same key). */
private fun Context.freeSpacesSummary(state: FreeSpacesState?, shortState: Boolean): CharSequence = state?.type ?: ""

/** The free-space detail of the marker's id: the state's key and whether the parking is blocked. */
private fun Context.freeSpacesDetail(state: FreeSpacesState?, shortState: Boolean): CharSequence =
    if (state == FreeSpacesState.BLOCKED) "blocked" else (state?.type ?: "")

/**
 * Callers read the result with a safe call and do not throw when it is missing, unlike loadBitmap.
 */
private fun Context.loadDrawable(resId: Int) = DrawableUtils.loadDrawable(this, resId)

/**
 * The drawable is rendered at its intrinsic size. A null from getDrawable becomes an
 * IllegalArgumentException, so callers get either a bitmap or an exception, never null.
 */
private fun loadBitmap(resId: Int, context: Context): Bitmap =
    (ContextCompat.getDrawable(context, resId) ?: throw IllegalArgumentException("Unsupported drawable type")).toBitmap()

/** A filled circle of [color], [width] by [height] pixels. */
private fun createCircleBitmap(width: Int, height: Int, color: Int): Bitmap {
    // Each side is raised to at least 1 because Bitmap.createBitmap rejects sizes of zero or less.
    // The circle itself still uses the given sizes, so a zero size leaves the 1 px bitmap empty.
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    Canvas(bitmap).drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    return bitmap
}

/** The cluster circle with its number [text] drawn in its centre with [paint]. */
private fun Bitmap.clusterWithNumber(paint: Paint, text: String): Bitmap {
    // Works on a mutable copy, because Canvas needs a mutable bitmap and the receiver may not be
    // one.
    val bitmap = copy(Bitmap.Config.ARGB_8888, true)
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)
    // Subtracting bounds.left and bounds.bottom centres the visible glyph box rather than the text
    // origin. For a 58 px bitmap and 18 px high text with bottom 0, the baseline is at 38, so the
    // glyphs span 20 to 38 around the centre at 29.
    Canvas(bitmap).drawText(text, (width - bounds.width()) / 2f - bounds.left, (height + bounds.height()) / 2f - bounds.bottom, paint)
    return bitmap
}

/** [icon] centred on a circle of [color] whose radius is [size] dp. */
private fun Context.createIconWithBg(icon: Bitmap, size: Int, color: Int): Bitmap {
    val radius = size * resources.displayMetrics.density
    // The side is the larger of the circle diameter and the icon. At density 2 with size 12, the
    // circle needs 48 px, but a 60 px icon makes the side 60 px and extends past the circle.
    val side = maxOf((radius * 2).toInt(), icon.width, icon.height)
    val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawCircle(side / 2f, side / 2f, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color })
    canvas.drawBitmap(icon, (side - icon.width) / 2f, (side - icon.height) / 2f, null)
    return bitmap
}

/** A round marker of the free-space colour with [letter] in it (parkings near social objects). */
private fun createParkingSocialObjects(letter: String, selected: Boolean, freeSpace: FreeSpacesState, blocked: Boolean, context: Context): Bitmap {
    // A blocked parking is drawn with the black form, whatever its free-space state.
    val form = loadBitmap(parkingForm(if (blocked) FreeSpacesState.BLOCKED else freeSpace, selected), context)
    // toBitmap may hand back the drawable's own bitmap for a bitmap resource, so the letter is
    // drawn on a mutable copy to keep the shared resource untouched.
    val bitmap = form.copy(Bitmap.Config.ARGB_8888, true)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        textSize = 13 * context.resources.displayMetrics.density
        typeface = Typeface.DEFAULT_BOLD
    }
    val bounds = Rect()
    paint.getTextBounds(letter, 0, letter.length, bounds)
    // The letter is centred on its glyph bounds, in the same way as clusterWithNumber.
    Canvas(bitmap).drawText(letter, (bitmap.width - bounds.width()) / 2f - bounds.left, (bitmap.height + bounds.height()) / 2f - bounds.bottom, paint)
    return bitmap
}

/**
 * The parking marker: its free-space colour form (the lettered form near social objects, the black one when blocked) with the
 * price label beside it: "min" or "min–max" and the city's currency.
 */
private fun createParkingBitmap(
    price1: Int, price2: Int, freeSpace: FreeSpacesState, blocked: Boolean, handicapped: Boolean, socialObjects: Boolean,
    resourceManager: ResourceManager, context: Context, currencyProvider: CurrencyResolver, state: MarkerState,
): Bitmap {
    val selected = state == MarkerState.SELECTED
    // The blocked flag overrides the free-space state, so the form turns black while the price
    // label stays.
    val space = if (blocked) FreeSpacesState.BLOCKED else freeSpace
    val form = if (socialObjects) createParkingSocialObjects("\u0420", selected, space, blocked, context)
    else loadBitmap(parkingForm(space, selected), context)
    val currency = currencyProvider.getCurrency()
    // Equal prices show one number, for example "50" and the currency. Different prices show
    // "50–100" and the currency, joined by an en dash.
    val text = if (price1 == price2) "$price1 $currency" else "$price1\u2013$price2 $currency"
    val density = context.resources.displayMetrics.density
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.light_black)
        textSize = 12 * density
        typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.SANS_SERIF
    }
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)
    val padding = 6 * density
    // The label is the text width plus 6 dp padding on each side. At density 2 with 60×20 px text,
    // the label is 84 px. A 40×40 px form then gives a 124 px width and a height of max(40, 44) =
    // 44 px.
    val labelWidth = bounds.width() + 2 * padding
    val width = (form.width + labelWidth).toInt()
    val height = maxOf(form.height, (bounds.height() + 2 * padding).toInt())
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val labelLeft = form.width.toFloat()
    // The white rounded label starts at the form's right edge and fills to the bitmap's end, with
    // a corner radius equal to the padding.
    canvas.drawRoundRect(labelLeft, 0f, width.toFloat(), height.toFloat(), padding, padding,
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.white) })
    // The form is centred vertically, at y = (44 − 40) / 2 = 2 in the example above.
    canvas.drawBitmap(form, 0f, (height - form.height) / 2f, null)
    // The text starts one padding in from the label's left edge and is centred vertically on its
    // glyph bounds. Selected markers use bold text.
    canvas.drawText(text, labelLeft + padding - bounds.left, (height + bounds.height()) / 2f - bounds.bottom, paint)
    return bitmap
}

