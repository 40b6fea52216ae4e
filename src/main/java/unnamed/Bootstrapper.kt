package unnamed

/**
 * The action that the onboarding store starts with, and what its error mappers give for an error
 * that changes nothing; the reducers leave the state as it is for it.
 */
object Bootstrapper {
    override fun toString(): String = "Bootstrapper"
}
