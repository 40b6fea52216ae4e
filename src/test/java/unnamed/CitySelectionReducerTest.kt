/*
 * Checks that CitySelectionReducer, given RestoreSavedCity for a city already in the saved list,
 * leaves that list as it was.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class CitySelectionReducerTest {

    @Test
    fun restoreWithNoHiddenCityKeepsSavedCities() {
        val moscow = CityViewModel("1", "Moscow", "")
        val state = CitySelectionState(
            emptyList(), -1, listOf(moscow), emptyList(), false, true, -1, null, false, true,
            ReservationStatus.UNDEFINED, ReservationStatus.UNDEFINED, null, "", false, false
        )
        val result = CitySelectionReducer().apply(state, RestoreSavedCity(moscow)) as CitySelectionState
        // The list must still hold Moscow exactly once, not a second copy.
        assertEquals(listOf(moscow), result.savedCityViewModels)
    }
}
