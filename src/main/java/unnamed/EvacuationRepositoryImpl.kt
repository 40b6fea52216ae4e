package unnamed

import io.reactivex.Observable
import java.util.Date
import org.joda.time.DateTime
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.evacuation.Evacuation

/**
 * The user's evacuations: loaded from `accounts/me/evacuations` of the city's server through
 * [entityProvider] (localized for [languageSource]'s language by [ViolationJsonMapper], parsed by
 * [EvacuationResultHandler]) and kept in [storage] under "key_evacuations"; the evacuation the
 * user opened is kept in [evacuationStorage].
 */
class EvacuationRepositoryImpl(
    val entityProvider: EntityProviderWrapper,
    val languageSource: AbonementSource,
    override val storage: MemoryCache,
    override val evacuationStorage: MemoryCache,
    val stringDateIsoToDateConverter: (String) -> Date?
) : EvacuationRepository {

    override val cache: MemoryCache
        get() = storage

    @Suppress("UNCHECKED_CAST")
    override fun fetchEvacuations(): Observable<OptionalValue<List<Evacuation>>> =
        entityProvider.getRemoteList(
            RemoteRequest.Builder<Any>(entityProvider.baseUrl + "accounts/me/evacuations", RemoteRequest.GET)
                .entityPathRemote("evacuations")
                .resultHandler(EvacuationResultHandler(ViolationJsonMapper(languageSource.getSystemLanguage()), stringDateIsoToDateConverter))
                .build()
        ).map { value ->
            val evacuations = (value.value as List<Evacuation>?).orEmpty()
            storage.put(evacuations, "key_evacuations")
            OptionalValue(evacuations)
        }

    companion object {
        /** The server's ISO 8601 dates ("2024-05-01T10:00:00.000+03:00"); an unreadable one is null. */
        @JvmField
        val isoDateConverter: (String) -> Date? = { text -> runCatching { DateTime(text).toDate() }.getOrNull() }
    }
}
