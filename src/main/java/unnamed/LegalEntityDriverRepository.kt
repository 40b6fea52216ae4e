package unnamed

/** Drivers of the legal entities (companies) the user drives for, kept on the device. */
interface LegalEntityDriverRepository {

    /** Every stored driver record, as one list. */
    fun getDriversLocal(): Observable<*>

    /** The stored driver record of the legal entity [legalEntityId]. */
    fun getLegalEntityDriver(legalEntityId: String): Observable<*>
}
