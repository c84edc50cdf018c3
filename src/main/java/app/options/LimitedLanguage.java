/*
 * Two language choices, EN and ES, whose getValue returns "en" or "es".
 */
package app.options;

public enum LimitedLanguage {
    EN("en"),
    ES("es");


    private final String value;


    LimitedLanguage(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
