package unnamed

import io.reactivex.Observable

/**
 * The main store's deep-link effect (HandleDeepLinkBindActionSource): it gets the HandleDeepLink
 * that the main flow dispatches on each start with the launch intent's link (null when there is
 * none). The code holds no table of link routes (the manifest's only link is the payment
 * callback, which its own screen takes), so no link opens a screen here and no action follows.
 */
class HandleDeepLinkActionLambda(
    private val mainOutput: DeepLinkParser,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val analytics: Analytics,
) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, action: Any?): Any? = Observable.empty<Any>()
}
