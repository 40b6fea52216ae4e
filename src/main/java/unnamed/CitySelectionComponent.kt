package unnamed

import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment

/**
 * The city selection screen's component: injects the screen's dependencies into its fragment.
 */
interface CitySelectionComponent {
    fun inject(fragment: CitySelectionFragment)
}
