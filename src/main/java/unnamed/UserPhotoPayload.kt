package unnamed

/**
 * The render payload of the side menu that says the user's photo changed, so the menu loads it
 * again.
 */
object UserPhotoPayload
