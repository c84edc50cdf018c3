package m.j.a.f;

import com.mikepenz.aboutlibraries.entity.License;

/** Thin class under the shortened name: AboutLibraries' License, its values as fields. */
public final class b {
    /** licenseName */
    public final String b;
    /** licenseWebsite */
    public final String c;
    /** licenseDescription */
    public final String e;

    public b(License license) {
        b = license.getLicenseName();
        c = license.getLicenseWebsite();
        e = license.getLicenseDescription();
    }
}
