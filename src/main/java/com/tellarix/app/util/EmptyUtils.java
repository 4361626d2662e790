/*
 * Treats null, zero-length character sequences and empty collections or maps as empty. Anything
 * else, including blank strings such as " " and arrays, counts as present.
 */
package com.tellarix.app.util;

import java.util.Collection;
import java.util.Map;

/**
 * null, "" and empty collections count as empty.
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        return false;
    }
}
