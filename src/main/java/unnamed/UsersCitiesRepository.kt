package unnamed

/**
 * The ids of the cities the user has signed in to.
 */
interface UsersCitiesRepository {

    fun getUsersCitiesIds(): Single<List<String>>

    fun saveUserCity(cityId: String)

    fun removeUserCity(cityId: String)
}
