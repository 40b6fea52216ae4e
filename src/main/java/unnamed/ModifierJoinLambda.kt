package unnamed

/**
 * The fold step of [CombinedContext.toString]: joins the elements' strings with ", " and no
 * leading separator ("" and A give "A", then "A" and B give "A, B").
 */
object ModifierJoinLambda : (Any?, Any?) -> Any? {
    override fun invoke(acc: Any?, element: Any?): Any? {
        val top = acc as String
        return if (top.isEmpty()) element.toString() else "$top, $element"
    }
}
