/*
 * Static null-check and null-tolerant helpers, with no instances: the private constructor throws,
 * so even a reflective call cannot create one.
 */
package com.qx.wz.dj.rtcm;

import java.util.Arrays;
import java.util.Comparator;

public final class ObjectUtil {
    private ObjectUtil() {
        throw new AssertionError("No java.util.Objects instances for you!");
    }

    public static <T> void checkNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }

        return obj;
    }

    public static String toString(Object obj) {
        return String.valueOf(obj);
    }

    public static <T> void checkNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        } else {
            return obj;
        }
    }

    public static String toString(Object obj, String defaultMessage) {
        return obj != null ? obj.toString() : defaultMessage;
    }

    /**
     * Identical references, including two nulls, give 0 without calling the comparator; otherwise
     * the comparator decides and must handle any null itself.
     */
    public static <T> int compare(T a, T b, Comparator<? super T> c) {
        return a == b ? 0 : c.compare(a, b);
    }

    public static boolean equals(Object first, Object second) {
        // Two nulls are equal; a null first argument against a non-null second is false without
        // calling equals.
        return first == second || first != null && first.equals(second);
    }

    /**
     * The varargs array is hashed element by element, so hash(a, b) depends on order and tolerates
     * null elements.
     */
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    public static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean nonNull(Object obj) {
        return obj != null;
    }
}
