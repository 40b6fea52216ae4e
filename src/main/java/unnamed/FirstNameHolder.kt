/*
 * An EditFullNameAction that carries the entered first-name text.
 */
package unnamed

class FirstNameHolder(@JvmField val firstNameText: String) : EditFullNameAction()
