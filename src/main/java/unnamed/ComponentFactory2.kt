package unnamed

/**
 * A component's module handed to the providers it owns (ProviderFactory6, ServiceProviderHolder,
 * ComponentHolder3); they only build their objects under it. No member is read through this type.
 */
interface ComponentFactory2
