package unnamed

/**
 * The plate number the user entered last: kept in [storage] under [key]. It is also the edited
 * plate of a legal entity's vehicle ([EditLegalEntityVehicleRepository]; MultiActionLambda2 1 reads it back).
 */
class VrpRepository(val storage: LocalStorage, val key: String) : EditLegalEntityVehicleRepository {

    /** Stores [vrp] under [key], as TaskDispatcher 15 does. */
    override fun saveEditedVrp(vrp: String): Completable = Completable.fromAction { storage.putString(key, vrp) }
}
