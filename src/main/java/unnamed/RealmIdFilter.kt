/*
 * Narrows a Realm query by a list of identifiers. type chooses the field, which is "id" or "uin",
 * and whether the listed values are included or excluded; some types also filter on "endedToday".
 * Elements are cast to Int or String to match each branch, so a list holding the wrong type throws
 * ClassCastException.
 */
package unnamed

import io.realm.RealmQuery

class RealmIdFilter(
    val ids: List<*>,
    val type: Int
): Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(param: RealmQuery<*>): RealmQuery<*> {
        return when (type) {
            // Inclusion by "id". With [3, 5] the query becomes a group (id == 3 or id == 5). A
            // single id becomes a plain equalTo, and an empty list returns the query unchanged.
            0, 2, 7, 9 -> {
                // More than one id: the ids are joined by or() in one group, so a row matches any of them.
                if (ids.size > 1) {
                    param.beginGroup()
                    ids.forEachIndexed { i, id ->
                        if (i > 0) param.or()
                        param.equalTo("id", id as Int)
                    }
                    param.endGroup()
                } else if (ids.size == 1) {
                    param.equalTo("id", ids[0] as Int)
                }
                param
            }
            // Types 1, 3 and 6, along with the default branch, exclude every listed id. Type 8
            // does the same with String ids.
            1, 3, 6 -> {
                param.not().`in`("id", (ids as List<Int>).toTypedArray())
            }
            // The same inclusion logic as the "id" case, applied to the "uin" field and String
            // values.
            4 -> {
                if (ids.size > 1) {
                    param.beginGroup()
                    ids.forEachIndexed { i, id ->
                        if (i > 0) param.or()
                        param.equalTo("uin", id as String)
                    }
                    param.endGroup()
                } else if (ids.size == 1) {
                    param.equalTo("uin", ids[0] as String)
                }
                param
            }
            5 -> {
                param.not().`in`("uin", (ids as List<String>).toTypedArray())
            }
            8 -> param.not().`in`("id", (ids as List<String>).toTypedArray())
            // Types 10 and 11 both exclude the ids. Type 10 keeps rows where endedToday is true,
            // and type 11 keeps rows where it is anything but true.
            10 -> param.not().`in`("id", (ids as List<Int>).toTypedArray())
                .equalTo("endedToday", true)
            11 -> param.not().`in`("id", (ids as List<Int>).toTypedArray())
                .notEqualTo("endedToday", true)
            // The only "in" without not(): the listed ids whose endedToday is false.
            12 -> param.`in`("id", (ids as List<Int>).toTypedArray())
                .equalTo("endedToday", false)
            else -> {
                param.not().`in`("id", (ids as List<Int>).toTypedArray())
            }
        }
    }
}
