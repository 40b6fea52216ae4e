package unnamed

/**
 * Stateless setter; the shared instance avoids allocating one per use.
 */
class FieldSetterLambda : Function2<vh1, a07?, Unit> {
    override fun invoke(p1: vh1, p2: a07?) {
        // A null value is stored as is, clearing the field.
        p1.c = p2
    }

    companion object {
        val instance = FieldSetterLambda()
    }
}
