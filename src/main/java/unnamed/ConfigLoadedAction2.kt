package unnamed

import ru.galnelio.domain.entity.config.Config

/** The selected parking's panel read the config (DispatchFunction2 14), which its rows depend on. */
data class ConfigLoadedAction2(val config: Config) : SelectedParkingAction()
