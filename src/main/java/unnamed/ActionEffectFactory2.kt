package unnamed

/**
 * One factory covers several effect builders, and variant decides which one runs; wrong argument
 * types fail with ClassCastException.
 */
class ActionEffectFactory2(
    private val effectSource: ProfileScope,
    private val variant: Int,
) : Function2<Any, Any, Any> {

    private fun createEffect2(state: ScreenState4, action: EmailChangeRequestAction) =
        EmitterObservable(ProfileNavigationSubscriber(effectSource, 1), 2)

    private fun createEffect1(state: ScreenState4, action: ProfileSaveAction): Observable2<*> {
        return EmitterObservable(ProfileNavigationSubscriber(effectSource, 2), 2)
    }

    private fun createEffect0(state: ScreenState4, action: AdapterItemAction): Observable2<*> {
        return EmitterObservable(ProfileNavigationSubscriber(effectSource, 0), 2)
    }

    private fun createEffect(state: ScreenState4, action: AdapterItemAction): Observable2<*> {
        return EmitterObservable(ProfileNavigationSubscriber(effectSource, 3), 2)
    }

    override fun invoke(p1: Any, p2: Any): Any =
        when (variant) {
            0 -> createEffect0(p1 as ScreenState4, p2 as AdapterItemAction)
            1 -> createEffect2(p1 as ScreenState4, p2 as EmailChangeRequestAction)
            2 -> createEffect1(p1 as ScreenState4, p2 as ProfileSaveAction)
            3 -> createEffect(p1 as ScreenState4, p2 as AdapterItemAction)
            // Variant 4 builds a Single from the click action rather than an Observable.
            4 -> {
                val state = p1 as ScreenState4
                val action = p2 as AdapterItemClickAction
                EmitterSingle(EmailChangeActionHandler(p2, effectSource), 0)
            }
            else -> {
                // Any other variant navigates back at once and returns Unit, which requires
                // effectSource to be a ProfileRouterScope.
                val state = p1 as ReservationState
                val action = p2 as ReservationEvent
                (effectSource as ProfileRouterScope).router.back()
                Unit
            }
        }
}
