package unnamed

import java.util.Date

/** The refresh token of the active city's profile and when it expires. */
data class SessionToken(val token: String, val expirationDate: Date)
