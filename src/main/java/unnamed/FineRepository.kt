package unnamed

import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.fine.FinePhotoBase64
import ru.galnelio.domain.entity.fine.SyncFineStatus
import ru.galnelio.domain.usecase.fine.FineEntity

/** The user's fines, loaded from the server page by page and kept on the device. */
interface FineRepository {

    /** Remembers how far the fines sync got. */
    fun saveFineStatus(status: SyncFineStatus)

    /** One page of [params].limit fines starting at [offset]. */
    fun getAllLegalFines(params: LimitParams, offset: Int): Single<List<Fine>>

    fun saveFine(fine: FineEntity<*>)

    /** The fine's further photos (Base64 text), from the server. */
    fun getFineMorePhotos(uin: String): Single<List<FinePhotoBase64>>

    /**
     * Pays the fine [uin] by the pay system [method] (for the legal entity [legalEntityId], when
     * given): the payment page's address, which leads to [returnUrl] or [rejectUrl]; empty when
     * the payment needs no page.
     */
    fun payFine(uin: String, legalEntityId: String?, method: String, returnUrl: String?, rejectUrl: String?): Single<String>

    /** Removes every stored fine. */
    fun deleteAllFromRealm(): Completable
}
