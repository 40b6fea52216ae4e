package unnamed

/*
 * OkHttp's classes under the names that the network module's provider (NetworkProvider) gives them:
 * it builds the HTTP client from a builder with the sign-in's authenticator.
 */

typealias Authenticator = okhttp3.Authenticator
