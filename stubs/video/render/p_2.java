// Stand-in for Media3's R8-merged lambda class video.render.p_2 (CompositingVideoSinkProvider); kind 0, the only one the code
// shows, is the supplier of the default video frame processor factory, built by reflection from the effect module
// (androidx.media3.effect.DefaultVideoFrameProcessor.Factory.Builder) when that module is present.
package video.render;

import com.google.common.base.Supplier;

public final class p_2 implements Supplier<Object> {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) throw new IllegalStateException("p_2 kind " + kind);
        try {
            Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            Object builder = builderClass.getConstructor().newInstance();
            return builderClass.getMethod("build").invoke(builder);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
