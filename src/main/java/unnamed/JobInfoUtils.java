/*
 * Static pass-throughs: two set battery and storage constraints on a JobInfo.Builder, and one
 * walks a file tree with Files.walkFileTree.
 */
package unnamed;

import android.app.job.JobInfo;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class JobInfoUtils {

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }

    /**
     * Visits entries at most maxDepth levels below path, with the given traversal options; an
     * IOException from the walk or the visitor reaches the caller.
     */
    public static void walkFileTree(Path path, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        Files.walkFileTree(path, options, maxDepth, visitor);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean storageNotLow) {
        builder.setRequiresStorageNotLow(storageNotLow);
    }
}
