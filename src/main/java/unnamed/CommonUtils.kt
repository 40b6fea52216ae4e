package unnamed

/** Checks that the component graphs' providers run on what they provide. */
object CommonUtils {

    /** [value] as given; a null (a binding that provided nothing) throws. */
    @JvmStatic
    fun <T> checkProvided(value: T?): T = ProvisionChecks.checkProvided(value)
}
