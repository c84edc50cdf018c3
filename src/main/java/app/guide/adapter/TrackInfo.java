/*
 * One selectable track for the track dialogs: its renderer, group and track indexes into the
 * mapped track info, its display name, and whether it is marked as chosen.
 */
package app.guide.adapter;

public final class TrackInfo {
    public int groupIndex;
    public int rendererIndex;
    public boolean selected;
    public int trackIndex;
    public String trackName;

    public TrackInfo(int rendererIndex, int groupIndex, int trackIndex, String trackName, boolean selected) {
        this.rendererIndex = rendererIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.trackName = trackName;
        this.selected = selected;
    }
}
