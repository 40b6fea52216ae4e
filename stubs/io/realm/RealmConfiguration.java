/* Stand-in for Realm: the settings of a Realm (file name and folder, schema version, callbacks). The stand-in keeps one in-memory store per path (folder and name), which lives as long as the process. */
package io.realm;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the settings a Builder gathered; unlike Realm, whose build() throws when read-only is
 * combined with initial data, compaction on launch or deletion on migration, build() here accepts
 * every combination.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;
    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean inMemory;
    private final boolean readOnly;
    private final byte[] key;
    private final CompactOnLaunchCallback compactOnLaunch;
    private final Realm.Transaction initialDataTransaction;
    private final boolean allowWritesOnUiThread;
    private final boolean allowQueriesOnUiThread;
    private final Set<Object> modules;

    private RealmConfiguration(Builder b) {
        this.realmDirectory = b.directory;
        this.realmFileName = b.fileName;
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        this.inMemory = b.inMemory;
        this.readOnly = b.readOnly;
        this.key = b.key;
        this.compactOnLaunch = b.compactOnLaunch;
        this.initialDataTransaction = b.initialDataTransaction;
        this.allowWritesOnUiThread = b.allowWritesOnUiThread;
        this.allowQueriesOnUiThread = b.allowQueriesOnUiThread;
        this.modules = Collections.unmodifiableSet(new HashSet<>(b.modules));
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : key.clone();
    }

    public CompactOnLaunchCallback getCompactOnLaunchCallback() {
        return compactOnLaunch;
    }

    Realm.Transaction getInitialDataTransaction() {
        return initialDataTransaction;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public boolean isAllowQueriesOnUiThread() {
        return allowQueriesOnUiThread;
    }

    @Override
    public boolean equals(Object o) {
        // Only the path and schema version are compared here, while Realm's equals also compares
        // the key, migration, read-only flag and other settings, so two configurations that differ
        // only in those are equal in this stub.
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).getPath().equals(getPath())
                && ((RealmConfiguration) o).schemaVersion == schemaVersion;
    }

    @Override
    public int hashCode() {
        return getPath().hashCode() * 31 + (int) schemaVersion;
    }

    @Override
    public String toString() {
        return "RealmConfiguration{path=" + getPath() + ", schemaVersion=" + schemaVersion + ", inMemory=" + inMemory + "}";
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean inMemory;
        private boolean readOnly;
        private byte[] key;
        private CompactOnLaunchCallback compactOnLaunch;
        private Realm.Transaction initialDataTransaction;
        private boolean allowWritesOnUiThread;
        private boolean allowQueriesOnUiThread = true;
        private final Set<Object> modules = new HashSet<>();

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        /**
         * Only null is rejected here; Realm also throws when the folder is a file, cannot be
         * created or is not writable.
         */
        public Builder directory(File directory) {
            if (directory == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            }
            this.directory = directory;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.key = key.clone();
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /**
         * A null migration is stored here, whereas Realm throws IllegalArgumentException for it.
         */
        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public Builder readOnly() {
            this.readOnly = true;
            return this;
        }

        public Builder compactOnLaunch() {
            return compactOnLaunch((totalBytes, usedBytes) -> totalBytes > 50 * 1024 * 1024 && (double) usedBytes / totalBytes < 0.5);
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback compactOnLaunch) {
            if (compactOnLaunch == null) {
                throw new IllegalArgumentException("A non-null compactOnLaunch must be provided");
            }
            this.compactOnLaunch = compactOnLaunch;
            return this;
        }

        public Builder initialData(Realm.Transaction transaction) {
            this.initialDataTransaction = transaction;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            this.allowQueriesOnUiThread = allow;
            return this;
        }

        /**
         * Any object is accepted as a module here; Realm throws IllegalArgumentException for one
         * whose class lacks the RealmModule annotation.
         */
        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            if (baseModule != null) {
                modules.add(baseModule);
            }
            if (additionalModules != null) {
                for (Object m : additionalModules) {
                    if (m != null) {
                        modules.add(m);
                    }
                }
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
