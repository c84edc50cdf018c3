package m.g.e.f0.r;

import org.json.JSONObject;

/** Part of the Remote Config stand-in, under the shortened name of its config container: the values as JSON. */
public final class f {
    public final JSONObject values;

    f(JSONObject values) {
        this.values = values;
    }

    public static b b() {
        return new b();
    }

    /** The container's builder: a, the values. */
    public static final class b {
        public JSONObject a = new JSONObject();

        public f a() throws org.json.JSONException {
            return new f(a);
        }
    }
}
