package unnamed;

import io.reactivex.disposables.Disposable;

import ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl;
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl;

/**
 * Disposable that removes one entry from a listener collection. isDisposed reports true once that
 * entry is gone, whoever removed it.
 */
public final class ListenerRemover implements Disposable {
    public final int kind;
    public final Object target;
    public final Object entry;

    /**
     * The argument order is target, entry, kind.
     */
    public ListenerRemover(Object target, Object entry, int kind) {
        this.kind = kind;
        this.target = target;
        this.entry = entry;
    }

    // Same as above, but takes the two objects in the opposite order.
    public ListenerRemover(Object entry, Object target, int kind, int swapped) {
        this.kind = kind;
        this.entry = entry;
        this.target = target;
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                // kinds 0 to 8 all check one AppSettingsRepository2 list; each kind must match the
                // list dispose removes from.
                return !((AppSettingsRepository2) this.target).firstRequests.contains((EmitterRequest) this.entry);
            case 1:
                return !((AppSettingsRepository2) this.target).fourthRequests.contains((EmitterRequest) this.entry);
            case 2:
                return !((AppSettingsRepository2) this.target).thirdRequests.contains((EmitterRequest) this.entry);
            case 3:
                return !((AppSettingsRepository2) this.target).notifierRequests.contains((NotifierRequest) this.entry);
            case 4:
                return !((AppSettingsRepository2) this.target).eighthRequests.contains((EmitterRequest) this.entry);
            case 5:
                return !((AppSettingsRepository2) this.target).fifthRequests.contains((EmitterRequest) this.entry);
            case 6:
                return !((AppSettingsRepository2) this.target).sixthRequests.contains((EmitterRequest) this.entry);
            case 7:
                return !((AppSettingsRepository2) this.target).seventhRequests.contains((EmitterRequest) this.entry);
            case 8:
                return !((AppSettingsRepository2) this.target).secondRequests.contains((EmitterRequest) this.entry);
            case 9:
                // In kinds 9 and 11 the roles are reversed: entry holds the repository and target
                // holds the listener.
                return !((AppUpdateRepositoryImpl) this.entry).listeners.contains((UpdateCallback) this.target);
            case 10:
                // In kind 10 target is the repository and entry is the listener, the same as kinds
                // 0 to 8.
                return !((ParkingRepositoryImpl) this.target).items.contains((ParkingPair) this.entry);
            default:
                // Every kind of 11 or more, and any negative kind, lands here.
                return !((PushRecipientRepositoryImpl) this.entry).recipients.contains((PushRecipient) this.target);
        }
    }

    @Override
    public final void dispose() {
        // Removing is idempotent, so calling dispose twice has no further effect after the first
        // removal.
        switch (this.kind) {
            case 0:
                ((AppSettingsRepository2) this.target).firstRequests.remove((EmitterRequest) this.entry);
                break;
            case 1:
                ((AppSettingsRepository2) this.target).fourthRequests.remove((EmitterRequest) this.entry);
                break;
            case 2:
                ((AppSettingsRepository2) this.target).thirdRequests.remove((EmitterRequest) this.entry);
                break;
            case 3:
                ((AppSettingsRepository2) this.target).notifierRequests.remove((NotifierRequest) this.entry);
                break;
            case 4:
                ((AppSettingsRepository2) this.target).eighthRequests.remove((EmitterRequest) this.entry);
                break;
            case 5:
                ((AppSettingsRepository2) this.target).fifthRequests.remove((EmitterRequest) this.entry);
                break;
            case 6:
                ((AppSettingsRepository2) this.target).sixthRequests.remove((EmitterRequest) this.entry);
                break;
            case 7:
                ((AppSettingsRepository2) this.target).seventhRequests.remove((EmitterRequest) this.entry);
                break;
            case 8:
                ((AppSettingsRepository2) this.target).secondRequests.remove((EmitterRequest) this.entry);
                break;
            case 9:
                ((AppUpdateRepositoryImpl) this.entry).listeners.remove((UpdateCallback) this.target);
                break;
            case 10:
                ((ParkingRepositoryImpl) this.target).items.remove((ParkingPair) this.entry);
                break;
            default:
                ((PushRecipientRepositoryImpl) this.entry).recipients.remove((PushRecipient) this.target);
        }
    }
}
