/*
 * Builds the About settings screen. onCreate styles the app bar and connects one list adapter to a
 * click handler, and onResume fills that adapter with three sections: an info row with the
 * version, licence pages, and a thanks list. A click is dispatched by comparing the entry's title
 * with string resources, and opens an external profile, one of two licence activities, or a sheet
 * for the terms or privacy text. The clicked entry is kept in selectedItem so that
 * onDrawerContentCreated can choose which raw text to load into the sheet's own list. onResume
 * relies on listAdapter having been created in onCreate.
 */
package com.wellator.tntlivetv.mobile.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.fluentui.appbarlayout.AppBarLayout;
import com.microsoft.fluentui.listitem.ListItemView;
import com.wellator.tntlivetv.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.IoUtils;
import app.licences.ui.LicenceListAdapter;
import app.licences.ui.ListItem;
import app.licences.ui.ListItemData;
import app.licences.ui.ListSubHeader;
import app.licences.ui.TitledItem;
import app.util.FacebookUtils;
import app.util.LicenceItemFactory;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * Implements m.i.b.e.d so the activity itself can be assigned to a sheet's d field in the click
 * handler and receive onDrawerContentCreated.
 */
public final class AproposActivity extends AppCompatActivity implements m.i.b.e.d {
    /**
     * Maps boxed view ids to views. It is created lazily on the first lookup.
     */
    public HashMap viewCache;
    public m.i.b.e.b bottomSheet;
    /**
     * Empty list handed to the adapter in onCreate; nothing in this class adds to it, and onResume
     * gives the adapter a new list instead.
     */
    public ArrayList<TitledItem> items;
    public LicenceListAdapter listAdapter;
    /**
     * Last clicked ListItemData. It is null until the first such click, and onDrawerContentCreated
     * does nothing while it is null.
     */
    public ListItemData selectedItem;

    /**
     * Returns the cached view for an id, or looks it up and stores it. A missing id stores null,
     * and get then returns null again, so a view that was not found is searched for on every call
     * rather than remembered.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View found = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), found);
            return found;
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views pick it up.
        setTheme(R.style.AppTheme_Neutral);
        super.onCreate(bundle);
        setContentView(R.layout.activity_apropos);
        setTitle(getString(R.string.settings_a_propos));
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setAccessoryView(null);
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setScrollBehavior(AppBarLayout.b.PIN);
        // If the drawable cannot be loaded, null is passed as the navigation icon and the toolbar
        // shows no back arrow.
        Drawable drawable = getDrawable(R.drawable.ms_ic_arrow_left_24_filled);
        if (drawable != null) {
            drawable.setTint(m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0f, 4));
        }
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setNavigationIcon(drawable);
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setTitle(getString(R.string.settings_a_propos));
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Going through the dispatcher makes the toolbar arrow run any registered back
                // callbacks, just as the system back action would.
                AproposActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setScrollTargetViewId(R.id.list);
        // Starts empty; the visible rows are built in onResume.
        this.items = new ArrayList<>();

        // Handles a click on an entry of the list, picked by its title.
        final class AboutItemClickHandler extends Lambda<Unit> implements Function1<TitledItem, Unit> {
            public AboutItemClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(TitledItem item) {
                if (item instanceof ListItemData) {
                    // Stored before any branch runs, so a sheet opened below can find the clicked
                    // entry in onDrawerContentCreated.
                    AproposActivity.this.selectedItem = (ListItemData) item;
                    String title = item.getTitle();
                    if (Intrinsics.areEqual(title, AproposActivity.this.getString(R.string.nom_prince_odzalas))) {
                        Context context = AproposActivity.this;
                        // Prefer the LinkedIn app, fall back to any viewer.
                        try {
                            // Restricting the intent to the LinkedIn app package makes
                            // startActivity throw ActivityNotFoundException when that app is
                            // absent. The catch then retries without a package so any handler for
                            // the URL can open it. If nothing handles it either, the second call
                            // throws out of the handler.
                            Intent linkedInIntent = new Intent("android.intent.action.VIEW");
                            linkedInIntent.setPackage("com.linkedin.android");
                            linkedInIntent.setData(Uri.parse("https://www.linkedin.com/in/example-profile-one"));
                            context.startActivity(linkedInIntent, null);
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://www.linkedin.com/in/example-profile-one")));
                        }
                    } else if (Intrinsics.areEqual(title, AproposActivity.this.getString(R.string.nom_myriam_petit))) {
                        Context context = AproposActivity.this;
                        // Same app-then-any-viewer fallback as above, with the URL built by
                        // concatenation.
                        String url = "https://www.linkedin.com/in/" + "example-profile-two";
                        try {
                            Intent linkedInIntent = new Intent("android.intent.action.VIEW");
                            linkedInIntent.setPackage("com.linkedin.android");
                            linkedInIntent.setData(Uri.parse(url));
                            context.startActivity(linkedInIntent, null);
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        }
                    } else if (Intrinsics.areEqual(title, AproposActivity.this.getString(R.string.nom_sow))) {
                        Context context = AproposActivity.this;
                        try {
                            Intent linkedInIntent = new Intent("android.intent.action.VIEW");
                            linkedInIntent.setPackage("com.linkedin.android");
                            linkedInIntent.setData(Uri.parse("https://www.linkedin.com/in/example-profile-three"));
                            context.startActivity(linkedInIntent, null);
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://www.linkedin.com/in/example-profile-three")));
                        }
                    } else if (Intrinsics.areEqual(title, AproposActivity.this.getString(R.string.nom_brayan))) {
                        // These four entries open Facebook profiles through the helper, keyed by a
                        // user name rather than a URL.
                        FacebookUtils.openFacebookProfile(AproposActivity.this, "example.user.four");
                    } else if (Intrinsics.areEqual(title, AproposActivity.this.getString(R.string.nom_barry))) {
                        FacebookUtils.openFacebookProfile(AproposActivity.this, "example.user.five");
                    } else if (Intrinsics.areEqual(title, AproposActivity.this.getString(R.string.nom_dylan))) {
                        FacebookUtils.openFacebookProfile(AproposActivity.this, "example.user.six");
                    } else if (Intrinsics.areEqual(title, AproposActivity.this.getString(R.string.nom_guy))) {
                        FacebookUtils.openFacebookProfile(AproposActivity.this, "example.user.seven");
                    } else if (Intrinsics.areEqual(title, AproposActivity.this.getString(R.string.bibilio))) {
                        // Library licences and icon licences each open their own activity within
                        // this app.
                        AproposActivity.this.startActivity(new Intent(AproposActivity.this, LicencesActivity.class));
                    } else if (Intrinsics.areEqual(title, AproposActivity.this.getString(R.string.icones))) {
                        AproposActivity.this.startActivity(new Intent(AproposActivity.this, LicencesIconesActivity.class));
                    } else if (Intrinsics.areEqual(title, AproposActivity.this.getString(R.string.title_terms))) {
                        // Each click creates a new sheet and overwrites the previous reference, so
                        // only the latest sheet is held in the field. The activity is registered
                        // in d before the content view is set.
                        AproposActivity.this.bottomSheet = new m.i.b.e.b(AproposActivity.this, null, 0, 6);
                        m.i.b.e.b sheet = AproposActivity.this.bottomSheet;
                        if (sheet != null) {
                            sheet.d = AproposActivity.this;
                        }
                        if (sheet != null) {
                            sheet.setContentView(R.layout.bottom_sheet_library_content);
                        }
                        m.i.b.e.b shownSheet = AproposActivity.this.bottomSheet;
                        if (shownSheet != null) {
                            shownSheet.show();
                        }
                    } else if (Intrinsics.areEqual(title, AproposActivity.this.getString(R.string.privacy_policy))) {
                        // The privacy policy uses the same layout as the terms. Which text appears
                        // is decided later in onDrawerContentCreated from the title of
                        // selectedItem.
                        AproposActivity.this.bottomSheet = new m.i.b.e.b(AproposActivity.this, null, 0, 6);
                        m.i.b.e.b sheet = AproposActivity.this.bottomSheet;
                        if (sheet != null) {
                            sheet.d = AproposActivity.this;
                        }
                        if (sheet != null) {
                            sheet.setContentView(R.layout.bottom_sheet_library_content);
                        }
                        m.i.b.e.b shownSheet = AproposActivity.this.bottomSheet;
                        if (shownSheet != null) {
                            shownSheet.show();
                        }
                    }
                }
                // Function1 must return a value, so Unit is returned on every path.
                return Unit.INSTANCE;
            }
        }

        // The adapter starts with the empty items list. Real rows arrive in onResume, which runs
        // after onCreate, so listAdapter is never null there.
        this.listAdapter = new LicenceListAdapter(this, new AboutItemClickHandler());
        this.listAdapter.setItems(this.items);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.list);
        // The list id here must match the scroll target id given to the app bar above.
        recyclerView.setAdapter(this.listAdapter);
        ((RecyclerView) findCachedViewById(R.id.list)).addItemDecoration(new m.i.b.f.a(this, 1));
    }

    @Override
    public void onDrawerContentCreated(View view) {
        // With no clicked entry there is nothing to show, and the sheet's list is left without an
        // adapter.
        if (this.selectedItem == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.library_list);
        // Rows inside the sheet are plain text, so clicking them does nothing.
        LicenceListAdapter licenceListAdapter = new LicenceListAdapter(this, NoOpItemAction.INSTANCE);
        TitledItem titledItem = this.selectedItem;
        BufferedReader reader;
        String text;
        // Only the privacy title selects the policy resource; any other selection, including the
        // terms entry, loads the cgu resource.
        if (Intrinsics.areEqual(titledItem.getTitle(), getString(R.string.privacy_policy))) {
            InputStream policyStream = getResources().openRawResource(R.raw.policy);
            // Decodes the raw resource as UTF-8 through an 8192-character buffer.
            reader = new BufferedReader(new InputStreamReader(policyStream, Charsets.UTF_8), 8192);
            try {
                text = IoUtils.readText(reader);
            } catch (Throwable e) {
                IoUtils.closeFinally(reader, e);
                throw e;
            }
        } else {
            InputStream termsStream = getResources().openRawResource(R.raw.cgu);
            reader = new BufferedReader(new InputStreamReader(termsStream, Charsets.UTF_8), 8192);
            try {
                text = IoUtils.readText(reader);
            } catch (Throwable e) {
                IoUtils.closeFinally(reader, e);
                throw e;
            }
        }
        // The success path closes the reader with a null cause. Together with the catch blocks,
        // this closes it once whether or not reading succeeds.
        IoUtils.closeFinally(reader, null);
        ListItem[] contentItems = new ListItem[1];
        // The whole document becomes a single row with an empty title and the full text as its
        // second argument.
        contentItems[0] = LicenceItemFactory.createItem$default(LicenceItemFactory.INSTANCE, this, "", text, null, null, ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 1000, 7640);
        ArrayList contentList = CollectionsKt.arrayListOf(contentItems);
        licenceListAdapter.setItems(contentList);
        recyclerView.setAdapter(licenceListAdapter);
        recyclerView.addItemDecoration(new m.i.b.f.a(this, 1));
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, so all three sections are rebuilt each time rather
        // than only once.
        super.onResume();
        LicenceItemFactory licenceItemFactory = LicenceItemFactory.INSTANCE;
        String infoHeader = getString(R.string.info);
        ListSubHeader infoSubHeader = licenceItemFactory.createHeader(infoHeader, m.i.b.f.b.b_2.TERTIARY);
        ListItem[] infoRows = new ListItem[1];
        String infoTitle = getString(R.string.apropos_info);
        String versionFormat = getString(R.string.version);
        // The version is a fixed literal, formatted into the version string resource as its only
        // argument. For example, a pattern of "Version %s" yields "Version 2.0.2".
        String version = "2.0.2";
        String format = String.format(versionFormat, Arrays.copyOf(new Object[]{version}, 1));
        infoRows[0] = LicenceItemFactory.createItem$default(licenceItemFactory, this, infoTitle, format, null, null, ListItemView.a.SMALL, null, false, null, true, null, null, null, 6, 7640);
        ArrayList infoItems = CollectionsKt.arrayListOf(infoRows);
        ArrayList infoSection = licenceItemFactory.createSection(infoSubHeader, infoItems);
        String licencesHeader = getString(R.string.licences);
        ListSubHeader licencesSubHeader = licenceItemFactory.createHeader(licencesHeader, m.i.b.f.b.b_2.TERTIARY);
        // Four rows: icons, libraries, terms, privacy. Their titles must equal the strings the
        // click handler compares against, or the clicks do nothing.
        ListItem[] licenceRows = new ListItem[4];
        String iconsTitle = getString(R.string.icones);
        licenceRows[0] = LicenceItemFactory.createItem$default(licenceItemFactory, this, iconsTitle, null, null, licenceItemFactory.createIcon(this, R.drawable.ic_fluent_image_24_regular), ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 0, 15820);
        String librariesTitle = getString(R.string.bibilio);
        licenceRows[1] = LicenceItemFactory.createItem$default(licenceItemFactory, this, librariesTitle, null, null, licenceItemFactory.createIcon(this, R.drawable.ic_fluent_library_24_regular), ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 0, 15820);
        String termsTitle = getString(R.string.title_terms);
        licenceRows[2] = LicenceItemFactory.createItem$default(licenceItemFactory, this, termsTitle, null, null, licenceItemFactory.createIcon(this, R.drawable.ic_fluent_document_one_page_24_regular), ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 0, 15820);
        String privacyTitle = getString(R.string.privacy_policy);
        licenceRows[3] = LicenceItemFactory.createItem$default(licenceItemFactory, this, privacyTitle, null, null, licenceItemFactory.createIcon(this, R.drawable.ic_fluent_archive_24_regular), ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 0, 15820);
        ArrayList licenceSection = licenceItemFactory.createSection(licencesSubHeader, CollectionsKt.arrayListOf(licenceRows));
        String thanksHeader = getString(R.string.remerciements);
        ListSubHeader thanksSubHeader = licenceItemFactory.createHeader(thanksHeader, m.i.b.f.b.b_2.TERTIARY);
        // Seven thanks rows. Each avatar is built from the same name resource as its title, so the
        // title and avatar stay in step.
        ListItem[] thanksRows = new ListItem[7];
        String princeOdzalasName = getString(R.string.nom_prince_odzalas);
        thanksRows[0] = LicenceItemFactory.createItem$default(licenceItemFactory, this, princeOdzalasName, null, null, LicenceItemFactory.createAvatar$default(licenceItemFactory, this, 0, R.string.nom_prince_odzalas, null, 10), ListItemView.a.MEDIUM, null, false, null, false, null, null, null, 0, 16332);
        String myriamPetitName = getString(R.string.nom_myriam_petit);
        thanksRows[1] = LicenceItemFactory.createItem$default(licenceItemFactory, this, myriamPetitName, null, null, LicenceItemFactory.createAvatar$default(licenceItemFactory, this, 0, R.string.nom_myriam_petit, null, 10), ListItemView.a.MEDIUM, null, false, null, false, null, null, null, 0, 16332);
        String barryName = getString(R.string.nom_barry);
        thanksRows[2] = LicenceItemFactory.createItem$default(licenceItemFactory, this, barryName, null, null, LicenceItemFactory.createAvatar$default(licenceItemFactory, this, 0, R.string.nom_barry, null, 10), ListItemView.a.MEDIUM, null, false, null, false, null, null, null, 0, 16332);
        String dylanName = getString(R.string.nom_dylan);
        thanksRows[3] = LicenceItemFactory.createItem$default(licenceItemFactory, this, dylanName, null, null, LicenceItemFactory.createAvatar$default(licenceItemFactory, this, 0, R.string.nom_dylan, null, 10), ListItemView.a.MEDIUM, null, false, null, false, null, null, null, 0, 16332);
        String brayanName = getString(R.string.nom_brayan);
        thanksRows[4] = LicenceItemFactory.createItem$default(licenceItemFactory, this, brayanName, null, null, LicenceItemFactory.createAvatar$default(licenceItemFactory, this, 0, R.string.nom_brayan, null, 10), ListItemView.a.MEDIUM, null, false, null, false, null, null, null, 0, 16332);
        String sowName = getString(R.string.nom_sow);
        thanksRows[5] = LicenceItemFactory.createItem$default(licenceItemFactory, this, sowName, null, null, LicenceItemFactory.createAvatar$default(licenceItemFactory, this, 0, R.string.nom_sow, null, 10), ListItemView.a.MEDIUM, null, false, null, false, null, null, null, 0, 16332);
        String guyName = getString(R.string.nom_guy);
        thanksRows[6] = LicenceItemFactory.createItem$default(licenceItemFactory, this, guyName, null, null, LicenceItemFactory.createAvatar$default(licenceItemFactory, this, 0, R.string.nom_guy, null, 10), ListItemView.a.MEDIUM, null, false, null, false, null, null, null, 0, 16332);
        ArrayList thanksSection = licenceItemFactory.createSection(thanksSubHeader, CollectionsKt.arrayListOf(thanksRows));
        LicenceListAdapter licenceListAdapter = this.listAdapter;
        // Concatenates the info, licence and thanks sections in that order into one list that
        // replaces the adapter contents. notifyDataSetChanged then redraws every row.
        licenceListAdapter.setItems((ArrayList) CollectionsKt.plus(CollectionsKt.plus(infoSection, licenceSection), thanksSection));
        licenceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the sheet last stored in the field is dismissed here; bottomSheet stays null if no
        // terms or privacy entry was ever clicked.
        m.i.b.e.b sheet = this.bottomSheet;
        if (sheet != null) {
            sheet.dismiss();
        }
    }
}
