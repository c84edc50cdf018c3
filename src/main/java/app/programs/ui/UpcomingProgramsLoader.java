/*
 * Coroutine body that fetches the guide for the channel of the activity's current programme and
 * keeps the programmes that start now or later. On the main dispatcher it then hides titreAVenir,
 * buttonAVenir and rv_avenir when none remain, or submits the first three to avenirAdapter and
 * shows those views. The filtered list is built in full before the UI step is launched and reaches
 * it through upcomingRef.b. An exception from the fetch or an unparsable start time makes
 * invokeSuspend throw, so the UI step is never launched and the views keep their previous state.
 */
package app.programs.ui;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.programs.ProgrammesActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.recyclerview.widget.ListAdapter;

import x.p.c.r_2;

import app.guide.GuideLoader;
import app.guide.entity.GuideEntity;
import app.util.DateUtils;
import app.injection.HttpUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.wellator.tntlivetv.mobile.programs.ProgrammesActivity$dataJusteApres$1", f = "ProgrammesActivity.kt", l = {}, m = "invokeSuspend")
public final class UpcomingProgramsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Activity that supplies the current programme, the cached views and avenirAdapter.
    public final ProgrammesActivity activity;

    // Ignores value and returns a new instance bound to completion, with the same activity.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        UpcomingProgramsLoader upcoming = new UpcomingProgramsLoader(activity, completion);
        return (Continuation<Unit>) (Continuation) upcoming;
    }

    // Runs the whole body, guide fetch and filtering included, on a new instance before returning
    // Unit; the body's result is dropped.
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        UpcomingProgramsLoader upcoming = new UpcomingProgramsLoader(activity, continuation);
        Unit unit = Unit.INSTANCE;
        upcoming.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            HttpUtils.throwOnFailure(result);
            // The programme's channel id goes through HttpUtils.removeSurrounding with the "C"
            // prefix and the API host suffix before fetchGuide uses it.
            Iterable guideEntries = GuideLoader.fetchGuide(GuideLoader.INSTANCE,
                    HttpUtils.removeSurrounding(ProgrammesActivity.getProgramme(activity).getChannelId(), "C", ".api.telerama.fr"),
                    null, 0, 0, 14);
            // Carries the filtered list from this body to the UI step through its field b.
            r_2<List<GuideEntity>> upcomingRef = new r_2<>();
            ArrayList upcoming = new ArrayList<>();
            // Keep only the programmes that start now or later
            for (Object element : guideEntries) {
                Boolean bl;
                GuideEntity it = (GuideEntity) element;
                DateUtils dateUtils = DateUtils.INSTANCE;
                // Each start must parse with DateUtils.dateTimeFormat; a ParseException is passed on
                // by the catch below and ends the whole load.
                Date progDate = DateUtils.dateTimeFormat.parse(it.getStart());
                // now is read again for each entry, so the cutoff moves slightly forward while the
                // loop runs.
                long now = new Date().getTime();
                Intrinsics.checkNotNull(progDate);
                // Only a start strictly before now is dropped; a start equal to now, e.g. both at
                // the same millisecond, counts as upcoming.
                if (progDate.getTime() < now) {
                    bl = false;
                } else {
                    bl = true;
                }
                if (!bl.booleanValue()) continue;
                upcoming.add(element);
            }
            // Set only after the loop finishes and before the UI step is launched, so the UI step
            // sees the complete filtered list.
            upcomingRef.b = (List) upcoming;
            // UI step on the main dispatcher that reads upcomingRef.b and then either hides the
            // three views or fills the adapter and shows them.
            @DebugMetadata(c = "com.wellator.tntlivetv.mobile.programs.ProgrammesActivity$dataJusteApres$1$1", f = "ProgrammesActivity.kt", l = {}, m = "invokeSuspend")
            final class UpcomingProgramsUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    UpcomingProgramsUpdater upcoming = new UpcomingProgramsUpdater(completion);
                    return (Continuation<Unit>) (Continuation) upcoming;
                }

                @Override
                public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
                    Intrinsics.checkNotNullParameter(continuation, "completion");
                    UpcomingProgramsUpdater upcoming = new UpcomingProgramsUpdater(continuation);
                    Unit unit = Unit.INSTANCE;
                    upcoming.invokeSuspend(unit);
                    return unit;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    HttpUtils.throwOnFailure(result);
                    // No upcoming programmes: titreAVenir, buttonAVenir and rv_avenir are all
                    // hidden, and the adapter is left unchanged.
                    if (((List) upcomingRef.b).isEmpty()) {
                        TextView textView = (TextView) UpcomingProgramsLoader.this.activity.findCachedView(R.id.titreAVenir);
                        Intrinsics.checkNotNullExpressionValue(textView, "titreAVenir");
                        HttpUtils.hide(textView);
                        ImageButton imageButton = (ImageButton) UpcomingProgramsLoader.this.activity.findCachedView(R.id.buttonAVenir);
                        Intrinsics.checkNotNullExpressionValue(imageButton, "buttonAVenir");
                        HttpUtils.hide(imageButton);
                        RecyclerView recyclerView = (RecyclerView) UpcomingProgramsLoader.this.activity.findCachedView(R.id.rv_avenir);
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_avenir");
                        HttpUtils.hide(recyclerView);
                    } else {
                        ListAdapter adapter = UpcomingProgramsLoader.this.activity.avenirAdapter;
                        // The activity must set avenirAdapter before this step runs; otherwise
                        // UninitializedPropertyAccessException is thrown and nothing is shown.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("avenirAdapter");
                            throw null;
                        }
                        // At most three programmes are submitted; take returns the whole list when
                        // it is shorter, e.g. two entries stay two.
                        adapter.submitList(CollectionsKt.take((List) upcomingRef.b, 3));
                        RecyclerView.Adapter e2 = UpcomingProgramsLoader.this.activity.avenirAdapter;
                        if (e2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("avenirAdapter");
                            throw null;
                        }
                        // Tell the adapter's observers that the data changed
                        e2.notifyDataSetChanged();
                        // Showing the three views undoes a hide left by an earlier run that found
                        // nothing upcoming.
                        ImageButton imageButton = (ImageButton) UpcomingProgramsLoader.this.activity.findCachedView(R.id.buttonAVenir);
                        Intrinsics.checkNotNullExpressionValue(imageButton, "buttonAVenir");
                        HttpUtils.show(imageButton);
                        TextView textView = (TextView) UpcomingProgramsLoader.this.activity.findCachedView(R.id.titreAVenir);
                        Intrinsics.checkNotNullExpressionValue(textView, "titreAVenir");
                        HttpUtils.show(textView);
                        RecyclerView recyclerView = (RecyclerView) UpcomingProgramsLoader.this.activity.findCachedView(R.id.rv_avenir);
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_avenir");
                        HttpUtils.show(recyclerView);
                    }
                    return Unit.INSTANCE;
                }

                public UpcomingProgramsUpdater(Continuation completion) {
                    super(2, completion);
                }
            }
            // Launched in a new scope built on Dispatchers.getMain() with a null completion, so it
            // has no parent continuation.
            HttpUtils.launch(HttpUtils.createScope(Dispatchers.getMain()), null, null, new UpcomingProgramsUpdater(null), 3, null);
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            // Every Throwable, including checked ones such as ParseException, leaves unchanged
            // through rethrow, so a failure stops the load before any view is touched.
            throw rethrow(throwable);
        }
    }

    // Arity 2 matches the two Function2 parameters.
    public UpcomingProgramsLoader(ProgrammesActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    // Throws its argument unchanged. The unchecked cast to T lets a checked exception escape
    // invokeSuspend, which declares none, so the throw at the call site is never reached.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
