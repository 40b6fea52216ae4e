package unnamed

import io.reactivex.Observable
import ru.galnelio.data.mapper.bankcard.BankCardCommonToBankCardMapper
import ru.galnelio.data.mapper.bankcard.BankCardRealmToEntityMapper
import ru.galnelio.data.model.bankcard.BankCardCommon
import ru.galnelio.data.model.bankcard.BankCardRealm
import ru.galnelio.data.repositoryimpl.bankcard.BankCardLocalDataStore
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.dataprovider_realm.RemoteRequest

/**
 * The account's bank cards: read from `accounts/me/bankcards` (saved through [localDataStore]) and
 * kept in Realm as [BankCardRealm], read back through [mapper].
 */
class BankCardRepositoryImpl(
    val commonMapper: BankCardCommonToBankCardMapper,
    val mapper: BankCardRealmToEntityMapper,
    val localStorage: EntityProviderWrapper,
    val localDataStore: BankCardLocalDataStore
) : BankCardRepository {

    /** The server's list of cards (stored locally as it arrives). */
    fun api(): Observable<OptionalValue<Any?>> =
        localStorage.getRemoteList(
            RemoteRequest.Builder<Any?>(localStorage.baseUrl + "accounts/me/bankcards", 0)
                .entityPathRemote("bankCards").entityPathLocal("bankCards")
                .resultHandler(ListResultHandler(BankCardCommon::class.java))
                .localDataStore(localDataStore).mapper(commonMapper).build()
        )

    /** Deletes the stored cards whose ids are not in [ids] (all of them when [ids] is empty). */
    fun deleteLocalExcept(ids: List<Int>): Completable =
        localStorage.deleteLocal(BankCardRealm::class.java, if (ids.isNotEmpty()) RealmIdFilter(ids, 3) else null)

    override fun deleteAllFromRealm(): Completable = localStorage.deleteLocal(BankCardRealm::class.java, null)
}
