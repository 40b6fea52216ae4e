package unnamed

/**
 * Emits the fix-parking screen's footer rows ([kind] 27: StateActionFilter 8, the footer effect),
 * then completes. The footer has no rows of its own; the action marks the footer as built, so the
 * content (which waits for header and footer) can be created.
 */
class ItemsEmitterSource(@JvmField val kind: Int) : EmitterSource {
    override fun subscribe(emitter: Emitter) {
        emitter.emit(SectionFooterCreated(emptyList()))
        emitter.onComplete()
    }
}
