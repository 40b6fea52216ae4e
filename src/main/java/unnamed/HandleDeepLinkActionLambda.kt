package unnamed

import io.reactivex.Observable
import ru.garrotor.fedfeaturefines.success.internal.presentation.FineSuccessScreen

/**
 * The main store's deep-link effect (HandleDeepLinkBindActionSource): it gets the HandleDeepLink
 * that the main flow dispatches with the link the app was opened with (null when there is none).
 * A fine paid on its payment page in the browser returns to the fine's callback host with the sum
 * paid (FinePayParamsBuilder's return address): the fine's success screen opens with that sum.
 * Refused there, it returns to the fine's reject host: the payment screen that waited for the page
 * is left, as the payment store's own exit leaves it (ExitSideEffect), back to the unpaid fine.
 * No other link opens a screen here, and no action follows.
 */
class HandleDeepLinkActionLambda(
    private val mainOutput: DeepLinkParser,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val analytics: Analytics,
) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, action: Any?): Any? {
        val link = (action as HandleDeepLink).data
        if (link?.host == resourceManager.getString(StringRes.pay_fine_callback_host_menu)) {
            router.navigateTo(FineSuccessScreen(link.getQueryParameter("sum")?.toIntOrNull() ?: 0))
        } else if (link?.host == resourceManager.getString(StringRes.reject_pay_fine_callback_host_menu)) {
            router.exit()
        }
        return Observable.empty<Any>()
    }
}
