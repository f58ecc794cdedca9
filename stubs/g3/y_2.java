// Stand-in for Media3's Clock under its obfuscated name g3.y_2: a is Clock.DEFAULT, the real clock it hands on to.
package g3;

import androidx.media3.common.util.Clock;

public final class y_2 {
    public static final y_2 a = new y_2(Clock.DEFAULT);
    public final Clock clock;

    public y_2(Clock clock) {
        this.clock = clock;
    }
}
