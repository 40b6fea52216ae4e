/*
 * Turns an adapter action into an emitted event by kind: kind 0 reads the clicked item's id and
 * emits one of two fixed events, and any other kind emits a ForwardedEvent.
 */
package unnamed

class ActionEmitter3(@JvmField val action : AdapterAction, @JvmField val kind: Int) : EmitterSource{
    override fun render(emitter: Emitter) {
        when (kind){
            0 -> {
                // An id matching neither string emits nothing, and a non-click action reaching
                // kind 0 throws ClassCastException at the cast.
                when
                        ((action as AdapterItemClickListenerAction).id) {
                    "ReportButtonSelectedParking" -> {
                        emitter.emit(
                            ReportButtonSelectedEvent
                        )
                    }
                    "CloseButton" -> {
                        emitter.emit(
                            CloseButtonEvent
                        )
                    }
                }

            }
            else -> {
               // Kinds other than 0 forward the new parking id unchanged, and the action must be a
               // SelectedParkingEvent.
               emitter.emit( ForwardedEvent( (action as SelectedParkingEvent).id ))
            }
        }
    }

}
