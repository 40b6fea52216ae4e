package unnamed

import io.reactivex.Observable
import ru.galnelio.corepresentation.navigation.screen.ConfirmDialogScreen
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.helper.LimitToViewModelMapper
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.bindactionsource.DataRequestBindActionSource
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.sideeffects.CreateContentSideEffect
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.sideeffects.ExitScreenSideEffect
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view.LegalEntityLimitsFragment
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.viewcontroller.LegalEntityLimitsViewController
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByIdLocalUseCase

/**
 * The legal entity's limits screen's component, built on the application component (the initializer that
 * ParkingApplication installs in [LegalEntityLimitsComponentHolder]): the store as DependencyProviderFactory 8 builds
 * it (the driver stored by the account's sync and the config, their limits' content, the exit through the legal
 * entity flow's coordinator) under its view controller (ViewControllerProvider2 4), and the error resolution.
 */
internal class LegalEntityLimitsComponentImpl(private val application: ApplicationComponentImpl) : LegalEntityLimitsComponent {

    override fun inject(fragment: LegalEntityLimitsFragment) {
        val resourceManager = application.resourceManager
        val currencyResolver = application.currencyResolver
        val store = LegalEntityLimitsStore(
            LegalEntityLimitsState(LegalEntityDriver(), emptyList(), "", false, true, null),
            LegalEntityReducer(),
            listOf(
                ExitScreenSideEffect(application.legalEntityInternalCoordinator),
                CreateContentSideEffect(resourceManager, currencyResolver, LimitToViewModelMapper(resourceManager, currencyResolver)),
                // The call row: the coordinator's router asks to confirm calling the legal entity's phone; confirming opens the
                // dialler with it (ClickListenerDispatcher 7), cancel only closes the dialog.
                SideEffect(ShowCallLegalEntitySupportConfirmDialogAction::class.java, { action: Any? ->
                    val legalEntity = (action as ShowCallLegalEntitySupportConfirmDialogAction).legalEntity
                    application.legalEntityInternalCoordinator.router.navigateTo(ConfirmDialogScreen(
                        null, resourceManager.getString(R.string.legal_entity_limits_call_confirmation_dialog, legalEntity.phone?.formatPhoneWithZone()),
                        resourceManager.getString(R.string.call), resourceManager.getString(R.string.cancel), true, true, true,
                        object : ConfirmDialogCallback {
                            override fun onHide() = Unit
                            override fun onProgress(i: Int) = ClickListenerDispatcher(fragment, legalEntity, 7).onClick(fragment.requireView())
                            override fun onShow() = Unit
                        },
                    ))
                    Observable.empty<Any>()
                }),
            ),
            emptyList(),
            listOf(
                DataRequestBindActionSource(
                    GetLegalEntityDriverByIdLocalUseCase(application.legalEntityDriverRepositoryProvider.get()),
                    application.getConfigLocalUseCase(),
                ),
            ),
            application.getErrorHandler(),
        )
        fragment.viewController = LegalEntityLimitsViewController(store)
        fragment.errorResolutionByCase = application.getErrorHandler()
    }
}
