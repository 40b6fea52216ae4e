/*
 * Handles a failed beep by logging the MediaPlayer error codes, then stopping and releasing the
 * player.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.w("hs", "Failed to beep " + what + ", " + extra);
        mediaPlayer.stop();
        mediaPlayer.release();
        // Returning true marks the error as handled, so the player does not also call its
        // completion listener.
        return true;
    }
}
