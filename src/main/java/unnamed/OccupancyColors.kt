package unnamed

import android.content.Context
import android.util.TypedValue

import ru.galnelio.domain.entity.config.MapOccupancyColorsStrategy
import ru.galnelio.domain.entity.config.PercentRange

/**
 * The theme colour attribute of a parking's occupancy, in the colours of its map marker: black
 * when blocked; else the colour of the [mapOccupancyColorsStrategy] range (green, yellow, red,
 * vinous) that holds [availableSpacesPercent]; blue (no data) when the percentage is unknown or
 * no range holds it.
 */
fun getOccupancyColorCode(
    availableSpacesPercent: Int?,
    isBlocked: Boolean?,
    mapOccupancyColorsStrategy: MapOccupancyColorsStrategy?
): Int {
    if (isBlocked == true) return R.attr.black
    val percent = availableSpacesPercent ?: return R.attr.blue
    val strategy = mapOccupancyColorsStrategy ?: return R.attr.blue
    return when {
        strategy.green.holds(percent) -> R.attr.green
        strategy.yellow.holds(percent) -> R.attr.yellow
        strategy.red.holds(percent) -> R.attr.red
        strategy.vinous.holds(percent) -> R.attr.vinous
        else -> R.attr.blue
    }
}

/** Whether [percent] lies within the range; a missing bound leaves that side open. */
private fun PercentRange?.holds(percent: Int): Boolean {
    if (this == null) return false
    val from = gte
    val to = lte
    return (from == null || percent >= from) && (to == null || percent <= to)
}

/** The colour that the theme attribute [attr] resolves to in this context's theme. */
fun Context.resolveColor(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}
