/*
 * Provider over a TicketZoneRequest: kind 0 returns a new ClickListenerHolder, kind 1 returns the
 * owner's listener, and any other kind returns a new ActionMarker2.
 */
package unnamed;

public final class SwitchFactory implements ProviderAlias
{
    public final int kind;

    public final TicketZoneRequest owner;

    @Override
    public final Object get()
    {
        switch (kind) {
            case 0:
                // getClass() makes a null owner fail with NullPointerException, even though the
                // new object does not use it.
                this.owner.getClass();
                return new ClickListenerHolder();
            case 1:
                TicketZoneRequest request = this.owner;
                PaymentGatedParkingListener provider = request.getListener();
                Preconditions.checkNotNull(provider);
                return provider;
            default:
                this.owner.getClass();
                return new ActionMarker2();
        }
    }

    public SwitchFactory(TicketZoneRequest owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }
}
