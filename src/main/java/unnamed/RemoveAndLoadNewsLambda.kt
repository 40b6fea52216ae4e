/*
 * Function object that deletes news older than the relevance time, then loads news. It delivers
 * results on the Android main thread and turns any error into a screen state.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.galnelio.domain.usecase.news.GetNewsUseCase
import ru.galnelio.domain.usecase.news.RemoveNotRelevanceNewsUseCase

internal class RemoveAndLoadNewsLambda(
    private val relevanceTime: Long,
    private val getNewsUseCase: GetNewsUseCase,
    private val removeNotRelevanceNewsUseCase: RemoveNotRelevanceNewsUseCase,
    private val resourceManager: ResourceManager
) : (NewsState, ScreenState) -> Observable<ScreenState> {

    override fun invoke(
        state: NewsState,
        screenState: ScreenState
    ): Observable<ScreenState> {

        // The load starts only after removal completes. A removal failure skips loading and goes
        // straight to onErrorReturn, which, placed after observeOn, maps errors on the main
        // thread.
        return removeNotRelevanceNewsUseCase.invoke(relevanceTime)
            .andThen(getNewsUseCase.invoke())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ThrowableMapper(resourceManager))
    }
}
