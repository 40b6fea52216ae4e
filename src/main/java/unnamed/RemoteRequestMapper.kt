/*
 * Maps a remote request to an observable: kind 0 uses handleRequest and any other kind uses
 * handleRequestAlternate.
 */
package unnamed

import ru.galnelio.dataprovider_realm.RemoteRequest

class RemoteRequestMapper(
    val mapper: EntityProviderWrapper,
    val kind: Int
) : (RemoteRequest) -> Observable<*> {

    override fun invoke(p1: RemoteRequest): Observable<*> = when (kind) {
        0 -> mapper.handleRequest(p1)
        else -> mapper.handleRequestAlternate(p1)
    }
}
