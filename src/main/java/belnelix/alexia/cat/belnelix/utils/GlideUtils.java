/*
 * Loads a URL into an ImageView with Glide and tags every request with the application's shared
 * signature, so changing that signature makes Glide skip previously cached images.
 */
package belnelix.alexia.cat.belnelix.utils;

import belnelix.alexia.cat.belnelix.AlexiaApplication;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.signatureOf(AlexiaApplication.getInstance().getGlideSignature()))
                .into(imageView);
    }
}
