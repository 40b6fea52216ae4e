/*
 * Builds the Single that loads the local config and turns it into a result, with kind choosing
 * between two screen variants. Both branches filter the config observable, map it to regions, and
 * wrap it in FirstOrErrorSingle before mapping the result. The first and second arguments must
 * match the types each branch casts them to.
 */
package unnamed

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

class ConfigEffectFunction(
        private val getConfigLocalUseCase: GetConfigLocalUseCase,
        private val kind: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            // Kind 0 expects a MapState and a MapAction; the casts throw ClassCastException if the
            // caller passes other types.
            0 -> {
                first as MapState
                second as MapAction
                val config = getConfigLocalUseCase.getConfigLocal()
                val settings = ObservableFilter(config, FunctionAdapter(17, ConfigMappers.readSettings), 0)
                val regions = ObservableMap(settings, FunctionAdapter(13, ConfigMappers.readRegions), 1)
                val firstConfig = FirstOrErrorSingle(regions)
                // Only this branch moves the result onto the main thread before reading the
                // timezone.
                val onUi = SchedulerExtensions.applyComputationOnUiSingle(firstConfig, MainSchedulers.mainThread())
                return SingleMap(onUi, FunctionAdapter(14, ConfigMappers.readTimezone), 1)
            }
            else -> {
                // Any kind other than 0 lands here and requires a LoadConfigAction; the cast
                // throws otherwise.
                val state = first as SettingsState
                val action = second as SettingsAction
                action as LoadConfigAction
                val config = getConfigLocalUseCase.getConfigLocal()
                val settings = ObservableFilter(config, MapperAdapter(7, ConfigSettingsMappers.readSettings), 0)
                val regions = ObservableMap(settings, ChainAdapter(2, ConfigSettingsMappers.readRegions), 1)
                val firstConfig = FirstOrErrorSingle(regions)
                // The result is mapped in two steps, first StateMapper on the state and then
                // StateActionMapper with both state and action, so the final value depends on
                // both.
                val withState = SingleMap(firstConfig, ChainAdapter(3, StateMapper(state, 1)), 1)
                return SingleMap(withState, ChainAdapter(4, StateActionMapper(state, action)), 1)
            }
        }
    }
}
