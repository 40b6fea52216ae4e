package unnamed

/** The composer that the compiled restart lambdas of the widget's composables are handed. */
typealias ComposerScope = androidx.compose.runtime.Composer
