/* Stand-in for Realm: options of copyToRealm/insert that the generated proxies pass along. */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
