package unnamed

import java.util.Date

/** The refresh token kept for a region (city) and when it was saved. */
data class RefreshTokenDate(
    val regionId: String,
    val token: String,
    val date: Date
)
