package unnamed

import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.DetailNewScreen
import ru.garrotor.fedfeaturenews.news.internal.presentation.NewsScreen

class NewsRouterPresenter(private val router: Router, sender: Presenter) : ActionHandler<Action, Unit>(), NewsOutput, NewsDetailOutput {
    /**
     * Only ShowAllNews and ShowNewsDetail navigate; other actions are ignored.
     */
    override fun handleAction(action: Action) {
        when (action) {
            is ShowAllNews -> router.navigateTo(NewsScreen())
            is ShowNewsDetail -> router.navigateTo(DetailNewScreen(action.news.getId()))
        }
    }
}
