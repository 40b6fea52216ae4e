/*
 * Holds one mutable string, set by the one-argument constructor or left null.
 */
package unnamed

class VrpData {

    @JvmField
    var value: String? = null

    constructor(vrp: String) {
        value = vrp
    }

    constructor()
}
