package unnamed

/**
 * The login stub screen's component: it injects the screen's dependencies into its fragment (the
 * login stub fragment, which is internal to its feature, hence taken as its [ComponentOwner]).
 */
interface LoginStubDependencies {
    fun inject(fragment: ComponentOwner)
}
