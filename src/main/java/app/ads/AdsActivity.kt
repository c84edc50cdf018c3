/*
 * Serves as a base activity that signs the user in anonymously with Firebase and runs AdMob and
 * Facebook banner and interstitial ads, each using a unit or placement id picked at random from a
 * fixed list. The ad objects and auth are lateinit fields set in onCreate, so showInterstitial,
 * loadBannerAd and the lifecycle overrides rely on it having run first. showInterstitial loads an
 * AdMob interstitial with Facebook and Vungle mediation extras and falls back to a direct Vungle
 * load on failure, or else loads a Facebook interstitial. loadBannerAd places either the AdMob or
 * the Facebook banner according to remote config flags in pubData.
 */
package app.ads

import android.animation.AnimatorSet
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.injection.analytics.AnalyticsHelper
import app.config.ParametreStore
import app.config.RemoteContentSource
import app.guide.entity.ChannelEntity
import app.guide.entity.GuideEntity
import app.guide.entity.Program
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.wellator.tntlivetv.R
import com.vungle.mediation.VungleAdapter
import com.vungle.mediation.VungleInterstitialAdapter
import com.vungle.warren.Vungle
import timber.log.Timber
import java.util.UUID

open class AdsActivity : BaseActivity() {
    lateinit var appRepository: ParametreStore

    lateinit var auth: FirebaseAuth

    lateinit var analyticsHelper: AnalyticsHelper

    lateinit var adView: com.google.android.gms.ads.AdView
    lateinit var pubGoogleIntAd: com.google.android.gms.ads.InterstitialAd
    lateinit var pubFBIntAd: InterstitialAd
    lateinit var adFBView: AdView

    // Set once the banner ad has been requested.
    var bannerLoaded = false

    /**
     * Holds the Firebase user: set from auth.currentUser in onCreate and replaced after a
     * successful anonymous sign-in, so it stays null until one of those finds a user.
     */
    var user: FirebaseUser? = null

    @JvmField var animatorSet = AnimatorSet()
    /**
     * Map from view id to looked-up view, filled by findCachedView; it stays null until the first
     * lookup creates it.
     */
    var viewCache: HashMap<Int, View?>? = null

    // Obtains the Firestore instance up front.
    init {
        FirebaseFirestore.getInstance()
    }

    open var items: List<ChannelEntity> = mutableListOf()
    var primaryItems: List<GuideEntity> = mutableListOf()
    var secondaryItems: List<Program> = mutableListOf()

    /**
     * Parsed from the pub_data remote config string when the activity is constructed; its
     * menuHomeBar and menuHomeFBBar flags choose which banner loadBannerAd shows.
     */
    val pubData: RemoteContentSource.PubData = Gson().fromJson(Firebase.remoteConfig.getString("pub_data"), RemoteContentSource.PubData::class.java)

    init {
        val appData: RemoteContentSource.AppData = Gson().fromJson(Firebase.remoteConfig.getString("app_data"), RemoteContentSource.AppData::class.java)
    }

    /**
     * Candidate AdMob interstitial unit ids; onCreate picks one at random for pubGoogleIntAd.
     */
    private var adMobUnitIds: List<String> = listOf("ADMOB_INTERSTITIAL_UNIT_ID_1",
            "ADMOB_INTERSTITIAL_UNIT_ID_2",
            "ADMOB_INTERSTITIAL_UNIT_ID_3",
            "ADMOB_INTERSTITIAL_UNIT_ID_4",
            "ADMOB_INTERSTITIAL_UNIT_ID_5",
            "ADMOB_INTERSTITIAL_UNIT_ID_6",
            "ADMOB_INTERSTITIAL_UNIT_ID_7",
            "ADMOB_INTERSTITIAL_UNIT_ID_8",
            "ADMOB_INTERSTITIAL_UNIT_ID_9",
            "ADMOB_INTERSTITIAL_UNIT_ID_10")

    /**
     * Candidate Facebook interstitial placements; onCreate picks one at random for pubFBIntAd.
     */
    private var facebookInterstitialIds: List<String> = listOf("FACEBOOK_INTERSTITIAL_PLACEMENT_ID_1",
            "FACEBOOK_INTERSTITIAL_PLACEMENT_ID_2",
            "FACEBOOK_INTERSTITIAL_PLACEMENT_ID_3",
            "FACEBOOK_INTERSTITIAL_PLACEMENT_ID_4",
            "FACEBOOK_INTERSTITIAL_PLACEMENT_ID_5",
            "FACEBOOK_INTERSTITIAL_PLACEMENT_ID_6",
            "FACEBOOK_INTERSTITIAL_PLACEMENT_ID_7",
            "FACEBOOK_INTERSTITIAL_PLACEMENT_ID_8",
            "FACEBOOK_INTERSTITIAL_PLACEMENT_ID_9",
            "FACEBOOK_INTERSTITIAL_PLACEMENT_ID_10")

    /**
     * Candidate Facebook banner placements; onCreate picks one at random for adFBView.
     */
    private var facebookBannerIds: List<String> = listOf("FACEBOOK_BANNER_PLACEMENT_ID_1",
            "FACEBOOK_BANNER_PLACEMENT_ID_2",
            "FACEBOOK_BANNER_PLACEMENT_ID_3",
            "FACEBOOK_BANNER_PLACEMENT_ID_4",
            "FACEBOOK_BANNER_PLACEMENT_ID_5")

    /**
     * Vungle placements, passed shuffled as allPlacements in the mediation extras and drawn at
     * random for the fallback load in showInterstitial.
     */
    private var vungleIds: List<String> = listOf("VUNGLE_PLACEMENT_ID_1",
            "VUNGLE_PLACEMENT_ID_2",
            "VUNGLE_PLACEMENT_ID_3",
            "VUNGLE_PLACEMENT_ID_4",
            "VUNGLE_PLACEMENT_ID_5")

    /**
     * Loads one interstitial and shows it as soon as it loads: AdMob when admob is true, otherwise
     * Facebook when facebook is true, and nothing when both are false; admob wins if both are
     * true.
     */
    fun showInterstitial(admob: Boolean, facebook: Boolean) {
        if (admob) {
            m.g.a.d.h.a.a = false
            val extras = Bundle()
            extras.putBoolean("native_banner", m.g.a.d.h.a.a)

            val vungleExtras = Bundle().apply {
                putStringArray("allPlacements", vungleIds.shuffled().toTypedArray())
                putBoolean("startMuted", true)
                // vungleExtras is a fresh Bundle, so this lookup returns null and a new random
                // request key is added on every call.
                val requestKey = getString("uniqueVungleRequestKey", null)
                if (TextUtils.isEmpty(requestKey)) {
                    putString("uniqueVungleRequestKey", UUID.randomUUID().toString())
                }
            }
            // The same Vungle bundle is registered for both the Vungle banner and interstitial
            // adapter classes before the request is built and loaded.
            AdRequest.Builder().apply {
                addNetworkExtrasBundle(FacebookAdapter::class.java, extras)
                // Set Vungle extras.
                addNetworkExtrasBundle(VungleAdapter::class.java, vungleExtras)
                addNetworkExtrasBundle(VungleInterstitialAdapter::class.java, vungleExtras)
            }.let { pubGoogleIntAd.loadAd(it.build()) }

            // onAdLoaded shows the ad at once; onAdFailedToLoad tries a Vungle placement instead,
            // but only when the Vungle SDK is already initialized, otherwise nothing is shown.
            pubGoogleIntAd.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    // Fall back to a Vungle interstitial.
                    if (Vungle.isInitialized()) {
                        // VungleLoadListener plays the placement as soon as it finishes loading.
                        Vungle.loadAd(vungleIds.random(), VungleLoadListener())
                    }
                }

                override fun onAdLoaded() {
                    pubGoogleIntAd.show()
                }

                override fun onAdClicked() {
                }
            })
        } else if (facebook) {
            // Every callback here only logs, except onAdLoaded, which also shows the interstitial
            // immediately.
            val listener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial displayed callback
                    Timber.d("Interstitial ad displayed.")
                }

                override fun onInterstitialDismissed(ad: Ad) {
                    // Interstitial dismissed callback
                    Timber.d("Interstitial ad dismissed.")
                }

                override fun onError(ad: Ad, adError: AdError) {
                    // Ad error callback
                    Timber.d("Interstitial ad failed to load: %s", adError.errorMessage)
                }

                override fun onAdLoaded(ad: Ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Timber.d("Interstitial ad is loaded and ready to be displayed!")
                    // Show the ad
                    pubFBIntAd.show()
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                    Timber.d("Interstitial ad clicked!")
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                    Timber.d("Interstitial ad impression logged!")
                }
            }

            val loadAdConfig = pubFBIntAd.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build()
            pubFBIntAd.loadAd(loadAdConfig)
        }
    }

    /**
     * Creates each ad object once per activity instance with a randomly chosen id, so those ids
     * stay fixed for the life of the activity; the AdMob banner gets its unit id later, in
     * loadBannerAd.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auth = FirebaseAuth.getInstance()
        user = auth.currentUser

        adView = com.google.android.gms.ads.AdView(this)
        pubGoogleIntAd = com.google.android.gms.ads.InterstitialAd(this).apply { adUnitId = adMobUnitIds.random() }
        // Instantiate an InterstitialAd object.
        pubFBIntAd = InterstitialAd(this, facebookInterstitialIds.random())
        // Create an AdView.
        adFBView = AdView(this, facebookBannerIds.random(), AdSize.BANNER_HEIGHT_50)
    }

    /**
     * Both banner views are destroyed before the superclass call; the interstitial objects are
     * left as they are.
     */
    public override fun onDestroy() {
        adView.destroy()
        // Destroy an AdView.
        adFBView.destroy()
        super.onDestroy()
    }

    /**
     * Only the AdMob banner is paused and resumed with the activity.
     */
    public override fun onPause() {
        adView.pause()
        super.onPause()
    }

    public override fun onResume() {
        adView.resume()
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
        // Anonymous sign-in is attempted on every start while no user is signed in.
        if (auth.currentUser == null) signInAnonymously()
    }

    /**
     * Checks viewCache first and falls back to findViewById, storing the result even when it is
     * null; a stored null reads the same as a miss, so absent views are searched again on each
     * call.
     */
    open fun findCachedView(id: Int): View? {
        var view = viewCache?.get(id)
        if (view == null) {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Shows at most one banner per call: the AdMob banner in idToShow when pubData.menuHomeBar is
     * on and idToShow is given, else the Facebook banner in facebookContainer when menuHomeFBBar
     * is on and the container is given.
     */
    fun loadBannerAd(idToShow: FrameLayout?, facebookContainer: LinearLayout?) {
        if (pubData.menuHomeBar && idToShow != null) {
            adView.background = resources.getDrawable(R.color.fondNavBar)
            adView.setBackgroundColor(resources.getColor(R.color.fondNavBar))

            idToShow.addView(adView)
            val viewTreeObserver = idToShow.viewTreeObserver
            // Unit id and size are set in a global layout callback so the layout has been
            // measured; the listener is never removed, and bannerLoaded stops later layout passes
            // from loading again.
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (!bannerLoaded) {
                        // Ad sizes and ad unit IDs need to be set before loadAd().
                        bannerLoaded = true
                        // Picks one of fifteen banner unit strings, e.g. a draw of 7 uses
                        // admob_banner7, and 15 falls to the else branch.
                        val bannerNumber = (1..15).random()
                        adView.adUnitId = getString(when (bannerNumber) {
                            1 -> R.string.admob_banner1
                            2 -> R.string.admob_banner2
                            3 -> R.string.admob_banner3
                            4 -> R.string.admob_banner4
                            5 -> R.string.admob_banner5
                            6 -> R.string.admob_banner6
                            7 -> R.string.admob_banner7
                            8 -> R.string.admob_banner8
                            9 -> R.string.admob_banner9
                            10 -> R.string.admob_banner10
                            11 -> R.string.admob_banner11
                            12 -> R.string.admob_banner12
                            13 -> R.string.admob_banner13
                            14 -> R.string.admob_banner14
                            else -> R.string.admob_banner15
                        })
                        // Set the adaptive banner size from the container width.
                        val outMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(outMetrics)
                        val density = outMetrics.density
                        // The banner width comes from the adFond view found through the cache, not
                        // from idToShow.
                        val adFond = findCachedView(R.id.adFond) as FrameLayout
                        var adWidthPixels = adFond.width.toFloat()
                        // A width of 0 means adFond has not been laid out yet, so the full screen
                        // width is used instead.
                        if (adWidthPixels == 0f) {
                            adWidthPixels = outMetrics.widthPixels.toFloat()
                        }
                        // Converts pixels to dp for the adaptive size call, e.g. 1080 px at
                        // density 2.75 gives 392.7, truncated to 392.
                        val adWidth = (adWidthPixels / density).toInt()
                        adView.adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this@AdsActivity, adWidth)

                        // Load the adView.
                        adView.loadAd(AdRequest.Builder().run { build() })

                        // The listener is attached after loadAd and receives the same bannerNumber
                        // that chose the unit id.
                        adView.adListener = VungleBannerAd(this@AdsActivity, bannerNumber)
                    }
                }
            })

        } else if (pubData.menuHomeFBBar && facebookContainer != null) {
            // The Facebook banner is added and loaded at once, without waiting for layout.
            facebookContainer.addView(adFBView)
            // Request a banner ad
            adFBView.loadAd(adFBView.buildLoadAdConfig().build())
        }
    }

    /**
     * Requests an anonymous Firebase account; the activity-scoped listener ties the callback to
     * this activity, and on failure only a warning is logged and user keeps its previous value.
     */
    fun signInAnonymously() {
        auth.signInAnonymously().addOnCompleteListener(this, object : OnCompleteListener<AuthResult> {
            override fun onComplete(task: Task<AuthResult>) {
                if (task.isSuccessful) {
                    // A successful task means a user is signed in, which the non-null assertion
                    // relies on.
                    user = auth.currentUser!!
                    Timber.d("signInAnonymously:success")
                } else {
                    Timber.w("signInAnonymously:failure ${task.exception}")
                }
            }
        })
    }

    /** findCachedView under the name the screens override. */
    open fun findCachedViewById(id: Int): View? = findCachedView(id)
}
