package unnamed

import android.content.res.AssetManager

/**
 * The libraries screen's store: its state is the list of the libraries that the app uses, which
 * [PartAppender.Caption] (sent on every resume) reads from the app's [assets]; the back action
 * ([PartAppender.ToAccount]) leaves the screen over [router].
 */
class LibrariesStore(router: Router3, errorHandler: ErrorHandler, assets: AssetManager) : BaseStore(
    emptyList<LibraryItem>(),
    object : Reducer() {
        override fun apply(first: Any?, second: Any?): Any? = if (second is List<*>) second else first
    },
    PartAppender.Caption,
    errorHandler,
    listOf<SideEffect>(
        object : QueryEffectStore(
            filter = filterOf(PartAppender.ToAccount),
            effect = singleEffect { router.exit() },
            errorMapper = coreErrorMapper()
        ) {},
        object : QueryEffectStore(
            filter = filterOf(PartAppender.Caption),
            effect = { _: Any?, _: Any? -> LibraryItem.readAll(assets) },
            errorMapper = coreErrorMapper()
        ) {}
    )
)
