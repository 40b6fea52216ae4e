package unnamed

import io.realm.RealmQuery

/**
 * The local query of the stored objects whose [field] equals [value] (and, when [cityId] is given,
 * that belong to that city).
 */
class FieldEqualsQuery(
    val field: String,
    val value: String?,
    val cityId: String?
) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(param: RealmQuery<*>): RealmQuery<*> {
        var query: RealmQuery<*> = param.equalTo(field, value)
        if (cityId != null && field != "cityId") {
            query = query.equalTo("cityId", cityId)
        }
        return query
    }
}
