/*
 * An adapter item action carrying a user photo's path string.
 */
package unnamed

data class UserPhotoLoaded2(val path: String): AdapterItemAction()
