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
 * app's mediators: the notification dialog reports its lifecycle to it. It is the parent of the
 * main screen's mediators with the map (the map's presenter) and the app ([externalActionHandler]).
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
        ).also { main ->
            // What the map or the app's navigation handler sends back comes to the main presenter.
            val parent = object : Coordinator {
                override fun handle(action: Any) = main.dispatch(action)
            }
            // The map's presenter (the same one as the map screen's) takes what the main screen sends it.
            mainAndMapMediator.registerCoordinators(parent, object : Coordinator {
                override fun handle(action: Any) = (mapControllerProvider.get() as MapPresenter).handle(action)
            })
            // The app's navigation handler takes what the main screen sends it (ExternalDataAction).
            mainAndAppMediator.registerCoordinators(parent, object : Coordinator {
                override fun handle(action: Any) = externalActionHandler.handleAction(action as BaseAction)
            })
        }
    }

/** What NotificationDialogFragment reports its lifecycle to: the app's [mainPresenter]. */
val ApplicationComponentImpl.dialogOutputProvider: Provider<LifecycleListener>
    get() = Provider { mainPresenter }
