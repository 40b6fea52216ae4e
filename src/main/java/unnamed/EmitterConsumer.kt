package unnamed

/** Gets an emitter to hand its values to ([Sink.emit]). */
interface EmitterConsumer {

    fun accept(emitter: Sink)

    /** Where an [EmitterConsumer] puts its values. */
    interface Sink {
        fun emit(value: Any?)
    }
}
