/*
 * Static one-line wrappers that forward to ConcurrentHashMap merge and compute, Android's
 * LocaleList and Html.fromHtml, a string-joining collector and an in-place list sort; none of them
 * keeps state.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import io.getunleash.metrics.EvaluationCount;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public abstract class CollectionCompat {
    /**
     * If obj has no entry the count is stored as given; otherwise mergeFunction combines the old
     * and new values, and a null result removes the entry.
     */
    public static void mergeEvaluationCount(ConcurrentHashMap concurrentHashMap, Object obj, EvaluationCount evaluationCount, DurationOrMetricsCombiner mergeFunction) {
        concurrentHashMap.merge(obj, evaluationCount, mergeFunction);
    }

    public static void mergeStringCount(ConcurrentHashMap concurrentHashMap, String str, Integer num, DurationOrMetricsCombiner mergeFunction) {
        concurrentHashMap.merge(str, num, mergeFunction);
    }

    public static LocaleList createLocaleList(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    /**
     * Takes the flags first, the reverse of Html.fromHtml's argument order.
     */
    public static Spanned fromHtml(int i, String str) {
        return Html.fromHtml(str, i);
    }

    /**
     * Puts ", " between items but adds no outer quotes: a and b give a", "b.
     */
    public static Collector quotedJoiner() {
        return Collectors.joining("\", \"");
    }

    public static void noOp() {
    }

    public static void sortWithComparator(ArrayList arrayList) {
        arrayList.sort(Comparators.ORDER);
    }

    public static void computeEntry(ConcurrentHashMap concurrentHashMap, Object obj, java.util.function.BiFunction computeFunction) {
        concurrentHashMap.compute(obj, computeFunction);
    }
}
