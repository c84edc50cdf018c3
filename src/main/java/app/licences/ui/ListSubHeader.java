/*
 * Header row model that, like ListItem, bases equality and hash on title only, ignoring
 * buttonStyle.
 */
package app.licences.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ListSubHeader implements HeaderItemData {

    public String title;
    public m.i.b.f.b.b_2 buttonStyle;

    /**
     * The no-argument form starts with an empty title; both constructors set buttonStyle to
     * PRIMARY.
     */
    public ListSubHeader() {
        title = "";
        buttonStyle = m.i.b.f.b.b_2.PRIMARY;
    }

    @Override
    public boolean equals(Object other) {
        // Two headers with equal titles, null included, are equal even when their button styles
        // differ.
        if (this != other) {
            if (other instanceof ListSubHeader) {
                ListSubHeader listSubHeader = (ListSubHeader) other;
                if (Intrinsics.areEqual(title, listSubHeader.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ListSubHeader(title=" + title + ")";
    }

    public ListSubHeader(String title) {
        this.title = title;
        buttonStyle = m.i.b.f.b.b_2.PRIMARY;
    }

    /**
     * Always null, so headers never supply a leading view, and buttonStyle is their only state
     * beyond the title.
     */
    @Override
    public View getLeadingView() {
        return null;
    }

    @Override
    public m.i.b.f.b.b_2 getButtonStyle() {
        return buttonStyle;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
