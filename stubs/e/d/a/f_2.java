// Stand-in for com.bumptech.glide.RequestBuilder under the obfuscated name e.d.a.f_2: l(view) is into(view).
package e.d.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public final class f_2<T> {
    private final RequestBuilder<T> builder;

    f_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public void l(ImageView view) {
        builder.into(view);
    }
}
