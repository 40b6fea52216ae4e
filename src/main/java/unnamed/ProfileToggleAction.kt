package unnamed

/** A switch of the profile screen was turned on ([enabled] true) or off. */
data class ProfileToggleAction(val enabled: Boolean) : ProfileScreenAction()
