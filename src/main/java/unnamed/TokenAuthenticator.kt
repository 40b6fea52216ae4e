package unnamed

/** Marks what renews the sign-in token of the HTTP client's requests. */
interface TokenAuthenticator
