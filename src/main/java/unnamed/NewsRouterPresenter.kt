/*
 * Maps news flows onto router navigation. ShowAllNews opens the news list, and ShowNewsDetail
 * opens a detail screen for the news id. The two screen handlers return EmitterObservable
 * instances: the back handler dispatches through this presenter with tag 24, and the click handler
 * opens the tapped row's detail, then completes.
 */
package unnamed

import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.DetailNewScreen
import ru.garrotor.fedfeaturenews.news.internal.presentation.NewsScreen

class NewsRouterPresenter(val router: Router, sender: Presenter) : ActionHandler<Action, Unit>(), NewsOutput, NewsDetailOutput, NewsBindContext {
    /**
     * Any other Action matches no branch and is ignored without error.
     */
    override fun handleAction(action: Action) {
        when (action) {
            is ShowAllNews -> router.navigateTo(NewsScreen())
            is ShowNewsDetail -> router.navigateTo(DetailNewScreen(action.news.getId()))
        }
    }

    /** The news list's back (NewsBackAction): the list leaves (TaggedDispatcher 24, as the detail's back). */
    override fun backwardHandler(state: NewsState, action: ScreenState): Observable<*> =
        EmitterObservable(TaggedDispatcher(this, 24), 2)

    /** A tapped news row (OnClickNewsAction): its detail opens. */
    override fun onClickNewsHandler(state: NewsState, action: ScreenState): Observable<*> =
        EmitterObservable(ActionSubscriber { emitter ->
            ((action as OnClickNewsAction).item as? NotificationItem)?.let { router.navigateTo(DetailNewScreen(it.id)) }
            // Completes even when the item is not a NotificationItem, so each tap's stream ends
            // after at most one navigation.
            emitter.onComplete()
        }, 0)
}
