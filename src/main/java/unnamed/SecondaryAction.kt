package unnamed

/**
 * What the support screen sends on the support-and-feedback mediator when the user asks to write
 * feedback (the support output's code 2).
 */
object SecondaryAction
