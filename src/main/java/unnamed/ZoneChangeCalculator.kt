/*
 * Turns a previous and a new ticket state into a list of UI actions. With no previous state it
 * emits the full initial set, and otherwise only actions for fields that changed.
 */
package unnamed

import ru.galnelio.domain.entity.zone.ZoneType

class ZoneChangeCalculator : StateDiffer<TicketState> {

    override fun computeChanges(
        oldState: TicketState?,
        newState: TicketState
    ): ArrayList<Any> {
        val actions = arrayListOf<Any>()
        if (oldState == null) {
            if (newState.zoneType == ZoneType.CLOSED) {
                // A CLOSED zone fixes the maximum length at 20. Other zones take the last entry of
                // availableNumberLength, and last() throws NoSuchElementException if that list is
                // empty.
                actions += MaxLengthChanged(maxLength = 20)
            } else {
                actions += MaxLengthChanged(maxLength = newState.availableNumberLength.last())
            }
            if (newState.isLoading) {
                actions += ShowLoading
            } else {
                actions += HideLoading
            }
            if (newState.isTicketEntered) {
                actions += ButtonActive
            } else {
                actions += ButtonDisabled
            }
            newState.error?.let {
                actions += ShowError(it)
            }
            // In the first pass a message is shown only if it is non-empty, while any non-null
            // error is shown.
            newState.message?.let {
                if (it.isNotEmpty()) {
                    actions += ShowMessage(message = it)
                }
            }
            // On the first pass the ticket is pushed whenever it is non-empty, whatever its
            // source.
            if (newState.ticket.isNotEmpty()) {
                actions += PhoneNumberAction(number = newState.ticket)
            }
        } else {
            if (newState.isLoading != oldState.isLoading) {
                if (newState.isLoading) {
                    actions += ShowLoading
                } else {
                    actions += HideLoading
                }
            }
            if (newState.isTicketEntered != oldState.isTicketEntered) {
                if (newState.isTicketEntered) {
                    actions += ButtonActive
                } else {
                    actions += ButtonDisabled
                }
            }
            // The same error is shown again only when triggerError changes, even if the error
            // itself is unchanged.
            if (newState.error != null && newState.triggerError != oldState.triggerError) {
                newState.error?.let {
                    actions += ShowError(error = it)
                }
            }
            if (newState.message != null && newState.message!!.isNotEmpty()) {
                // For example, old and new message both "A" with triggerError changed still emits
                // ShowMessage again.
                if (newState.message != oldState.message || newState.triggerError != oldState.triggerError) {
                    newState.message?.let {
                        actions += ShowMessage(message = it)
                    }
                }
            }
            if (newState.colorAttrResIdEditingLine != oldState.colorAttrResIdEditingLine) {
                // ReloadItem always comes before any ResetTicket variant in the list.
                actions += ReloadItem()

                // ResetTicket() needs an absent or empty message that is unchanged. Otherwise
                // ResetTicket(0) is emitted only while an error is present.
                if (newState.message.isNullOrEmpty() && newState.message == oldState.message) {
                    actions += ResetTicket()
                } else if (newState.error != null) {
                    actions += ResetTicket(0)
                }
            }
            // A changed ticket produces an action only when it came from the scanner; typed edits
            // emit nothing here.
            if (newState.ticket != oldState.ticket
                && newState.isTicketEnteredFromScanner) {
                actions += PhoneNumberAction(newState.ticket)
            }
        }

        return actions
    }
}
