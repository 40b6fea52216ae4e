package unnamed

/** An item shown by its text; StateActionFilter 11 orders such items by their text. */
interface SpannedText {
    val text: CharSequence?
}
