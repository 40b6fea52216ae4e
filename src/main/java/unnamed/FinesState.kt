/*
 * Holds the immutable screen state for fines and evacuations. It keeps feature flags, the raw
 * domain lists, and the list items built for display. Fines and evacuations each have their own
 * loading flag and error, next to the general ones. Unlike the other item lists, contentsFines may
 * contain null entries. A new state is made by building another instance, for example with copy.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.userdocument.UserDocument

data class FinesState(
        val isFineFeatureEnabled: Boolean,
        val isEvacuationFeatureEnabled: Boolean,
        val fines: List<Fine>,
        val evacuations: List<Evacuation>,
        val userDocuments: List<UserDocument>,
        val vehicles: List<Vehicle>,
        val isLoading: Boolean,
        val isLoadingFines: Boolean,
        val isLoadingEvacuation: Boolean,
        val isPaidStatusEnabled: Boolean,
        val isShowAllEvacuation: Boolean,
        val contents: List<DiffItem>,
        val error: Throwable?,
        val errorFines: Throwable?,
        val errorEvacuation: Throwable?,
        val title: String,
        val selected: TabType,
        val tabLayouts: List<Tab>,
        val contentsEvacuations: List<DiffItem>,
        val contentsFines: List<DiffItem?>,
        val itemUserDocument: List<ItemUserDocument>
)
