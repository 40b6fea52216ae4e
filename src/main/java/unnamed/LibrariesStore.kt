package unnamed

/**
 * The libraries screen's store: the screen shows a fixed list, so its state does not change; the
 * back action ([PartAppender.ToAccount]) leaves the screen over [router]. [PartAppender.Caption]
 * (sent on every resume) starts it.
 */
class LibrariesStore(router: Router3, errorHandler: ErrorHandler) : BaseStore(
    Unit,
    object : Reducer() {
        override fun apply(first: Any?, second: Any?): Any? = first
    },
    PartAppender.Caption,
    errorHandler,
    listOf<SideEffect>(
        object : QueryEffectStore(
            filter = filterOf(PartAppender.ToAccount),
            effect = singleEffect { router.exit() },
            errorMapper = coreErrorMapper()
        ) {}
    )
)
