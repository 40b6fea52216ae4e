package unnamed

/** Functions of the stored user photo's stream (see [ListenWebViewAction] 15). */
object PhotoLambdas {

    /** The photo string that the local storage keeps becomes [UserPhotoLoaded]. */
    @JvmField val TO_PHOTO_LOADED: (Any?) -> Any? = { UserPhotoLoaded(it as String) }
}
