package m.j.a.f;

import com.mikepenz.aboutlibraries.entity.Library;

/** Thin class under the shortened name: AboutLibraries' Library, its values as fields. */
public final class a {
    /** libraryName */
    public final String e;
    /** author */
    public final String f;
    /** authorWebsite */
    public final String g_3;
    /** libraryDescription */
    public final String h;
    /** libraryWebsite */
    public final String k;
    /** repositoryLink */
    public final String n;
    private final b license;

    public a(Library library) {
        e = library.getLibraryName();
        f = library.getAuthor();
        g_3 = library.getAuthorWebsite();
        h = library.getLibraryDescription();
        k = library.getLibraryWebsite();
        n = library.getRepositoryLink();
        license = library.getLicense() != null ? new b(library.getLicense()) : null;
    }

    /** The library's licence, or null. */
    public b a() {
        return license;
    }
}
