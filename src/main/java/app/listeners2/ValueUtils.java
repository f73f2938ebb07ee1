/*
 * Static helpers for collections and argument checks, plus a shared instance that also acts as a
 * parser scaling JSON numbers; no method keeps state.
 */
package app.listeners2;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.heartbeat.ValueParser;
import parsing.JsonNumberReader;
import parsing.ValueAdapter;

public final class ValueUtils implements ValueParser, ValueAdapter {
    public static final ValueUtils instance = new ValueUtils();

    /**
     * Lists are indexed directly and other iterables are walked to the end. Either path throws
     * NoSuchElementException when empty, the iterator path through its first next().
     */
    public static Object getLast(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            throw new NoSuchElementException();
        }
        Iterator it = iterable.iterator();
        Object next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }

    /**
     * Reports only the first null found, key before value; for example (null, 5) throws "null key
     * in entry: null=5".
     */
    public static void requireNonNullEntry(Object key, Object value) {
        if (key == null) {
            String valueText = String.valueOf(value);
            // The capacity is the value text length plus the 24 characters of fixed text, so the
            // builder does not need to grow.
            StringBuilder sb = new StringBuilder(valueText.length() + 24);
            sb.append("null key in entry: null=");
            sb.append(valueText);
            throw new NullPointerException(sb.toString());
        } else if (value == null) {
            String keyText = String.valueOf(key);
            StringBuilder sb = new StringBuilder(keyText.length() + 26);
            sb.append("null value in entry: ");
            sb.append(keyText);
            sb.append("=null");
            throw new NullPointerException(sb.toString());
        }
    }

    public static void requireNonNegative(int value, String name) {
        if (value < 0) {
            StringBuilder sb = new StringBuilder(name.length() + 40);
            sb.append(name);
            sb.append(" cannot be negative but was: ");
            sb.append(value);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * True for two nulls or the same reference, otherwise it defers to first.equals; a null first
     * with a non-null second gives false.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Returns the first element in iteration order, or the default when the collection is empty.
     */
    public static Object firstOrDefault(Collection collection, String defaultValue) {
        Iterator it = collection.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }

    @Override
    public Object readScaledValue(JsonReader jsonReader, float scale) {
        // Scales the number read from the reader; a read value of 2.5 with scale 2 yields 5.
        return JsonNumberReader.read(jsonReader) * scale;
    }
}
