/*
 * Content language choices; getValue returns each constant's lowercase two-letter code, as EN
 * gives "en".
 */
package app.options;

public enum ContentLanguage {
    FR("fr"),
    EN("en"),
    AR("ar"),
    ES("es"),
    RU("ru");


    private final String value;


    ContentLanguage(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
