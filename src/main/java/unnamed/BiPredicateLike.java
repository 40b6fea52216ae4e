package unnamed;

/**
 * A view's window-insets listener: androidx's OnApplyWindowInsetsListener, under the name the app's
 * multi-role adapters (insets padding, function wrappers) implement it by.
 */
public interface BiPredicateLike extends androidx.core.view.OnApplyWindowInsetsListener {
}
