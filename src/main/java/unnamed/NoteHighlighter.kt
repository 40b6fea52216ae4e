package unnamed

internal class NoteHighlighter(@JvmField val host: BoundsHolder) {

    companion object {
        @JvmField
        val DEFAULT_HELPER = DisableActivityTransition

        @JvmField
        var instance: NoteHighlighter? = null
    }

    @JvmField
    var currentNote: ExplanatoryNote? = null

    /**
     * The layout replaces any earlier note. The shared instance is not touched.
     */
    fun setNote(note: ExplanatoryNote) {
        // Description of the highlight; it is built but not passed on
        val text = "highlight with note $note "
        currentNote = note
    }
}
