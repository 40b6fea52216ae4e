package unnamed

/** The photo gallery store's start action ([INSTANCE]): no reducer changes the state for it. */
class PhotoGalleryStoreDefaults private constructor() {

    override fun toString(): String = "PhotoGalleryStoreDefaults"

    companion object {
        @JvmField
        val INSTANCE = PhotoGalleryStoreDefaults()
    }
}
