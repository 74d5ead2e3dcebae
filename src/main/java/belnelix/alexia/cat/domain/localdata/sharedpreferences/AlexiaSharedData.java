/*
 * Keeps a few flags and strings for the app in one private SharedPreferences file, under the
 * public key constants below. Each call looks up the file through the given Context, so instances
 * hold no state and every instance reads and writes the same entries.
 */
package belnelix.alexia.cat.domain.localdata.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

public class AlexiaSharedData {

    /**
     * Makes every key begin with the fully qualified class name and a dot. For example, KEY_TOKEN
     * becomes that name followed by ".KEY_TOKEN".
     */
    private static final String PREFIX = AlexiaSharedData.class.getName() + ".";
    public static final String KEY_ALARM_IS_SET = PREFIX + "KEY_ALARM_IS_SET";
    public static final String KEY_TOKEN = PREFIX + "KEY_TOKEN";
    public static final String KEY_PUSH_TOKEN = PREFIX + "KEY_PUSH_TOKEN";
    public static final String KEY_URL_SCHEME = PREFIX + "KEY_URL_SCHEME";
    public static final String KEY_URL = PREFIX + "KEY_URL";
    public static final String KEY_MY_CHILDRENS = PREFIX + "KEY_MY_CHILDRENS";

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("AlexiaSharedData", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(Context context, String key) {
        // A key that was never written reads as false.
        return getPreferences(context).getBoolean(key, false);
    }

    public void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background, but a read in the same process sees the new
        // value at once.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public String getString(Context context, String key) {
        // A key that was never written reads as null.
        return getPreferences(context).getString(key, null);
    }

    public void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }
}
