package unnamed

/** Vehicle plate numbers the user edits for a legal entity's vehicle. */
interface EditLegalEntityVehicleRepository {

    fun saveEditedVrp(vrp: String): Completable
}
