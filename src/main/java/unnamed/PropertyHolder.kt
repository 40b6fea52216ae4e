package unnamed

/** Holds one property's current value, which its setter ([SetPropertyLambda]) replaces. */
class PropertyHolder {
    var value: PropertyValue? = null
}
