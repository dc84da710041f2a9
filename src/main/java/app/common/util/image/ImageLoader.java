/*
 * Sets an ImageView's picture from a drawable resource id, looked up through the given context's
 * resources.
 */
package app.common.util.image;

import android.content.Context;
import android.widget.ImageView;

public final class ImageLoader {

    public static void setDrawable(Context context, int resId, ImageView view) {
        view.setImageDrawable(context.getResources().getDrawable(resId));
    }
}
