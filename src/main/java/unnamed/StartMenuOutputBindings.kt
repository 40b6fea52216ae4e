package unnamed

import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.BenefitsScreen
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.view.AboutAppScreen
import ru.garrotor.fedfeaturebankcard.internal.presentation.screen.BankCardsScreen

/*
 * The menu's coordinator and the flows that its items open: kept apart from StartMenuBindings.kt
 * because the flows' handlers are built here.
 */

/**
 * Where the menu's clicks lead: ONE MenuCoordinator for the app, built as StoreFactoryProvider 0
 * builds it over the app's router, the refill and vehicles part coordinators and the menu's
 * mediators.
 */
val ApplicationComponentImpl.menuOutput: MenuOutput
    get() = scoped("menuOutput") {
        MenuCoordinator(
            getRouter(),
            refillPartCoordinator,
            vehiclesPartCoordinator,
            mainAndMenuMediator,
            menuAndPaymentHistoryMediator,
            menuAndAccountMediator,
            menuAndBankCardsMediator,
            menuAndFeedbackMediator,
            menuAndAbonementMediator,
            menuAndFinesMediator,
            menuAndAboutAppMediator,
            menuAndNewsMediator,
            menuAndVehiclesMediator,
            menuAndLegalEntityMediator,
            menuAndCitySelectionMediator,
            menuAndFixParkingMediator,
            menuAndSupportMediator
        ).also { menu ->
            // The main screen (parent) closes its menu panel when the menu goes back to it (returnToMain).
            mainAndMenuMediator.registerCoordinators(object : Coordinator {
                override fun handle(action: Any) = mapPanelsCoordinator.panelController!!.close()
            }, menu)
            // The flows that the menu's items open (children) are joined to the menu (parent) here.
            val citySelection = CitySelectionActionHandler(getRouter())
            menuAndCitySelectionMediator.join(menu) { citySelection.handleAction(it as Action) }
            val account = AccountActionHandler(getRouter(), AccountAndAppMediator(), AccountAndWebViewMediator())
            menuAndAccountMediator.join(menu) { account.consume(it as Action) }
            menuAndFinesMediator.join(menu) { finesPresenterProvider.get().handleAction(it as Action2) }
            menuAndVehiclesMediator.join(menu) { vehiclesPartCoordinator.handleAction(it as Action2) }
            // The payment history's handler keeps no use of its sender.
            val paymentHistory = PaymentHistoryActionHandler(getRouter(), object : PaymentHistoryCoordinatorSender {})
            menuAndPaymentHistoryMediator.join(menu) { paymentHistory.consume(it as PaymentParkingAction) }
            menuAndLegalEntityMediator.join(menu) { legalEntityFlowPresenter.handleAction(it as Action2) }
            menuAndFixParkingMediator.join(menu) { FixParkingComponentImpl.flowCoordinator(this).dispatcher.dispatch(it) }
            // No coordinator of the about-app, bank cards and abonement flows is in the code: their open
            // actions open the flow's screen on the app's router (the abonements are the benefits
            // screen, as their deep link opens it; the bank cards screen's subtitle is not read).
            menuAndAboutAppMediator.join(menu) { if (it == OpenAboutAppAction) getRouter().navigateTo(AboutAppScreen()) }
            menuAndBankCardsMediator.join(menu) { if (it == OpenBankCardsAction) getRouter().navigateTo(BankCardsScreen("")) }
            menuAndAbonementMediator.join(menu) { if (it == OpenAbonementsAction) getRouter().navigateTo(BenefitsScreen()) }
            menuAndNewsMediator.join(menu) { newsRouterPresenter.handleAction(it as Action) }
            // The support item opens the support screen through the support flow's coordinator (its output).
            val support = supportOutputBus as SupportNavigationHandler
            menuAndSupportMediator.join(menu) { support.handleAction(it as Action) }
            // The feedback item opens the feedback form through the feedback flow's coordinator.
            menuAndFeedbackMediator.join(menu) { feedbackPartCoordinator.handleAction(it as ScreenAction) }
        }
    }

/**
 * The feedback flow's coordinator (FeedbackPartProvider's feedbackPartCoordinator), ONE for the app: the menu's and the
 * support screen's feedback items open the feedback form through it.
 */
val ApplicationComponentImpl.feedbackPartCoordinator: FeedbackActionHandler
    get() = scoped("feedbackPartCoordinator") { FeedbackActionHandler(getRouter()) }

/**
 * The news flow's coordinator, ONE for the app: the menu opens the news through it, and the news
 * screens take it as their output (ProviderSwitch 0, the news component). It keeps no use of its
 * sender (a Presenter, which nothing implements).
 */
val ApplicationComponentImpl.newsRouterPresenter: NewsRouterPresenter
    get() = scoped("newsRouterPresenter") { NewsRouterPresenter(getRouter(), object : Presenter {}) }

/** Registers [parent] and a child that hands what the parent sends to [child]. */
private fun BroadcastRegistrar.join(parent: Coordinator, child: (Any) -> Unit) =
    registerCoordinators(parent, object : Coordinator {
        override fun handle(action: Any) = child(action)
    })
