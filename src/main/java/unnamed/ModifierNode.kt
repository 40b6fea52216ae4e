package unnamed

/** A node that ContextKey 22/23 and DefaultTypefaceFactory take as they get it; nothing reads a member of it. */
interface ModifierNode
