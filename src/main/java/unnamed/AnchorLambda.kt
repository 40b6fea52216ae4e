/*
 * Pushes each element of the payload array to the applier when kind is 0, and for any other kind
 * seeks the slots to the payload anchor's index.
 */
package unnamed

class AnchorLambda(val payload: Any?, val kind: Int) : Function3<NodeApplier, Screen, DataSource, kotlin.Unit> {
    override fun invoke(out: NodeApplier, slots: Screen, rememberManager: DataSource) {
        when (kind) {
            0 -> for (value in payload as Array<Any?>) {
                out.push(value)
            }

            else -> slots.seek(slots.indexOf(payload as SlotAnchor))
        }
    }
}
