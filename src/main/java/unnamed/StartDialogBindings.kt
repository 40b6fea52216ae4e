package unnamed

import javax.inject.Provider

/**
 * The app's navigation handler for pushes and deep links (SwitchingProvider8 1): ONE for the app;
 * it is the main presenter's [AppOutput].
 */
val ApplicationComponentImpl.externalActionHandler: ExternalActionHandler
    get() = scoped("externalActionHandler") {
        ExternalActionHandler(getRouter(), getCurrencyResolver(), scoped("appAndMainMediator") { AppAndMainMediator() })
    }

/**
 * The main screen's presenter, ONE for the app, built as SwitchingProvider2 0 builds it over the
 * app's mediators: the notification dialog reports its lifecycle to it.
 */
val ApplicationComponentImpl.mainPresenter: MainPresenter
    get() = scoped("mainPresenter") {
        MainPresenter(
            getRouter(),
            mainAndRefillMediator,
            externalActionHandler,
            mainAndMapMediator,
            mainAndMenuMediator,
            mainAndSuccessfulMediator,
            mainAndNewsMediator,
            mainAndAppMediator,
            mainAndFixParkingMediator,
            mainAndSearchMediator,
            remoteDataSynchronizer
        )
    }

/** What NotificationDialogFragment reports its lifecycle to: the app's [mainPresenter]. */
val ApplicationComponentImpl.dialogOutputProvider: Provider<LifecycleListener>
    get() = Provider { mainPresenter }
