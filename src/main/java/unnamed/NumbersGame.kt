package unnamed

/** The one instance that the app's account module gives under its provider 1 (AppDependencyProvider 1). */
class NumbersGame private constructor() {
    companion object {
        @JvmStatic
        val instance: NumbersGame = NumbersGame()
    }
}
