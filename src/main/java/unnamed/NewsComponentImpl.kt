package unnamed

import java.util.concurrent.TimeUnit
import javax.inject.Provider

import ru.garrotor.fedfeaturenews.news.internal.presentation.store.bindactionsource.LoadNewsBindActionSource
import ru.garrotor.fedfeaturenews.news.internal.presentation.viewcontroller.NewsViewController
import ru.galnelio.domain.usecase.news.GetNewsUseCase
import ru.galnelio.domain.usecase.news.RemoveNotRelevanceNewsUseCase

/**
 * The news list screen's component, built on the application component: the news store
 * (SwitchingProvider7 16: back and click bind sources, ActionSourceFactory4 17/18, over the app's
 * news coordinator [newsRouterPresenter], and the load bind source) and its view controller (ViewControllerProvider2 12).
 */
internal class NewsComponentImpl(val app: ApplicationComponentImpl) : NewsComponent {

    override val newsComponentDependencies: Any
        get() = app

    /** Stored news older than 30 days is dropped. */
    override val relevanceNewsTime: Long = TimeUnit.DAYS.toMillis(30)

    /** The news list's output (back, a tapped row): the app's news coordinator. */
    private val presenterProvider: Provider<*> = Provider { app.newsRouterPresenter }

    private val storeProvider: Provider<*> = ProviderFactory3.provider(
        SwitchingProvider7<Any>(
            this,
            ActionSourceFactory4(presenterProvider, 17),
            Provider {
                LoadNewsBindActionSource(
                    relevanceNewsTime,
                    GetNewsUseCase(app.newsRepositoryProvider.get(), app.abonementSourceProvider.get()),
                    RemoveNotRelevanceNewsUseCase(app.newsRepositoryProvider.get()),
                    app.getResourceManager()
                )
            },
            ActionSourceFactory4(presenterProvider, 18),
            Provider { app.getErrorHandler() },
            16
        )
    )

    override val newsViewControllerProvider: Provider<NewsViewController> =
        Provider { ViewControllerProvider2(this, storeProvider, 12).get() as NewsViewController }

    companion object {
        /** What ParkingApplication installs on [NewsComponentHolder]: each news list gets a component of its own. */
        val initializer: (NewsComponentHolder) -> Unit = {
            it.component = NewsComponentImpl(ComponentStore.getApplicationComponent() as ApplicationComponentImpl)
        }
    }
}
