/*
 * Reducer action carrying a new list of user documents; equality and hash code depend only on that
 * list, so two actions with equal lists are equal.
 */
package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocument

class ContentChangeAction6(
    val userDocuments: List<UserDocument>
) : ReducerAction() {

    override fun toString(): String = "ContentChangeAction(userDocuments=$userDocuments)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentChangeAction6) return false
        return userDocuments == other.userDocuments
    }

    override fun hashCode(): Int = userDocuments.hashCode()
}
