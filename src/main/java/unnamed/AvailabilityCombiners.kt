package unnamed

/**
 * The main screen bubble's checks (MultiActionLambda2 6): each notification's latest (not available in the system only,
 * saved availability, settings section viewed) become the Triple that its step (DispatchLambda3 18/21/23) reads.
 */
object AvailabilityCombiners {

    @JvmField
    val EXPIRATION: (Any?, Any?, Any?) -> Any? = { notAvailable, saved, viewed -> Triple(notAvailable, saved, viewed) }

    @JvmField
    val FIFTEEN_MINUTES: (Any?, Any?, Any?) -> Any? = { notAvailable, saved, viewed -> Triple(notAvailable, saved, viewed) }

    @JvmField
    val ALARM: (Any?, Any?, Any?) -> Any? = { notAvailable, saved, viewed -> Triple(notAvailable, saved, viewed) }
}
