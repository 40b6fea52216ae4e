/*
 * An action that carries a list of user documents to set.
 */
package unnamed

data class SetItemUserDocument(@JvmField val itemUserDocument: ArrayList<ItemUserDocument>) : Action()
