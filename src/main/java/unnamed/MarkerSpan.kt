package unnamed

/** The span that marks an emoji in an edited text; deleting next to it deletes the whole emoji. */
typealias MarkerSpan = androidx.emoji2.text.EmojiSpan
