package unnamed

/**
 * How the user left a permission dialog screen: agreed, or declined / backed out.
 */
enum class DialogResult {
    POSITIVE,
    NEGATIVE
}
