/*
 * Builds a graph of provider objects from a MiscHelpers, a ComParkingSessionInfoDependencies and
 * four plain values, and keeps the exposed nodes in public fields. Each node is created from nodes
 * made on earlier lines, so the statement order is a dependency order. thirdProvider and
 * fourthProvider need firstValue and secondValue, fifthProvider gathers most earlier nodes, and
 * sixthProvider is built on fifthProvider. Every node gets a trailing int that is passed straight
 * to its constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class ComParkingSessionInfoComponent {
    public Provider firstProvider;
    public UseCaseProvider4 firstFactory;
    public UseCaseProvider4 secondFactory;
    public ProviderSwitchM thirdFactory;
    public ActionSourceFactory4 fourthFactory;
    public ActionSourceFactory4 fifthFactory;
    public InstanceFactory firstValue;
    public InstanceFactory secondValue;
    public Provider thirdProvider;
    public InstanceFactory thirdValue;
    public Provider fourthProvider;
    public Provider fifthProvider;
    public Provider sixthProvider;

    /**
     * par, par2, par3 and par4 each go through InstanceFactory.of, so a null in any of them throws
     * NullPointerException before construction ends. firstValue and secondValue are each shared by
     * thirdProvider and fourthProvider.
     */
    public ComParkingSessionInfoComponent(MiscHelpers com, ComParkingSessionInfoDependencies cor,
                                          String par3, Integer par, Integer par2, String par4) {

        this.firstProvider = ProviderFactory3.create(new MultiplexFunction(com, 9));
        this.firstFactory = new UseCaseProvider4(cor, 3);
        this.secondFactory = new UseCaseProvider4(cor, 2);
        // lv is used only by thirdFactory, which pairs it with the same secondFactory instance
        // that lseven and lseven2 read further down.
        UseCaseProvider4 lv = new UseCaseProvider4(cor, 1);
        this.thirdFactory = new ProviderSwitchM(secondFactory, lv, 9);

        // One lv2 instance backs both fourthFactory and fifthFactory; the two differ only in their
        // int.
        UseCaseProvider4 lv2 = new UseCaseProvider4(cor, 4);
        this.fourthFactory = new ActionSourceFactory4(lv2, 25);
        this.fifthFactory = new ActionSourceFactory4(lv2, 24);

        this.firstValue = InstanceFactory.of(par);
        this.secondValue = InstanceFactory.of(par2);

        UseCaseProvider4 lvv2 = new UseCaseProvider4(cor, 5);
        this.thirdProvider = ProviderFactory3.create(
                new SwitchingProvider8(
                        com,
                        firstValue,
                        secondValue,
                        lvv2,
                        12
                )
        );

        this.thirdValue = InstanceFactory.of(par3);

        InstanceFactory lvv1 = InstanceFactory.of(par4);
        this.fourthProvider = ProviderFactory3.create(
                new SwitchingProvider7(
                        com,
                        firstValue,
                        secondValue,
                        thirdValue,
                        lvv1,
                        18
                )
        );

        // ls backs only lseven3, while lseven and lseven2 are built on secondFactory.
        UseCaseProvider4 ls = new UseCaseProvider4(cor, 0);
        ActionSourceFactory4 lseven = new ActionSourceFactory4(
                secondFactory, 23
        );
        ActionSourceFactory4 lseven2 = new ActionSourceFactory4(
                secondFactory, 22
        );
        ActionSourceFactory4 lseven3 = new ActionSourceFactory4(ls, 21);
        this.fifthProvider = ProviderFactory3.create(
                new SwitchingProvider9(
                        com,
                        firstProvider,
                        firstFactory,
                        thirdFactory,
                        fourthFactory,
                        fifthFactory,
                        thirdProvider,
                        fourthProvider,
                        lseven,
                        lseven2,
                        lseven3,
                        2
                )
        );

        // This must come after the statement above because it takes fifthProvider, which is still
        // null until that statement runs.
        this.sixthProvider = ProviderFactory3.create(
                new ViewControllerProvider2(com, fifthProvider, 14)
        );
    }
}
