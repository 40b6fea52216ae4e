package unnamed

/**
 * A document number as the add-document screen's mask shows it, two characters, two characters,
 * then the rest, apart: "12AB345678" gives "12 AB 345678". A number of four characters or fewer
 * stays as it is.
 */
fun String.maskBySts2(): String =
    if (length <= 4) this else substring(0, 2) + " " + substring(2, 4) + " " + substring(4)
