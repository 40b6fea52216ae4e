package unnamed

import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.userdocument.UserDocument

/**
 * A reducer chosen by [type], as [ReducerDispatcher] is: 17, the fines screen's [FinesState]
 * (FinesStoreFactory). Fines and evacuations keep their own loading flag and error; the overall
 * flag and error are those of the screen's first data.
 */
class IndexedReducer(val type: Int) : VrpNormalizer<Any, Any>() {

    override fun reduce(state: Any, action: Any): Any {
        return when (type) {
            else -> reduceFinesState(state as FinesState, action)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun reduceFinesState(state: FinesState, action: Any): FinesState {
            return when (action) {
                // The screen asks for its data: both lists load again.
                is LoadFinesAction -> state.copy(
                    isLoading = true, isLoadingFines = true, isLoadingEvacuation = true, error = null
                )
                // The fines with the user's documents and vehicles (the screen's data source).
                is DataChangeFinesAction -> state.copy(
                    isLoading = false,
                    isLoadingFines = false,
                    fines = action.fines.list as List<Fine>,
                    errorFines = action.fines.error,
                    userDocuments = action.userDocuments.list as List<UserDocument>,
                    vehicles = action.vehicles
                )
                // The fines of a sync.
                is FinesContainer -> state.copy(
                    isLoadingFines = false,
                    fines = action.fines.list as List<Fine>,
                    errorFines = action.fines.error
                )
                is EvacuationHolder -> state.copy(
                    isLoadingEvacuation = false,
                    evacuations = action.evacuation.list as List<Evacuation>,
                    errorEvacuation = action.evacuation.error
                )
                is DataChangeEvacuationAction -> state.copy(
                    isLoadingEvacuation = false,
                    evacuations = action.evacuation.list as List<Evacuation>,
                    errorEvacuation = action.evacuation.error
                )
                is FinesFeatureEnabledAction -> state.copy(isFineFeatureEnabled = action.isEnabled)
                is EvacuationFeatureEnabledAction -> state.copy(isEvacuationFeatureEnabled = action.isEnabled)
                is SendErrorAction -> state.copy(isLoading = false, error = action.throwable)
                is ContentChangeAction2 -> state.copy(
                    contents = action.contents as List<DiffItem>,
                    contentsEvacuations = action.contentsEvacuations as List<DiffItem>,
                    contentsFines = action.contentsFines as List<DiffItem?>
                )
                is SetTabsAction -> state.copy(tabLayouts = action.tabLayouts)
                is SetSelectedTab -> state.copy(selected = action.type)
                // The documents shown with all their fines.
                is SetItemUserDocument -> state.copy(
                    itemUserDocument = action.itemUserDocument.filter { it.showAllFine }.map { it.userDocument }
                )
                else -> state.copy()
            }
        }
    }
}
