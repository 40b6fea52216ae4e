package unnamed

/** The parameters of a use case run without any: [EMPTY] is passed where the params are not read. */
class UseCaseParams private constructor() {
    companion object {
        @JvmField
        val EMPTY = UseCaseParams()
    }
}
