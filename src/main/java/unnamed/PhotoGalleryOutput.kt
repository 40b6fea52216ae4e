package unnamed

/** Where the photo gallery hands its actions to the app. */
interface PhotoGalleryOutput {

    fun action(action: PhotoGalleryAction)
}
