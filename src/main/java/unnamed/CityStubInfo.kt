/*
 * Text, button and contact fields for a city stub; only topWarning must be given.
 */
package unnamed

data class CityStubInfo(
    val topWarning: String,
    val topInfo: String? = null,
    val iconResIdButton: Int? = null,
    val textButton: String? = null,
    val infoBottom: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val twitterUrl: String? = null,
    val vkUrl: String? = null,
    val cityId: String? = null,
    val cityTitle: String? = null,
) {
    companion object {
        /**
         * EMPTY sets the first five fields, with the icon id at 0, and leaves the rest null.
         */
        val EMPTY = CityStubInfo("", "", 0, "", "")
    }
}
