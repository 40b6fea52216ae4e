package unnamed

import ru.galnelio.dataprovider_realm.RemoteRequest

class RemoteRequestMapper(
    val mapper: EntityProviderWrapper,
    val kind: Int
) : (RemoteRequest) -> RxObservable<*> {

    /**
     * Kind 0 routes to handleRequest; every other kind uses handleRequestAlternate.
     */
    override fun invoke(p1: RemoteRequest): RxObservable<*> = when (kind) {
        0 -> mapper.handleRequest(p1)
        else -> mapper.handleRequestAlternate(p1)
    }
}
