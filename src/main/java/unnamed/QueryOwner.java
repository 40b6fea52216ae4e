package unnamed;

import io.realm.RealmQuery;

/**
 * Owner of a Realm query's last step: QueryMapper hands it each query to finish.
 */
public interface QueryOwner {
    Object query(RealmQuery query);
}
