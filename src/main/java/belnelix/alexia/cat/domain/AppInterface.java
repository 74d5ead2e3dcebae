/*
 * Gives business objects an Android Context without tying them to a particular component.
 */
package belnelix.alexia.cat.domain;

import android.content.Context;

public interface AppInterface {

    Context getContext();
}
