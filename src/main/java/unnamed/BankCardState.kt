package unnamed

/** The state of a bank card in the list: shown normally, or marked for deletion. */
enum class BankCardState {
    NORMAL,
    TODELETION,
}
