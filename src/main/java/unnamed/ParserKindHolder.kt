/*
 * Records only a kind number. Each one-argument constructor picks a fixed kind from its argument's
 * type and passes it to the primary constructor, which ignores the parser it is given. The
 * argument itself is not kept, and source and target start null.
 */
package unnamed

/** Constructors of kinds 16-29, each taking one dependency and no parser. */
class ParserKindHolder {
    var kind: Int
    var source: Any? = null
    var target: Any? = null

    /**
     * The no-argument form is kind 16.
     */
    constructor() : this(16, null as Parser?)

    constructor(kind: Int, parser: Parser?) {
        this.kind = kind
    }

    constructor(parser: Parser?) : this(18, null as Parser?)

    constructor(cache: UserTagCache?) : this(27, null as Parser?)

    constructor(handler: OuterActionHandler?) : this(20, null as Parser?)

    constructor(callbackPoint: CallbackPoint?) : this(26, null as Parser?)

    constructor(pusher: Pusher?) : this(23, null as Parser?)

    constructor(factory: ExecutorFactory?) : this(22, null as Parser?)

    constructor(provider: CardHolderProvider?) : this(29, null as Parser?)

    constructor(descriptor: TaskDescriptor?) : this(19, null as Parser?)

    constructor(api: InternalBottomSheetApi?) : this(25, null as Parser?)

    constructor(builder: ParamsBuilder?) : this(24, null as Parser?)

    constructor(executors: ActiveExecutors?) : this(28, null as Parser?)

    constructor(descriptor: EventDescriptor?) : this(21, null as Parser?)

    /**
     * Overloads resolve by the argument's static type, so only an argument typed as none of the
     * classes above reaches kind 17.
     */
    constructor(value: Any?) : this(17, null as Parser?)
}
