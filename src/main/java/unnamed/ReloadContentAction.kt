package unnamed

/** The user asked a content list screen to load its content again. */
object ReloadContentAction : ContentAction
