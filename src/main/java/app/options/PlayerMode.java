/*
 * Three player mode choices; getValue returns the lowercase name, such as BEST giving "best".
 */
package app.options;

// player mode
public enum PlayerMode {
    BEST("best"),
    DEFAULT("default"),
    DIALOG("dialog");


    private final String value;


    PlayerMode(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
