package unnamed

/**
 * The data layer's Realm store under the name that the app's data module (ModuleProviderFactory2 5)
 * and the map items' GeoJSON save give it: a [LocalService] over the Realm.
 */
typealias RealmDataSource = RealmProvider
