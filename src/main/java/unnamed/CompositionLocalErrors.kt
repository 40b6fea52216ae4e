package unnamed

/**
 * The failure of an Android composition local (LocalConfiguration, LocalContext, LocalView ...)
 * read where no composition provided it, as Compose UI reports it.
 */
fun noLocalProvidedFor(name: String): Nothing {
    error("CompositionLocal $name not present")
}

/**
 * The failure of a platform composition local (LocalDensity, LocalFocusManager, LocalWindowInfo
 * ...) read where no composition provided it, as Compose UI reports it.
 */
fun noCompositionLocalProvided(name: String): Nothing {
    error("CompositionLocal $name not present")
}
