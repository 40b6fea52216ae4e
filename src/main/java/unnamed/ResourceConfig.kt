/*
 * The constructor takes three ints and a resource manager, but none of them is stored as a
 * property.
 */
package unnamed

class ResourceConfig(
    first: Int,
    second: Int,
    third: Int,
    resourceManager: ResourceManager
)
