/*
 * Task that tears down a bound service link for an InvalidationClient, with steps chosen by kind.
 * Kind 0 unbinds through the client's context when a service is held, clears service, bound and
 * serviceConnection, and then calls handleUnbound in every case. Other kinds go through the
 * connection's owner: they remove its death recipient from the service binder, then clear the
 * owner's service and bound state.
 */
package unnamed;

/**
 * kind 0 unbinds the InvalidationClient target. Any other kind treats target as a
 * PlayServiceConnection and drops the owner's death link.
 */
public final class DisconnectedRunnable extends ServiceTask {
    public final int kind;
    public final Object target;

    public DisconnectedRunnable(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                InvalidationClient client = (InvalidationClient) target;
                // Unbinding is skipped when no service is held, but handleUnbound below still
                // runs.
                if (client.service != null) {
                    client.logger.log("Unbind from service.", new Object[0]);
                    client.context.unbindService(client.serviceConnection);
                    client.bound = false;
                    client.service = null;
                    client.serviceConnection = null;
                }
                client.handleUnbound();
                return;
            default:
                PlayServiceConnection serviceConnectionImpl = (PlayServiceConnection) target;
                InvalidationClient owner = (InvalidationClient) serviceConnectionImpl.owner;
                owner.logger.log("unlinkToDeath");
                // owner.service must be non-null here, since asBinder is called on it without a
                // check.
                owner.service.asBinder().unlinkToDeath(owner.deathRecipient, 0);
                InvalidationClient owner2 = (InvalidationClient) serviceConnectionImpl.owner;
                // service and bound are cleared only after the unlink, because the unlink needs
                // the service binder.
                owner2.service = null;
                owner2.bound = false;
                return;
        }
    }
}
