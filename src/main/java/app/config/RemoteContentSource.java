/*
 * Reads three JSON arrays from Firebase Remote Config under the keys "live_data", "replay_data"
 * and "web_data", parses each with Gson into ChaineData or WebData arrays, and maps the enabled
 * entries into ChannelEntity or Program objects stamped with the current time. The nested classes
 * are the Gson targets. Their no-argument constructors give defaults for keys the JSON leaves out,
 * and the loaders still swap null strings for fallbacks before building entities. Each loader
 * builds a fresh list on every call and shares no state beyond the INSTANCE singleton. Any
 * exception is logged through Timber and turned into an empty list, while createPlaceholders
 * builds numbered blank Program objects without reading Remote Config.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.internal.Primitives;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import app.injection.HttpUtils;
import app.guide.entity.ChannelEntity;
import app.guide.entity.Program;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields of its own, so every loader call reads whatever string Remote Config returns at
 * that moment and parses it again; nothing is cached between calls.
 */
public final class RemoteContentSource {
    /**
     * Shared singleton; the class keeps no mutable state, so callers on any thread get the same
     * stateless loaders through it.
     */
    public static final RemoteContentSource INSTANCE = new RemoteContentSource();

    /**
     * Returns one ChannelEntity per enabled, non-null entry of the "live_data" array, in the same
     * order as the array. On success the result is the mutable ArrayList built here; on any
     * exception it is CollectionsKt.emptyList().
     */
    public final List<ChannelEntity> loadLiveChannels() {
        try {
            ArrayList arrayList = new ArrayList();
            // The Remote Config string is parsed directly as a JSON array of ChaineData; a value
            // that is not a JSON array of objects makes Gson throw, which the catch below handles.
            Object parsed = new Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("live_data"), (Type) ChaineData[].class);
            // For a non-primitive type, Primitives.wrap returns the class unchanged, so this is
            // only a checked cast to ChaineData[]; a result of another type would raise
            // ClassCastException and fall into the catch.
            ChaineData[] channels = Primitives.wrap(ChaineData[].class).cast(parsed);
            // The parsed array is walked through HttpUtils.asIterable, so element order in the
            // JSON decides the order of the returned list.
            for (ChaineData item : HttpUtils.asIterable(channels)) {
                // A null element and an element whose isEnabled is false both leave this flag
                // false and are skipped. Because the ChaineData constructor sets isEnabled to
                // true, an element with no "isEnabled" key is kept.
                boolean enabled = false;
                if (item != null && item.isEnabled()) {
                    enabled = true;
                }
                if (enabled) {
                    // number is a primitive long with no null check; an element without a "number"
                    // key keeps the constructor default of 0.
                    long number = item.getNumber();
                    String code = item.getCode();
                    if (code == null) code = "";
                    String name = item.getName();
                    if (name == null) name = "";
                    String logo = item.getLogo();
                    // Unlike the other strings, a null logo falls back to a fixed non-empty name
                    // rather than an empty string, so every built entity has some logo value.
                    if (logo == null) logo = "ic_fluent_movies_and_tv_20_regular";
                    String group = item.getGroup();
                    if (group == null) group = "";
                    String url = item.getUrl();
                    if (url == null) url = "";
                    String token = item.getToken();
                    if (token == null) token = "";
                    String xmltvId = item.getXmltvId();
                    if (xmltvId == null) xmltvId = "";
                    String drmScheme = item.getDrmScheme();
                    if (drmScheme == null) drmScheme = "";
                    String drmLicenseUri = item.getDrmLicenseUri();
                    if (drmLicenseUri == null) drmLicenseUri = "";
                    // Arguments are positional. Besides the mapped fields, the constructor gets a
                    // fixed empty string sixth, 0L twice, the current time, then true and false.
                    // The element's country, views, likes and dateUpdate are never read. Each
                    // entity gets its own System.currentTimeMillis() value, so timestamps can
                    // differ slightly within one list.
                    arrayList.add(new ChannelEntity(number, code, name, logo, group, "", xmltvId, token, 0L, 0L, url, drmScheme, drmLicenseUri, System.currentTimeMillis(), true, false));
                }
            }
            // Returned only when every element mapped without error; callers get the concrete
            // ArrayList rather than a read-only view.
            return arrayList;
        } catch (Exception e) {
            // Any exception thrown while reading, parsing or mapping ends here. It is passed to
            // Timber.e and CollectionsKt.emptyList() is returned, so entries already added to arrayList are
            // dropped rather than returned in part.
            Timber.e(e);
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Same parse and filter as loadLiveChannels, applied to "replay_data", and then cut to count.
     * For example, with five enabled elements, count 3 returns the first three in array order,
     * count 10 returns all five, and a negative count makes take throw IllegalArgumentException,
     * which the catch turns into an empty list.
     */
    public final List<ChannelEntity> loadReplayChannels(int count) {
        try {
            ArrayList arrayList = new ArrayList();
            // Parsed with the same ChaineData array type as the live list, so one JSON shape
            // serves both keys.
            Object parsed = new Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("replay_data"), (Type) ChaineData[].class);
            ChaineData[] channels = Primitives.wrap(ChaineData[].class).cast(parsed);
            for (ChaineData item : HttpUtils.asIterable(channels)) {
                boolean enabled = false;
                // Selection depends only on the null check and isEnabled; the element's isReplay
                // flag plays no part in choosing replay entries.
                if (item != null && item.isEnabled()) {
                    enabled = true;
                }
                if (enabled) {
                    long number = item.getNumber();
                    String code = item.getCode();
                    if (code == null) code = "";
                    String name = item.getName();
                    if (name == null) name = "";
                    String logo = item.getLogo();
                    if (logo == null) logo = "ic_fluent_movies_and_tv_20_regular";
                    String group = item.getGroup();
                    if (group == null) group = "";
                    // Only number, code, name, logo and group come from the element. The url,
                    // token, xmltvId and both DRM fields are passed as empty strings, so anything
                    // reading those on a replay entity gets "" regardless of the JSON.
                    arrayList.add(new ChannelEntity(number, code, name, logo, group, "", "", "", 0L, 0L, "", "", "", System.currentTimeMillis(), true, false));
                }
            }
            // A count of zero returns every enabled entry; any other value hands the list and
            // count to CollectionsKt.take.
            return count != 0 ? CollectionsKt.take(arrayList, count) : arrayList;
        } catch (Exception e) {
            // As in loadLiveChannels, any failure discards the partly built list and returns
            // CollectionsKt.emptyList() after passing the exception to Timber.e.
            Timber.e(e);
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Builds Program objects from the enabled, non-null elements of the "web_data" array, keeping
     * array order, then limits the result by count. With four enabled items, count 2 gives the
     * first two and count 0 gives all four.
     */
    public final List<Program> loadWebItems(int count) {
        try {
            ArrayList arrayList = new ArrayList();
            // Parsed as a WebData array; malformed or non-array JSON throws and ends in the catch
            // below.
            Object parsed = new Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("web_data"), (Type) WebData[].class);
            WebData[] items = Primitives.wrap(WebData[].class).cast(parsed);
            for (WebData webData : HttpUtils.asIterable(items)) {
                // A null entry of the array is skipped, and the others are still mapped.
                if (webData == null) continue;
                // WebData's constructor sets isEnabled to true, so an element without that key is
                // included; only an explicit false excludes it.
                if (webData.isEnabled()) {
                    String id = webData.getId();
                    if (id == null) id = "";
                    String slug = webData.getSlug();
                    if (slug == null) slug = "";
                    String name = webData.getName();
                    if (name == null) name = "";
                    String description = webData.getDescription();
                    if (description == null) description = "";
                    String chaineCode = webData.getChaineCode();
                    if (chaineCode == null) chaineCode = "";
                    String chaineName = webData.getChaineName();
                    if (chaineName == null) chaineName = "";
                    String chaineLogo = webData.getChaineLogo();
                    if (chaineLogo == null) chaineLogo = "";
                    String subLabel = webData.getSubLabel();
                    if (subLabel == null) subLabel = "";
                    String category = webData.getCategory();
                    if (category == null) category = "";
                    String time = webData.getTime();
                    if (time == null) time = "";
                    String date = webData.getDate();
                    if (date == null) date = "";
                    // duration is a primitive long and needs no fallback; a missing key leaves the
                    // constructor default of 0.
                    long duration = webData.getDuration();
                    String cover = webData.getCover();
                    if (cover == null) cover = "";
                    String portrait = webData.getPortrait();
                    if (portrait == null) portrait = "";
                    String year = webData.getYear();
                    if (year == null) year = "";
                    String liveType = webData.getLiveType();
                    if (liveType == null) liveType = "";
                    String itemType = webData.getItemType();
                    if (itemType == null) itemType = "";
                    // Arguments are positional, and their order differs from the getter order
                    // above: date comes before category, duration and time come after year with 0L
                    // values between them, and subLabel, liveType and itemType sit among fixed
                    // empty strings. Moving a variable to another slot silently changes which
                    // Program field it fills. The element's logo, background, rating, episode,
                    // season, remainingDays, programLabel, liveUrl, url, DRM fields, dateUpdate,
                    // videoCount, views and likes are not copied.
                    arrayList.add(new Program(id, slug, name, description, chaineCode, chaineName, chaineLogo, date, category, cover, portrait, "", "", "", year, 0L, 0L, duration, time, 0L, "", subLabel, "", liveType, itemType, "", "", "", System.currentTimeMillis(), 0L, 0L, 0L, true));
                }
            }
            // Zero keeps every mapped item; any other count passes the list through CollectionsKt.take.
            return count != 0 ? CollectionsKt.take(arrayList, count) : arrayList;
        } catch (Exception e) {
            // A failure on any single entry discards every entry mapped so far, and CollectionsKt.emptyList() is
            // returned in place of the list.
            Timber.e(e);
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Builds count blank Program objects with ids "1" through count as strings; count 3 gives ids
     * "1", "2" and "3". Zero or a negative count gives an empty list. All other strings are empty
     * and the numbers zero, apart from the timestamp and the trailing true.
     */
    public final List<Program> createPlaceholders(int count) {
        ArrayList arrayList = new ArrayList();
        // Guards the loop, which has no other exit test before its first add, so zero or a
        // negative count never adds an item.
        if (1 <= count) {
            int i = 1;
            while (true) {
                // The timestamp is read once per item, so items in one call can carry slightly
                // different times.
                arrayList.add(new Program(String.valueOf(i), "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", "", "", "", System.currentTimeMillis(), 0L, 0L, 0L, true));
                // The test comes before the increment, so i stops at count and never steps past
                // it; even count equal to Integer.MAX_VALUE ends here without i wrapping around.
                if (i == count) break;
                i++;
            }
        }
        return arrayList;
    }

    /**
     * Gson target for an object with the keys name, version, email, xmltv and production. The
     * fields are non-final with no explicit constructor, so missing keys leave them null, and only
     * xmltv has a getter.
     */
    public final static class AppData {
        @SerializedName("name")
        private String name;
        @SerializedName("version")
        private String version;
        @SerializedName("email")
        private String email;
        @SerializedName("xmltv")
        private String xmltv;
        @SerializedName("production")
        private String production;

        /**
         * May return null when the JSON had no "xmltv" key or gave it as null; callers must handle
         * that.
         */
        public final String getXmltv() {
            return this.xmltv;
        }

        /**
         * Prints all five fields in declaration order, with null printed as "null" by
         * StringBuilder.append.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("AppData(name=");
            builder.append(this.name);
            builder.append(", version=");
            builder.append(this.version);
            builder.append(", email=");
            builder.append(this.email);
            builder.append(", xmltv=");
            builder.append(this.xmltv);
            builder.append(", production=");
            builder.append(this.production);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Combines the five fields by the usual multiply-by-31 scheme in declaration order,
         * counting a null field as 0; an instance with all fields null hashes to 0.
         */
        public int hashCode() {
            String str = this.name;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.version;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.email;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.xmltv;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.production;
            if (str5 != null) {
                i = str5.hashCode();
            }
            return hashCode4 + i;
        }

        /**
         * Compares the same five fields as hashCode with Intrinsics.areEqual, which treats two
         * nulls as equal, so equal objects always produce equal hash codes.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof AppData) {
                AppData appData = (AppData) other;
                if (Intrinsics.areEqual(this.name, appData.name) && Intrinsics.areEqual(this.version, appData.version) && Intrinsics.areEqual(this.email, appData.email) && Intrinsics.areEqual(this.xmltv, appData.xmltv) && Intrinsics.areEqual(this.production, appData.production)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Gson target for one channel element of "live_data" or "replay_data". The fields are final
     * and set by the no-argument constructor, and Gson then overwrites through reflection those
     * whose keys appear in the JSON.
     */
    public final static class ChaineData {
        @SerializedName("number")
        private final long number;
        @SerializedName("code")
        private final String code;
        @SerializedName("name")
        private final String name;
        @SerializedName("logo")
        private final String logo;
        @SerializedName("group")
        private final String group;
        @SerializedName("country")
        private final String country;
        /**
         * Carried into ChannelEntity only by loadLiveChannels; loadReplayChannels passes an empty
         * string in its place.
         */
        @SerializedName("xmltvId")
        private final String xmltvId;
        @SerializedName("token")
        private final String token;
        @SerializedName("views")
        private final long views;
        @SerializedName("likes")
        private final long likes;
        @SerializedName("url")
        private final String url;
        @SerializedName("drmScheme")
        private final String drmScheme;
        @SerializedName("drmLicenseUri")
        private final String drmLicenseUri;
        /**
         * Defaults to the construction time rather than 0, which makes two otherwise equal
         * elements built at different moments compare unequal.
         */
        @SerializedName("dateUpdate")
        private final long dateUpdate;
        /**
         * Read under the JSON key "isEnabled"; both loaders use it as their only filter apart from
         * the null check.
         */
        @SerializedName("isEnabled")
        private final boolean isEnabled;
        @SerializedName("isReplay")
        private final boolean isReplay;

        /**
         * Supplies the defaults for keys absent from the JSON. A key present with an explicit null
         * can still leave a String field null, which is why the loaders test every string before
         * use.
         */
        public ChaineData() {
            long time = new Date().getTime();
            this.number = 0L;
            this.code = "";
            this.name = "";
            this.logo = "";
            this.group = "";
            this.country = "";
            this.xmltvId = "";
            this.token = "";
            this.views = 0L;
            this.likes = 0L;
            this.url = "";
            this.drmScheme = "";
            this.drmLicenseUri = "";
            this.dateUpdate = time;
            // Defaulting to true means an element must say "isEnabled": false to be dropped.
            this.isEnabled = true;
            this.isReplay = false;
        }

        public final String getCode() {
            return this.code;
        }


        public final long getNumber() {
            return this.number;
        }

        public final String getDrmLicenseUri() {
            return this.drmLicenseUri;
        }

        public final String getDrmScheme() {
            return this.drmScheme;
        }


        public final String getGroup() {
            return this.group;
        }

        public final String getLogo() {
            return this.logo;
        }

        public final String getName() {
            return this.name;
        }

        public final String getToken() {
            return this.token;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getXmltvId() {
            return this.xmltvId;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ChaineData(number=");
            builder.append(this.number);
            builder.append(", code=");
            builder.append(this.code);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", logo=");
            builder.append(this.logo);
            builder.append(", group=");
            builder.append(this.group);
            builder.append(", country=");
            builder.append(this.country);
            builder.append(", xmltvId=");
            builder.append(this.xmltvId);
            builder.append(", token=");
            builder.append(this.token);
            builder.append(", views=");
            builder.append(this.views);
            builder.append(", likes=");
            builder.append(this.likes);
            builder.append(", url=");
            builder.append(this.url);
            builder.append(", drmScheme=");
            builder.append(this.drmScheme);
            builder.append(", drmLicenseUri=");
            builder.append(this.drmLicenseUri);
            builder.append(", dateUpdate=");
            builder.append(this.dateUpdate);
            builder.append(", isEnabled=");
            builder.append(this.isEnabled);
            builder.append(", isReplay=");
            builder.append(this.isReplay);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Hashes all sixteen fields in declaration order with the multiply-by-31 scheme; longs go
         * through Long.hashCode, booleans count as 1 or 0, and null strings as 0. The field order
         * must stay in step with equals.
         */
        public int hashCode() {
            int i = Long.hashCode(this.number) * 31;
            String str = this.code;
            int i2 = 0;
            int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = this.name;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.logo;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.group;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.country;
            int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.xmltvId;
            int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
            String str7 = this.token;
            int hashCode7 = (((((hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31) + Long.hashCode(this.views)) * 31) + Long.hashCode(this.likes)) * 31;
            String str8 = this.url;
            int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
            String str9 = this.drmScheme;
            int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
            String str10 = this.drmLicenseUri;
            if (str10 != null) {
                i2 = str10.hashCode();
            }
            int i3 = (((hashCode9 + i2) * 31) + Long.hashCode(this.dateUpdate)) * 31;
            int i7 = (i3 + (this.isEnabled ? 1 : 0)) * 31;
            return i7 + (this.isReplay ? 1 : 0);
        }

        /**
         * Compares every field, including dateUpdate and the two view and like counters, so two
         * elements that differ only in construction time are not equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ChaineData) {
                ChaineData chaineData = (ChaineData) other;
                if (this.number == chaineData.number && Intrinsics.areEqual(this.code, chaineData.code) && Intrinsics.areEqual(this.name, chaineData.name) && Intrinsics.areEqual(this.logo, chaineData.logo) && Intrinsics.areEqual(this.group, chaineData.group) && Intrinsics.areEqual(this.country, chaineData.country) && Intrinsics.areEqual(this.xmltvId, chaineData.xmltvId) && Intrinsics.areEqual(this.token, chaineData.token) && this.views == chaineData.views && this.likes == chaineData.likes && Intrinsics.areEqual(this.url, chaineData.url) && Intrinsics.areEqual(this.drmScheme, chaineData.drmScheme) && Intrinsics.areEqual(this.drmLicenseUri, chaineData.drmLicenseUri) && this.dateUpdate == chaineData.dateUpdate && this.isEnabled == chaineData.isEnabled && this.isReplay == chaineData.isReplay) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Gson target made of boolean flags and int pairs under the keys shown. It has no explicit
     * constructor, so missing keys leave booleans false and ints 0. Nine of the fourteen fields
     * have getters.
     */
    public final static class PubData {
        @SerializedName("menuHomeInt")
        private boolean menuHomeInt;
        @SerializedName("menuHomeFBInt")
        private boolean menuHomeFBInt;
        @SerializedName("menuHomeIntRatio")
        private int menuHomeIntRatio;
        @SerializedName("menuHomeIntRatioTotal")
        private int menuHomeIntRatioTotal;
        @SerializedName("menuHomeBar")
        private boolean menuHomeBar;
        @SerializedName("menuHomeFBBar")
        private boolean menuHomeFBBar;
        @SerializedName("menuReplayBar")
        private boolean menuReplayBar;
        @SerializedName("menuBottomBar")
        private boolean menuBottomBar;
        @SerializedName("menuDetailsBar")
        private boolean menuDetailsBar;
        @SerializedName("menuProgramsBar")
        private boolean menuProgramsBar;
        @SerializedName("menuVideoInt")
        private boolean menuVideoInt;
        @SerializedName("menuVideoFBInt")
        private boolean menuVideoFBInt;
        @SerializedName("menuVideoIntRatio")
        private int menuVideoIntRatio;
        @SerializedName("menuVideoIntRatioTotal")
        private int menuVideoIntRatioTotal;

        public final boolean getMenuProgramsBar() {
            return menuProgramsBar;
        }

        public final boolean getMenuBottomBar() {
            return menuBottomBar;
        }

        public final boolean getMenuDetailsBar() {
            return menuDetailsBar;
        }

        public final boolean getMenuHomeBar() {
            return menuHomeBar;
        }

        public final boolean getMenuHomeFBBar() {
            return menuHomeFBBar;
        }

        public final boolean getMenuHomeFBInt() {
            return menuHomeFBInt;
        }

        public final boolean getMenuHomeInt() {
            return menuHomeInt;
        }

        /**
         * Returns the raw int from the JSON with no range check, so zero or negative values reach
         * callers unchanged; the same holds for menuHomeIntRatioTotal below.
         */
        public final int getMenuHomeIntRatio() {
            return menuHomeIntRatio;
        }

        public final int getMenuHomeIntRatioTotal() {
            return menuHomeIntRatioTotal;
        }

        /**
         * Lists all fourteen fields in declaration order, including those without getters.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("PubData(menuHomeInt=");
            builder.append(this.menuHomeInt);
            builder.append(", menuHomeFBInt=");
            builder.append(this.menuHomeFBInt);
            builder.append(", menuHomeIntRatio=");
            builder.append(this.menuHomeIntRatio);
            builder.append(", menuHomeIntRatioTotal=");
            builder.append(this.menuHomeIntRatioTotal);
            builder.append(", menuHomeBar=");
            builder.append(this.menuHomeBar);
            builder.append(", menuHomeFBBar=");
            builder.append(this.menuHomeFBBar);
            builder.append(", menuReplayBar=");
            builder.append(this.menuReplayBar);
            builder.append(", menuBottomBar=");
            builder.append(this.menuBottomBar);
            builder.append(", menuDetailsBar=");
            builder.append(this.menuDetailsBar);
            builder.append(", menuProgramsBar=");
            builder.append(this.menuProgramsBar);
            builder.append(", menuVideoInt=");
            builder.append(this.menuVideoInt);
            builder.append(", menuVideoFBInt=");
            builder.append(this.menuVideoFBInt);
            builder.append(", menuVideoIntRatio=");
            builder.append(this.menuVideoIntRatio);
            builder.append(", menuVideoIntRatioTotal=");
            builder.append(this.menuVideoIntRatioTotal);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Booleans count as 1 or 0 and ints are added as they are, each step multiplied by 31. An
         * instance with every flag false and every int 0 hashes to 0, which matches the state Gson
         * leaves when the JSON is an empty object.
         */
        public int hashCode() {
            int i5 = (this.menuHomeInt ? 1 : 0) * 31;
            int i9 = (((((i5 + (this.menuHomeFBInt ? 1 : 0)) * 31) + this.menuHomeIntRatio) * 31) + this.menuHomeIntRatioTotal) * 31;
            int i13 = (i9 + (this.menuHomeBar ? 1 : 0)) * 31;
            int i17 = (i13 + (this.menuHomeFBBar ? 1 : 0)) * 31;
            int i21 = (i17 + (this.menuReplayBar ? 1 : 0)) * 31;
            int i25 = (i21 + (this.menuBottomBar ? 1 : 0)) * 31;
            int i29 = (i25 + (this.menuDetailsBar ? 1 : 0)) * 31;
            int i33 = (i29 + (this.menuProgramsBar ? 1 : 0)) * 31;
            int i37 = (i33 + (this.menuVideoInt ? 1 : 0)) * 31;
            return ((((i37 + (this.menuVideoFBInt ? 1 : 0)) * 31) + this.menuVideoIntRatio) * 31) + this.menuVideoIntRatioTotal;
        }

        /**
         * Compares all fourteen fields with primitive equality; no field can be null, so no
         * null-safe helper is needed.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof PubData) {
                PubData pubData = (PubData) other;
                if (this.menuHomeInt == pubData.menuHomeInt && this.menuHomeFBInt == pubData.menuHomeFBInt && this.menuHomeIntRatio == pubData.menuHomeIntRatio && this.menuHomeIntRatioTotal == pubData.menuHomeIntRatioTotal && this.menuHomeBar == pubData.menuHomeBar && this.menuHomeFBBar == pubData.menuHomeFBBar && this.menuReplayBar == pubData.menuReplayBar && this.menuBottomBar == pubData.menuBottomBar && this.menuDetailsBar == pubData.menuDetailsBar && this.menuProgramsBar == pubData.menuProgramsBar && this.menuVideoInt == pubData.menuVideoInt && this.menuVideoFBInt == pubData.menuVideoFBInt && this.menuVideoIntRatio == pubData.menuVideoIntRatio && this.menuVideoIntRatioTotal == pubData.menuVideoIntRatioTotal) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Gson target for one element of "web_data". The fields are final with defaults from the
     * no-argument constructor, and Gson overwrites through reflection those present in the JSON.
     * Only the fields with getters reach loadWebItems.
     */
    public final static class WebData {
        @SerializedName("id")
        private final String id;
        @SerializedName("slug")
        private final String slug;
        @SerializedName("name")
        private final String name;
        @SerializedName("description")
        private final String description;
        @SerializedName("chaineCode")
        private final String chaineCode;
        @SerializedName("chaineName")
        private final String chaineName;
        @SerializedName("chaineLogo")
        private final String chaineLogo;
        /**
         * Kept as a String exactly as in the JSON; nothing here parses it into a date, and the
         * same holds for time and year.
         */
        @SerializedName("date")
        private final String date;
        @SerializedName("category")
        private final String category;
        @SerializedName("cover")
        private final String cover;
        @SerializedName("portrait")
        private final String portrait;
        @SerializedName("logo")
        private final String logo;
        @SerializedName("background")
        private final String background;
        @SerializedName("rating")
        private final String rating;
        @SerializedName("year")
        private final String year;
        @SerializedName("episode")
        private final long episode;
        @SerializedName("season")
        private final long season;
        /**
         * The only numeric value loadWebItems copies into Program; episode, season and the other
         * longs stay in this object.
         */
        @SerializedName("duration")
        private final long duration;
        @SerializedName("time")
        private final String time;
        @SerializedName("remainingDays")
        private final long remainingDays;
        @SerializedName("programLabel")
        private final String programLabel;
        @SerializedName("subLabel")
        private final String subLabel;
        @SerializedName("liveUrl")
        private final String liveUrl;
        @SerializedName("liveType")
        private final String liveType;
        @SerializedName("itemType")
        private final String itemType;
        @SerializedName("url")
        private final String url;
        @SerializedName("drmScheme")
        private final String drmScheme;
        @SerializedName("drmLicenseUri")
        private final String drmLicenseUri;
        @SerializedName("dateUpdate")
        private final long dateUpdate;
        @SerializedName("videoCount")
        private final long videoCount;
        @SerializedName("views")
        private final long views;
        @SerializedName("likes")
        private final long likes;
        /**
         * Defaults to true in the constructor, so only an explicit false in the JSON excludes an
         * element from loadWebItems.
         */
        @SerializedName("isEnabled")
        private final boolean isEnabled;

        /**
         * Sets every string to empty, every count to 0, isEnabled to true and dateUpdate to the
         * current time. Keys that are absent keep these values, but an explicit JSON null can
         * still set a string to null.
         */
        public WebData() {
            long time = new Date().getTime();
            this.id = "";
            this.slug = "";
            this.name = "";
            this.description = "";
            this.chaineCode = "";
            this.chaineName = "";
            this.chaineLogo = "";
            this.date = "";
            this.category = "";
            this.cover = "";
            this.portrait = "";
            this.logo = "";
            this.background = "";
            this.rating = "";
            this.year = "";
            this.episode = 0L;
            this.season = 0L;
            this.duration = 0L;
            this.time = "";
            this.remainingDays = 0L;
            this.programLabel = "";
            this.subLabel = "";
            this.liveUrl = "";
            this.liveType = "";
            this.itemType = "";
            this.url = "";
            this.drmScheme = "";
            this.drmLicenseUri = "";
            this.dateUpdate = time;
            this.videoCount = 0L;
            this.views = 0L;
            this.likes = 0L;
            this.isEnabled = true;
        }

        public final String getCategory() {
            return this.category;
        }

        public final String getChaineCode() {
            return this.chaineCode;
        }

        public final String getChaineLogo() {
            return this.chaineLogo;
        }

        public final String getChaineName() {
            return this.chaineName;
        }

        public final String getCover() {
            return this.cover;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getDescription() {
            return this.description;
        }

        public final long getDuration() {
            return this.duration;
        }

        public final String getId() {
            return this.id;
        }

        public final String getItemType() {
            return this.itemType;
        }

        public final String getLiveType() {
            return this.liveType;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPortrait() {
            return this.portrait;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final String getSubLabel() {
            return this.subLabel;
        }

        public final String getTime() {
            return this.time;
        }

        public final String getYear() {
            return this.year;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        /**
         * Prints all thirty-three fields in declaration order, null strings as "null".
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("WebData(id=");
            builder.append(this.id);
            builder.append(", slug=");
            builder.append(this.slug);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", description=");
            builder.append(this.description);
            builder.append(", chaineCode=");
            builder.append(this.chaineCode);
            builder.append(", chaineName=");
            builder.append(this.chaineName);
            builder.append(", chaineLogo=");
            builder.append(this.chaineLogo);
            builder.append(", date=");
            builder.append(this.date);
            builder.append(", category=");
            builder.append(this.category);
            builder.append(", cover=");
            builder.append(this.cover);
            builder.append(", portrait=");
            builder.append(this.portrait);
            builder.append(", logo=");
            builder.append(this.logo);
            builder.append(", background=");
            builder.append(this.background);
            builder.append(", rating=");
            builder.append(this.rating);
            builder.append(", year=");
            builder.append(this.year);
            builder.append(", episode=");
            builder.append(this.episode);
            builder.append(", season=");
            builder.append(this.season);
            builder.append(", duration=");
            builder.append(this.duration);
            builder.append(", time=");
            builder.append(this.time);
            builder.append(", remainingDays=");
            builder.append(this.remainingDays);
            builder.append(", programLabel=");
            builder.append(this.programLabel);
            builder.append(", subLabel=");
            builder.append(this.subLabel);
            builder.append(", liveUrl=");
            builder.append(this.liveUrl);
            builder.append(", liveType=");
            builder.append(this.liveType);
            builder.append(", itemType=");
            builder.append(this.itemType);
            builder.append(", url=");
            builder.append(this.url);
            builder.append(", drmScheme=");
            builder.append(this.drmScheme);
            builder.append(", drmLicenseUri=");
            builder.append(this.drmLicenseUri);
            builder.append(", dateUpdate=");
            builder.append(this.dateUpdate);
            builder.append(", videoCount=");
            builder.append(this.videoCount);
            builder.append(", views=");
            builder.append(this.views);
            builder.append(", likes=");
            builder.append(this.likes);
            builder.append(", isEnabled=");
            builder.append(this.isEnabled);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Hashes all thirty-three fields in declaration order with the multiply-by-31 scheme; null
         * strings count as 0, longs go through Long.hashCode and the final boolean adds 1 or 0.
         * Any field added to equals must be added here at the same point.
         */
        public int hashCode() {
            String str = this.id;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.slug;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.name;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.description;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.chaineCode;
            int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.chaineName;
            int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
            String str7 = this.chaineLogo;
            int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
            String str8 = this.date;
            int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
            String str9 = this.category;
            int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
            String str10 = this.cover;
            int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
            String str11 = this.portrait;
            int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
            String str12 = this.logo;
            int hashCode12 = (hashCode11 + (str12 != null ? str12.hashCode() : 0)) * 31;
            String str13 = this.background;
            int hashCode13 = (hashCode12 + (str13 != null ? str13.hashCode() : 0)) * 31;
            String str14 = this.rating;
            int hashCode14 = (hashCode13 + (str14 != null ? str14.hashCode() : 0)) * 31;
            String str15 = this.year;
            int hashCode15 = ((((((hashCode14 + (str15 != null ? str15.hashCode() : 0)) * 31) + Long.hashCode(this.episode)) * 31) + Long.hashCode(this.season)) * 31 + Long.hashCode(this.duration)) * 31;
            String str16 = this.time;
            int hashCode16 = (((hashCode15 + (str16 != null ? str16.hashCode() : 0)) * 31) + Long.hashCode(this.remainingDays)) * 31;
            String str17 = this.programLabel;
            int hashCode17 = (hashCode16 + (str17 != null ? str17.hashCode() : 0)) * 31;
            String str18 = this.subLabel;
            int hashCode18 = (hashCode17 + (str18 != null ? str18.hashCode() : 0)) * 31;
            String str19 = this.liveUrl;
            int hashCode19 = (hashCode18 + (str19 != null ? str19.hashCode() : 0)) * 31;
            String str20 = this.liveType;
            int hashCode20 = (hashCode19 + (str20 != null ? str20.hashCode() : 0)) * 31;
            String str21 = this.itemType;
            int hashCode21 = (hashCode20 + (str21 != null ? str21.hashCode() : 0)) * 31;
            String str22 = this.url;
            int hashCode22 = (hashCode21 + (str22 != null ? str22.hashCode() : 0)) * 31;
            String str23 = this.drmScheme;
            int hashCode23 = (hashCode22 + (str23 != null ? str23.hashCode() : 0)) * 31;
            String str24 = this.drmLicenseUri;
            if (str24 != null) {
                i = str24.hashCode();
            }
            int i2 = (((((((((hashCode23 + i) * 31) + Long.hashCode(this.dateUpdate)) * 31) + Long.hashCode(this.videoCount)) * 31) + Long.hashCode(this.views)) * 31) + Long.hashCode(this.likes)) * 31;
            return i2 + (this.isEnabled ? 1 : 0);
        }

        /**
         * Compares all thirty-three fields, strings through the null-safe Intrinsics.areEqual.
         * Because dateUpdate defaults to construction time, two parses of the same JSON without a
         * "dateUpdate" key usually give unequal objects.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof WebData) {
                WebData webData = (WebData) other;
                if (Intrinsics.areEqual(this.id, webData.id) && Intrinsics.areEqual(this.slug, webData.slug) && Intrinsics.areEqual(this.name, webData.name) && Intrinsics.areEqual(this.description, webData.description) && Intrinsics.areEqual(this.chaineCode, webData.chaineCode) && Intrinsics.areEqual(this.chaineName, webData.chaineName) && Intrinsics.areEqual(this.chaineLogo, webData.chaineLogo) && Intrinsics.areEqual(this.date, webData.date) && Intrinsics.areEqual(this.category, webData.category) && Intrinsics.areEqual(this.cover, webData.cover) && Intrinsics.areEqual(this.portrait, webData.portrait) && Intrinsics.areEqual(this.logo, webData.logo) && Intrinsics.areEqual(this.background, webData.background) && Intrinsics.areEqual(this.rating, webData.rating) && Intrinsics.areEqual(this.year, webData.year) && this.episode == webData.episode && this.season == webData.season && this.duration == webData.duration && Intrinsics.areEqual(this.time, webData.time) && this.remainingDays == webData.remainingDays && Intrinsics.areEqual(this.programLabel, webData.programLabel) && Intrinsics.areEqual(this.subLabel, webData.subLabel) && Intrinsics.areEqual(this.liveUrl, webData.liveUrl) && Intrinsics.areEqual(this.liveType, webData.liveType) && Intrinsics.areEqual(this.itemType, webData.itemType) && Intrinsics.areEqual(this.url, webData.url) && Intrinsics.areEqual(this.drmScheme, webData.drmScheme) && Intrinsics.areEqual(this.drmLicenseUri, webData.drmLicenseUri) && this.dateUpdate == webData.dateUpdate && this.videoCount == webData.videoCount && this.views == webData.views && this.likes == webData.likes && this.isEnabled == webData.isEnabled) {
                    return true;
                }
            }
            return false;
        }
    }
}
