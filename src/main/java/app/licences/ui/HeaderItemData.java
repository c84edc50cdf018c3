/*
 * Header row contract: a title, a button style and an optional leading view.
 */
package app.licences.ui;

import android.view.View;

public interface HeaderItemData extends TitledItem {

    m.i.b.f.b.b_2 getButtonStyle();

    View getLeadingView();
}
