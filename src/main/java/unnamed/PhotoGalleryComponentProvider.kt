package unnamed

/**
 * The provider of the photo gallery screen's component: [componentFactory], once handed over,
 * builds [component] from the application's dependencies.
 */
internal object PhotoGalleryComponentProvider {

    var componentFactory: ((PhotoGalleryComponentProvider) -> Unit)? = null

    @get:JvmName("getBuiltComponent")
    lateinit var component: PhotoGalleryComponent

    /** Runs the factory, when set, then returns the component it built. */
    fun getComponent(): PhotoGalleryComponent {
        componentFactory?.invoke(this)
        return component
    }
}
