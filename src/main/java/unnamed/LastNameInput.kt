/*
 * An EditFullNameAction carrying the entered last-name text.
 */
package unnamed

class LastNameInput(
    val lastNameText: String
) : EditFullNameAction()
