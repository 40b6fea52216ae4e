package unnamed

/** The profile whose tokens are asked for without naming it: the active one ([AuthTokenStore.resolveProfile]). */
object DefaultProfile : Defaults()
