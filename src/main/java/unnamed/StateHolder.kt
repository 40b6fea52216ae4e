package unnamed

import ru.garrotor.fedfeaturemap.selectedparkinglite.di.SelectedParkingLiteComponentProvider

/**
 * Gives a screen the injector of its component provider, which the application sets when it
 * starts ([kind] picks the provider: 15 the selected parking panel of the light map); the screen
 * runs it on the provider before it reads the component.
 */
internal class StateHolder(private val kind: Int, private val flags: Int) {

    fun get(): (SelectedParkingLiteComponentProvider.() -> Unit)? = when (kind) {
        15 -> SelectedParkingLiteComponentProvider.componentInjector
        else -> null
    }
}
