/*
 * Lists libraries with their licence names and lets the user open a library's web page, open its
 * licence page, or show a panel with licence details. onResume builds one row per entry returned
 * by e() on a new m.j.a.a and passes each library object into its row. The click handler stores
 * the row in selectedLibrary, passes three action entries plus a header entry to m.i.b.d.a.R0, and
 * calls Q0 on the result with the support fragment manager. B and onDrawerContentCreated both read
 * selectedLibrary, so a row must have been picked first.
 */
package com.wellator.tntlivetv.mobile.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.fluentui.appbarlayout.AppBarLayout;
import com.microsoft.fluentui.listitem.ListItemView;
import com.wellator.tntlivetv.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.licences.ui.LicenceListAdapter;
import app.licences.ui.ListItemData;
import app.licences.ui.TitledItem;
import app.util.LicenceItemFactory;

import m.i.b.d.e;
import m.i.b.e.d;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LicencesActivity extends AppCompatActivity implements e.c, d {

    /**
     * Empty list given to the adapter in onCreate; onResume passes the adapter a fresh list rather
     * than filling this one.
     */
    public ArrayList<TitledItem> items;

    /**
     * Holds only the most recently created panel from B; onDestroy dismisses that one.
     */
    public m.i.b.e.b bottomSheet;
    public LicenceListAdapter listAdapter;
    public HashMap viewCache;
    /**
     * Row last passed to the click handler; B and onDrawerContentCreated read the library from its
     * badge.
     */
    public ListItemData selectedLibrary;

    /**
     * Returns the cached view for the id, or looks it up and stores it. A null result is stored
     * but reads as absent, so the lookup is repeated on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Theme is set before super.onCreate so inflated views use it.
        setTheme(R.style.AppTheme_Neutral);
        super.onCreate(bundle);
        setContentView(R.layout.activity_licences);
        setTitle(getString(R.string.bibilio));
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setAccessoryView(null);
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setScrollBehavior(AppBarLayout.b.PIN);
        Drawable drawable = getDrawable(R.drawable.ms_ic_arrow_left_24_filled);
        if (drawable != null) {
            drawable.setTint(m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0f, 4));
        }
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setNavigationIcon(drawable);
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setTitle(getString(R.string.bibilio));
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The toolbar arrow acts like the system back action.
                LicencesActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setScrollTargetViewId(R.id.list);
        this.items = new ArrayList<>();

        // Shows a bottom sheet with the actions for the clicked library
        final class LibraryItemClickListener extends Lambda<Unit> implements Function1<TitledItem, Unit> {
            LibraryItemClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(TitledItem titledItem) {
                Intrinsics.checkNotNullParameter(titledItem, "it");
                // Rows that are not ListItemData are ignored.
                if (titledItem instanceof ListItemData) {
                    LicencesActivity licencesActivity = LicencesActivity.this;
                    ListItemData listItemData = (ListItemData) titledItem;
                    licencesActivity.selectedLibrary = listItemData;
                    e[] sheetItems = new e[3];
                    // With no library or no licence, licenceName stays null and String.valueOf
                    // turns it into the text "null", which becomes the first entry's label.
                    m.j.a.f.a library = listItemData.getBadge();
                    String licenceName = null;
                    if (library != null) {
                        m.j.a.f.b licence = library.a();
                        if (licence != null) {
                            licenceName = licence.b;
                        }
                    }
                    String licenceLabel = String.valueOf(licenceName);
                    // Each action entry is created with one of the three R.id values that B
                    // compares against.
                    sheetItems[0] = new e(R.id.bottom_sheet_item_licence_info, R.drawable.ic_fluent_document_one_page_24_regular, licenceLabel, null, false, 0, null, null, false, 0, 0, null, 4088);
                    String authorSiteLabel = LicencesActivity.this.getString(R.string.licences_site_autor);
                    Intrinsics.checkNotNullExpressionValue(authorSiteLabel, "getString(R.string.licences_site_autor)");
                    sheetItems[1] = new e(R.id.bottom_sheet_item_licence_autor, R.drawable.ic_fluent_preview_link_24_regular, authorSiteLabel, null, false, 0, null, null, false, 0, 0, null, 4072);
                    String licenceInfoLabel = LicencesActivity.this.getString(R.string.licences_info);
                    Intrinsics.checkNotNullExpressionValue(licenceInfoLabel, "getString(R.string.licences_info)");
                    sheetItems[2] = new e(R.id.bottom_sheet_item_licence_site, R.drawable.ic_fluent_info_24_regular, licenceInfoLabel, null, true, 0, null, null, false, 0, 0, null, 4072);
                    ArrayList sheetItemList = CollectionsKt.arrayListOf(sheetItems);
                    m.j.a.f.a titleLibrary = listItemData.getBadge();
                    // Header title and caption come from fields e and f of the library; each is
                    // rendered as "null" when there is no badge.
                    String title = String.valueOf(titleLibrary != null ? titleLibrary.e : null);
                    m.j.a.f.a captionLibrary = listItemData.getBadge();
                    String caption = String.valueOf(captionLibrary != null ? captionLibrary.f : null);
                    // The header entry uses id 0, which matches none of the ids B checks.
                    m.i.b.d.a.R0(sheetItemList, new e(0, R.drawable.ic_fluent_library_24_regular, title, caption, false, 0, null, null, false, 0, 0, null, 4081)).Q0(LicencesActivity.this.getSupportFragmentManager(), null);
                }
                return Unit.INSTANCE;
            }
        }
        LicenceListAdapter licenceListAdapter = new LicenceListAdapter(this, new LibraryItemClickListener());
        this.listAdapter = licenceListAdapter;
        if (licenceListAdapter != null) {
            ArrayList<TitledItem> arrayList = this.items;
            if (arrayList != null) {
                licenceListAdapter.setItems(arrayList);
                RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.list);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
                LicenceListAdapter licenceListAdapter2 = this.listAdapter;
                if (licenceListAdapter2 != null) {
                    recyclerView.setAdapter(licenceListAdapter2);
                    ((RecyclerView) findCachedViewById(R.id.list)).addItemDecoration(new m.i.b.f.a(this, 1));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        throw null;
    }

    /**
     * Dispatches on the chosen entry's b_4. The author id opens a library web link, the info id
     * shows a panel with bottom_sheet_library_content, and the site id opens the licence URL. Any
     * other id does nothing.
     */
    @Override
    public void B(e itm) {
        Intrinsics.checkNotNullParameter(itm, "itm");
        int itemId = itm.b_4;
        if (itemId == R.id.bottom_sheet_item_licence_autor) {
            ListItemData listItemData = this.selectedLibrary;
            // This branch requires selectedLibrary and its badge to be non-null, and checkNotNull
            // throws when either is missing. That happens, for instance, if B runs before any row
            // was clicked.
            Intrinsics.checkNotNull(listItemData);
            m.j.a.f.a library = listItemData.getBadge();
            Intrinsics.checkNotNull(library);
            Intrinsics.checkNotNullParameter(this, "context");
            Intrinsics.checkNotNullParameter(library, "library");
            // Opens the first of the library's links that is a web address
            try {
                Intent intent;
                // Tries n, then g_3, then k, and opens the first that is non-empty and starts with
                // "http". The check is case-sensitive, and https also qualifies. With n empty and
                // g_3 starting with "http", g_3 opens. If none qualifies, the method returns
                // without starting anything.
                if (library.n.length() > 0 && StringsKt.startsWith(library.n, "http", false)) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(library.n));
                } else if (library.g_3.length() > 0 && StringsKt.startsWith(library.g_3, "http", false)) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(library.g_3));
                } else if (library.k.length() > 0 && StringsKt.startsWith(library.k, "http", false)) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(library.k));
                } else {
                    return;
                }
                // Failures here, including no app to handle the view intent, land in the catch and
                // are dropped.
                startActivity(intent);
            } catch (Exception unused) {
            }
        } else if (itemId == R.id.bottom_sheet_item_licence_info) {
            // A new panel is created on every tap of this entry and replaces the reference in
            // bottomSheet. This activity is assigned to its d field before the content layout is
            // set.
            m.i.b.e.b sheet = new m.i.b.e.b(this, null, 0, 6);
            this.bottomSheet = sheet;
            sheet.d = this;
            sheet.setContentView(R.layout.bottom_sheet_library_content);
            m.i.b.e.b sheet2 = this.bottomSheet;
            if (sheet2 != null) {
                sheet2.show();
            }
        } else if (itemId == R.id.bottom_sheet_item_licence_site) {
            String licenceUrl = null;
            ListItemData listItemData = this.selectedLibrary;
            if (listItemData != null) {
                m.j.a.f.a library = listItemData.getBadge();
                if (library != null) {
                    m.j.a.f.b licence = library.a();
                    if (licence != null) {
                        licenceUrl = licence.c;
                    }
                }
            }
            // A missing selection, badge, licence or URL yields the text "null". That fails the
            // "http" check, so nothing opens.
            String url = String.valueOf(licenceUrl);
            Intrinsics.checkNotNullParameter(this, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            try {
                if (url.length() > 0 && StringsKt.startsWith(url, "http", false)) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onDrawerContentCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerContents");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.library_list);
        // Rows in this panel use NoOpItemHandler, so tapping them does nothing.
        LicenceListAdapter licenceListAdapter = new LicenceListAdapter(this, NoOpItemHandler.INSTANCE);
        LicenceItemFactory licenceItemFactory = LicenceItemFactory.INSTANCE;
        ListItemData selected = this.selectedLibrary;
        String licenceDetails = null;
        m.j.a.f.a library;
        m.j.a.f.b licence;
        String licenceName;
        // When the selection, badge or licence is missing, both the title and the details below
        // become the text "null".
        if (selected != null && (library = selected.getBadge()) != null && (licence = library.a()) != null) {
            licenceName = licence.b;
        } else {
            licenceName = null;
        }
        String licenceTitle = String.valueOf(licenceName);
        ListItemData listItemData = this.selectedLibrary;
        if (listItemData != null) {
            m.j.a.f.a library2 = listItemData.getBadge();
            if (library2 != null) {
                m.j.a.f.b licence2 = library2.a();
                if (licence2 != null) {
                    licenceDetails = licence2.e;
                }
            }
        }
        // One row built from licence fields b and e replaces the adapter's items. A new adapter
        // and a new decoration are set on each call.
        ArrayList newItems = CollectionsKt.arrayListOf(LicenceItemFactory.createItem(licenceItemFactory, this, licenceTitle, String.valueOf(licenceDetails), null, null, ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 1000, 7640));
        Intrinsics.checkNotNullParameter(newItems, "items");
        licenceListAdapter.setItems(newItems);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "content");
        recyclerView.setAdapter(licenceListAdapter);
        recyclerView.addItemDecoration(new m.i.b.f.a(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the whole list on each resume from a fresh m.j.a.a. Each row shows library
        // fields e and h plus the licence name, and also receives the library object itself.
        ArrayList<TitledItem> newItems = new ArrayList<>();
        for (m.j.a.f.a library : new m.j.a.a(this, null, null, 6).e()) {
            LicenceItemFactory licenceItemFactory = LicenceItemFactory.INSTANCE;
            m.j.a.f.b licence = library.a();
            newItems.add(LicenceItemFactory.createItem(licenceItemFactory, this, library.e, library.h, String.valueOf(licence != null ? licence.b : null), null, ListItemView.a.MEDIUM, null, false, null, true, null, library, null, 5, 5584));
        }
        LicenceListAdapter licenceListAdapter = this.listAdapter;
        if (licenceListAdapter != null) {
            Intrinsics.checkNotNullParameter(newItems, "items");
            licenceListAdapter.setItems(newItems);
            RecyclerView.Adapter adapter = this.listAdapter;
            if (adapter != null) {
                // setItems reports no finer change, so the whole list is rebound.
                adapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the panel last stored by B is dismissed; if B never created one, nothing happens.
        m.i.b.e.b sheet = this.bottomSheet;
        if (sheet != null) {
            sheet.dismiss();
        }
    }
}
