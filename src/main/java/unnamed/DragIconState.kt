package unnamed

/** One of the states that [kind] picks; [instance4] is what each clock tick of [ProviderLambda] (kind 15) carries. */
class DragIconState(val kind: Int) {
    companion object {
        @JvmField val instance4 = DragIconState(4)
    }
}
