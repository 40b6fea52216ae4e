/* Stand-in for Realm: the hooks through which the sync extension gets Realm instances. The stand-in has no sync extension; the interfaces are kept for the app classes that implement them. */
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ObjectServerFacade {

    public interface RealmInstanceFactory {
        Realm createInstance(OsSharedRealm sharedRealm);
    }

    public interface RealmCacheAccessor {
        Realm createRealmOrGetFromCache(RealmConfiguration configuration, OsSharedRealm.VersionID versionID);
    }
}
