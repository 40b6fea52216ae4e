package unnamed

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment

/**
 * Watches the city selection screen's confirmation snackbar for [city]: when it goes away other
 * than by its "return" action (it timed out, or was swiped or replaced), the change to [city] is
 * confirmed and the screen's store goes on with it.
 */
class SnackbarCallback(
    private val fragment: CitySelectionFragment,
    private val city: CityViewModel,
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        if (event != DISMISS_EVENT_ACTION) {
            fragment.viewController.dispatch(ClickCity(city.cityId, null))
        }
    }
}
