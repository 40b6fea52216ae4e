/*
 * Builds a WorkItem from a Builder's id, spec and tags.
 */
package unnamed

class BuilderParams(builder: Builder) : WorkItem(
    builder.id,
    builder.spec,
    builder.tags
) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
