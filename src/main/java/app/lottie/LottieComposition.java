/*
 * Holds animation data and answers queries over it: case-insensitive marker lookup in f, lookup by
 * id through h, and the span c() = l - k, which b() divides by m_3 and scales by 1000. Warnings
 * are passed to m.b.a.f0.c.b and also kept in b, where duplicates collapse.
 */
package app.lottie;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
    public final v_2 a = new v_2();
    public final HashSet<String> b = new HashSet<>();
    public int o = 0;
    public r.f.g<m.b.a.c0.l.e> h;
    public List<m.b.a.c0.l.e> i;
    public Map<String, List<m.b.a.c0.l.e>> c_3;
    public Map<String, n> d;
    public Map<String, m.b.a.c0.c> e;
    public List<m.b.a.c0.h> f;
    public r.f.k<m.b.a.c0.d> g;
    public Rect j;
    public float k;
    public float l;
    public float m_3;
    public boolean n;

    /**
     * Linear scan that returns the first match or null; for example, a stored name "Intro\r"
     * matches "intro".
     */
    public m.b.a.c0.h d(String markerName) {
        f.size();
        for (int i = 0; i < f.size(); i++) {
            m.b.a.c0.h marker = f.get(i);
            // A name that ends with a carriage return also matches without it.
            if (marker.a.equalsIgnoreCase(markerName) || (marker.a.endsWith("\r") && marker.a.substring(0, marker.a.length() - 1).equalsIgnoreCase(markerName))) {
                return marker;
            }
        }
        return null;
    }

    public m.b.a.c0.l.e e(long id) {
        return h.h(id, null);
    }

    public void a(String warning) {
        m.b.a.f0.c.b(warning);
        b.add(warning);
    }

    public float b() {
        // The long cast truncates: with c() = 100 and m_3 = 30 the quotient 3333.33 is returned as
        // 3333.0.
        return (long) (c() / m_3 * 1000);
    }

    public float c() {
        return l - k;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (m.b.a.c0.l.e layer : i) {
            sb.append(layer.a("\t"));
        }
        return sb.toString();
    }
}
