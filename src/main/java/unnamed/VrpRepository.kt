package unnamed

/** The plate number the user entered last: kept in [storage] under [key]. */
class VrpRepository(val storage: LocalStorage, val key: String)
