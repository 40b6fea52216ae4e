package unnamed

/**
 * The profile screen's navigation effects, one per [variant]: 0 leaves the profile, 1 opens the
 * e-mail change, 2 and 3 open the full name edit (from the name and from its "specify" link), 4
 * answers a click on an item of the profile list with the action of that item; any other variant
 * goes back at once. The profile output must be the [AccountActionHandler].
 */
class ActionEffectFactory2(
    private val effectSource: ProfileScope,
    private val variant: Int,
) : Function2<Any, Any, Any> {

    private fun navigate(screenIndex: Int): Observable<*> =
        EmitterObservable(ProfileNavigationSubscriber(effectSource, screenIndex), 2)

    override fun invoke(p1: Any, p2: Any): Any =
        when (variant) {
            0 -> navigate(0)
            1 -> navigate(1)
            2 -> navigate(2)
            3 -> navigate(3)
            // A Single of the action that the clicked item stands for, built from the click.
            4 -> EmitterSingle(EmailChangeActionHandler(p2 as AdapterItemClickAction2, effectSource), 0)
            else -> {
                (effectSource as AccountActionHandler).router.exit()
                Unit
            }
        }
}
