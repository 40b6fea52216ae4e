/*
 * A reducer action holding the documents whose saving starts. It keeps the passed ArrayList itself
 * behind a read-only List type, so later changes to that list show through, and equality and
 * hashing follow its contents.
 */
package unnamed

import java.util.ArrayList

class SavingChangesStartAction(documents: ArrayList<Any?>) : ReducerAction() {

    val documents: List<Any?> = documents

    override fun toString(): String {
        return "SavingChangesStartAction(documents=$documents)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingChangesStartAction) return false

        if (documents != other.documents) return false

        return true
    }

    override fun hashCode(): Int {
        return documents.hashCode()
    }
}
