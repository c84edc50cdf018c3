/*
 * Country choices; getValue returns the lowercase code, so UK gives "uk" and US gives "us".
 */
package app.options;

public enum Country {
    JP("jp"),
    DE("de"),
    IT("it"),
    UK("uk"),
    US("us");


    private final String value;


    Country(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
