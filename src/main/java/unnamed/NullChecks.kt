package unnamed

/**
 * The same checks as [ProvisionChecks], under the names that the screens' injection code and the
 * request classes call: each answers the value, or throws [NullPointerException] when there is none.
 */
object NullChecks {

    @JvmStatic
    fun <T> requireProvided(value: T?): T = ProvisionChecks.requireProvided(value)

    @JvmStatic
    fun <T> checkProvided(value: T?): T = ProvisionChecks.checkProvided(value)

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = ProvisionChecks.checkNotNull(value)

    @JvmStatic
    fun <T> checkFromComponent(value: T?): T = ProvisionChecks.checkNotNullFromComponent(value)

    @JvmStatic
    fun <T> requireFromComponent(value: T?): T = ProvisionChecks.checkNotNullFromComponent(value)

    @JvmStatic
    fun <T> checkNotNullFromComponent(value: T?): T = ProvisionChecks.checkNotNullFromComponent(value)

    @JvmStatic
    fun <T> checkFromProvides(value: T?): T = ProvisionChecks.checkNotNullFromProvides(value)

    /**
     * Checks constructor parameters given as (value, name) pairs: a null value throws
     * [NullPointerException] naming its parameter.
     */
    @JvmStatic
    fun checkParameters(vararg valuesAndNames: Any?) {
        var i = 0
        while (i + 1 < valuesAndNames.size) {
            if (valuesAndNames[i] == null) {
                throw NullPointerException("Parameter specified as non-null is null: ${valuesAndNames[i + 1]}")
            }
            i += 2
        }
    }
}
