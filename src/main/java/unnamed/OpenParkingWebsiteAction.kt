/*
 * Action holding a parking website URL; it is equal by URL alone, and toString prints it under the
 * MoveToParkingWebSite name.
 */
package unnamed

class OpenParkingWebsiteAction(
    val url: String
) : ReservationAction2() {
    override fun toString(): String {
        return StringBuilderUtils.appendStringAndSuffix(StringBuilder("MoveToParkingWebSite(url="), url, ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenParkingWebsiteAction) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
