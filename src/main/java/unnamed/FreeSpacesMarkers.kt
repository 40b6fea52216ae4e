package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

import ru.galnelio.domain.entity.spaces.FreeSpacesState

/**
 * The free-spaces marker of a parking by how full it is, the icons of the map legend's free-spaces
 * scale (ItemCreator): a lot, some, few, very few free places, unknown without data; a blocked
 * parking (or [blocked]) shows the legend's blocked parking sign.
 */
fun ScreenKeys.Companion.freeSpacesMarker(context: Context, state: FreeSpacesState?, blocked: Boolean): Drawable? =
    loadDrawable(context, when (if (blocked) FreeSpacesState.BLOCKED else state) {
        FreeSpacesState.LEVEL1 -> DrawableIds3.ic_a_lot_of_free_spaces
        FreeSpacesState.LEVEL2 -> DrawableIds3.ic_some_free_spaces
        FreeSpacesState.LEVEL3 -> DrawableIds3.ic_few_free_spaces
        FreeSpacesState.LEVEL4 -> DrawableIds3.ic_very_few_free_spaces
        FreeSpacesState.BLOCKED -> DrawableIds3.ic_blocked_parking
        else -> DrawableIds3.ic_unknown_of_free_spaces
    })
