package unnamed

/**
 * What the support screen sends on the support-and-feedback mediator when the user asks for the
 * chat bot (the support output's code 1).
 */
object PrimaryAction
