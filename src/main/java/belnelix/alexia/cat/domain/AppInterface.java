package belnelix.alexia.cat.domain;

import android.content.Context;

/**
 * What the business objects need of the Android side: the context their local data is kept in.
 */
public interface AppInterface {

    Context getContext();
}
