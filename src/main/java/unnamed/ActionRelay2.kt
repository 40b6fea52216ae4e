package unnamed

/**
 * Turns the result of a screen's request into the screen's next action, from the action [action]
 * that asked for it: kind 21, the e-mail sign-in is done, so its city is the one selected.
 */
class ActionRelay2(@JvmField val action: Any, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? = SelectCityAction2((action as SingInByEmailParams).cityId)
}
