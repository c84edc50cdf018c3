/*
 * Shows the details of one guide entry, passed in the launching intent under "GUIDE": cover art,
 * logo, title, subtitle, description, age-rating badge, a colour-coded category and, when the
 * entry has a start time, its start and end times with a progress bar in minutes. The constructor
 * parses two JSON remote settings with Gson. The "pub_data" setting decides, on the first global
 * layout of the ad container, whether an adaptive banner with a randomly chosen unit is loaded.
 * View lookups go through findCachedView, which keeps findViewById results in viewCache. Three
 * buttons are wired to ProgrammesClickListener with action codes 0 to 2, and loading of upcoming
 * programmes starts on the IO dispatcher at the end of onCreate.
 */
package com.wellator.tntlivetv.mobile.programs;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.tntlivetv.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import app.config.RemoteContentSource;
import app.guide.adapter.GuideAdapter;
import app.guide.entity.GuideEntity;
import app.injection.HttpUtils;
import app.programs.ui.AdStatusListener;
import app.programs.ui.IgnoreFlagHandler;
import app.programs.ui.UpcomingProgramsLoader;
import app.util.DateUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Other classes read the public programme field and the static accessors, so those must stay set
 * once onCreate has run.
 */
public final class ProgrammesActivity extends AppCompatActivity {

    /**
     * Created and attached to the adFond container in onCreate, but it only gets a unit, size and
     * request inside the layout listener.
     */
    public AdView adView;
    /**
     * Makes the layout listener act once. onGlobalLayout fires on every layout pass, and the
     * listener is never removed.
     */
    public boolean adSetupDone = false;
    /**
     * Parsed in the constructor and dereferenced in the layout listener, so the "pub_data" setting
     * must hold a JSON object.
     */
    public final RemoteContentSource.PubData PUB_DATA;

    /**
     * The system creates the activity before calling onCreate, so the remote settings are read
     * before any view exists.
     */
    public ProgrammesActivity(){
        m.g.e.b0.a remoteConfig = m.g.e.b0.a.a;
        String data = m.g.e.x.c0.h.J(remoteConfig).getString("pub_data");
        Object object = new Gson().fromJson(data, RemoteContentSource.PubData.class);
        // Primitives.wrap returns a non-primitive class unchanged, so this is a checked cast of
        // the Gson result to PubData.
        PUB_DATA = (RemoteContentSource.PubData) Primitives.wrap(RemoteContentSource.PubData.class).cast(object);

        String data2 = m.g.e.x.c0.h.J(remoteConfig).getString("app_data");
        Object object2 = new Gson().fromJson(data2, RemoteContentSource.AppData.class);
        Object cast = Primitives.wrap(RemoteContentSource.AppData.class).cast(object2);
        RemoteContentSource.AppData APP_DATA = (RemoteContentSource.AppData) cast;
    }


    /**
     * Read from the "GUIDE" parcelable extra in onCreate. Every display step and
     * ProgrammesClickListener dereference it, so the launching intent must carry it.
     */
    public GuideEntity programme;
    /**
     * Created in onCreate with the item_chaine_a_venir row layout and attached to rv_avenir. No
     * code in this class adds items to it.
     */
    public GuideAdapter avenirAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole setup sits in one try so that a ParseException from the start or stop date can
        // leave through sneakyThrow. It escapes unchecked and ends onCreate at that point.
        try {
            // The theme is set before super.onCreate and setContentView so that the inflated
            // layout uses it.
            setTheme(R.style.AppTheme_Neutral);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_chaines);

            // Must be read before the views below are filled, since they all come from this entry.
            programme = getIntent().getParcelableExtra("GUIDE");
            adView = new AdView(this);
            adView.setBackground(getResources().getDrawable(R.color.fondNavBar));
            adView.setBackgroundColor(getResources().getColor(R.color.fondNavBar));
            ((FrameLayout)findCachedView(R.id.adFond)).addView(adView);
            // The banner is set up from a layout listener rather than right away, so it is only
            // configured once the window has been laid out.
            FrameLayout adFond = (FrameLayout) findCachedView(R.id.adFond);
            ViewTreeObserver viewTreeObserver = adFond.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

                @Override
                public final void onGlobalLayout() {
                    // Only the first call does any work. Later layout passes return at once.
                    if(!adSetupDone) {
                        adSetupDone = true;
                        // When the remote flag is false, the banner stays attached to adFond but
                        // gets no unit, size or request.
                        if(PUB_DATA.getMenuProgramsBar()) {
                            // Pick one of the 15 banner ad units at random
                            int bannerNumber = HttpUtils.randomInt(new IntRange(1, 15), Random.Default);
                            // Values 1 to 14 pick the matching resource. The default branch takes
                            // 15 and any other value, so some unit is always set.
                            switch(bannerNumber){
                                case 1:
                                    adView.setAdUnitId(getString(R.string.admob_banner1));
                                    break;
                                case 2:
                                    adView.setAdUnitId(getString(R.string.admob_banner2));
                                    break;
                                case 3:
                                    adView.setAdUnitId(getString(R.string.admob_banner3));
                                    break;
                                case 4:
                                    adView.setAdUnitId(getString(R.string.admob_banner4));
                                    break;
                                case 5:
                                    adView.setAdUnitId(getString(R.string.admob_banner5));
                                    break;
                                case 6:
                                    adView.setAdUnitId(getString(R.string.admob_banner6));
                                    break;
                                case 7:
                                    adView.setAdUnitId(getString(R.string.admob_banner7));
                                    break;
                                case 8:
                                    adView.setAdUnitId(getString(R.string.admob_banner8));
                                    break;
                                case 9:
                                    adView.setAdUnitId(getString(R.string.admob_banner9));
                                    break;
                                case 10:
                                    adView.setAdUnitId(getString(R.string.admob_banner10));
                                    break;
                                case 11:
                                    adView.setAdUnitId(getString(R.string.admob_banner11));
                                    break;
                                case 12:
                                    adView.setAdUnitId(getString(R.string.admob_banner12));
                                    break;
                                case 13:
                                    adView.setAdUnitId(getString(R.string.admob_banner13));
                                    break;
                                case 14:
                                    adView.setAdUnitId(getString(R.string.admob_banner14));
                                    break;
                                default:
                                    adView.setAdUnitId(getString(R.string.admob_banner15));
                                    break;
                            }
                            Display display = getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);
                            float density   = outMetrics.density;
                            // The adaptive size expects the width in density-independent pixels.
                            // For example, 1080 pixels at density 2.75 gives 392.7, and the int
                            // cast keeps 392.
                            int adWidth  = (int) (outMetrics.widthPixels / density);

                            // The anchored adaptive size chooses a banner height suited to that
                            // width in the current orientation. It is set before loadAd.
                            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ProgrammesActivity.this, adWidth);
                            adView.setAdSize(adSize);

                            adView.loadAd(new AdRequest.Builder().build());
                            // The listener is set after loadAd has been called and is given this
                            // activity, whose banner it can reach through getAdView.
                            adView.setAdListener(new AdStatusListener(ProgrammesActivity.this));
                        }
                    }
                }

            });
        ((ImageButton)findCachedView(R.id.back)).setOnClickListener(new ProgrammesClickListener(0, this));
        ((ConstraintLayout)findCachedView(R.id.play)).setOnClickListener(new ProgrammesClickListener(1, this));
        ((ImageButton)findCachedView(R.id.buttonAVenir)).setOnClickListener(new ProgrammesClickListener(2, this));

        avenirAdapter = new GuideAdapter(R.layout.item_chaine_a_venir, IgnoreFlagHandler.INSTANCE);
        RecyclerView rv_avenir = (RecyclerView) findCachedView(R.id.rv_avenir);
        rv_avenir.setAdapter(avenirAdapter);

        ImageView logo = (ImageView)findCachedView(R.id.logo);
        // Must run after setContentView, since it needs the logo view from the inflated layout.
        HttpUtils.loadImage(logo, programme.getLogo());



            // Glide is bound to the fond view, so the cover request follows that view's lifecycle
            // and is centre-cropped to fill it.
            RequestManager glide = Glide.with((ImageView)findCachedView(R.id.fond));
            RequestBuilder cover = glide.load(programme.getCover()).centerCrop();
            cover.into((ImageView)findCachedView(R.id.fond));

            // Only a non-empty description is shown. Otherwise the view keeps the visibility the
            // layout gives it. The title and subtitle below follow the same rule.
            if (!Objects.equals(programme.getDescription(), "")) {
                TextView description = (TextView) findCachedView(R.id.description);
                description.setText(programme.getDescription());
                TextView description2 = (TextView) findCachedView(R.id.description);
                description2.setVisibility(View.VISIBLE);
            }

            // With no start time, the millisecond values stay 0 and the dates stay null. The time
            // block further down checks the same empty-start condition, so it never reads the null
            // dates.
            long startTimeMillis = 0L;
            long endTimeMillis = 0L;
            long nowTimeMillis;
            Date startTime = null;
            Date endTime = null;
            // One shared DateUtils format parses both start and stop, so both strings must match
            // its pattern. A mismatch throws ParseException out of onCreate.
            DateFormat dateFormat = DateUtils.dateTimeFormat;

            // Read once, so that elapsed and remaining minutes below are measured from the same
            // instant.
            nowTimeMillis = new Date().getTime();
            // An empty start means no schedule; the times are hidden further down
            if (!Objects.equals(programme.getStart(), "")) {
                startTime = dateFormat.parse(programme.getStart());
                // Stop is parsed only when start is non-empty, so an entry with a start must also
                // have a stop in the same format.
                endTime = dateFormat.parse(programme.getStop());
                startTimeMillis = startTime.getTime();
                endTimeMillis = endTime.getTime();
            }
            if (!Objects.equals(programme.getTitle(), "")) {
                TextView titre = (TextView) findCachedView(R.id.titre);
                titre.setText(programme.getTitle());
                TextView titre2 = (TextView) findCachedView(R.id.titre);
                titre2.setVisibility(View.VISIBLE);
                TextView titre3 = (TextView) findCachedView(R.id.titre);
                // A TextView runs a marquee only while it is selected, if the layout gives it that
                // ellipsize mode.
                titre3.setSelected(true);
            }
            if (!Objects.equals(programme.getSubTitle(), "")) {
                TextView extra = (TextView) findCachedView(R.id.extra);
                extra.setText(programme.getSubTitle());
                TextView extra2 = (TextView) findCachedView(R.id.extra);
                extra2.setVisibility(View.VISIBLE);
            }

                // The HD badge is shown for every entry, with no condition.
                ImageView hd = (ImageView) findCachedView(R.id.hd);
                hd.setVisibility(View.VISIBLE);

                ImageView csa = (ImageView) findCachedView(R.id.csa);
                csa.setVisibility(View.VISIBLE);
                // A switch on a String dereferences it, so getCsa must not return null. Any rating
                // other than 10, 12, 16 or 18, including the empty string, hides the badge.
                switch (programme.getCsa()) {
                    case "10":
                        Glide.with((ImageView)findCachedView(R.id.csa)).load(R.drawable.ic_moins10).centerInside().into((ImageView)findCachedView(R.id.csa));
                        break;
                    case "12":
                        Glide.with((ImageView)findCachedView(R.id.csa)).load(R.drawable.ic_moins_12).centerInside().into((ImageView)findCachedView(R.id.csa));
                        break;
                    case "16":
                        Glide.with((ImageView)findCachedView(R.id.csa)).load(R.drawable.ic_moins_16).centerInside().into((ImageView)findCachedView(R.id.csa));
                        break;
                    case "18":
                        Glide.with((ImageView)findCachedView(R.id.csa)).load(R.drawable.ic_moins18).centerInside().into((ImageView)findCachedView(R.id.csa));
                        break;
                    default:
                        ImageView csa2 = (ImageView) findCachedView(R.id.csa);
                        csa2.setVisibility(View.GONE);
                }

                // Empty values and the placeholders "programme indéterminé", "autre" and "fin"
                // leave the category view as the layout has it.
                if (!Objects.equals(programme.getCategory(), "") && !Objects.equals(programme.getCategory(), "programme indéterminé") && !Objects.equals(programme.getCategory(), "autre") && !Objects.equals(programme.getCategory(), "fin")) {
                    String category = programme.getCategory();
                    // Prefixes are tested in order and case-sensitively (ignoreCase false), and
                    // the first match sets the tint. A category that matches none gets deep sky
                    // blue.
                    if (StringsKt.startsWith(category, "jeunesse", false)) {
                        TextView category2 = (TextView) findCachedView(R.id.category);
                        category2.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bright_orange)));
                    } else if (StringsKt.startsWith(programme.getCategory(), "magazine", false)) {
                        TextView category3 = (TextView) findCachedView(R.id.category);
                        category3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.teal)));
                    } else if (StringsKt.startsWith(programme.getCategory(), "météo", false)) {
                        TextView category4 = (TextView) findCachedView(R.id.category);
                        category4.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bright_light_blue)));
                    } else if (StringsKt.startsWith(programme.getCategory(), "série", false)) {
                        TextView category5 = (TextView) findCachedView(R.id.category);
                        category5.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.sun_yellow)));
                    } else if (StringsKt.startsWith(programme.getCategory(), "documentaire", false)) {
                        TextView category6 = (TextView) findCachedView(R.id.category);
                        category6.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.carolina_blue)));
                    } else if (StringsKt.startsWith(programme.getCategory(), "film", false)) {
                        TextView category7 = (TextView) findCachedView(R.id.category);
                        category7.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.warm_blue)));
                    } else {
                        TextView category8 = (TextView) findCachedView(R.id.category);
                        category8.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.deep_sky_blue)));
                    }

                    TextView category9 = (TextView) findCachedView(R.id.category);
                    // Only the first character is upper-cased and the rest are lower-cased. For
                    // example, "documentaire ANIMALIER" becomes "Documentaire animalier". A
                    // one-character category gives an empty second substring, which is allowed.
                    category9.setText(category.substring(0, 1).toUpperCase() + category.substring(1).toLowerCase());
                    TextView category11 = (TextView) findCachedView(R.id.category);
                    category11.setVisibility(View.VISIBLE);
                }

                // This is the same empty-start test as the parse above, so this branch covers
                // exactly the entries with no parsed dates.
                if (Objects.equals(programme.getStart(), "")) {
                    TextView heureDebut = (TextView) findCachedView(R.id.heureDebut);
                    heureDebut.setVisibility(View.GONE);
                    TextView heureFin = (TextView) findCachedView(R.id.heureFin);
                    heureFin.setVisibility(View.GONE);
                    ProgressBar progress = (ProgressBar) findCachedView(R.id.progress);
                    progress.setVisibility(View.GONE);
                } else {
                    String minuteDebut;
                    String heureDebut;
                    // Single-digit hours and minutes get a leading zero. For example, 9 h 5
                    // becomes "09:05". Date.getHours and getMinutes read the time in the device's
                    // default time zone.
                    if (String.valueOf(startTime.getHours()).length() == 1) heureDebut = "0" + startTime.getHours() + ':';
                    else heureDebut = String.valueOf(startTime.getHours()) + ':';
                    if (String.valueOf(startTime.getMinutes()).length() == 1) minuteDebut = "0" + startTime.getMinutes();
                    else minuteDebut = String.valueOf(startTime.getMinutes());

                    String heureFin;
                    String minuteFin;
                    if (String.valueOf(endTime.getHours()).length() == 1) heureFin = "0" + endTime.getHours() + ':';
                    else heureFin = String.valueOf(endTime.getHours()) + ':';
                    if (String.valueOf(endTime.getMinutes()).length() == 1) minuteFin = "0" + endTime.getMinutes();
                    else minuteFin = String.valueOf(endTime.getMinutes());

                    TextView heureDebut2 = (TextView) findCachedView(R.id.heureDebut);
                    heureDebut2.setText(heureDebut + minuteDebut);
                    TextView heureFin2 = (TextView) findCachedView(R.id.heureFin);
                    heureFin2.setText(heureFin + minuteFin);
                    // Both spans are whole minutes. For example, start 20:10, stop 22:10 and now
                    // 21:20 give 70 elapsed and 50 remaining, so max is 120 and progress is 70.
                    long dateDiff = (nowTimeMillis - startTimeMillis) / 60000;
                    long elapsedMinutes = dateDiff;
                    dateDiff = (endTimeMillis - nowTimeMillis) / 60000;
                    long remainingMinutes = dateDiff;
                    // Each division truncates on its own, so the total can be one minute less than
                    // the stop-minus-start span. For example, with start 20:10:30, stop 22:10:00
                    // and now 21:20:00, elapsed is 69 and remaining 50, giving 119.
                    long totalMinutes = elapsedMinutes + remainingMinutes;
                    ProgressBar progress2 = (ProgressBar) findCachedView(R.id.progress);
                    // Switched to determinate so that max and progress take effect.
                    progress2.setIndeterminate(false);
                    ProgressBar progress3 = (ProgressBar) findCachedView(R.id.progress);
                    progress3.setScaleY(1.0F);
                    ProgressBar progress4 = (ProgressBar) findCachedView(R.id.progress);
                    progress4.setMax((int)totalMinutes);
                    ProgressBar progress5 = (ProgressBar) findCachedView(R.id.progress);
                    // ProgressBar clamps progress to the range 0 to max. A programme that has not
                    // started yet shows empty, and one that has ended shows full.
                    progress5.setProgress((int)elapsedMinutes);
                    TextView heureDebut3 = (TextView) findCachedView(R.id.heureDebut);
                    heureDebut3.setVisibility(View.VISIBLE);
                    TextView heureFin3 = (TextView) findCachedView(R.id.heureFin);
                    heureFin3.setVisibility(View.VISIBLE);
                    ProgressBar progress6 = (ProgressBar) findCachedView(R.id.progress);
                    progress6.setVisibility(View.VISIBLE);
                }

            // Runs last, after every view above is filled. The loader gets this activity, and its
            // work runs on the IO dispatcher, off the main thread.
            HttpUtils.launch(HttpUtils.createScope(Dispatchers.getIO()), null, null, new UpcomingProgramsLoader(this, null), 3, null);
        } catch(ParseException e){
            // sneakyThrow has a return type only so that this line can be written as a throw. The
            // call itself always throws.
            throw sneakyThrow(e);
        }
    }

    /**
     * Both accessors return null until onCreate has assigned the field.
     */
    public static final AdView getAdView(ProgrammesActivity activity) {
        return activity.adView;
    }

    public static final GuideEntity getProgramme(ProgrammesActivity activity) {
        return activity.programme;
    }

    /**
     * Each id is looked up once with findViewById and the result is stored in viewCache. A stored
     * null fails the null check and is looked up again on the next call. Stored views stay valid
     * only while the content view set in onCreate is not replaced.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) viewCache = new HashMap();

        // The int id is boxed to an Integer key, matching what put stores.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * A raw map from Integer id to View, created on the first lookup.
     */
    public HashMap viewCache;

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so nothing is checked and the checked
        // exception is thrown unchanged.
        throw (T) thrown;
    }
}
