package unnamed

/** A stateless value told apart only by reference. */
class PlaceholderB private constructor() {
    companion object {
        @JvmField
        val INSTANCE = PlaceholderB()
    }
}
