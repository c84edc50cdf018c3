/*
 * Subtitle language choices; getValue returns the lowercase two-letter code, for example DE gives
 * "de".
 */
package app.options;

public enum SubtitleLanguage {
    DE("de"),
    EN("en"),
    AR("ar"),
    ES("es");


    private final String value;

    SubtitleLanguage(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
