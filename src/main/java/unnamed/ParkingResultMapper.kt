package unnamed

/**
 * Error mappers of the stores' bind sources.
 */
object ParkingResultMapper {

    /** Leaves an error as it is, so it reaches the store's error handler instead of becoming an action. */
    fun throwMapper(): (Throwable) -> Any = { error -> throw error }

    /**
     * A source's mapper: its items pass as they are; an error (which the source hands on as a last item) becomes
     * [Unit], an action that no reducer acts on: the screen keeps its state.
     */
    @JvmField
    val unitErrorMapper: (Any?) -> Any = { item -> if (item is Throwable || item == null) Unit else item }

    /**
     * The edit vehicle screen's legal entities of the account ([LegalEntityProducer] 4): they seed
     * the screen's legal entity choice; an error of the source leaves the screen as it is.
     */
    @JvmField
    val legalEntityResultMapper: (Any?) -> Any = { item ->
        if (item is ru.galnelio.domain.entity.legalentity.LegalEntityVehicles) InitLegalEntityVehicles(item) else Unit
    }
}
