package unnamed

/**
 * A component's module: the component factories and switching providers take it and call its
 * binding methods (written as extensions where they are used).
 */
class ProviderSwitch2
