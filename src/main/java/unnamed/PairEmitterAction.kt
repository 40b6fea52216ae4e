package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.garrotor.fedfeaturemap.legend.internal.presentation.view.creator.ItemCreator

/**
 * The body of two of ObservableFactoryLambda's created streams, over two values; [kind] picks which
 * (the one-value [EmitterAction] is another class).
 * 27 (kind 10, the legend): the legend's items for the city, then done.
 * 28 (kind 14, the main screen's start): the main screen asks for a sync once a city is signed in to
 * ([MainSyncAction]), then done; nothing is emitted.
 */
class PairEmitterAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            27 -> {
                val creator = first as ItemCreator
                emitter.onNext(LegendContent(creator.buildItems(second as City?)))
                emitter.onComplete()
            }
            else -> {
                val mainOutput = first as DeepLinkParser
                // Without a signed-in city the repository answers City.DEFAULT, whose id is empty.
                val city = (second as GetAuthorizedCityUseCase).getAuthorizedCity()
                if (city.cityId.isNotEmpty()) mainOutput.dispatch(MainSyncAction)
                emitter.onComplete()
            }
        }
    }
}
