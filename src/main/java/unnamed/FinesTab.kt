package unnamed

/** The tabs of the fines screen. */
enum class FinesTab { FINES, EVACUATIONS }
