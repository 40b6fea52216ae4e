/*
 * Emits one value chosen by id from the ticket state. Id 0 emits the full ticket info, and any
 * other id emits only the zone number and parking name.
 */
package unnamed

class StateCallback(private val state: TicketState, private val id: Int) : EmitterSource {
   public override fun emit(emitter: Emitter) {
      when (id) {
         0 -> emitter.onSuccess(
            TicketInfo(
               state.ticket, state.zoneNumber, state.parkingName, state.zoneType, state.parkingId
            )
         );
         else -> emitter.onSuccess(
            ZoneParkingInfo(state.zoneNumber, state.parkingName)
         );
      }
   }
}
