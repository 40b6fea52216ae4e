package unnamed

/**
 * Gallery state: an image url plus the items for the adapter.
 */
data class PhotoGalleryState(
    val url: String,
    val adapterItems: List<Any>
)
