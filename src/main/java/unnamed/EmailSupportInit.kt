/*
 * Action carrying the support email address; data class equality compares it.
 */
package unnamed

data class EmailSupportInit(val emailSupport: String) : BaseAction()
