package unnamed

import ru.garrotor.featuremain.main.store.AppAction

/** The main screen's action that ServiceAdapter kind 16 emits. */
object AppActionHolder : AppAction
