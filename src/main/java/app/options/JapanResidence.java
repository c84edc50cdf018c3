/*
 * Two residence choices whose getValue returns display text, for example InJapan gives "In Japan".
 */
package app.options;

public enum JapanResidence {
    OutsideJapan("Outside Japan"),
    InJapan("In Japan");


    private final String value;


    JapanResidence(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
