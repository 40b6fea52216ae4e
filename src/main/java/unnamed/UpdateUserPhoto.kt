/*
 * Adapter item action carrying a string payload for a user photo update.
 */
package unnamed

data class UpdateUserPhoto(val data: String) : AdapterItemAction()
