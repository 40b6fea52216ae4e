package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fetches downloadable fonts from their provider and keeps what it fetched: cache holds the
 * typefaces by cache key, executor runs the fetches (one background thread, let go after ten idle
 * seconds), and pendingReplies (guarded by lock) holds, per cache key, the replies waiting for a
 * fetch that runs.
 */
public abstract class FontRequestWorker {
    public static final LruCache cache = new LruCache(16);
    public static final ThreadPoolExecutor executor = createExecutor();
    public static final Object lock = new Object();
    public static final SimpleMap pendingReplies = new SimpleMap();

    private static ThreadPoolExecutor createExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(), new FontsThreadFactory());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /** The typeface of the query in the style, from the cache or fetched now (blocking). */
    public static TypefaceResult loadFont(String cacheKey, Context context, FontQuery query, int style) {
        Typeface cached = (Typeface) cache.get(cacheKey);
        if (cached != null) {
            return new TypefaceResult(cached);
        }
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(context, null, query.toRequest());
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(-1);
        }
        int status = resultStatus(result);
        if (status != 0) {
            return new TypefaceResult(status);
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        FontProviderInfo[] infos = new FontProviderInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            FontsContractCompat.FontInfo font = fonts[i];
            infos[i] = new FontProviderInfo(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(),
                    font.getResultCode());
        }
        Typeface typeface = TypefaceCompat.implementation.createFromProviderInfo(context, infos, style);
        if (typeface == null) {
            return new TypefaceResult(-3);
        }
        cache.put(cacheKey, typeface);
        return new TypefaceResult(typeface);
    }

    /**
     * 0 when every font was found; else -2 for wrong certificates, -1 for any other provider
     * failure, 1 when the provider found no font, -3 for a font it could not load, or the font's own
     * positive code.
     */
    private static int resultStatus(FontsContractCompat.FontFamilyResult result) {
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -1;
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != 0) {
                return code < 0 ? -3 : code;
            }
        }
        return 0;
    }
}
