/* Stand-in for Realm: a schema migration. The stand-in keeps no file between runs, so it never has to migrate. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
