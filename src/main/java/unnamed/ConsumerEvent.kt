package unnamed

/**
 * Source bodies that tell a screen's [owner] about an event, picked by [kind].
 *
 * Kind 17 (ActionEpic 23, back on the selected terminal's panel): the owner, the selected
 * terminal's output (the map's panels coordinator), marks the terminal as selected on the map and
 * closes the panel, as TaggedDispatcher 21 does; nothing is emitted.
 * Kind 16 (ActionEpic 20, which no store's effect uses) has no body of its own: it takes the same
 * one, so an owner of another type fails on its cast.
 */
class ConsumerEvent(@JvmField val owner: Any?, @JvmField val kind: Int) : EmitterSource {

    override fun onSubscribe(emitter: Emitter) {
        when (kind) {
            else -> TaggedDispatcher(owner as SelectedTerminalOutput, 21).subscribe(emitter)
        }
    }
}
