package unnamed

/** Categories of map objects and which of them the user shows (CategoryRepositoryImpl). */
interface CategoryRepository {

    /** Removes the stored categories and checked categories of the city [cityId]. */
    fun deleteAllFromRealm(cityId: String): Completable
}
