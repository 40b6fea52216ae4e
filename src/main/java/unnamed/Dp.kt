package unnamed

/** A length in density-independent pixels. */
typealias Dp = androidx.compose.ui.unit.Dp
