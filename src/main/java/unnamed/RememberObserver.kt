package unnamed

/**
 * Compose's remember observer (told when a remembered value is remembered, forgotten or
 * abandoned); the unnamed files name it without its package.
 */
typealias RememberObserver = androidx.compose.runtime.RememberObserver
