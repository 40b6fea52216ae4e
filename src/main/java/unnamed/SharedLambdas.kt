package unnamed

/**
 * Lambdas shared by the app screen's store chains.
 */
object SharedLambdas {

    /**
     * The error handler of the disabled city's sign-out chain (CityActionLambda 0): the error is
     * logged and answered with [BannerClosed], as the chain answers when it succeeds, so that a
     * failed step does not end the store's action source.
     */
    @JvmField
    val errorHandler: (Any?) -> Any? = { error ->
        (error as Throwable).printStackTrace()
        BannerClosed
    }
}
