/*
 * Groups a city id, a confirmation code and a password into one immutable data class value.
 */
package unnamed

data class CityConfirmParams(
    val citiId: String,
    val confirmCode: String,
    val password: String,
) {
    override fun toString(): String {
        return "Params(citiId=$citiId, confirmCode=$confirmCode, password=$password)"
    }
}
