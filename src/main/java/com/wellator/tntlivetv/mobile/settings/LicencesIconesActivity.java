/*
 * Shows the licences of the icon sets the app uses as a tappable list. onCreate sets up the pinned
 * app bar, its back arrow and an empty list bound to a LicenceListAdapter that carries a click
 * handler, and onResume then hands the adapter three fixed entries and redraws it. A tap on an
 * entry maps its exact title to a project URL and starts a view intent for it, so the titles built
 * in onResume and the cases in the handler must stay in step. Every view is reached through
 * getCachedView, which keeps each id's lookup in viewCache.
 */
package com.wellator.tntlivetv.mobile.settings;

import android.content.Context;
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

import app.licences.ui.ListItem;
import app.licences.ui.ListItemData;
import app.licences.ui.LicenceListAdapter;
import app.licences.ui.TitledItem;
import app.util.LicenceItemFactory;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LicencesIconesActivity extends AppCompatActivity {
    /**
     * The list given to the adapter in onCreate; onResume passes the adapter a fresh list instead
     * of adding to this one.
     */
    public ArrayList<TitledItem> items;
    public LicenceListAdapter listAdapter;
    /**
     * Set on each tap to the tapped entry when that entry is a ListItemData.
     */
    public ListItemData selectedItem;
    /**
     * Raw map from view id to the View found for it, created on the first getCachedView call.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set first so that the layout inflated by setContentView below is styled
        // with it.
        setTheme(R.style.AppTheme_Neutral);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icones);
        setTitle(getString(R.string.icones));
        ((AppBarLayout) getCachedView(R.id.appbar)).setAccessoryView(null);
        ((AppBarLayout) getCachedView(R.id.appbar)).setScrollBehavior(AppBarLayout.b.PIN);

        // getDrawable may return null, so the tint is applied only when the icon exists; a null
        // icon is still passed to setNavigationIcon.
        Drawable toolbarNavIcon = getDrawable(R.drawable.ms_ic_arrow_left_24_filled);
        if (toolbarNavIcon != null) {
            toolbarNavIcon.setTint(m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0F, 4));
        }
        ((AppBarLayout) getCachedView(R.id.appbar)).getToolbar().setNavigationIcon(toolbarNavIcon);
        ((AppBarLayout) getCachedView(R.id.appbar)).getToolbar().setTitle(getString(R.string.icones));
        ((AppBarLayout) getCachedView(R.id.appbar)).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The toolbar arrow goes through the back dispatcher, so it acts the same as the
                // system back button.
                LicencesIconesActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        ((AppBarLayout) getCachedView(R.id.appbar)).setScrollTargetViewId(R.id.list);
        // Starts empty; the real entries arrive in onResume, which runs after onCreate.
        this.items = new ArrayList();

        // Opens the project page of the tapped entry in a browser
        final class IconSetClickHandler extends Lambda<Unit> implements Function1<TitledItem, Unit> {
            IconSetClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(TitledItem item) {
                // Taps on entries that are not ListItemData leave selectedItem unchanged and open
                // nothing.
                if (item instanceof ListItemData) {
                    LicencesIconesActivity.this.selectedItem = (ListItemData) item;
                    String url;
                    // Titles must match these cases exactly; a null title would make the string
                    // switch throw a NullPointerException.
                    switch (item.getTitle()) {
                        case "Fluent UI System Icons":
                            url = "https://developer.microsoft.com/fr-fr/fluentui#/";
                            break;
                        case "Material Design Components":
                            url = "https://material.io/develop/android";
                            break;
                        case "Android Iconics":
                            url = "https://github.com/mikepenz/Android-Iconics";
                            break;
                        // Any other title yields no URL, and the tap does nothing more.
                        default:
                            url = null;
                            break;
                    }
                    if (url != null) {
                        Context context = LicencesIconesActivity.this;
                        try {
                            // Only non-empty URLs starting with http are opened; if no installed
                            // app can handle the intent, startActivity throws and the catch below
                            // swallows it.
                            if (url.length() > 0 && url.startsWith("http")) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                        } catch (Exception ignored) {
                            // no activity able to open the link
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // The adapter calls the handler's invoke with the tapped item.
        this.listAdapter = new LicenceListAdapter(this, new IconSetClickHandler());
        LicenceListAdapter licenceListAdapter = this.listAdapter;
        if (licenceListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        }
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
        }
        licenceListAdapter.setItems(arrayList);
        RecyclerView list = (RecyclerView) getCachedView(R.id.list);
        Intrinsics.checkNotNullExpressionValue(list, "list");
        LicenceListAdapter licenceListAdapter2 = this.listAdapter;
        if (licenceListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        }
        list.setAdapter(licenceListAdapter2);
        ((RecyclerView) getCachedView(R.id.list)).addItemDecoration(new m.i.b.f.a(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        LicenceListAdapter licenceListAdapter = this.listAdapter;
        if (licenceListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        }
        LicenceItemFactory licenceItemFactory = LicenceItemFactory.INSTANCE;
        Context context = this;
        // Rebuilds the three entries on every resume, including when returning from the browser,
        // and hands them to the adapter as a new list. Each entry gets a title, a description, a
        // licence name and an icon built from a drawable resource, and the titles given here are
        // the keys the click handler switches on.
        licenceListAdapter.setItems(CollectionsKt.arrayListOf(new ListItem[]{LicenceItemFactory.createItem$default(licenceItemFactory, context, "Fluent UI System Icons", "Fluent UI System Icons are a collection of familiar, friendly and modern icons from Microsoft.", "MIT License", licenceItemFactory.createIcon(context, R.drawable.ic_fluent_phone_desktop_24_regular), ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 5, 7616), LicenceItemFactory.createItem$default(licenceItemFactory, context, "Material Design Components", "Build beautiful, usable products using Material Components for Android.", "Apache Version 2.0", licenceItemFactory.createIcon(context, R.drawable.ic_fluent_shapes_24_regular), ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 5, 7616), LicenceItemFactory.createItem$default(licenceItemFactory, context, "Android Iconics", "· Fontawesome\n· Octicons\n· Community Material\n· Typeicons\n· Entypo\n· Devicon\n· Ionicons\n· Material Design DX", "Apache Version 2.0", licenceItemFactory.createIcon(context, R.drawable.ic_fluent_icons_24_regular), ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 9, 7616)}));
        LicenceListAdapter licenceListAdapter2 = this.listAdapter;
        if (licenceListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        }
        // Redraws the whole list, since the item set was swapped as a whole.
        licenceListAdapter2.notifyDataSetChanged();
    }

    // Looks a view up once by id and keeps it for later calls
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // On a repeat call for the same id the stored view is returned without searching the
        // hierarchy; in onCreate, only the first of the six R.id.appbar calls runs findViewById.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // findViewById may return null and that null is stored too; since a null entry reads as a
        // miss, such an id is searched again on each call.
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
