package unnamed

/** Base of the actions of the profile screen (a setting toggled, a new photo chosen, ...). */
abstract class ProfileScreenAction : Action()
