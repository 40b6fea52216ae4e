package unnamed

class LegalEntityReducer: Reducer() {
    override fun apply(state: Any?, action: Any?): Any? {
        // A state of another type throws ClassCastException here; the store's other actions (its start, load, back)
        // are no change of this screen's data, and keep the state.
        val oldState = state as LegalEntityLimitsState
        val driverAction = action as? Action5

        return when (driverAction) {
            is DataChangeAction2 ->
                with(oldState) {
                    oldState.copy(
                    legalEntityDriver = driverAction.legalEntityDriver,
                    timeZoneId = driverAction.config.timezone
                ) }
            is SelectDriverAction ->
                oldState.copy(
                    bundleType = driverAction.bundleType
                )
            is ToggleDriverAction -> {
                oldState.copy(isShowAllZones = !oldState.isShowAllZones)
            }
            is LegalEntityLimitsContent ->
                oldState.copy(content = driverAction.content, isLoading = false)
            else -> oldState.copy()
        }
    }
}
