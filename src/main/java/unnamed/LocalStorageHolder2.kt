package unnamed

/**
 * Exposes the given LocalStorage as a StorageHolder, and keeps there the ids of the cities the
 * user has signed in to (a string set under "user_cities_key").
 */
class LocalStorageHolder2 constructor(
    val localStorageService: LocalStorage
) : StorageHolder, UsersCitiesRepository {

    override fun getUsersCitiesIds(): Single<List<String>> =
        Single.fromCallable { storedIds().toList() }

    override fun saveUserCity(cityId: String) = localStorageService.addToStringSet(USER_CITIES_KEY, cityId)

    override fun removeUserCity(cityId: String) {
        val ids = storedIds()
        // Only a stored set is rewritten; removing an absent id leaves it as it is.
        if (ids.remove(cityId)) {
            localStorageService.putStringSet(USER_CITIES_KEY, ids)
        }
    }

    private fun storedIds(): HashSet<String> =
        localStorageService.getStringSet(USER_CITIES_KEY)?.mapTo(HashSet()) { it.toString() } ?: HashSet()

    private companion object {
        const val USER_CITIES_KEY = "user_cities_key"
    }
}
