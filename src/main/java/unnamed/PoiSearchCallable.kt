package unnamed

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.Session
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import ru.galnelio.data.repositoryimpl.search.SearchPoiRepositoryImpl
import ru.galnelio.domain.clustering.quadtree.Boundary

/**
 * The body of the search screen's place search (ChainedFunction 22, kind 15): submits [query]
 * inside [boundary] to the repository's search manager and emits the places found, mapped by the
 * repository's response mapper, as OptionalValue(List<SearchPoiResponse>), then completes; a
 * search error ends the stream with it. Disposing cancels the running search.
 */
class PoiSearchCallable(
    @JvmField val repository: SearchPoiRepositoryImpl,
    @JvmField val boundary: Boundary?,
    @JvmField val query: String?,
    @JvmField val kind: Int
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val box = boundary?.let {
            BoundingBox(
                Point(it.bottomLeft.latitude, it.bottomLeft.longitude),
                Point(it.topRight.latitude, it.topRight.longitude)
            )
        }
        val session = repository.searchManager.submit(query.orEmpty(), box, object : Session.SearchListener {
            override fun onSearchResponse(response: Response) {
                emitter.onNext(OptionalValue(repository.responseMapper.map(response)))
                emitter.onComplete()
            }

            override fun onSearchError(error: Exception) {
                emitter.tryOnError(error)
            }
        })
        emitter.setCancellable { session.cancel() }
    }
}
