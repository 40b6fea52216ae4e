package unnamed

/**
 * A mask position that takes one character of its [type] (a [ValueType], or a
 * [WrappedInheritedType] for the ellipsis, which takes any number of them and stays in place);
 * other characters are refused (null).
 */
class ValueNode(child: InputState?, val type: DragHelperCallback) : InputState(child) {

    /** The ellipsis, which repeats [inheritedType] to the end of the text. */
    constructor(inheritedType: DragHelperCallback) : this(null, WrappedInheritedType(inheritedType))

    private val isElliptical: Boolean get() = type is WrappedInheritedType

    override fun transition(c: Char): MaskedInputState? =
        if (accepts(type, c)) MaskedInputState(requireParent(), c, true, c) else null

    override fun requireParent(): InputState = if (isElliptical) this else parent!!

    override fun toString(): String =
        (if (isElliptical) "[\u2026]" else "[$type]") + " -> " + (parent?.toString() ?: "null")

    private fun accepts(type: DragHelperCallback, c: Char): Boolean = when (type) {
        is WrappedInheritedType -> accepts(type.inheritedType, c)
        is ValueType -> type.accepts(c)
        else -> false
    }
}
