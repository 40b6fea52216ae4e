/*
 * Resolves a Typeface for a font request and records successful results in a shared cache. A
 * static initializer picks the platform implementation by API level once, when the class loads.
 * Provider requests first try a named system font, then fetch through FontRequestWorker, either on
 * the spot (optionally with a timeout) or asynchronously with duplicate requests merged. File
 * requests go to the chosen implementation. Results reach the caller through the return value and
 * through callbacks posted to handlers, and each non-null typeface is stored under a key from
 * createCacheKey.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompat {
    /**
     * Chosen once in the static block; within this class it serves file-based requests in
     * createTypeface.
     */
    public static TypefaceCompatBaseImpl implementation;

    /**
     * {@link LruCache} for retrieving the Typeface object previously resolved.
     */
    public static final LruCache typefaceCache;

    static {

        // API levels are checked from newest to oldest. Q and above get TypefaceApi28Impl, P gets
        // TypefaceCompatApi28Impl, and O gets the API 26 variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            implementation = new TypefaceApi28Impl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            implementation = new TypefaceCompatApi28Impl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            implementation = new TypefaceCompatApi26Impl();
        } else {
            // Below O, the API 24 variant is used only on N or later, and only when its reflected
            // method was found. When that method is missing on N or later, a warning is logged. In
            // all other cases the base implementation is used; for example, API 23 goes straight
            // to the base one.
            boolean api24Usable = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Method requiredMethod = TypefaceCompatApi24Impl.requiredMethod;
                if (requiredMethod == null) {
                    Log.w("TypefaceCompatApi24Impl",
                            "Unable to collect necessary private methods.Fallback to legacy implementation.");
                }
                api24Usable = requiredMethod != null;
            }
            if (api24Usable) {
                implementation = new TypefaceCompatApi24Impl();
            } else {
                implementation = new TypefaceCompatBaseImpl();
            }
        }

        // Filled at the end of createTypeface under keys from createCacheKey.
        typefaceCache = new LruCache(16);
    }

    /**
     * Returns the typeface when it is available at once. Returns null when the fetch runs
     * asynchronously, joins a pending request, or fails. For system-font and file requests, a
     * non-null cb is told the outcome directly; provider fetches report through a
     * FontCallbackAdapter wrapped around cb.
     */
    public static Typeface createTypeface(Context context, FontRequest request,
                                   final Resources resources,
                                   final int id,
                                   final String resourceUri, final int weight,
                                   final int style,
                                   final FontCallback cb, final boolean isBlockingFetch) {
        Typeface typeface;
        if (request instanceof ProviderFontRequest) {
            // 1. Resolve system ANDROID FONT name if specified
            ProviderFontRequest req = (ProviderFontRequest) request;

            String systemFamilyName = req.systemFamilyName;

            typeface = null;
            // A null or empty family name skips the system font lookup.
            boolean useSystemFont = systemFamilyName != null && !systemFamilyName.isEmpty();
            if (useSystemFont) {
                Typeface systemFont = Typeface.create(systemFamilyName, Typeface.NORMAL);
                Typeface defaultFont = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                // Typeface.create falls back to the default font for an unknown family. A result
                // equal to the default is therefore treated as not found, and the provider is
                // asked instead.
                if (systemFont != null && !systemFont.equals(defaultFont)) {
                    typeface = systemFont;
                }
            }

            if (typeface != null) {
                if (cb != null) {
                    cb.postTypefaceOnMainThread(typeface);
                }
                return typeface;
            }

            // 2. Fetch the font through the provider, using the cache when it already holds it.
            boolean blocking = isBlockingFetch
                    ? req.fetchStrategy == 0 : cb == null;
            // -1 means no timeout, and the font then loads on the calling thread. Any other value
            // runs the load on the executor and waits that many milliseconds.
            int timeoutMs = isBlockingFetch ? req.timeoutMs : -1;
            Handler handler = new Handler(Looper.getMainLooper());
            FontCallbackAdapter reply = new FontCallbackAdapter(cb);
            FontQuery query = req.query;
            FontRequestHandler requestHandler = new FontRequestHandler(reply, handler, 2);
            if (blocking) {
                // The cache key is the query key plus the style; for example, key abc with style 1
                // gives abc-1. The asynchronous branch builds the same key.
                String cacheKey = (String) query.key + "-" + style;
                Typeface cached = (Typeface) FontRequestWorker.cache.get(cacheKey);
                if (cached == null) {
                    if (timeoutMs == -1) {
                        TypefaceResult result = FontRequestWorker.loadFont(cacheKey, context, query, style);
                        requestHandler.deliverResult(result);
                        typeface = result.typeface;
                    } else {
                        FontLoadTask task = new FontLoadTask(cacheKey, context, query, style, 0);
                        try {
                            Future future = FontRequestWorker.executor.submit(task);
                            long timeout = timeoutMs;
                            Object value;
                            try {
                                // A timeout is rethrown as InterruptedException so that both share
                                // the catch below, which posts failure code -3 to the handler
                                // instead of a typeface. An ExecutionException escapes as a
                                // RuntimeException.
                                value = future.get(timeout, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (InterruptedException e) {
                                throw e;
                            } catch (TimeoutException e) {
                                throw new InterruptedException("timeout");
                            }
                            TypefaceResult result = (TypefaceResult) value;
                            requestHandler.deliverResult(result);
                            typeface = result.typeface;
                        } catch (InterruptedException e) {
                            FontCallbackAdapter callback = (FontCallbackAdapter) requestHandler.callback;
                            ((Handler) requestHandler.handler).post(
                                    new IntReplyRunnable(requestHandler, callback, -3, 4));
                        }
                    }
                } else {
                    // A cached font is still reported through the handler, so the callback fires
                    // even when no fetch happens.
                    FontCallbackAdapter callback = (FontCallbackAdapter) requestHandler.callback;
                    ((Handler) requestHandler.handler).post(
                            new FontReplyRunnable(requestHandler, callback, cached, 0));
                    typeface = cached;
                }
            } else {
                String cacheKey = (String) query.key + "-" + style;
                Typeface cached = (Typeface) FontRequestWorker.cache.get(cacheKey);
                if (cached == null) {
                    FontReplyCallback replyCallback = new FontReplyCallback(requestHandler, 0);
                    // Holding the lock makes the lookup and the registration of pending replies
                    // one step, so concurrent requests for one key start a single load.
                    synchronized (FontRequestWorker.lock) {
                        SimpleMap pending = FontRequestWorker.pendingReplies;
                        ArrayList list = (ArrayList) pending.get(cacheKey);
                        if (list != null) {
                            // A request for this font is already running; wait for its reply.
                            list.add(replyCallback);
                            // Returning here also skips the typefaceCache update at the end of the
                            // method.
                            return null;
                        }
                        ArrayList newList = new ArrayList<>();
                        newList.add(replyCallback);
                        pending.put(cacheKey, newList);
                    }
                    FontLoadTask task = new FontLoadTask(cacheKey, context, query, style, 1);
                    ThreadPoolExecutor executor = FontRequestWorker.executor;
                    FontReplyCallback completion = new FontReplyCallback(cacheKey, 1);
                    // new Handler() needs a looper on the current thread. The completion is
                    // therefore posted on the caller's looper when there is one, and on the main
                    // looper otherwise.
                    Handler callerHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                            : new Handler();
                    executor.execute(new FontReplyRunnable(callerHandler, task, completion, 2));
                } else {
                    FontCallbackAdapter callback = (FontCallbackAdapter) requestHandler.callback;
                    ((Handler) requestHandler.handler).post(
                            new FontReplyRunnable(requestHandler, callback, cached, 0));
                    typeface = cached;
                }
            }
        } else {
            // File requests are built synchronously by the platform implementation, and a null
            // result is reported to cb as code -3.
            typeface = implementation.createFromFile(context, (FileFontRequest) request, resources,
                    style);
            if (cb != null) {
                if (typeface != null) {
                    cb.postTypefaceOnMainThread(typeface);
                } else {
                    cb.postIntOnMainThread(-3);
                }
            }
        }

        // Only non-null typefaces are cached. They are stored under the resource-based key, not
        // the provider key used above.
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, id, resourceUri, weight, style),
                    typeface);
        }
        return typeface;
    }

    /**
     * Joins the package name, uri, weight, id and style with dashes. For example, package app, uri
     * font.ttf, weight 400, id 7 and style 0 give app-font.ttf-400-7-0. A null uri appears as
     * null, and an unknown id makes getResourcePackageName throw.
     */
    public static String createCacheKey(Resources resources, int id, String resourceUri,
                                 int weight, int style) {
        StringBuilder sb = new StringBuilder(resources.getResourcePackageName(id));
        sb.append('-');
        sb.append(resourceUri);
        sb.append('-');
        sb.append(weight);
        sb.append('-');
        sb.append(id);
        sb.append('-');
        sb.append(style);
        return sb.toString();
    }
}
