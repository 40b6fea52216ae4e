package unnamed

/** The local Realm database, as the map's parkings refresh names it. */
typealias RealmDatabase = RealmProvider
