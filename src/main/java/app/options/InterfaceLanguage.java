/*
 * Interface language choices; getValue gives the lowercase two-letter code, such as AR giving
 * "ar".
 */
package app.options;

public enum InterfaceLanguage {
    FR("fr"),
    EN("en"),
    AR("ar"),
    ES("es");


    private final String value;


    InterfaceLanguage(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
