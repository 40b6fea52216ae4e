package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturenews.news.internal.presentation.viewcontroller.NewsViewController

/** The news list screen's component: what the screen reads from it after the cast. */
internal interface NewsComponent {
    val newsViewControllerProvider: Provider<NewsViewController>

    /** The application's dependencies the component was built from (an AppComponentImpl). */
    val newsComponentDependencies: Any

    /** How long a news item stays relevant (ms): the news list's initial state keeps it (SwitchingProvider7 16). */
    val relevanceNewsTime: Long
}
