/*
 * Carries the text about past reservations to show in a dialog.
 */
package unnamed

data class SetDialogInfo(val pastReservationInfoText: String) : ActionBase()
