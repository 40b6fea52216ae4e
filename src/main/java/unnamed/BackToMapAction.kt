package unnamed

/** Commercial parking flow: leave it for the map (the root screen). */
object BackToMapAction : Action()
