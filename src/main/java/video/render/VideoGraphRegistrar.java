/*
 * An o0_2 whose class initialisation passes a new p_2(0) to Pa.u_2.T once.
 */
package video.render;

import app.matrix.o0_2;

public final class VideoGraphRegistrar implements o0_2 {
    static {
        Pa.u_2.T(new p_2(0));
    }
}
