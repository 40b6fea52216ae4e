/*
 * Token authenticator built around an AuthTokenStore.
 */
package unnamed

class OAuthAuthenticator(
    val oAuth2Service: AuthTokenStore
) : TokenAuthenticator
