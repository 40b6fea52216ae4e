package unnamed

import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.mapitem.SetHandicappedFilterUseCase
import ru.garrotor.fedfeaturemap.legend.internal.presentation.store.actionhandler.OutputActionHandler
import ru.garrotor.fedfeaturemap.legend.internal.presentation.store.actionsource.BuildContentActionSource
import ru.garrotor.fedfeaturemap.legend.internal.presentation.store.sideeffect.HandicappedFilterChangedSideEffect
import ru.garrotor.fedfeaturemap.legend.internal.presentation.view.LegendFragment
import ru.garrotor.fedfeaturemap.legend.internal.presentation.view.creator.ItemCreator
import ru.garrotor.fedfeaturemap.legend.internal.presentation.viewcontroller.LegendViewController

/**
 * The map legend screen's component (ComponentSetupLambda case 24): the legend store builds the
 * legend's items for the authorized city, stores the handicapped filter when it is toggled and
 * hands the screen's output actions on; the fragment gets the view controller on that store and
 * the error resolution.
 */
internal class LegendComponentImpl(
    @JvmField val module: ScreenModule,
    @JvmField val dependencies: LegendDependencies
) : LegendComponent {

    private val appComponent = dependencies as AppComponentImpl

    override fun inject(fragment: LegendFragment) {
        // One listener per screen: the item creator's toggles reach the view controller through it.
        val handicappedCheckedListener = HandicappedCheckedListener()
        val appSettingsRepository = appComponent.appSettingsRepositoryProvider.get()
        val itemCreator = ItemCreator(
            appComponent.getResourceManager(),
            GetHandicappedFilterUseCase(appSettingsRepository, appComponent.getAuthorizedCityUseCase()),
            handicappedCheckedListener,
        )
        val store = LegendStore(
            LegendState(listOf()),
            ScreenReducers(22),
            listOf(BuildContentActionSource(itemCreator, appComponent.getAuthorizedCityUseCase())),
            listOf(HandicappedFilterChangedSideEffect(SetHandicappedFilterUseCase(appSettingsRepository))),
            listOf(),
            listOf(OutputActionHandler(appComponent.getLegendOutput())),
            appComponent.getErrorHandler(),
        )
        fragment.errorResolutionByCase = appComponent.getErrorHandler()
        fragment.viewController = LegendViewController(store, handicappedCheckedListener)
    }
}
