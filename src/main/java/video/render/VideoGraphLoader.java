/*
 * initialize builds media3's SingleInputVideoGraph.Factory by reflection, passing graphRegistrar
 * to its constructor that takes an o0_2, then calls initialize on the result; any exception along
 * the way is rethrown as IllegalStateException.
 */
package video.render;

import app.matrix.o0_2;

public final class VideoGraphLoader {
    public final VideoGraphRegistrar graphRegistrar = new VideoGraphRegistrar();

    public final void initialize() {
        VideoGraphLoader graph;
        try {
            graph = (VideoGraphLoader) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(o0_2.class).newInstance(graphRegistrar);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        graph.initialize();
    }
}
