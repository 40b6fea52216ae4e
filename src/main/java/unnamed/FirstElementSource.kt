package unnamed

/** The first value of a source, or its error when it has none ([FirstElementSingle]). */
typealias FirstElementSource = FirstElementSingle
