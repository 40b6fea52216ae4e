package unnamed

/** The gallery's photos as the screen received them: each one a Base64-encoded image, to decode. */
data class PhotosReceivedAction(val photosBase64: List<String>) : PhotoGalleryAction()
