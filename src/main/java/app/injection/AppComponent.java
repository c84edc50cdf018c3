/*
 * Holds the application-wide objects and copies them into the app, its activities and its
 * fragments. Each app-scoped getter reads a volatile field. While the field still holds its
 * initial s.b.b object, the getter locks on that object, checks again, builds the instance and
 * stores it, so each instance is built at most once per AppComponent. A getter also pulls in the
 * other getters it needs, such as the scope and PreferenceStorage for the AnalyticsHelper, or the
 * AppDatabase for the ParametreStore. b() hands out a builder for ActivityComponentImpl, which
 * builds ActivityInjectors whose f() builds FragmentInjectors. Every activity and fragment
 * injected through one AppComponent therefore gets the same AnalyticsHelper, NetworkChecker and
 * ParametreStore.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.injection.analytics.AnalyticsHelper;
import app.injection.analytics.AnalyticsHelperImpl;
import app.injection.analytics.PreferenceStorage;
import app.injection.analytics.PreferenceStorageImpl;
import app.config.ParametreStore;
import app.network.EmptyHolder;
import app.network.NetworkChecker;
import app.ads.AdsActivity;
import app.channels.ChannelsFragment;
import app.ui.replay.HomeFragment;
import app.ads.AuthFragment;
import app.favorites.HistoriqueFragment;
import app.favorites.ReplayProgramsFragment;
import app.programs.ui.ProgramsFragment;
import app.favorites.FavorisVideosFragment;

import com.wellator.tntlivetv.StartActivity;
import com.wellator.tntlivetv.TvApp;
import com.wellator.tntlivetv.database.AppDatabase;
import com.wellator.tntlivetv.mobile.MenuActivity;
import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity;
import com.wellator.tntlivetv.mobile.home.ReplayListesActivity;
import com.wellator.tntlivetv.mobile.programs.ProgramsChainesActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppComponent extends AppComponentBase {

    /**
     * Module object given to every builder; most getters only null-check it, so a null value makes
     * them throw NullPointerException, while getAppDatabase passes it on to
     * HttpUtils.buildDatabase.
     */
    public final EmptyHolder dependencies;

    /**
     * Source of the application Context, read through HttpUtils.getContext each time a
     * Context-backed instance is first built.
     */
    public final s.a.a.c.c.a appComponent;

    /**
     * Once built, holds the CoroutineScope handed to the AnalyticsHelper; volatile, so a thread
     * that already sees the built value returns it without locking.
     */
    public volatile Object applicationScope = new s.b.b();

    /**
     * Once built, holds the PreferenceStorage shared by the AnalyticsHelper.
     */
    public volatile Object preferenceStorage = new s.b.b();

    /**
     * Once built, holds the AnalyticsHelper returned by getPreferenceRepository.
     */
    public volatile Object preferenceRepository = new s.b.b();

    /**
     * Once built, holds the NetworkChecker returned by getStorage.
     */
    public volatile Object storage = new s.b.b();

    /**
     * Once built, holds the AppDatabase that the ParametreStore is built over.
     */
    public volatile Object appDatabase = new s.b.b();

    /**
     * Once built, holds the ParametreStore returned by getReplayDao.
     */
    public volatile Object replayDao = new s.b.b();

    /**
     * Only stores both inputs; nothing is built until a getter or an injector first asks for it.
     */
    public AppComponent(EmptyHolder dependencies, s.a.a.c.c.a appComponent) {
        this.dependencies = dependencies;
        this.appComponent = appComponent;
    }

    // Each scoped field holds a sentinel until its instance is created under a double-checked lock.
    public final AnalyticsHelper getPreferenceRepository() {
        Object current = this.preferenceRepository;
        if (current instanceof s.b.b) {
            // Locking on the initial object itself works because every thread that still sees it
            // contends for that same object; after it is replaced, later calls return without
            // taking the lock.
            synchronized (current) {
                Object created = this.preferenceRepository;
                // Second check: another thread may have finished building while this one waited
                // for the lock.
                if (created instanceof s.b.b) {
                    EmptyHolder module = this.dependencies;
                    // These nested getters take their own locks while this one is held; none of
                    // them calls back into this getter, so the lock order cannot form a cycle.
                    CoroutineScope scope = getApplicationScope();
                    Context context = HttpUtils.getContext(this.appComponent);
                    PreferenceStorage preferenceStorage = getPreferenceStorage();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(scope, "applicationScope");
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
                    // The helper gets the shared scope, the application Context and the shared
                    // PreferenceStorage, so those are built first when missing.
                    created = new AnalyticsHelperImpl(scope, context, preferenceStorage);
                    s.b.a.a(this.preferenceRepository, created);
                    // Writing the volatile field publishes the finished helper; if any step above
                    // throws, the field keeps its initial object and the next call tries again.
                    this.preferenceRepository = created;
                }
                current = created;
            }
        }
        return (AnalyticsHelper) current;
    }

    /**
     * Builds the scope from a SupervisorJob plus Dispatchers.Default, so a failing child coroutine
     * does not cancel the scope or its other children; in this class only getPreferenceRepository
     * asks for it.
     */
    public final CoroutineScope getApplicationScope() {
        Object current = this.applicationScope;
        if (current instanceof s.b.b) {
            synchronized (current) {
                Object created = this.applicationScope;
                if (created instanceof s.b.b) {
                    EmptyHolder module = this.dependencies;
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // A null default dispatcher fails here with this message before any scope is
                    // built.
                    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(dispatcher, "defaultDispatcher");
                    created = HttpUtils.createScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
                    s.b.a.a(this.applicationScope, created);
                    this.applicationScope = created;
                }
                current = created;
            }
        }
        return (CoroutineScope) current;
    }

    /**
     * Built from the application Context alone; getPreferenceRepository calls this while it holds
     * its own lock.
     */
    public final PreferenceStorage getPreferenceStorage() {
        Object current = this.preferenceStorage;
        if (current instanceof s.b.b) {
            synchronized (current) {
                Object created = this.preferenceStorage;
                if (created instanceof s.b.b) {
                    EmptyHolder module = this.dependencies;
                    Context context = HttpUtils.getContext(this.appComponent);
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(context, "context");
                    created = new PreferenceStorageImpl(context);
                    s.b.a.a(this.preferenceStorage, created);
                    this.preferenceStorage = created;
                }
                current = created;
            }
        }
        return (PreferenceStorage) current;
    }

    /**
     * Each call returns a new builder, and each build() a new ActivityComponentImpl; the
     * app-scoped instances stay shared across all of them.
     */
    @Override
    public s.a.a.c.a.b b() {
        return new AppComponentBuilder();
    }

    /**
     * Static so the inner injectors can call it on AppComponent.this. The NetworkChecker is built
     * from the application context and shared as every fragment's networkChecker.
     */
    public static NetworkChecker getStorage(AppComponent component) {
        Object current = component.storage;
        if (current instanceof s.b.b) {
            synchronized (current) {
                Object created = component.storage;
                if (created instanceof s.b.b) {
                    EmptyHolder module = component.dependencies;
                    Context context = HttpUtils.getContext(component.appComponent);
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(context, "context");
                    created = new NetworkChecker(context);
                    s.b.a.a(component.storage, created);
                    component.storage = created;
                }
                current = created;
            }
        }
        return (NetworkChecker) current;
    }

    /**
     * The database comes from HttpUtils.buildDatabase with the module object and the application
     * Context; getReplayDao depends on it.
     */
    public final AppDatabase getAppDatabase() {
        Object current = this.appDatabase;
        if (current instanceof s.b.b) {
            synchronized (current) {
                Object created = this.appDatabase;
                if (created instanceof s.b.b) {
                    created = HttpUtils.buildDatabase(this.dependencies, HttpUtils.getContext(this.appComponent));
                    s.b.a.a(this.appDatabase, created);
                    this.appDatabase = created;
                }
                current = created;
            }
        }
        return (AppDatabase) current;
    }

    /**
     * Builds the ParametreStore over the shared AppDatabase, taking the appDatabase lock inside
     * its own; no getter here takes those two locks in the reverse order.
     */
    public static ParametreStore getReplayDao(AppComponent component) {
        Object current = component.replayDao;
        if (current instanceof s.b.b) {
            synchronized (current) {
                Object created = component.replayDao;
                if (created instanceof s.b.b) {
                    EmptyHolder module = component.dependencies;
                    AppDatabase appDatabase = component.getAppDatabase();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
                    created = new ParametreStore(appDatabase);
                    s.b.a.a(component.replayDao, created);
                    component.replayDao = created;
                }
                current = created;
            }
        }
        return (ParametreStore) current;
    }

    /**
     * Called from BaseApplication.onCreate; this builds the AnalyticsHelper, with its scope and
     * PreferenceStorage, unless they already exist.
     */
    @Override
    public void injectApp(TvApp tvApp) {
        tvApp.analyticsHelper = getPreferenceRepository();
    }

    /**
     * Activity-level component: the value from a() is kept per instance, and everything else is
     * read from the enclosing AppComponent.
     */
    public final class ActivityComponentImpl extends ComponentBase {
        public volatile Object component = new s.b.b();

        public ActivityComponentImpl() {
        }

        @Override
        public s.a.a.a a() {
            // Same double-checked pattern as the app getters, but the object lives as long as this
            // ActivityComponentImpl, not as long as the AppComponent.
            Object current = this.component;
            if (current instanceof s.b.b) {
                synchronized (current) {
                    Object created = this.component;
                    if (created instanceof s.b.b) {
                        created = new s.a.a.c.b.b.e();
                        s.b.a.a(this.component, created);
                        this.component = created;
                    }
                    current = created;
                }
            }
            return (s.a.a.a) current;
        }

        @Override
        public s.a.a.c.a.a b() {
            return new ActivityComponentBuilder();
        }

        public final class ActivityComponentBuilder implements s.a.a.c.a.a {
            /**
             * Set by activity() before build(); it stays null if build() is called first.
             */
            public Activity activity;

            public ActivityComponentBuilder() {
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // Returning this lets callers chain activity(...).build().
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityInjector build() {
                return new ActivityInjector(activity);
            }
        }

        /**
         * Copies the app-scoped instances into activity fields through AppComponent.this, so every
         * injector of one AppComponent hands out the same objects.
         */
        public final class ActivityInjector extends ActivityInjectorBase {
            public ActivityInjector(Activity activity) {
            }

            @Override
            public void injectStartActivity(StartActivity startActivity) {
                // StartActivity receives only the AnalyticsHelper; the other activities below also
                // get the ParametreStore as appRepository.
                startActivity.analyticsHelper = AppComponent.this.getPreferenceRepository();
            }

            @Override
            public void inject(AdsActivity adsActivity) {
                adsActivity.analyticsHelper = AppComponent.this.getPreferenceRepository();
                // getStorage is called for its effect of building the shared NetworkChecker when
                // missing; its result is not stored in the activity.
                AppComponent.getStorage(AppComponent.this);
                adsActivity.appRepository = AppComponent.getReplayDao(AppComponent.this);
            }

            @Override
            public void injectMenuActivity(MenuActivity menuActivity) {
                menuActivity.analyticsHelper = AppComponent.this.getPreferenceRepository();
                AppComponent.getStorage(AppComponent.this);
                menuActivity.appRepository = AppComponent.getReplayDao(AppComponent.this);
            }

            @Override
            public void injectActivity(ReplayChainesActivity replayChainesActivity) {
                replayChainesActivity.analyticsHelper = AppComponent.this.getPreferenceRepository();
                AppComponent.getStorage(AppComponent.this);
                replayChainesActivity.appRepository = AppComponent.getReplayDao(AppComponent.this);
            }

            @Override
            public void onReplayItemSelected(ReplayListesActivity replayListesActivity) {
                replayListesActivity.analyticsHelper = AppComponent.this.getPreferenceRepository();
                AppComponent.getStorage(AppComponent.this);
                replayListesActivity.appRepository = AppComponent.getReplayDao(AppComponent.this);
            }

            @Override
            public void injectProgramsChainesActivity(ProgramsChainesActivity programsChainesActivity) {
                programsChainesActivity.analyticsHelper = AppComponent.this.getPreferenceRepository();
                AppComponent.getStorage(AppComponent.this);
                programsChainesActivity.appRepository = AppComponent.getReplayDao(AppComponent.this);
            }

            /**
             * Each call returns a new FragmentComponentBuilder tied to this ActivityInjector.
             */
            @Override
            public s.a.a.c.a.c f() {
                return new FragmentComponentBuilder();
            }

            public final class FragmentComponentBuilder implements s.a.a.c.a.c {
                /**
                 * Set by fragment() before build() and passed to the new FragmentInjector.
                 */
                public Fragment fragment;

                public FragmentComponentBuilder() {
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentInjector build() {
                    return new FragmentInjector(fragment);
                }
            }

            /**
             * Every method sets the same three shared instances on its fragment: the
             * AnalyticsHelper, the NetworkChecker as networkChecker and the ParametreStore as
             * appRepository.
             */
            public final class FragmentInjector extends FragmentInjectorBase {
                public FragmentInjector(Fragment fragment) {
                }

                @Override
                public void injectProgramsFragment(ProgramsFragment programsFragment) {
                    programsFragment.analyticsHelper = AppComponent.this.getPreferenceRepository();
                    // networkChecker is the shared NetworkChecker, not a per-fragment object.
                    programsFragment.networkChecker = AppComponent.getStorage(AppComponent.this);
                    programsFragment.appRepository = AppComponent.getReplayDao(AppComponent.this);
                }

                @Override
                public void injectHistoriqueFragment(HistoriqueFragment historiqueFragment) {
                    historiqueFragment.analyticsHelper = AppComponent.this.getPreferenceRepository();
                    historiqueFragment.networkChecker = AppComponent.getStorage(AppComponent.this);
                    historiqueFragment.appRepository = AppComponent.getReplayDao(AppComponent.this);
                }

                @Override
                public void injectFavorisVideosFragment(FavorisVideosFragment favorisVideosFragment) {
                    favorisVideosFragment.analyticsHelper = AppComponent.this.getPreferenceRepository();
                    favorisVideosFragment.networkChecker = AppComponent.getStorage(AppComponent.this);
                    favorisVideosFragment.appRepository = AppComponent.getReplayDao(AppComponent.this);
                }

                @Override
                public void injectReplayProgramsFragment(ReplayProgramsFragment replayProgramsFragment) {
                    replayProgramsFragment.analyticsHelper = AppComponent.this.getPreferenceRepository();
                    replayProgramsFragment.networkChecker = AppComponent.getStorage(AppComponent.this);
                    replayProgramsFragment.appRepository = AppComponent.getReplayDao(AppComponent.this);
                }

                @Override
                public void injectAuthFragment(AuthFragment authFragment) {
                    authFragment.analyticsHelper = AppComponent.this.getPreferenceRepository();
                    authFragment.networkChecker = AppComponent.getStorage(AppComponent.this);
                    authFragment.appRepository = AppComponent.getReplayDao(AppComponent.this);
                }

                @Override
                public void injectChannelsFragment(ChannelsFragment channelsFragment) {
                    channelsFragment.analyticsHelper = AppComponent.this.getPreferenceRepository();
                    channelsFragment.networkChecker = AppComponent.getStorage(AppComponent.this);
                    channelsFragment.appRepository = AppComponent.getReplayDao(AppComponent.this);
                }

                @Override
                public void injectHomeFragment(HomeFragment homeFragment) {
                    homeFragment.analyticsHelper = AppComponent.this.getPreferenceRepository();
                    homeFragment.networkChecker = AppComponent.getStorage(AppComponent.this);
                    homeFragment.appRepository = AppComponent.getReplayDao(AppComponent.this);
                }
            }
        }
    }

    /**
     * Returned by b(); build() needs no inputs because the ActivityComponentImpl reads everything
     * from the enclosing AppComponent.
     */
    public final class AppComponentBuilder implements s.a.a.c.a.b {
        public AppComponentBuilder() {
        }

        @Override
        public ActivityComponentImpl build() {
            return new ActivityComponentImpl();
        }
    }
}
