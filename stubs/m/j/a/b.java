package m.j.a;

/**
 * Thin class under a shortened name for AboutLibraries' LibsBuilder: the three special "about"
 * texts (HTML) its items show.
 */
public final class b {
    public String l;
    public String n;
    public String p;
}
