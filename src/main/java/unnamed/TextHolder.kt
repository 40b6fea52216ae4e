package unnamed

/** What holds a list row's one text view ([ItemTextBinding.textView]), whose size a row's text size sets. */
typealias TextHolder = ItemTextBinding
