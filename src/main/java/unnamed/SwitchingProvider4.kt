/*
 * Returns one of thirty values on each get() call, chosen by the fixed id. Each branch first casts
 * module to the type that branch expects, which throws ClassCastException when the wrong module is
 * passed. It then calls provider1 and provider2 once each, always in that order, casts their
 * values and passes them to a constructor. This class keeps no cache, so each call builds a new
 * object unless the branch returns a named value. Any id outside 0 to 28 falls to the last branch.
 */
package unnamed

import android.content.Context
import com.yandex.mapkit.search.SearchManager
import javax.inject.Provider
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.viewcontroller.BenefitsViewController
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.bindactionsource.CreateSectionPaymentMethodBindActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource.CreateSectionPaymentMethodAbonementBindActionSource
import ru.garrotor.fedfeatureaccount.account.internal.presentation.viewcontroller.ProfileViewController
import ru.garrotor.fedfeatureaccount.deactivationrules.internal.presentation.store.actionhandler.BackClickedActionHandler
import ru.garrotor.fedfeatureaccount.email.confirm.internal.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase.GetFeedbackAttachedInfoUseCase
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.viewcontroller.EvacuationDetailViewController
import ru.garrotor.fedfeaturefines.success.internal.presentation.store.bindactionsource.OnClickCloseBindActionSource
import ru.garrotor.fedfeaturelegalentity.coordinator.LegalEntityInternalCoordinator
import ru.garrotor.fedfeaturemap.legend.internal.presentation.viewcontroller.LegendViewController
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.data.mapper.searchpoi.ResponseToSearchPoiResponceMapper
import ru.galnelio.data.repositoryimpl.search.SearchPoiRepositoryImpl
import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

public class SwitchingProvider4<T>(
  val module: Any,
  val provider1: Provider<*>,
  val provider2: Provider<*>,
  val id: Int
) : ProviderAlias {
  /**
   * The casts to T are unchecked because T is erased at runtime. A mismatch between id and the
   * type the caller expects only fails where the caller uses the value.
   */
  @Suppress("UNCHECKED_CAST")
  override fun get(): T {
    when (id) {
      0 -> {
        (module as ScreenModule)
        return SearchPoiRepositoryImpl(provider1.get() as SearchManager, provider2.get() as
            ResponseToSearchPoiResponceMapper) as T
      }
      // Ids 1 to 13 all expect a MiscHelpers module. Most of them pair a Router3 from provider1
      // with a feature-specific sender or mediator from provider2.
      1 -> {
        (module as MiscHelpers)
        return OAuthSignIn(provider1.get() as AuthTokenStore, provider2.get() as
            ProfileEventBus) as T
      }
      2 -> {
        (module as MiscHelpers)
        return SelectAbonementActionHandler(provider1.get() as Router3, provider2.get() as
            AbonementCoordinatorSender) as T
      }
      3 -> {
        (module as MiscHelpers)
        return AboutAppCoordinator(provider1.get() as Router3, provider2.get() as
            AboutAppCoordinatorSender) as T
      }
      4 -> {
        (module as MiscHelpers)
        return FinesPresenter(provider1.get() as Router3, provider2.get() as EventSender) as T
      }
      5 -> {
        (module as MiscHelpers)
        return LegalEntityInternalCoordinator(provider1.get() as Router3,
            provider2.get() as LegalEntityAndInnerMediator) as T
      }
      6 -> {
        (module as MiscHelpers)
        return NewsRouterPresenter(provider1.get() as Router, provider2.get() as
            Presenter) as T
      }
      7 -> {
        (module as MiscHelpers)
        return NotSuccessfulActionHandler(provider1.get() as Router3, provider2.get() as
            PaymentComParkingAndFailedMediator) as T
      }
      8 -> {
        (module as MiscHelpers)
        return ComParkingRouterPresenter(provider1.get() as Router3, provider2.get() as
            PaymentComParkingCoordinatorSender) as T
      }
      9 -> {
        (module as MiscHelpers)
        // Here provider1 supplies the coordinator sender and provider2 the router, the reverse of
        // most branches, so the router is read second but passed first.
        val coordinatorSender = provider1.get() as PaymentHistoryCoordinatorSender
        return PaymentHistoryActionHandler(provider2.get() as Router3, coordinatorSender) as T
      }
      10 -> {
        (module as MiscHelpers)
        // Again provider1 supplies the mediator, while the router comes from provider2 and is
        // passed first.
        val mediator = provider1.get() as TicketAndQrScannerMediator
        return TicketScannerViewModel(provider2.get() as Router3, mediator) as T
      }
      11 -> {
        (module as MiscHelpers)
        return RefillScreenCoordinator(provider1.get() as Router3, provider2.get() as
            RefillCoordinatorSender) as T
      }
      12 -> {
        (module as MiscHelpers)
        // In this branch and the next, the router comes from provider2 and is also the second
        // constructor argument.
        return MapAndSearchCoordinator(provider1.get() as MapAndSearchMediator,
            provider2.get() as Router3) as T
      }
      13 -> {
        (module as MiscHelpers)
        return SignInPresenter(provider1.get() as SignInPartAndSignInInnerMediator,
            provider2.get() as Router3) as T
      }
      14 -> {
        (module as ProviderSwitch2)
        return SupportNavigationHandler(provider1.get() as Router3, provider2.get() as
            SupportAndFeedbackMediator) as T
      }
      15 -> {
        (module as ProviderSwitch2)
        return WebViewActionHandler(provider1.get() as Router3, provider2.get() as
            WebViewActionSender) as T
      }
      16 -> {
        (module as ProviderSwitch2)
        // Both providers are still invoked and their values cast, which fails on a wrong type. The
        // result, PushProvider.GOOGLE, depends on neither of them.
        provider1.get() as Context
        provider2.get() as FedParkingDependencies
        return PushProvider.GOOGLE as T
      }
      17 -> {
        (module as MiscHelpers)
        return BenefitsViewController(provider1.get() as DefaultStore, provider2.get() as
            DelegatingCallback) as T
      }
      18 -> {
        (module as MultiStateHelper)
        // Ids 18, 19 and 25 take the same mapper and config use case but build three distinct bind
        // action source classes.
        return CreateSectionPaymentMethodBindActionSource(provider1.get() as
            PaymentMethodToViewModelMapper, provider2.get() as GetConfigLocalUseCase) as T
      }
      19 -> {
        (module as ProviderSwitch2)
        return CreateSectionPaymentMethodAbonementBindActionSource(provider1.get() as
            PaymentMethodToViewModelMapper, provider2.get() as GetConfigLocalUseCase) as T
      }
      20 -> {
        (module as ContentTypeParser)
        // The middle argument is a new MultiStateHelper(0) made here rather than taken from a
        // provider, so each controller gets its own.
        return ProfileViewController(provider1.get() as ProfileStore,
            MultiStateHelper(0), provider2.get() as ProfileClickListener2) as T
      }
      21 -> {
        (module as ProviderSwitch2)
        val handler = provider1.get() as BackClickedActionHandler
        val errorHandler = provider2.get() as ErrorHandler
        // The deactivation rules store keeps its state (reducer 7) and holds exactly one action
        // handler taken from provider1.
        return DeactivationRulesStore(ScreenReducers(7), errorHandler,
            listOf(handler)) as T
      }
      22 -> {
        (module as MiscHelpers)
        val source = provider1.get() as BackBindActionSource
        val errorHandler = provider2.get() as ErrorHandler
        // The store gets a fresh SearchQuery2 and ScreenReducers(9), plus a one-element list
        // holding the back source.
        return EmailChangeConfirmStore(SearchQuery2(""), ScreenReducers(9), errorHandler,
            listOf(source)) as T
      }
      23 -> {
        (module as FeedbackData)
        return GetFeedbackAttachedInfoUseCase(provider1.get() as AppSettingsRepository,
            provider2.get() as DeviceSettingsRepository) as T
      }
      24 -> {
        (module as VrpData)
        return EvacuationDetailViewController(provider1.get() as EvacuationDetailStore,
            provider2.get() as TicketNumberEffects) as T
      }
      25 -> {
        (module as PhotoClickConfig)
        // The name is fully qualified because the imported grantpay class has the same simple
        // name; this one comes from the fine detail package.
        return ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.CreateSectionPaymentMethodBindActionSource(
            provider1.get() as PaymentMethodToViewModelMapper,
            provider2.get() as GetConfigLocalUseCase) as T
      }
      26 -> {
        (module as ComponentFactory2)
        // Two empty lists come before a one-element list holding the close source, and the error
        // handler is the last argument.
        return FineSuccessStore(SearchRequest(""), ScreenReducers(18), listOf(), listOf(),
            listOf(provider1.get() as OnClickCloseBindActionSource), provider2.get() as
            ErrorHandler) as T
      }
      27 -> {
        (module as ComponentFactory2)
        return LegendViewController(provider1.get() as LegendStore, provider2.get() as
            HandicappedCheckedListener) as T
      }
      28 -> {
        (module as NavigationModule)
        // Only the config's isRedesign flag is passed, so the store receives the value it had at
        // creation time.
        return MainStateStore(provider1.get() as SettingsSubject, (provider2.get() as
            ApplicationConfig).isRedesign) as T
      }
      else -> {
        (module as MenuModule)
        // Reached for any id outside 0 to 28, including negative ones. The config is read and
        // type-checked, and the holder receives just the resource manager.
        val resourceManager = provider1.get() as ResourceManager
        provider2.get() as ApplicationConfig
        return ResourceHolder(resourceManager) as T
      }
    }
  }
}
