package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * Loading and error are tracked separately for fines and evacuations, besides the overall flags.
 */
data class FinesState(
        val isFineFeatureEnabled: Boolean,
        val isEvacuationFeatureEnabled: Boolean,
        val fines: List<FineInfoEntity>,
        val evacuations: List<EvacuationInfoEntity>,
        val userDocuments: List<UserDocumentDetailsEntity>,
        val vehicles: List<Vehicle>,
        val isLoading: Boolean,
        val isLoadingFines: Boolean,
        val isLoadingEvacuation: Boolean,
        val isPaidStatusEnabled: Boolean,
        val isShowAllEvacuation: Boolean,
        val contents: List<FinesContent>,
        val error: Throwable?,
        val errorFines: Throwable?,
        val errorEvacuation: Throwable?,
        val title: String,
        val selected: TabType,
        val tabLayouts: List<TabLayoutItem>,
        val contentsEvacuations: List<FinesContent>,
        val contentsFines: List<FinesContent?>,
        val itemUserDocument: List<UserDocumentDetailsEntity>
)
