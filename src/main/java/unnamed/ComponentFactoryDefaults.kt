package unnamed

/**
 * The component factories that a screen's fragment uses when its provider's config is the shared
 * kind (3, fix parking's): each is (holder, first argument, second argument) and builds the
 * component into the holder; null until the application sets it.
 */
object ComponentFactoryDefaults {
    @JvmField
    var parkingFixedFactory: ((Any, Any?, Any?) -> Unit)? = null
}
