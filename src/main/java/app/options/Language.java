/*
 * Language choices; getValue returns the lowercase two-letter code, for example PL gives "pl".
 */
package app.options;

public enum Language {
    FR("fr"),
    DE("de"),
    EN("en"),
    ES("es"),
    PL("pl"),
    IT("it");


    private final String value;


    Language(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
