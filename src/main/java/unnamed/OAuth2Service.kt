package unnamed

/**
 * The sign-in token service (the profiles' access and refresh tokens), under the name that the
 * repository factory casts it to: [AuthTokenStore], the one the sign-in classes keep as
 * `oAuth2Service`.
 */
typealias OAuth2Service = AuthTokenStore
