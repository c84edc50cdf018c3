/*
 * Audio language choices, each carrying a lowercase two-letter code that getValue returns, for
 * example FR gives "fr".
 */
package app.options;

public enum AudioLanguage {
    FR("fr"),
    EN("en"),
    AR("ar"),
    DE("de"),
    IT("it"),
    ES("es"),
    PT("pt"),
    RU("ru"),
    TR("tr"),
    FA("fa"),
    GR("gr"),
    HU("hu");


    private final String value;


    AudioLanguage(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
