/*
 * Shows a settings screen with four feedback rows and turns a chosen row into a prefilled mail.
 * onCreate sets the theme, layout and app bar, then attaches an adapter to the RecyclerView with
 * an empty list. onResume replaces the adapter's rows each time the screen returns. The click
 * handler given to the adapter stores the row in selectedItem, builds a mailto URI through
 * MailLinkBuilder with the row's title in the subject, and starts a SENDTO intent.
 */
package com.wellator.tntlivetv.mobile.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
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
import app.mail.MailLinkBuilder;
import app.util.LicenceItemFactory;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentairesActivity extends AppCompatActivity {

    /**
     * Created empty in onCreate and handed to the adapter there; onResume passes the adapter a new
     * list, so this field keeps the empty one.
     */
    public ArrayList<TitledItem> items;

    /**
     * Assigned once in onCreate; onResume throws an uninitialized-property error if it is still
     * null, so onCreate must have run first.
     */
    public LicenceListAdapter listAdapter;
    public HashMap viewCache;
    /**
     * Row last passed to the click handler, recorded before the mail is built.
     */
    public ListItemData selectedItem;

    /**
     * Checks viewCache first and falls back to findViewById, storing the result. A missing view is
     * stored as null, and a null entry reads the same as no entry, so the next call for that id
     * searches the layout again.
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
        // The theme is set before super.onCreate and setContentView so that the views they inflate
        // use this style.
        setTheme(R.style.AppTheme_Neutral);
        super.onCreate(bundle);
        setContentView(R.layout.activity_commentaires);
        setTitle(getString(R.string.settings_vos_commentaires));
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setAccessoryView(null);
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setScrollBehavior(AppBarLayout.b.PIN);
        // The drawable is treated as possibly null; then the tint is skipped and the toolbar gets
        // a null navigation icon.
        Drawable drawable = getDrawable(R.drawable.ms_ic_arrow_left_24_filled);
        if (drawable != null) {
            drawable.setTint(m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0f, 4));
        }
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setNavigationIcon(drawable);
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setTitle(getString(R.string.settings_vos_commentaires));
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Sends the toolbar arrow through the back dispatcher, so it acts like the system
                // back action, including any registered callbacks.
                CommentairesActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setScrollTargetViewId(R.id.list);
        // The list starts empty; rows appear only after onResume fills the adapter.
        this.items = new ArrayList<>();
        // Only ListItemData rows start a mail; other TitledItem kinds fall through and just return
        // Unit.
        final class FeedbackItemClickListener extends Lambda<Unit> implements Function1<TitledItem, Unit> {
            FeedbackItemClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(TitledItem titledItem) {
                Intrinsics.checkNotNullParameter(titledItem, "it");
                if (titledItem instanceof ListItemData) {
                    CommentairesActivity commentairesActivity = CommentairesActivity.this;
                    commentairesActivity.selectedItem = (ListItemData) titledItem;
                    // Builds a mailto: link for the feedback mail and opens it in a mail app
                    MailLinkBuilder emailBuilder = new MailLinkBuilder(commentairesActivity);
                    // The recipient is checked against Patterns.EMAIL_ADDRESS before use; a
                    // mismatch reaches the else branch and throws out of the click handler.
                    MailLinkBuilder.requireNonNull("feedback@mail.example");
                    if (Patterns.EMAIL_ADDRESS.matcher("feedback@mail.example").matches()) {
                        emailBuilder.toAddresses.add("feedback@mail.example");
                        // The subject is a fixed prefix, a dash and the row title; an empty title
                        // leaves the subject ending in the dash and a space.
                        String subject = "Bendo TV - " + titledItem.getTitle();
                        MailLinkBuilder.requireNonNull(subject);
                        // Chars 13 and 10 are carriage return and line feed; either one in the
                        // title makes the click throw IllegalArgumentException instead of opening
                        // mail.
                        boolean hasCarriageReturn = subject.indexOf(13) != -1;
                        boolean hasLineFeed = subject.indexOf(10) != -1;
                        if (hasCarriageReturn || hasLineFeed) {
                            throw new IllegalArgumentException("Argument must not contain line breaks");
                        }
                        emailBuilder.subject = subject;
                        MailLinkBuilder.requireNonNull("Bonjour, ");
                        // Normalises every line break to CRLF in three passes: "a\r\nb\rc" becomes
                        // "a\nb\nc" and then "a\r\nb\r\nc". The middle step to \n keeps an
                        // existing \r\n from turning into \r\r\n.
                        emailBuilder.body = "Bonjour, ".replaceAll("\r\n", "\n").replace('\r', '\n').replaceAll("\n", "\r\n");
                        StringBuilder mailto = new StringBuilder(1024);
                        mailto.append("mailto:");
                        emailBuilder.appendAddresses(mailto, emailBuilder.toAddresses);
                        // Each appendParamList or appendParam call takes the previous call's
                        // boolean and returns one for the next, so the cc, bcc, subject, body
                        // order must be kept when adding parameters.
                        boolean appendParamList = emailBuilder.appendParamList(mailto, "cc", emailBuilder.ccAddresses, false);
                        boolean appendParamList2 = emailBuilder.appendParamList(mailto, "bcc", emailBuilder.bccAddresses, appendParamList);
                        boolean appendParam = emailBuilder.appendParam(mailto, "subject", emailBuilder.subject, appendParamList2);
                        emailBuilder.appendParam(mailto, "body", emailBuilder.body, appendParam);
                        Uri uri = Uri.parse(mailto.toString());
                        // ACTION_SENDTO with a mailto URI is matched only by apps that handle mail
                        // links.
                        Intent intent = new Intent("android.intent.action.SENDTO", uri);
                        // If no app handles the intent, the ActivityNotFoundException is caught
                        // and the tap has no visible effect.
                        try {
                            // Starting an activity from a context that is not an Activity requires
                            // the new-task flag.
                            if (!(emailBuilder.context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            emailBuilder.context.startActivity(intent);
                        } catch (ActivityNotFoundException unused) {
                        }
                    } else {
                        throw new IllegalArgumentException("Argument is not a valid email address (according to Patterns.EMAIL_ADDRESS)");
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // listAdapter and items are assigned just above, so each null check passes and the method
        // returns after wiring the list. The throw branches run only for a null field.
        LicenceListAdapter licenceListAdapter = new LicenceListAdapter(this, new FeedbackItemClickListener());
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

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds all four rows on each resume and hands them to the adapter.
        // notifyDataSetChanged then makes the RecyclerView rebind every row, since no finer change
        // is reported.
        LicenceListAdapter licenceListAdapter = this.listAdapter;
        if (licenceListAdapter != null) {
            LicenceItemFactory licenceItemFactory = LicenceItemFactory.INSTANCE;
            String ideaLabel = getString(R.string.commentaires_idea);
            Intrinsics.checkNotNullExpressionValue(ideaLabel, "getString(R.string.commentaires_idea)");
            String likeLabel = getString(R.string.commentaires_plait);
            Intrinsics.checkNotNullExpressionValue(likeLabel, "getString(R.string.commentaires_plait)");
            String dislikeLabel = getString(R.string.commentaires_null);
            Intrinsics.checkNotNullExpressionValue(dislikeLabel, "getString(R.string.commentaires_null)");
            String improveLabel = getString(R.string.commentaires_ameliorer);
            Intrinsics.checkNotNullExpressionValue(improveLabel, "getString(R.string.commentaires_ameliorer)");
            // Three rows get a label and an icon view. The fourth passes an empty string where the
            // others pass their label, puts improveLabel in the next argument and passes null for
            // the icon.
            ArrayList newItems = CollectionsKt.arrayListOf(LicenceItemFactory.createItem(licenceItemFactory, this, ideaLabel, null, null, licenceItemFactory.createIconView(this, R.drawable.ic_fluent_lightbulb_24_regular), ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 0, 15820), LicenceItemFactory.createItem(licenceItemFactory, this, likeLabel, null, null, licenceItemFactory.createIconView(this, R.drawable.ic_fluent_emoji_24_regular), ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 0, 15820), LicenceItemFactory.createItem(licenceItemFactory, this, dislikeLabel, null, null, licenceItemFactory.createIconView(this, R.drawable.ic_fluent_emoji_sad_24_regular), ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 0, 15820), LicenceItemFactory.createItem(licenceItemFactory, this, "", improveLabel, null, null, ListItemView.a.MEDIUM, null, false, null, true, null, null, null, 0, 15832));
            Intrinsics.checkNotNullParameter(newItems, "items");
            licenceListAdapter.setItems(newItems);
            RecyclerView.Adapter adapter = this.listAdapter;
            if (adapter != null) {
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
}
