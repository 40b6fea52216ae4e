package unnamed

/**
 * Every branch builds a new state through copyOf, so the incoming state is never changed in place.
 */
class StateReducer(private val kind: Int) : Reducer() {

    /** The about-app screen's reducer. */
    constructor() : this(0)

    override fun apply(first: Any?, second: Any?): Any? = when (kind) {
        // The abonement selection screen's store (SelectAbonementComponentImpl, DependencyFactory2).
        5 -> reduceSelectAbonement(first as SelectAbonementState, second)
        else -> reduce(first as AboutAppState, second)
    }

    /**
     * The abonement pages loaded so far and a failed load; the first page or a failure ends the
     * progress.
     */
    fun reduceSelectAbonement(state: SelectAbonementState, action: Any?): SelectAbonementState {
        return when (action) {
            is AbonementsLoaded -> state.copy(
                progress = false,
                error = null,
                dataLoaded = true,
                abonements = action.abonements.filterNotNull(),
                isPaginatorFinished = action.isPaginatorFinished
            )
            is SelectAbonementError -> state.copy(progress = false, error = action.throwable)
            // The selected vehicle read back by its plate number (UseCaseLambda 11).
            is SelectedVehicleDataLoaded -> state.copy(vehicle = action.vehicle, isDefaultVehicle = action.isDefault)
            // The vehicle's section (EmitterLambdas 3).
            is SectionVehicleCreated -> state.copy(sectionVehicleAdapter = action.sectionVehicleAdapter)
            // The built list: the vehicle row, then the abonements (MultiTaskEmitter 2).
            is SelectAbonementContentAction -> state.copy(content = action.content)
            // A tap on an abonement's row selects that abonement (the vehicle row selects nothing).
            is ClickAbonementItemAction -> {
                val id = (action.item as? SectionAbonementItem)?.sectionId
                val index = state.abonements.indexOfFirst { (it as ru.galnelio.domain.entity.abonement.Abonement).id == id }
                if (index >= 0) state.copy(selectedAbonementPosition = index, isSelected = true) else state.copy()
            }
            else -> state.copy()
        }
    }

    // The last argument marks which fields keep their current value.
    fun reduce(state: AboutAppState, action: Any?): AboutAppState {
        // Data changes pass mask 16 and resets pass null fields with 15; any other action uses 31.
        return when (action) {
            is DataChangeAction -> AboutAppState.copyOf(state, action.businessName,
                                                        action.phone,
                                                        action.cityName, 16)
            is ResetAction      -> AboutAppState.copyOf(state, null, null, null, 15)
            else                -> AboutAppState.copyOf(state, null, null, null, 31)
        }
    }
}
