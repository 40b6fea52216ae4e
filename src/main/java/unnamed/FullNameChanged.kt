/*
 * Edit-full-name action carrying first and last name and an optional middle name.
 */
package unnamed

class FullNameChanged(val firstNameText: String, val lastNameText: String, val middleName: String?) : EditFullNameAction()
