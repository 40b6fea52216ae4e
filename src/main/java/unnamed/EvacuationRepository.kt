package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.evacuation.Evacuation

/** Evacuations of the user's vehicles, loaded from the server and cached. Its users read it through the implementation. */
interface EvacuationRepository {

    /** The loaded evacuations, kept under "key_evacuations". */
    val storage: MemoryCache

    /** The same cache as [storage], under the name its readers use. */
    val cache: MemoryCache

    /** The evacuation the user opened, kept under "key_selected_evacuation". */
    val evacuationStorage: MemoryCache

    /** Loads the user's evacuations from the server. */
    fun fetchEvacuations(): Observable<OptionalValue<List<Evacuation>>>
}
