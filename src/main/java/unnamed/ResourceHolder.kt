package unnamed

class ResourceHolder(val resourceManager: ResourceManager) : MenuRepository {
    /**
     * Starts empty and can be replaced, since the property is var.
     */
    override var items = listOf<MenuItem>()
}
