package unnamed

import ru.galnelio.domain.entity.config.Config

/** The light selected-parking panel received the config. */
data class GetConfigAction(val config: Config) : SelectedParkingLiteAction()
