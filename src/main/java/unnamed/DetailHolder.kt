package unnamed

/**
 * Keeps the left, top and right window insets that ActionDisposableMap's inset listener stores,
 * and applies them.
 */
interface DetailHolder {

    var leftInset: Int

    var topInset: Int

    var rightInset: Int

    fun applyInsets()
}
