/* Stand-in for Realm: the native shared Realm handle. The stand-in's one stands for a store opened for a configuration, with a version that each commit raises. */
package io.realm.internal;

import io.realm.RealmConfiguration;

public final class OsSharedRealm {

    /** The version of a store; equal versions have seen the same commits. */
    public static final class VersionID implements Comparable<VersionID> {
        public final long version;
        public final long index;

        public VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version && ((VersionID) o).index == index;
        }

        @Override
        public int hashCode() {
            return (int) (version ^ (version >>> 32)) * 31 + (int) index;
        }

        @Override
        public String toString() {
            return "VersionID{version=" + version + ", index=" + index + "}";
        }
    }

    private final RealmConfiguration configuration;
    private final VersionSource versionSource;

    /** Where the current version comes from (the store this handle stands for). */
    public interface VersionSource {
        long currentVersion();
    }

    public OsSharedRealm(RealmConfiguration configuration, VersionSource versionSource) {
        this.configuration = configuration;
        this.versionSource = versionSource;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public VersionID getVersionID() {
        return new VersionID(versionSource.currentVersion(), 0);
    }
}
