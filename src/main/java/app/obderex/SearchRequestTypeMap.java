/*
 * Builds a table that maps SearchRequestType ordinals to case numbers: PartOfSeries to 1, Related
 * to 2 and Author to 3. Every other constant keeps the default value 0.
 */
package app.obderex;

import com.dorbelia.core.models.SearchRequestType;

public abstract class SearchRequestTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each try/catch leaves its slot at 0 if that constant is missing at run time.
        int[] iArr = new int[SearchRequestType.values().length];
        try {
            iArr[SearchRequestType.PartOfSeries.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SearchRequestType.Related.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SearchRequestType.Author.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
