// Stand-in for Media3's VideoFrameProcessor.Factory under its relocated name app.matrix.o0_2: the type that the video sink's
// reflective graph factory (video.render.VideoGraphLoader) looks the effect module's constructor up by. Bare: the code shows
// none of its members.
package app.matrix;

public interface o0_2 {
}
