package app.licences.ui;

/**
 * Base contract for any row that exposes a title string.
 */
public interface TitledItem {
    String getTitle();
}
