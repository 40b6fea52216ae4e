package unnamed

import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.view.SelectReservationView

/**
 * The selected reservation panel's component, held by SelectReservationComponentProvider: it
 * injects the panel view.
 */
interface SelectReservationComponent {
    fun inject(view: SelectReservationView)
}
