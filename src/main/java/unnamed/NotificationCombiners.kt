package unnamed

/**
 * The main screen bubble's check of the notifications as a whole (MultiActionLambda2 6): the saved availability and
 * whether the settings section was viewed become the Pair that its step (DispatchLambda3 19) reads.
 */
object NotificationCombiners {

    @JvmField
    val UNAVAILABILITY: (Any?, Any?) -> Any? = { saved, viewed -> Pair(saved, viewed) }
}
