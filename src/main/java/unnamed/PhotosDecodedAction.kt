/*
 * Carries a decoded list of gallery items, of any element type.
 */
package unnamed

data class PhotosDecodedAction(val items: List<*>) : PhotoGalleryAction()
