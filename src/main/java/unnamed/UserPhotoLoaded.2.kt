package unnamed

/**
 * Carries the path of the loaded user photo.
 */
data class UserPhotoLoaded(val path: String): AdapterItemAction()
