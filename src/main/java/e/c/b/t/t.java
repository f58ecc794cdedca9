package e.c.b.t;

import app.dorbelia.prefs.DataUtils;

/** The older generation's R8 name of the app's value helpers (DataUtils): a_4.b = toInteger, a_4.c = toLong. */
public final class t {
    private t() {
    }

    public static final class a_4 {
        private a_4() {
        }

        public static Integer b(Object value) {
            return DataUtils.INSTANCE.toInteger(value);
        }

        public static Long c(Object value) {
            return DataUtils.INSTANCE.toLong(value);
        }
    }
}
