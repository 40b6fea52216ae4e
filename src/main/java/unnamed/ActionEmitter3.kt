package unnamed

class ActionEmitter3(@JvmField val action : ScreenAction, @JvmField val kind: Int) : EmitterSource{
    override fun render(emitter: Emitter) {
        when (kind){
            0 -> {
                val sources = ActionSources
                // Ids other than these two emit nothing.
                when
                        ((action as AdapterItemClickListenerAction3).id) {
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
               val sources = ActionSources
               // Kinds other than 0 forward the payload unchanged, and the action must be a
               // ForwardedAction.
               emitter.emit( ForwardedEvent( (action as ForwardedAction).payload ))
            }
        }
    }

}
