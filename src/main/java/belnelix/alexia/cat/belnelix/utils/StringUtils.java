/*
 * Treats null and zero-length text as empty; whitespace-only text is not empty.
 */
package belnelix.alexia.cat.belnelix.utils;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
