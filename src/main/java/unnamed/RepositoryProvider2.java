/*
 * Builds one provider in the constructor from the login params and a ProviderSource over the
 * component, wrapped by ProviderFactory3.create.
 */
package unnamed;

import javax.inject.Provider;

public final class RepositoryProvider2 {

    public Provider provider;
    public final RepositoryComponent component;

    public RepositoryProvider2(LoginParams params, RepositoryComponent component) {

        this.component = component;
        provider = ProviderFactory3.create(new ControllerFactory(
                params,
                new ProviderSource(
                        component,
                        2
                ), 1
        ));
    }
}
