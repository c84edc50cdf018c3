/*
 * Computes a lowercase hex HMAC-SHA1 signature of a URL string after its query punctuation is
 * stripped, and declares the Gson-mapped value classes for a nested JSON response whose keys are
 * French. The signer is a standalone static function: it normalises the string, keys a Mac with a
 * fixed UTF-8 key, digests, and hex-encodes the result. The data classes nest from GrilleResponse,
 * which holds a list of Broadcast entries; each Broadcast aggregates Schedule, Flags, Replay
 * (which holds its own Schedule), Selections, SeriesInfo and Thumbnails. No class has setters or
 * constructor parameters, so field values arrive only through Gson's reflective deserialization,
 * and each class compares, hashes and prints itself field by field.
 */
package app.guide;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.common.io.BaseEncoding;
import com.google.gson.annotations.SerializedName;

import app.util.CryptoUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Acts only as a container: the signer is static and the value types are static nested classes, so
 * none of them needs an enclosing instance.
 */
public final class UrlSigner {
    /**
     * Returns 40 lowercase hex characters, because SHA-1 yields a 20-byte MAC and each byte
     * becomes two hex digits. The same input always gives the same output, since the key and
     * algorithm are fixed. Throws NoSuchAlgorithmException if the runtime has no HmacSHA1
     * provider, and InvalidKeyException if the Mac rejects the key.
     */
    public static final String sign(String url) throws
            InvalidKeyException,
            NoSuchAlgorithmException {
        // Removes every '=', '?' and '&' with case-sensitive matching before signing, so only the
        // remaining characters are covered by the MAC. For example "a?b=1&c=2" becomes "ab1c2",
        // and "x?a=1" and "xa1" produce the same signature.
        String outputStr = StringsKt.replace(url, "=", "", false);
        outputStr = StringsKt.replace(outputStr, "?", "", false);
        outputStr = StringsKt.replace(outputStr, "&", "", false);
        // read only so that CryptoUtils gets initialized
        int cryptoState = CryptoUtils.state;
        // The same algorithm name is used both to obtain the Mac and to label the key spec, so the
        // two must stay identical.
        String type = "HmacSHA1";
        String key = "YOUR_HMAC_KEY";

        // A fresh Mac is created on each call, so no Mac state is shared between callers.
        Mac shaHmac = Mac.getInstance(type);
        // The key and the data are encoded with the same UTF-8 charset, so non-ASCII characters in
        // either are hashed as their UTF-8 byte sequences.
        Charset charset = Charsets.UTF_8;
        byte[] secretKeyData = key.getBytes(charset);

        // SecretKeySpec wraps the raw key bytes as they are. HMAC then hashes any key longer than
        // the SHA-1 block size, and pads a shorter key.
        SecretKeySpec secretKey = new SecretKeySpec(secretKeyData, type);
        shaHmac.init(secretKey);
        byte[] data = outputStr.getBytes(charset);

        // doFinal computes the MAC over the whole byte array in one step and resets the Mac,
        // although the Mac is not reused here.
        byte[] outputBytes = shaHmac.doFinal(data);

        // Guava's base16 encoding emits uppercase digits 0-9 and A-F, two per byte. For example,
        // the byte 0x3f becomes "3F".
        outputStr = BaseEncoding.base16().encode(outputBytes);

        String hash = outputStr;
        // The string holds only digits and the letters A-F, so lowercasing yields plain 0-9a-f
        // whatever the default locale is. For example, "3F" becomes "3f".
        outputStr = hash.toLowerCase();

        return outputStr;
    }

    /**
     * Holds a time range as the raw strings received from the JSON, with no parsing. Both
     * Broadcast and Replay use this class, so a change here affects both.
     */
    public static final class Schedule {
        /**
         * Gson reads the "debut" key into this field. If the key is absent, the field keeps its
         * default of null.
         */
        @SerializedName("debut")
        private String start;
        @SerializedName("fin")
        private String end;
        @SerializedName("date_fin")
        private String endDate;

        public final String getStart() {
            return this.start;
        }

        public final String getEnd() {
            return this.end;
        }

        @Override
        public int hashCode() {
            // Combines the three fields with multiplier 31 and treats null as 0. For example, if
            // start and end are null and endDate is "x", the steps give 0, then 0, then 0 +
            // "x".hashCode() = 120.
            int result = (this.start != null ? this.start.hashCode() : 0) * 31;
            result = (result + (this.end != null ? this.end.hashCode() : 0)) * 31;
            return result + (this.endDate != null ? this.endDate.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            // Returns true for the same reference, or for another Schedule whose three fields are
            // pairwise equal. Intrinsics.areEqual treats two nulls as equal, which matches the 0
            // that hashCode uses for null.
            if (this != other) {
                if (other instanceof Schedule) {
                    Schedule that = (Schedule) other;
                    if (Intrinsics.areEqual(this.start, that.start) && Intrinsics.areEqual(this.end, that.end) && Intrinsics.areEqual(this.endDate, that.endDate)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            // The label and the field names come from the JSON keys, not from the class and field
            // names, so log output follows the wire format.
            return "Horaire(debut=" + this.start + ", fin=" + this.end + ", date_fin=" + this.endDate + ")";
        }
    }

    /**
     * Holds four boolean selection markers. Any key missing from the JSON leaves its field false.
     */
    public static final class Selections {
        @SerializedName("films")
        private boolean films;
        @SerializedName("series")
        private boolean featuredSeries;
        @SerializedName("replay_du_jour")
        private boolean replayOfDay;
        @SerializedName("plateau_tele")
        private boolean teleShow;

        @Override
        public int hashCode() {
            // Each boolean counts as 1 or 0 and is weighted by a power of 31. With all four flags
            // true, the steps are 1, 32, 993, 30784; with all false, the hash is 0.
            int result = this.films ? 1 : 0;
            result = result * 31 + (this.featuredSeries ? 1 : 0);
            result = result * 31 + (this.replayOfDay ? 1 : 0);
            return result * 31 + (this.teleShow ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Selections) {
                    Selections that = (Selections) other;
                    if (this.films == that.films && this.featuredSeries == that.featuredSeries && this.replayOfDay == that.replayOfDay && this.teleShow == that.teleShow) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "Selections(films=" + this.films + ", series=" + this.featuredSeries + ", replay_du_jour=" + this.replayOfDay + ", plateau_tele=" + this.teleShow + ")";
        }
    }

    /**
     * Holds four image URL strings. Only the two 16:9 variants have getters, so the other two are
     * reachable only through equals, hashCode and toString.
     */
    public static final class Thumbnails {
        @SerializedName("petite")
        private String small;
        @SerializedName("grande")
        private String large;
        @SerializedName("petite169")
        private String small169;
        @SerializedName("grande169")
        private String large169;

        /**
         * Returns null when the JSON had no "grande169" key, so callers must handle a missing
         * image.
         */
        public final String getLarge169() {
            return this.large169;
        }

        public final String getSmall169() {
            return this.small169;
        }

        @Override
        public int hashCode() {
            // Follows the same null-as-0, times-31 chaining as Schedule, here over four fields in
            // declaration order.
            int result = (this.small != null ? this.small.hashCode() : 0) * 31;
            result = (result + (this.large != null ? this.large.hashCode() : 0)) * 31;
            result = (result + (this.small169 != null ? this.small169.hashCode() : 0)) * 31;
            return result + (this.large169 != null ? this.large169.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Thumbnails) {
                    Thumbnails that = (Thumbnails) other;
                    if (Intrinsics.areEqual(this.small, that.small) && Intrinsics.areEqual(this.large, that.large) && Intrinsics.areEqual(this.small169, that.small169) && Intrinsics.areEqual(this.large169, that.large169)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "Vignettes(petite=" + this.small + ", grande=" + this.large + ", petite169=" + this.small169 + ", grande169=" + this.large169 + ")";
        }
    }

    /**
     * Pairs a replay URL with its own Schedule. Equality and hashing delegate to Schedule's
     * implementations, so the two classes must stay consistent with each other.
     */
    public static final class Replay {
        @SerializedName("url")
        private String replayUrl;
        /**
         * A nested JSON object under "horaire", deserialized by Gson as another Schedule instance.
         */
        @SerializedName("horaire")
        private Schedule schedule;

        @Override
        public int hashCode() {
            // A null schedule contributes 0. Otherwise it contributes Schedule.hashCode, which
            // keeps this hash consistent with the areEqual check in equals.
            int result = (this.replayUrl != null ? this.replayUrl.hashCode() : 0) * 31;
            return result + (this.schedule != null ? this.schedule.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Replay) {
                    Replay that = (Replay) other;
                    if (Intrinsics.areEqual(this.replayUrl, that.replayUrl) && Intrinsics.areEqual(this.schedule, that.schedule)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "Replay(url=" + this.replayUrl + ", horaire=" + this.schedule + ")";
        }
    }

    /**
     * Both fields are primitive ints, so absent JSON keys read as 0, not null.
     */
    public static final class SeriesInfo {
        @SerializedName("saison")
        private int season;
        @SerializedName("numero_episode")
        private int episodeNumber;

        @Override
        public int hashCode() {
            // For example, season 2 and episode 5 give 2*31 + 5 = 67. Different pairs can still
            // collide: season 0 with episode 67 also gives 67.
            return this.season * 31 + this.episodeNumber;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SeriesInfo) {
                    SeriesInfo that = (SeriesInfo) other;
                    if (this.season == that.season && this.episodeNumber == that.episodeNumber) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "Serie(saison=" + this.season + ", numeroEpisode=" + this.episodeNumber + ")";
        }
    }

    /**
     * Holds 24 independent boolean markers, one per "est_" key. Each is false unless the JSON sets
     * it true.
     */
    public static final class Flags {
        @SerializedName("est_clair")
        private boolean clear;
        @SerializedName("est_dolby")
        private boolean dolby;
        @SerializedName("est_stereo")
        private boolean stereo;
        @SerializedName("est_stereoar16x9")
        private boolean stereoAr16x9;
        @SerializedName("est_ar16x9")
        private boolean ar16x9;
        @SerializedName("est_ar4x3")
        private boolean ar4x3;
        @SerializedName("est_stm")
        private boolean stm;
        @SerializedName("est_vost")
        private boolean vost;
        @SerializedName("est_vm")
        private boolean vm;
        @SerializedName("est_hd")
        private boolean hd;
        @SerializedName("est_inedit")
        private boolean unedited;
        @SerializedName("est_inedit_en_clair")
        private boolean uneditedClear;
        @SerializedName("est_inedit_crypte")
        private boolean uneditedScrambled;
        @SerializedName("est_direct")
        private boolean live;
        @SerializedName("est_differe")
        private boolean delayed;
        @SerializedName("est_resume")
        private boolean summaryFlag;
        @SerializedName("est_premdif")
        private boolean premiereDelayed;
        @SerializedName("est_derdif")
        private boolean lastDelayed;
        @SerializedName("est_redif")
        private boolean rebroadcast;
        @SerializedName("est_nouveaute")
        private boolean novelty;
        @SerializedName("est_tempsfort")
        private boolean highlight;
        @SerializedName("est_audiovision")
        private boolean audiovision;
        @SerializedName("est_senat")
        private boolean senate;
        @SerializedName("est_3d")
        private boolean threeD;

        @Override
        public int hashCode() {
            // Chains 24 booleans through repeated multiplication by 31. Once enough flags are set,
            // the int overflows and wraps silently, which Java permits, and the result still
            // depends only on the flags.
            int result = this.clear ? 1 : 0;
            result = result * 31 + (this.dolby ? 1 : 0);
            result = result * 31 + (this.stereo ? 1 : 0);
            result = result * 31 + (this.stereoAr16x9 ? 1 : 0);
            result = result * 31 + (this.ar16x9 ? 1 : 0);
            result = result * 31 + (this.ar4x3 ? 1 : 0);
            result = result * 31 + (this.stm ? 1 : 0);
            result = result * 31 + (this.vost ? 1 : 0);
            result = result * 31 + (this.vm ? 1 : 0);
            result = result * 31 + (this.hd ? 1 : 0);
            result = result * 31 + (this.unedited ? 1 : 0);
            result = result * 31 + (this.uneditedClear ? 1 : 0);
            result = result * 31 + (this.uneditedScrambled ? 1 : 0);
            result = result * 31 + (this.live ? 1 : 0);
            result = result * 31 + (this.delayed ? 1 : 0);
            result = result * 31 + (this.summaryFlag ? 1 : 0);
            result = result * 31 + (this.premiereDelayed ? 1 : 0);
            result = result * 31 + (this.lastDelayed ? 1 : 0);
            result = result * 31 + (this.rebroadcast ? 1 : 0);
            result = result * 31 + (this.novelty ? 1 : 0);
            result = result * 31 + (this.highlight ? 1 : 0);
            result = result * 31 + (this.audiovision ? 1 : 0);
            result = result * 31 + (this.senate ? 1 : 0);
            return result * 31 + (this.threeD ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Flags) {
                    Flags that = (Flags) other;
                    // Every flag must match for two instances to be equal. Adding a flag therefore
                    // means extending this check, hashCode and toString together.
                    if (this.clear == that.clear && this.dolby == that.dolby && this.stereo == that.stereo && this.stereoAr16x9 == that.stereoAr16x9 && this.ar16x9 == that.ar16x9 && this.ar4x3 == that.ar4x3 && this.stm == that.stm && this.vost == that.vost && this.vm == that.vm && this.hd == that.hd && this.unedited == that.unedited && this.uneditedClear == that.uneditedClear && this.uneditedScrambled == that.uneditedScrambled && this.live == that.live && this.delayed == that.delayed && this.summaryFlag == that.summaryFlag && this.premiereDelayed == that.premiereDelayed && this.lastDelayed == that.lastDelayed && this.rebroadcast == that.rebroadcast && this.novelty == that.novelty && this.highlight == that.highlight && this.audiovision == that.audiovision && this.senate == that.senate && this.threeD == that.threeD) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "Flags(est_clair=" + this.clear + ", est_dolby=" + this.dolby + ", est_stereo=" + this.stereo + ", est_stereoar16x9=" + this.stereoAr16x9 + ", est_ar16x9=" + this.ar16x9 + ", est_ar4x3=" + this.ar4x3 + ", est_stm=" + this.stm + ", est_vost=" + this.vost + ", est_vm=" + this.vm + ", est_hd=" + this.hd + ", est_inedit=" + this.unedited + ", est_inedit_en_clair=" + this.uneditedClear + ", est_inedit_crypte=" + this.uneditedScrambled + ", est_direct=" + this.live + ", est_differe=" + this.delayed + ", est_resume=" + this.summaryFlag + ", est_premdif=" + this.premiereDelayed + ", est_derdif=" + this.lastDelayed + ", est_redif=" + this.rebroadcast + ", est_nouveaute=" + this.novelty + ", est_tempsfort=" + this.highlight + ", est_audiovision=" + this.audiovision + ", est_senat=" + this.senate + ", est_3d=" + this.threeD + ")";
        }
    }

    /**
     * Describes one entry of the response list, combining scalar fields with the nested objects
     * above. Only ten fields have getters; the rest affect only equals, hashCode and toString.
     */
    public static final class Broadcast {
        @SerializedName("annee_realisation")
        private String productionYear;
        @SerializedName("csa")
        private String csa;
        /**
         * Typed as List<Object>, so Gson fills it with its generic representations: maps for
         * objects, lists, strings, booleans, and Double for every number.
         */
        @SerializedName("csa_full")
        private List<Object> csaFull;
        @SerializedName("flags")
        private Flags flags;
        @SerializedName("genre_specifique")
        private String specificGenre;
        @SerializedName("horaire")
        private Schedule schedule;
        /**
         * An int field, so an absent "id_chaine" key reads as 0. A non-integer JSON value makes
         * Gson fail during parsing.
         */
        @SerializedName("id_chaine")
        private int channelId;
        @SerializedName("id_emission")
        private int showId;
        @SerializedName("id_genre")
        private int genreId;
        @SerializedName("id_programme")
        private int programmeId;
        @SerializedName("note_telerama")
        private int teleramaRating;
        @SerializedName("possede_bande_annonce")
        private boolean hasTrailer;
        @SerializedName("possede_critique")
        private boolean hasReview;
        @SerializedName("possede_notule")
        private boolean hasNote;
        @SerializedName("prime_time")
        private int primeTime;
        @SerializedName("replay")
        private Replay replay;
        @SerializedName("resume")
        private String summary;
        @SerializedName("selections")
        private Selections selections;
        @SerializedName("serie")
        private SeriesInfo series;
        @SerializedName("soustitre")
        private String subtitle;
        @SerializedName("titre")
        private String title;
        @SerializedName("titre_original")
        private String originalTitle;
        @SerializedName("url")
        private String url;
        @SerializedName("vignettes")
        private Thumbnails thumbnails;

        /**
         * Returns the raw string from "annee_realisation", or null if the key is absent. Nothing
         * here parses it as a number.
         */
        public final String getProductionYear() {
            return this.productionYear;
        }

        public final String getCsa() {
            return this.csa;
        }

        public final String getSpecificGenre() {
            return this.specificGenre;
        }

        public final Schedule getSchedule() {
            return this.schedule;
        }

        public final int getChannelId() {
            return this.channelId;
        }

        public final int getProgrammeId() {
            return this.programmeId;
        }

        public final String getSummary() {
            return this.summary;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Thumbnails getThumbnails() {
            return this.thumbnails;
        }

        @Override
        public int hashCode() {
            int result = (this.productionYear != null ? this.productionYear.hashCode() : 0) * 31;
            result = (result + (this.csa != null ? this.csa.hashCode() : 0)) * 31;
            result = (result + (this.csaFull != null ? this.csaFull.hashCode() : 0)) * 31;
            result = (result + (this.flags != null ? this.flags.hashCode() : 0)) * 31;
            result = (result + (this.specificGenre != null ? this.specificGenre.hashCode() : 0)) * 31;
            // Folds the Schedule hash, then the five int fields, each multiplied by 31 at every
            // step. Int fields contribute their raw value and need no null check.
            result = ((((((result + (this.schedule != null ? this.schedule.hashCode() : 0)) * 31 + this.channelId) * 31 + this.showId) * 31 + this.genreId) * 31 + this.programmeId) * 31 + this.teleramaRating) * 31;
            result = (result + (this.hasTrailer ? 1 : 0)) * 31;
            result = (result + (this.hasReview ? 1 : 0)) * 31;
            result = ((result + (this.hasNote ? 1 : 0)) * 31 + this.primeTime) * 31;
            result = (result + (this.replay != null ? this.replay.hashCode() : 0)) * 31;
            result = (result + (this.summary != null ? this.summary.hashCode() : 0)) * 31;
            result = (result + (this.selections != null ? this.selections.hashCode() : 0)) * 31;
            result = (result + (this.series != null ? this.series.hashCode() : 0)) * 31;
            result = (result + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31;
            result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
            result = (result + (this.originalTitle != null ? this.originalTitle.hashCode() : 0)) * 31;
            result = (result + (this.url != null ? this.url.hashCode() : 0)) * 31;
            return result + (this.thumbnails != null ? this.thumbnails.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Broadcast) {
                    Broadcast that = (Broadcast) other;
                    // Compares fields in declaration order and stops at the first mismatch. Nested
                    // objects and the csaFull list rely on their own equals, so a deep comparison
                    // walks the whole tree.
                    if (Intrinsics.areEqual(this.productionYear, that.productionYear) && Intrinsics.areEqual(this.csa, that.csa) && Intrinsics.areEqual(this.csaFull, that.csaFull) && Intrinsics.areEqual(this.flags, that.flags) && Intrinsics.areEqual(this.specificGenre, that.specificGenre) && Intrinsics.areEqual(this.schedule, that.schedule) && this.channelId == that.channelId && this.showId == that.showId && this.genreId == that.genreId && this.programmeId == that.programmeId && this.teleramaRating == that.teleramaRating && this.hasTrailer == that.hasTrailer && this.hasReview == that.hasReview && this.hasNote == that.hasNote && this.primeTime == that.primeTime && Intrinsics.areEqual(this.replay, that.replay) && Intrinsics.areEqual(this.summary, that.summary) && Intrinsics.areEqual(this.selections, that.selections) && Intrinsics.areEqual(this.series, that.series) && Intrinsics.areEqual(this.subtitle, that.subtitle) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.originalTitle, that.originalTitle) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.thumbnails, that.thumbnails)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            // The nested objects print through their own toString, so one call renders the whole
            // entry, including its Flags, Schedule and Replay.
            return "Donnees(annee_realisation=" + this.productionYear + ", csa=" + this.csa + ", csa_full=" + this.csaFull + ", flags=" + this.flags + ", genre_specifique=" + this.specificGenre + ", horaire=" + this.schedule + ", id_chaine=" + this.channelId + ", id_emission=" + this.showId + ", id_genre=" + this.genreId + ", id_programme=" + this.programmeId + ", note_telerama=" + this.teleramaRating + ", possede_bande_annonce=" + this.hasTrailer + ", possede_critique=" + this.hasReview + ", possede_notule=" + this.hasNote + ", prime_time=" + this.primeTime + ", replay=" + this.replay + ", resume=" + this.summary + ", selections=" + this.selections + ", serie=" + this.series + ", soustitre=" + this.subtitle + ", titre=" + this.title + ", titre_original=" + this.originalTitle + ", url=" + this.url + ", vignettes=" + this.thumbnails + ")";
        }
    }

    /**
     * The root object of a response. Its only getter exposes the list of broadcasts, while error,
     * status and timestamp are read only by equals, hashCode and toString.
     */
    public static final class GrilleResponse {
        /**
         * Null if the JSON lacks "donnees", and empty if the array is empty. getDonnees returns
         * this field as it is, so callers must check for both cases.
         */
        @SerializedName("donnees")
        private List<Broadcast> donnees;
        @SerializedName("error")
        private boolean error;
        /**
         * Declared as long, so status codes and timestamps beyond the int range parse without
         * loss.
         */
        @SerializedName("status")
        private long status;
        @SerializedName("timestamp")
        private long timestamp;

        public final List<Broadcast> getDonnees() {
            return this.donnees;
        }

        @Override
        public int hashCode() {
            int result = (this.donnees != null ? this.donnees.hashCode() : 0) * 31;
            result = (result + (this.error ? 1 : 0)) * 31;
            // Long.hashCode folds the high and low 32 bits with XOR. For a small non-negative
            // value such as 200, the high bits are zero, so it contributes 200.
            result = (result + Long.hashCode(this.status)) * 31;
            return result + Long.hashCode(this.timestamp);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GrilleResponse) {
                    GrilleResponse that = (GrilleResponse) other;
                    // List equality compares Broadcasts element by element and in order, so the
                    // same entries in a different order make two responses unequal.
                    if (Intrinsics.areEqual(this.donnees, that.donnees) && this.error == that.error && this.status == that.status && this.timestamp == that.timestamp) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "ApiTeleramaGrille(donnees=" + this.donnees + ", error=" + this.error + ", status=" + this.status + ", timestamp=" + this.timestamp + ")";
        }
    }
}
