/*
 * Undoes one registration. dispose removes an entry from a collection held by a repository, and
 * isDisposed reports true once that entry is no longer in the collection. Kinds 0 to 8 pick a list
 * on AppSettingsRepository2. Kind 9, kind 10 and every other value use AppUpdateRepositoryImpl,
 * ParkingRepositoryImpl and PushRecipientRepositoryImpl. No disposed flag is stored, so isDisposed
 * follows the collection's current contents rather than whether dispose was called.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl;
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl;

public final class ListenerRemover implements Disposable {
    /**
     * Fixed at construction. It decides both which collection is touched and which of target and
     * entry holds the repository.
     */
    public final int kind;
    public final Object target;
    /**
     * For the list kinds, contains and remove match with equals, so a distinct but equal object
     * counts as the entry.
     */
    public final Object entry;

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
                // list dispose removes from (the list that PreferenceObservable/PreferenceFlagSource add to).
                return !((java.util.List) ((AppSettingsRepository2) this.target).fifteenMinutesEmitters).contains(this.entry);
            case 1:
                return !((java.util.List) ((AppSettingsRepository2) this.target).awayEmitters).contains(this.entry);
            case 2:
                return !((java.util.List) ((AppSettingsRepository2) this.target).expiredEmitters).contains(this.entry);
            case 3:
                return !((java.util.List) ((AppSettingsRepository2) this.target).emitters).contains(this.entry);
            case 4:
                return !((AppSettingsRepository2) this.target).handicappedListeners.contains(this.entry);
            case 5:
                return !((AppSettingsRepository2) this.target).radarListeners.contains(this.entry);
            case 6:
                return !((AppSettingsRepository2) this.target).congestionListeners.contains(this.entry);
            case 7:
                return !((AppSettingsRepository2) this.target).disabledListeners.contains(this.entry);
            case 8:
                return !((AppSettingsRepository2) this.target).settingsViewedListeners.contains(this.entry);
            case 9:
                // Kind 9 and the default swap roles: entry holds the repository and target holds
                // the removed object. Kind 10 keeps the repository in target, as kinds 0 to 8 do.
                return !((AppUpdateRepositoryImpl) this.entry).getListeners().contains((UpdateCallback) this.target);
            case 10:
                return !((ParkingRepositoryImpl) this.target).items.contains((ParkingPair) this.entry);
            default:
                return !((PushRecipientRepositoryImpl) this.entry).getRecipients().contains((PushRecipient) this.target);
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((java.util.List) ((AppSettingsRepository2) this.target).fifteenMinutesEmitters).remove(this.entry);
                break;
            case 1:
                ((java.util.List) ((AppSettingsRepository2) this.target).awayEmitters).remove(this.entry);
                break;
            case 2:
                ((java.util.List) ((AppSettingsRepository2) this.target).expiredEmitters).remove(this.entry);
                break;
            case 3:
                ((java.util.List) ((AppSettingsRepository2) this.target).emitters).remove(this.entry);
                break;
            case 4:
                ((AppSettingsRepository2) this.target).handicappedListeners.remove(this.entry);
                break;
            case 5:
                ((AppSettingsRepository2) this.target).radarListeners.remove(this.entry);
                break;
            case 6:
                ((AppSettingsRepository2) this.target).congestionListeners.remove(this.entry);
                break;
            case 7:
                ((AppSettingsRepository2) this.target).disabledListeners.remove(this.entry);
                break;
            case 8:
                ((AppSettingsRepository2) this.target).settingsViewedListeners.remove(this.entry);
                break;
            case 9:
                ((AppUpdateRepositoryImpl) this.entry).getListeners().remove((UpdateCallback) this.target);
                break;
            case 10:
                ((ParkingRepositoryImpl) this.target).items.remove((ParkingPair) this.entry);
                break;
            default:
                ((PushRecipientRepositoryImpl) this.entry).getRecipients().remove((PushRecipient) this.target);
        }
    }
}
