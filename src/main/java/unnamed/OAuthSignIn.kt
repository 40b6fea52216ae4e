/*
 * Answers OkHttp authentication challenges by retrying the request with a bearer token of the
 * active profile; returning null makes OkHttp give up. Without any access or refresh token it
 * gives up and resets the retry counter. Under a lock it reuses an access token another caller
 * stored meanwhile, else refreshes, counts the attempt, and on failure reports the request's host
 * and path through EventSender.
 */
package unnamed

import ru.galnelio.authservice.oauth2service.RefreshTokenIsNullException
import ru.galnelio.authservice.oauth2service.entity.OAuth2Data
import ru.galnelio.authservice.oauth2service.entity.Token
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response

class OAuthSignIn(
    private val oAuth2Service: AuthTokenStore,
    private val eventSender: EventSender,
) : Authenticator {

    private val maxRetries = 3
    private var retryCounter = AtomicInteger(maxRetries)

    override fun authenticate(route: Route?, response: Response): Request? {
        val profile = oAuth2Service.getActiveProfile()

        var accessToken: Token? = profile?.let { oAuth2Service.getAccessToken(it) }
        val refreshToken: Token? = profile?.let { oAuth2Service.getRefreshToken(it) }

        if (accessToken == null && refreshToken == null) {
            // A fresh counter lets the next challenge refresh again.
            retryCounter = AtomicInteger(maxRetries)
            return null
        }

        synchronized(this) {
            val count = retryCounter.get()

            if (count > maxRetries) {
                return null
            }

            val updatedToken: Token? =
                profile?.let { oAuth2Service.getAccessToken(it) }

            // A changed, non-null token means another thread already refreshed, so no new refresh
            // is made.
            if (accessToken != updatedToken && updatedToken != null) {
                return response.request.withBearerToken(updatedToken.value)
            } else {
                val either = if (profile != null) {
                    oAuth2Service.refreshToken(profile)
                } else {
                    RightValue(RefreshTokenIsNullException())
                }

                retryCounter.getAndIncrement()

                // EitherLeft is the success side; its value holds the new access token.
                if (either is EitherLeft) {
                    // The counter starts at 3: a refresh lifts it to 4, success lowers it back to
                    // 3, and failure leaves 4, so the next challenge stops at the count >
                    // maxRetries check.
                    if (retryCounter.get() > maxRetries) {
                        retryCounter.getAndDecrement()
                    }

                    accessToken = (either.value as OAuth2Data).accessToken
                } else {
                    if (profile != null) {
                        eventSender.emit(
                            profileId = profile,
                            contentEvent = FailedRefreshTokenWithUrlEvent(
                                path = response.request.url.encodedPath,
                                host = response.request.url.host,
                                throwable = (either as RightValue).value as Throwable
                            )
                        )
                    }
                }

                val token = accessToken ?: return null

                return response.request.withBearerToken(token.value)
            }
        }
    }

    private fun Request.withBearerToken(token: String) =
        newBuilder().header("Authorization", "Bearer $token").build()
}
