package unnamed

typealias ComposerHandle = androidx.compose.runtime.Composer
