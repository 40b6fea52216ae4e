package unnamed

import ru.garrotor.fedfeaturesupport.internal.domain.usecase.GetSupportItemsUseCase
import ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler.ClickBackActionHandler
import ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler.ClickChatBotActionHandler
import ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler.ClickFeedbackActionHandler
import ru.garrotor.fedfeaturesupport.internal.presentation.store.bindactionSource.GetSupportItemsBindActionSource
import ru.garrotor.fedfeaturesupport.internal.presentation.view.SupportFragment
import ru.garrotor.fedfeaturesupport.internal.presentation.viewcontroller.SupportViewController
import ru.galnelio.domain.usecase.chatbot.GetChatBotUnreadCountUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase

/**
 * The support screen's component. ComponentInstaller 18 builds it with [PinComponent] for
 * SupportComponentProvider, ComponentSetupLambda's last case with PanelModule(13) for the map panel,
 * so [module] is only kept. Both build it on the application component ([dependencies]); it gives
 * the screen its view controller (the support store) and the resource manager.
 */
internal class SupportComponentImpl(
    val module: Any,
    val dependencies: SupportDependencies
) : SupportComponent {

    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /** Where the store's click handlers send the user (back, chat bot, feedback). */
    val output: SupportOutputBus = appComponent.supportOutputBus

    fun store(): SupportStore {
        val getChatBotUnreadCountUseCase = GetChatBotUnreadCountUseCase(
            appComponent.chatBotApiProvider.get(),
            GetActualCityUseCase(appComponent.cityRepositoryProvider.get())
        )
        return SupportStore(
            SupportState(emptyList<Any>(), "", true),
            ReducerDispatcher(21),
            appComponent.getErrorHandler(),
            emptyList(),
            emptyList(),
            listOf(
                GetSupportItemsBindActionSource(
                    GetSupportItemsUseCase(appComponent.supportRepositoryProvider.get()),
                    appComponent.getConfigLocalUseCase(),
                    getChatBotUnreadCountUseCase
                )
            ),
            listOf(ClickChatBotActionHandler(output), ClickBackActionHandler(output), ClickFeedbackActionHandler(output))
        )
    }

    override fun inject(fragment: SupportFragment) {
        fragment.resourceManager = appComponent.getResourceManager()
        fragment.viewController = SupportViewController(store())
    }
}
