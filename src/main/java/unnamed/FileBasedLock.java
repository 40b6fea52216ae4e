/*
 * Lock backed by an exclusive operating-system lock on a whole file, so separate processes using
 * the same file exclude each other. lock opens the file, takes its channel and blocks until the
 * lock is granted; unlock releases it and closes the file. lockInterruptibly, both tryLock forms
 * and newCondition throw UnsupportedOperationException.
 */
package unnamed;

import com.ironz.binaryprefs.exception.LockOperationException;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class FileBasedLock implements Lock {
    public final File lockFile;
    public FileChannel fileChannel;
    /**
     * Set by each lock call and read by unlock; a second lock before unlock overwrites them.
     */
    public FileLock fileLock;
    public RandomAccessFile randomAccessFile;

    public FileBasedLock(File lockFile) {
        this.lockFile = lockFile;
    }

    @Override
    public final void lock() {
        try {
            // Mode rwd creates the file if absent and writes content updates synchronously.
            randomAccessFile = new RandomAccessFile(lockFile, "rwd");
            fileChannel = randomAccessFile.getChannel();
            fileLock = fileChannel.lock();
        } catch (Exception e) {
            // Closing on failure keeps a half-opened file from staying open; errors while closing
            // are dropped so the original cause is the one reported.
            try {
                if (randomAccessFile != null) randomAccessFile.close();
                if (fileChannel != null) fileChannel.close();
            } catch (Exception ignored) {
                /* ignored */
            }
            throw new LockOperationException(e);
        }
    }

    @Override
    public final void lockInterruptibly() {
        throw new UnsupportedOperationException("Not implemented!");
    }

    @Override
    public final boolean tryLock() {
        throw new UnsupportedOperationException("Not implemented!");
    }

    @Override
    public final boolean tryLock(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException("Not implemented!");
    }

    @Override
    public final void unlock() {
        try {
            if (fileLock != null && fileLock.isValid()) {
                fileLock.release();
            }
        } catch (Exception e) {
            throw new LockOperationException(e);
        } finally {
            // The file is closed even when release fails; closing the channel also ends any lock
            // it holds.
            try {
                if (randomAccessFile != null) randomAccessFile.close();
                if (fileChannel != null) fileChannel.close();
            } catch (Exception e) {
                /* ignored */
            }
        }
    }

    @Override
    public final Condition newCondition() {
        throw new UnsupportedOperationException("Not implemented!");
    }
}
