/*
 * Menu language choices; getValue yields each lowercase two-letter code, for example ES gives
 * "es".
 */
package app.options;

public enum MenuLanguage {
    FR("fr"),
    EN("en"),
    AR("ar"),
    ES("es");


    private final String value;


    MenuLanguage(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
