/*
 * Holds a shared map of ImageEntry objects and sets one entry's bitmap under a single class-wide
 * lock; the constructor keeps the application context only when its callback is a View, and null
 * otherwise.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import entries.ImageEntry;

import java.util.Map;

public final class ImageLoader {
   public final Map cache;
   public final String key;
   public static final Object LOCK = new Object();
   public final Context context;

   /**
    * The key must already map to an entry, or the cast null is dereferenced and throws
    * NullPointerException.
    */
   public final void setBitmap(String key, Bitmap bitmap) {
      synchronized(LOCK) {
         ((ImageEntry)cache.get(key)).bitmap = bitmap;
      }
   }

   public ImageLoader(Drawable.Callback callback, Map cache) {
      // the checked text is always null, so this never throws
      if (!TextUtils.isEmpty(null)) {
         throw null;
      } else {
         this.key = null;
         this.cache = cache;
         if (callback instanceof View) {
            this.context = ((View)callback).getContext().getApplicationContext();
         } else {
            this.context = null;
         }

      }
   }
}
