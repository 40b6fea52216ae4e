package unnamed

/**
 * The action that the e-mail input store ([EmailChangeConfirmStore]) starts with: an e-mail action with no
 * e-mail, which its reducer takes without changing the state.
 */
@JvmField
val InitializeAction: EmailAction = EmailAction("")
