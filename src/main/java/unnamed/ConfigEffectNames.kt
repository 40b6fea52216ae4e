package unnamed

/*
 * The operator classes that ConfigEffectFunction names under other names: the kinded
 * operators (source, function, kind) that the other config effects build (EffectDispatcher 7).
 */

/** Filter of an Observable (w94(source, predicate, kind)). */
typealias w94 = ObservableFilter

/** Map of an Observable (ja4(source, function, kind)). */
typealias ja4 = ObservableMap

/** The first value of an Observable as a Single, or its error (t94(source)). */
typealias t94 = FirstOrErrorSingle

/** Map of a Single (bl6(source, function, kind)). */
typealias bl6 = SingleMap

/** A step function of a config effect's chain under the number of its call site. */
typealias ChainAdapter = MapperAdapter
