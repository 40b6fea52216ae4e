package unnamed

/*
 * The parts of a SpecBundle and the resolver it is: a resolver takes the request's url, its proxy
 * and its authenticator spec and answers the resolved spec (none when it has nothing for them).
 */

/** A buffer or cache part of a spec bundle. */
interface BufferSpec

/** A reader, writer, encoder, decoder or codec part of a spec bundle. */
interface CodecSpec

/** The url a spec is resolved for. */
interface UrlSpec

/** The proxy a spec is resolved for. */
interface ProxySpec

/** The authenticator a spec is resolved for. */
interface AuthSpec

/** What a resolver answers for a url, a proxy and an authenticator. */
interface ResolvedSpec

/** Resolves the spec for a url, its proxy and its authenticator; null when it has none. */
interface SpecResolver {
    fun resolve(url: UrlSpec, proxy: ProxySpec, authenticator: AuthSpec): ResolvedSpec?
}
