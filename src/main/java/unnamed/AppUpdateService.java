/*
 * Builds a binding to the Play Store's update service only when the Play Store passes
 * isPlayStoreVerified; otherwise connection stays null and unavailableTask supplies the failed
 * task for that case. Static helpers build the option bundles of requestUpdateInfo and
 * completeUpdate, and toUpdateInfo turns the service's answer bundle into AppUpdateInfo. Both
 * bundles carry the Play Core version; the request bundle also carries the package name and, when
 * readable, its version code.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallException;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Play Core's client of the Play Store's in-app update service: the connection exists only when the
 * Play Store is installed, enabled and signed with Google's key; the options and answers of its
 * calls are bundles.
 */
public class AppUpdateService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");
    /**
     * setPackage restricts the intent to the Play Store, so binding resolves only there.
     */
    private static final Intent BIND_UPDATE_SERVICE =
            new Intent("com.google.android.play.core.install.BIND_UPDATE_SERVICE").setPackage("com.android.vending");
    private static final String PLAY_STORE = "com.android.vending";
    /**
     * Base64url SHA-256 digests matched against each Play Store signature; the second counts only
     * on builds tagged dev-keys or test-keys.
     */
    private static final String PLAY_STORE_KEY = "8P1sW0EPJcslw7UzRsiXL64w-O50Ed-RBICtay1g24M";
    private static final String PLAY_STORE_TEST_KEY = "GXWy8XF3vIml3_MfnmSmyuKBpT3B0dWbHRR_4cgq-gA";
    private static final int PLAY_CORE_VERSION = 11004;
    /** InstallErrorCode.ERROR_API_NOT_AVAILABLE */
    private static final int ERROR_API_NOT_AVAILABLE = -9;

    /**
     * Null whenever verification failed in the constructor.
     */
    public InvalidationClient connection;
    public final String packageName;
    private final Context context;

    public AppUpdateService(Context context) {
        this.packageName = context.getPackageName();
        this.context = context;
        if (isPlayStoreVerified(context)) {
            // The application context is used when present, so the binding does not depend on the
            // lifetime of the passed context.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.connection = new InvalidationClient(appContext, logger, "AppUpdateService", BIND_UPDATE_SERVICE,
                    AppUpdateBinder::asInterface);
        }
    }

    static int errorCode(Bundle bundle) {
        // -2 when the bundle carries no "error.code".
        return bundle.getInt("error.code", -2);
    }

    /** The options of a requestUpdateInfo call: Play Core's version, the package and its version code. */
    static Bundle requestOptions(AppUpdateService service, String packageName) {
        Bundle options = new Bundle();
        options.putAll(versionOptions());
        options.putString("package.name", packageName);
        Integer versionCode;
        try {
            // On NameNotFoundException the version is left null, and the key is then omitted
            // rather than sent.
            versionCode = service.context.getPackageManager().getPackageInfo(service.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("The current version of the app could not be retrieved");
            versionCode = null;
        }
        if (versionCode != null) {
            options.putInt("app.version.code", versionCode);
        }
        return options;
    }

    /** The options of a completeUpdate call. */
    static Bundle completeOptions() {
        return versionOptions();
    }

    private static Bundle versionOptions() {
        Bundle options = new Bundle();
        Bundle versions = new Bundle();
        // After both puts the bundle holds 11004 under two keys: playcore_version_code and
        // playcore.version.code.
        versions.putInt("playcore_version_code", PLAY_CORE_VERSION);
        options.putAll(versions);
        options.putInt("playcore.version.code", PLAY_CORE_VERSION);
        return options;
    }

    /** The failed task a call gets when no update service can be bound. */
    public static Task unavailableTask() {
        // Logs "onError(-9)" and fails the task with InstallException(-9).
        logger.error("onError(%d)", ERROR_API_NOT_AVAILABLE);
        return Tasks.forException(new InstallException(ERROR_API_NOT_AVAILABLE));
    }

    static AppUpdateInfo toUpdateInfo(AppUpdateService service, Bundle bundle, String packageName) {
        // Missing keys default to -1 for version.code and 0 for update.availability and
        // install.status.
        int availableVersionCode = bundle.getInt("version.code", -1);
        int updateAvailability = bundle.getInt("update.availability");
        int installStatus = bundle.getInt("install.status", 0);
        // -1 marks a missing staleness and becomes null; a value such as 3 is passed as 3.
        Integer stalenessDays = bundle.getInt("client.version.staleness", -1) == -1
                ? null : bundle.getInt("client.version.staleness");
        // Each of the four intent kinds gets a set, empty when its list is absent.
        Map<String, HashSet<Integer>> preconditionFailures = new HashMap<>();
        preconditionFailures.put("blocking.destructive.intent",
                toSet(bundle.getIntegerArrayList("update.precondition.failures:blocking.destructive.intent")));
        preconditionFailures.put("nonblocking.destructive.intent",
                toSet(bundle.getIntegerArrayList("update.precondition.failures:nonblocking.destructive.intent")));
        preconditionFailures.put("blocking.intent",
                toSet(bundle.getIntegerArrayList("update.precondition.failures:blocking.intent")));
        preconditionFailures.put("nonblocking.intent",
                toSet(bundle.getIntegerArrayList("update.precondition.failures:nonblocking.intent")));
        // The asset pack size is measured anew on every call by walking the directory.
        return AppUpdateInfo.zzb(packageName, availableVersionCode, updateAvailability, installStatus, stalenessDays,
                bundle.getInt("in.app.update.priority", 0), bundle.getLong("bytes.downloaded"),
                bundle.getLong("total.bytes.to.download"), bundle.getLong("additional.size.required"),
                sizeOf(new File(service.context.getFilesDir(), "assetpacks")),
                (PendingIntent) bundle.getParcelable("blocking.intent"),
                (PendingIntent) bundle.getParcelable("nonblocking.intent"),
                (PendingIntent) bundle.getParcelable("blocking.destructive.intent"),
                (PendingIntent) bundle.getParcelable("nonblocking.destructive.intent"),
                preconditionFailures);
    }

    private static HashSet<Integer> toSet(ArrayList<Integer> values) {
        HashSet<Integer> set = new HashSet<>();
        // A null list gives an empty set, so the map holds no null values.
        if (values != null) {
            set.addAll(values);
        }
        return set;
    }

    /** The bytes the asset packs take on disk, counted over their directory tree. */
    private static long sizeOf(File file) {
        // A plain file counts its length; a missing path is not a directory and File.length gives
        // 0. A directory with files of 10 and 20 bytes and a subdirectory holding 5 bytes sums to
        // 35.
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] children = file.listFiles();
        long size = 0L;
        // listFiles returns null on an I/O error, and the directory then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static boolean isPlayStoreVerified(Context context) {
        try {
            // A missing or disabled Play Store fails before any signature is read.
            if (!context.getPackageManager().getApplicationInfo(PLAY_STORE, 0).enabled) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        Signature[] signatures;
        try {
            signatures = context.getPackageManager().getPackageInfo(PLAY_STORE, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // No signatures means verification cannot succeed, so it fails with a warning.
        if (signatures == null || signatures.length == 0) {
            logger.warn("Phonesky package is not signed -- possibly self-built package. Could not verify.");
            return false;
        }
        // One matching signature suffices; the release digest is checked before the test one.
        for (Signature signature : signatures) {
            String digest = sha256(signature.toByteArray());
            if (PLAY_STORE_KEY.equals(digest)) {
                return true;
            }
            if ((Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys")) && PLAY_STORE_TEST_KEY.equals(digest)) {
                return true;
            }
        }
        return false;
    }

    private static String sha256(byte[] bytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(bytes);
            // URL-safe, unpadded, unwrapped Base64, the same form as the key constants.
            return Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
