// Stand-in for com.bumptech.glide.Glide under the obfuscated name e.d.a.c_2: r(context) is Glide.with(context),
// whose r(model) is RequestManager.load(model). Both hand on to the served Glide.
package e.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class c_2 {
    public static Requests r(Context context) {
        return new Requests(Glide.with(context));
    }

    /** RequestManager. */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public f_2<Drawable> r(Object model) {
            return new f_2<>(manager.load(model));
        }
    }
}
