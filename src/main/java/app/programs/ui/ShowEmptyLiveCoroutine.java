/*
 * Coroutine body that requests one page of programmes for the current date on the channels from
 * GuideLoader.appData.getXmltv(). It turns each broadcast on a live channel from
 * RemoteContentSource, matched by XMLTV id, into a GuideEntity and stores the list on the
 * fragment. It then launches a main-dispatcher step that calls loadDirectPrograms when the
 * fragment has entries. Any Exception during the request or parsing is logged and replaced by an
 * empty list, so setPrograms still runs after a failed request.
 */
package app.programs.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.net.ssl.SSLSocketFactory;

import app.config.RemoteContentSource;
import app.guide.GuideLoader;
import app.guide.UrlSigner;
import app.guide.UrlSigner.Broadcast;
import app.guide.UrlSigner.GrilleResponse;
import app.guide.UrlSigner.Schedule;
import app.guide.UrlSigner.Thumbnails;
import app.guide.entity.ChannelEntity;
import app.guide.entity.GuideEntity;
import app.injection.HttpUtils;
import app.ads.AuthFragment;
import app.brightcove.UserAgents;
import app.util.DateUtils;
import app.util.SslSockets;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

@DebugMetadata(c = "com.wellator.tntlivetv.mobile.programs.ProgramsFragment$showEmptyLive$1", f = "ProgramsFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowEmptyLiveCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Fragment that receives the programmes; the UI step reads it back through
    // ShowEmptyLiveCoroutine.this.
    public final ProgramsFragment fragment;

    // Ignores value and returns a new instance bound to completion, with the same fragment.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ShowEmptyLiveCoroutine showEmptyLiveCoroutine = new ShowEmptyLiveCoroutine(this.fragment, completion);
        return (Continuation<Unit>) (Continuation) showEmptyLiveCoroutine;
    }

    // Runs the whole body, network request included, on a new instance before returning; the
    // body's return value is dropped and Unit is returned.
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ShowEmptyLiveCoroutine showEmptyLiveCoroutine = new ShowEmptyLiveCoroutine(this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        showEmptyLiveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HttpUtils.throwOnFailure(result);
        ProgramsFragment programsFragment = this.fragment;
        GuideLoader guideLoader = GuideLoader.INSTANCE;
        String channelIds = GuideLoader.appData.getXmltv();
        DateUtils dateUtils = DateUtils.INSTANCE;
        String date = DateUtils.dateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(date, "apiData.format(Date())");
        // These checks sit outside the try, so a null channel list or date throws out of the
        // coroutine instead of ending in the empty list.
        Intrinsics.checkNotNullParameter(channelIds, "chaineId");
        Intrinsics.checkNotNullParameter(date, "date");
        Collection programs;
        try {
            // Only page 1, with at most 1000 results per page, is requested, so results past the
            // first 1000 are never fetched.
            String path = "/v1/programmes/maintenant?appareil=android_tablette&date=" + date + "&id_chaines=" + channelIds
                    + "&nb_par_page=1000&page=1";
            // UrlSigner.sign receives only the path and query built above, not the host or the key
            // and signature parameters appended here.
            org.jsoup.Connection connection = HttpUtils.connect("https://api.telerama.fr" + path + "&api_cle=YOUR_API_KEY&api_signature="
                    + UrlSigner.sign(path));
            org.jsoup.Connection httpConnection = connection;
            // The timeout is 60000 ms, i.e. 60 s. A maxBodySize of 0 removes jsoup's body size
            // cap, so a long response is read in full.
            httpConnection.timeout(60000);
            httpConnection.maxBodySize(0);
            // Each request gets a random user agent and the socket factory from SslSockets.
            httpConnection.userAgent(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory factory = SslSockets.socketFactory();
            httpConnection.sslSocketFactory(factory);
            // Without ignoreContentType, jsoup's execute would reject the JSON response as an
            // unsupported content type.
            httpConnection.ignoreContentType(true);
            httpConnection.header("accept", "application/json");
            httpConnection.header("content-type", "application/json");
            // The response is parsed as a document, and its text is handed to Gson, which maps it
            // onto GrilleResponse.
            String body = httpConnection.execute().parse().text();
            GrilleResponse response = new com.google.gson.Gson().fromJson(body, GrilleResponse.class);
            // Receives one GuideEntity per kept broadcast; programs points at the same list.
            ArrayList destination = new ArrayList<>();
            programs = destination;
            // If getDonnees returns null, this loop throws a NullPointerException that the catch
            // below turns into an empty list.
            for (Broadcast it : response.getDonnees()) {
                // Channel ids are matched as text: an id of 4 becomes "4" and must equal a live
                // channel's XMLTV id exactly.
                String channelCode = String.valueOf(it.getChannelId());
                Intrinsics.checkNotNullParameter(channelCode, "code");
                // Find the live channel whose XMLTV id matches the broadcast's channel
                Iterator<ChannelEntity> iterator = RemoteContentSource.INSTANCE.loadLiveChannels().iterator();
                Object match;
                // Linear scan for each broadcast: match ends as the first channel with an equal
                // XMLTV id, or as null once the iterator runs out.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((ChannelEntity) match).getXmltvId(), channelCode));
                ChannelEntity channelEntity = (ChannelEntity) match;
                // Broadcasts on channels absent from the live list, or with no schedule, are
                // dropped without logging.
                if (channelEntity == null) continue;
                if (it.getSchedule() == null) continue;
                String programmeId = String.valueOf(it.getProgrammeId());
                // Rebuilds the channel id with a "C" prefix and the API host suffix, the same two
                // ends UpcomingProgramsLoader removes before calling fetchGuide.
                String channelId = "C" + it.getChannelId() + ".api.telerama.fr";
                Schedule schedule = it.getSchedule();
                String start;
                // Each missing text field falls back to an empty string, so of the entry's string
                // fields only code, logo and name can be null.
                if (schedule == null || (start = schedule.getStart()) == null) {
                    start = "";
                }
                Schedule schedule2 = it.getSchedule();
                String end;
                if (schedule2 == null || (end = schedule2.getEnd()) == null) {
                    end = "";
                }
                String title;
                if ((title = it.getTitle()) == null) {
                    title = "";
                }
                String subtitle;
                if ((subtitle = it.getSubtitle()) == null) {
                    subtitle = "";
                }
                String summary;
                if ((summary = it.getSummary()) == null) {
                    summary = "";
                }
                String genre;
                if ((genre = it.getSpecificGenre()) == null) {
                    genre = "";
                }
                String year;
                if ((year = it.getProductionYear()) == null) {
                    year = "";
                }
                String csa;
                if ((csa = it.getCsa()) == null) {
                    csa = "";
                }
                Thumbnails thumbnails = it.getThumbnails();
                String largeImage;
                if (thumbnails == null || (largeImage = thumbnails.getLarge169()) == null) {
                    largeImage = "";
                }
                Thumbnails thumbnails2 = it.getThumbnails();
                String smallImage;
                if (thumbnails2 == null || (smallImage = thumbnails2.getSmall169()) == null) {
                    smallImage = "";
                }
                String code = channelEntity.getCode();
                String country;
                if ((country = channelEntity.getCountry()) == null) {
                    country = "";
                }
                String group;
                if ((group = channelEntity.getGroup()) == null) {
                    group = "";
                }
                String logo = channelEntity.getLogo();
                String name = channelEntity.getName();
                long number = channelEntity.getNumber();
                String token;
                if ((token = channelEntity.getToken()) == null) {
                    token = "";
                }
                String url;
                if ((url = channelEntity.getUrl()) == null) {
                    url = "";
                }
                // Arguments nine and thirteen are always "" and argument ten is always 0L for
                // entries built here; number carries the channel's number.
                GuideEntity guideEntity = new GuideEntity(programmeId, channelId, start, end, title, subtitle, summary, genre, "", 0L, year, csa, "", largeImage, smallImage, code, country, group, logo, name, number, token, url);
                destination.add(guideEntity);
            }
        }
        catch (Exception exception) {
            // Any Exception, whether from the network, parsing or a null list, is only logged;
            // programs becomes an empty list so the fragment is still updated.
            Timber.e(exception);
            programs = EmptyList.INSTANCE;
        }
        // Runs on success and failure alike; on failure the fragment receives an empty list.
        ProgramsFragment.setPrograms(programsFragment, CollectionsKt.toMutableList(programs));
        // UI step that calls loadDirectPrograms only when the fragment's entries list holds at
        // least one element.
        @DebugMetadata(c = "com.wellator.tntlivetv.mobile.programs.ProgramsFragment$showEmptyLive$1$1", f = "ProgramsFragment.kt", l = {}, m = "invokeSuspend")
        final class ShowEmptyLiveUiCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                ShowEmptyLiveUiCoroutine showEmptyLiveUiCoroutine = new ShowEmptyLiveUiCoroutine(completion);
                return (Continuation<Unit>) (Continuation) showEmptyLiveUiCoroutine;
            }

            // Runs the entries check inline instead of creating a new instance and calling
            // invokeSuspend.
            @Override
            public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
                Unit unit = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(continuation, "completion");
                ShowEmptyLiveCoroutine outer = ShowEmptyLiveCoroutine.this;
                continuation.getContext();
                HttpUtils.throwOnFailure(unit);
                AuthFragment base = outer.fragment;
                if (!base.entries.isEmpty()) {
                    ProgramsFragment.loadDirectPrograms(outer.fragment);
                }
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                HttpUtils.throwOnFailure(result);
                AuthFragment base = ShowEmptyLiveCoroutine.this.fragment;
                if (!base.entries.isEmpty()) {
                    ProgramsFragment.loadDirectPrograms(ShowEmptyLiveCoroutine.this.fragment);
                }
                return Unit.INSTANCE;
            }

            public ShowEmptyLiveUiCoroutine(Continuation completion) {
                super(2, completion);
            }
        }
        // The UI step is launched in a new scope built on Dispatchers.getMain(), with no parent
        // continuation.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getMain()), null, null, new ShowEmptyLiveUiCoroutine(null), 3, null);
        return Unit.INSTANCE;
    }

    // Arity 2 matches the two Function2 parameters.
    public ShowEmptyLiveCoroutine(ProgramsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }
}
