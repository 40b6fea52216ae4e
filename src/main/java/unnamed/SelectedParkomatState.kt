/*
 * Holds a loading flag, an optional parkomat and a distance.
 */
package unnamed

import ru.galnelio.domain.entity.parkomat.Parkomat

data class SelectedParkomatState(
    val isLoading: Boolean,
    val parkomat: Parkomat?,
    val distance: Int
)
