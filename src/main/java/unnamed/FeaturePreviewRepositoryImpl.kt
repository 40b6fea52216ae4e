package unnamed

import io.reactivex.Completable
import parking.ru.localstorage.ObservableLocalStorageServiceImpl
import ru.galnelio.domain.entity.FeaturePreview

/**
 * The feature previews the app can show ([previews], in the order they are offered) and the keys
 * of those the user has viewed, kept as a string set under [VIEWED_FEATURES_KEY] in [localStorage].
 */
class FeaturePreviewRepositoryImpl(
    @JvmField val previews: List<FeaturePreview>,
    @JvmField val localStorage: ObservableLocalStorageService
) : FeaturePreviewRepository {

    /** Adds [key] to the viewed set; observers of the set get the new set. */
    fun markViewed(key: String): Completable = ObservableWrapper(
        LocalStorageOperation(localStorage as ObservableLocalStorageServiceImpl, VIEWED_FEATURES_KEY, key, 0),
        1
    )

    companion object {
        const val VIEWED_FEATURES_KEY = "VIEWED_FEATURES_KEY"
    }
}
