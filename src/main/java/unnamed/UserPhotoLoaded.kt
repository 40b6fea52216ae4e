/*
 * Action carrying one non-null path string, compared by value.
 */
package unnamed

data class UserPhotoLoaded(
    val path: String,
) : BaseClickAction()
