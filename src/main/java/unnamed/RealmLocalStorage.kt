package unnamed

/** The app's Realm store ([RealmProvider]) under the name that the map object cleaners cast it to. */
typealias RealmLocalStorage = RealmProvider
