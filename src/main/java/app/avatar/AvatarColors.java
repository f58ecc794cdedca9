/*
 * Holds the fixed colour values as longs built by X0.S_2.d, grouped into three swatch arrays with
 * matching arrays of hex code strings, and maps a hair colour code back to its long. Static fields
 * with initializers run in text order before the static block at the end, which assigns the
 * remaining blank final constants.
 */
package app.avatar;

public abstract class AvatarColors {
    /**
     * colorBlack through colorTeal are blank finals that only the static block below assigns;
     * every other constant is set where it is declared.
     */
    public static final long colorBlack;
    public static final long colorBrown;
    public static final long colorDarkBrown;
    public static final long colorGold;
    public static final long colorIvory;
    public static final long colorLightBlue;
    public static final long colorMint;
    public static final long colorOrange;
    public static final long colorPink;
    public static final long colorRose;
    public static final long colorSlate;
    public static final long colorTan;
    public static final long colorTeal;
    public static final long colorCocoa = X0.S_2.d(4285155383L);
    public static final long colorSand = X0.S_2.d(4288115042L);
    public static final long colorPeach = X0.S_2.d(4294889882L);
    public static final long colorApricot = X0.S_2.d(4294368196L);
    public static final long colorBlush = X0.S_2.d(4294355908L);
    public static final long colorPistachio = X0.S_2.d(4288997547L);
    public static final long colorSky = X0.S_2.d(4289128703L);
    public static final long colorAmber = X0.S_2.d(4294944513L);
    public static final long colorPurple = X0.S_2.d(4287453911L);
    /**
     * The entries use the same arguments as colorCocoa, colorSand, colorPeach, colorApricot,
     * colorBlush, colorPistachio, colorSky and colorAmber, in that order; colorApricot and
     * colorBlush can be named here because their declarations come earlier in the text.
     */
    public static final X0.w_2[] skinToneSwatches = {new X0.w_2(X0.S_2.d(4285155383L)), new X0.w_2(X0.S_2.d(4288115042L)), new X0.w_2(X0.S_2.d(4294889882L)), new X0.w_2(colorApricot), new X0.w_2(colorBlush), new X0.w_2(X0.S_2.d(4288997547L)), new X0.w_2(X0.S_2.d(4289128703L)), new X0.w_2(X0.S_2.d(4294944513L))};
    /**
     * Same arguments, in order, as colorBlack, colorDarkBrown, colorBrown, colorTan, colorOrange,
     * colorPink, colorPurple and colorTeal; naming those blank finals here would not compile,
     * since Java forbids reading them by simple name before the static block assigns them.
     */
    public static final X0.w_2[] hairColorSwatches = {new X0.w_2(X0.S_2.d(4278190080L)), new X0.w_2(X0.S_2.d(4284034848L)), new X0.w_2(X0.S_2.d(4285877285L)), new X0.w_2(X0.S_2.d(4292987794L)), new X0.w_2(X0.S_2.d(4294007332L)), new X0.w_2(X0.S_2.d(4294935731L)), new X0.w_2(colorPurple), new X0.w_2(X0.S_2.d(4278233501L))};
    /**
     * Same arguments, in order, as colorGold, colorLightBlue, colorSlate, colorRose, colorIvory
     * and colorMint.
     */
    public static final X0.w_2[] accentSwatches = {new X0.w_2(X0.S_2.d(4294927986L)), new X0.w_2(X0.S_2.d(4284910591L)), new X0.w_2(X0.S_2.d(4282949767L)), new X0.w_2(X0.S_2.d(4294565528L)), new X0.w_2(X0.S_2.d(4294298367L)), new X0.w_2(X0.S_2.d(4289243304L))};
    public static final String[] skinToneHexes = {"#6A4837", "#977162", "#FED19A", "#F6DBC4", "#F6ABC4", "#A4E8AB", "#A6E8FF", "#FFA701"};
    /**
     * The code at index i resolves through hairColorFromHex to the colour built at index i of
     * hairColorSwatches, so keep both arrays in the same order.
     */
    public static final String[] hairColorHexes = {"#000000", "#592F20", "#754C25", "#E1CB92", "#F15A24", "#FF84B3", "#8D5AD7", "#00A99D"};
    public static final String[] accentHexes = {"#FF6672", "#668BFF", "#48A087", "#F9DE98", "#F5CAFF", "#A8A8A8"};

    static {
        colorBlack = X0.S_2.d(4278190080L);
        long colorValue = X0.S_2.d(4284034848L);
// #592F20
        colorDarkBrown = colorValue;
        long colorValue2 = X0.S_2.d(4285877285L);
// #754C25
        colorBrown = colorValue2;
        colorTan = X0.S_2.d(4292987794L);
// #E1CB92
        colorOrange = X0.S_2.d(4294007332L);
// #F15A24
        colorPink = X0.S_2.d(4294935731L);
// #FF84B3
        colorTeal = X0.S_2.d(4278233501L);
// #00A99D
        long colorValue3 = X0.S_2.d(4294927986L);
// #FF6672
        colorGold = colorValue3;
        long colorValue4 = X0.S_2.d(4284910591L);
// #668BFF
        colorLightBlue = colorValue4;
        long colorValue5 = X0.S_2.d(4282949767L);
// #48A087
        colorSlate = colorValue5;
        long colorValue6 = X0.S_2.d(4294565528L);
// #F9DE98
        colorRose = colorValue6;
        long colorValue7 = X0.S_2.d(4294298367L);
// #F5CAFF
        colorIvory = colorValue7;
        long colorValue8 = X0.S_2.d(4289243304L);
// #A8A8A8
        colorMint = colorValue8;
    }

    // Resolves a code from hairColorHexes to its color; unknown codes fall back to black.
    public static final long hairColorFromHex(String hex) {
        // Starting from colorBlack lets "#000000" and the default branch share one path; for
        // example, "#123456" matches no case and keeps this value.
        long color = colorBlack;
        // A switch on a null String throws NullPointerException, so callers must pass a code.
        switch (hex) {
            case "#000000":
                break;
            case "#00A99D":
                color = colorTeal;
                break;
            case "#592F20":
                color = colorDarkBrown;
                break;
            case "#754C25":
                color = colorBrown;
                break;
            case "#8D5AD7":
                color = colorPurple;
                break;
            case "#E1CB92":
                color = colorTan;
                break;
            case "#F15A24":
                color = colorOrange;
                break;
            case "#FF84B3":
                color = colorPink;
                break;
            default:
                break;
        }
        return color;
    }
}
