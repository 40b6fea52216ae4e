/*
 * Function that assigns the given TextStyle, null included, to an EmittableText's style.
 */
package unnamed

class FieldSetterLambda : Function2<EmittableText, TextStyle?, Unit> {
    override fun invoke(p1: EmittableText, p2: TextStyle?) {
        p1.style = p2
    }

    companion object {
        val instance = FieldSetterLambda()
    }
}
