/*
 * mutate() gives the icon its own state, so tinting it does not recolour other drawables loaded
 * from the same resource.
 */
package belnelix.alexia.cat.belnelix.utils;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class TintUtils {

    public static Drawable tintIcon(int color, Drawable icon) {
        Drawable tinted = DrawableCompat.wrap(icon.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }
}
