package unnamed

/** The app's [Emitter] as the emitter sources that emit actions of a type name it (the type is not checked). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ResultEmitter<T> = Emitter
