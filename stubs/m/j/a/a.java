package m.j.a;

import android.content.Context;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.util.GenericsUtilKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Thin class under the shortened name: AboutLibraries' com.mikepenz.aboutlibraries.Libs, which
 * reads the libraries' definitions from the app's strings (res/values/aboutlibraries.xml).
 */
public final class a {
    private final Libs libs;

    /** Libs(context, fields, libraryEnchantments), each left to its default where defaults has its bit (2, 4). */
    public a(Context context, String[] fields, Map<String, String> libraryEnchantments, int defaults) {
        libs = new Libs(context, (defaults & 2) != 0 ? GenericsUtilKt.getFields(context) : fields,
                (defaults & 4) != 0 ? Collections.emptyMap() : libraryEnchantments);
    }

    /** Libs.getLibraries(). */
    public List<m.j.a.f.a> e() {
        List<m.j.a.f.a> libraries = new ArrayList<>();
        for (Library library : libs.getLibraries()) {
            libraries.add(new m.j.a.f.a(library));
        }
        return libraries;
    }
}
