package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/** Payment for parking: the vehicle to pay for was loaded; [isDefault] tells if it is the user's default one. */
data class VehicleLoadedAction(val vehicle: Vehicle?, val isDefault: Boolean) : ScreenAction()
