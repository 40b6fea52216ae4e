/* Stand-in for Realm: the untyped Realm that a migration gets; the stand-in never migrates, so nothing creates one. */
package io.realm;

public final class DynamicRealm {
    private DynamicRealm() {
    }
}
