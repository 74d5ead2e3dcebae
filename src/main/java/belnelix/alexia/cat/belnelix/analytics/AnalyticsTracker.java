package belnelix.alexia.cat.belnelix.analytics;

import android.app.Activity;
import android.util.Log;

/**
 * Tracks screen views. The analytics service itself is not part of the app: the view is logged.
 */
public class AnalyticsTracker {

    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void trackView(Activity activity, String screenName) {
        Log.i("AnalyticsTracker", "Screen view: " + screenName);
    }
}
