/*
 * Pairs a SnakeYAML version with a tag map.
 */
package unnamed

import org.yaml.snakeyaml.DumperOptions.Version as VersionTag

/** A version tag with its tags. */
class VersionTagsTuple {
    var source: Any? = null
    var target: Any? = null

    constructor(tag: VersionTag, tags: HashMap<*, *>) {
        this.source = tag
        this.target = tags
    }

    override fun toString(): String {
        // It throws ClassCastException if either public field was reassigned to another type.
        return String.format("VersionTagsTuple<%s, %s>", this.source as VersionTag, this.target as Map<*, *>)
    }
}
