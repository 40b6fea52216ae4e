/*
 * Builds a small provider graph in its constructor from a parent FeedbackComponentImpl and an
 * ActionDisposableMap, storing each node in a field. providerC feeds factoryD. factoryD, factoryB,
 * providerE and the parent's extraSource feed providerF, and providerG is built on providerF.
 * Because each step reads fields set by earlier ones, the statements must keep this order.
 */
package unnamed;

import javax.inject.Provider;

public final class RepositoryComponent {
    public final FeedbackComponentImpl parent;
    public DependencyFactory6 factoryB;
    public Provider providerC;
    public SwitchingProvider10 factoryD;
    public Provider providerE;
    public Provider providerF;
    public Provider providerG;

    public RepositoryComponent(FeedbackComponentImpl par, ActionDisposableMap cas) {
        this.parent = par;
        this.factoryB = new DependencyFactory6(par.factorySource, 13);
        this.providerC = ProviderFactory3.provider(
                new MultiplexFunction(cas, 1)
        );
        // factoryD pairs two of the parent's sources with providerC, so providerC must be assigned
        // first.
        this.factoryD = new SwitchingProvider10(
                par.primarySource,
                par.secondarySource,
                providerC,
                6
        );
        this.providerE = ProviderFactory3.provider(
                new ComponentProviderFactory(cas, par.sharedProvider, 1)
        );
        this.providerF = ProviderFactory3.provider(
                new SwitchingProvider7(
                        cas,
                        factoryB,
                        factoryD,
                        providerE,
                        par.extraSource,
                        8
                )
        );
        this.providerG = ProviderFactory3.provider(
                new ComponentProviderFactory(cas, providerF, 0)
        );
    }
}
