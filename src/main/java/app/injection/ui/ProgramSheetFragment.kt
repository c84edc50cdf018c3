/*
 * Shows one guide entry in a bottom sheet: title, subtitle, description, category chip, channel
 * name, logo, cover, schedule, age rating and a banner ad. The entry and a display mode come from
 * the arguments set by the secondary constructor. onCreateView inflates the themed layout,
 * onViewCreated fills it, and clicks go to SheetClickListener with a kind code. The banner is
 * created in onViewCreated, requested at most once on a layout pass of its container, and
 * destroyed in onDestroyView. Mode 1 shows the entry as live with a progress bar; any other mode
 * shows a start time and duration instead.
 */
package app.injection.ui

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.RemoteContentSource.AppData
import app.config.RemoteContentSource.PubData
import app.guide.entity.GuideEntity
import app.hide
import app.injection.HttpUtils.loadImage
import app.show
import app.util.DateUtils
import com.bumptech.glide.Glide
import com.github.florent37.shapeofview.shapes.CircleView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.wellator.tntlivetv.R
import java.util.Date

import android.content.res.ColorStateList

/**
 * The no-argument constructor leaves the arguments unset, so program and displayMode throw when
 * read unless the secondary constructor or the framework's restore has supplied them.
 */
class ProgramSheetFragment() : BottomSheetDialogFragment() {
    /**
     * The entry and the mode are kept in the arguments, so that a sheet that the framework makes
     * again (a rotation, a restored process) shows them again.
     */
    constructor(program: GuideEntity, displayMode: Int) : this() {
        arguments = Bundle().apply {
            putParcelable("program", program)
            putInt("displayMode", displayMode)
        }
    }

    /**
     * Read again from the arguments on each access; the !! makes a missing entry throw rather than
     * yield null.
     */
    val program: GuideEntity get() = requireArguments().getParcelable<GuideEntity>("program")!!
    val displayMode: Int get() = requireArguments().getInt("displayMode")
    /**
     * Parsed once, when the fragment object is built, from the remote config string as it stands
     * then; here only its menuBottomBar flag is read, and it decides whether a banner is
     * requested.
     */
    private val pubData: PubData =
        Gson().fromJson(
            Firebase.remoteConfig.getString("pub_data"),
            PubData::class.java
        )!!

    private val appData: AppData =
        Gson().fromJson(
            Firebase.remoteConfig.getString("app_data"),
            AppData::class.java
        )!!
    /**
     * The global layout listener runs on every layout pass of the container, so this flag is what
     * limits the sheet to a single ad request.
     */
    private var adRequested = false
    /**
     * Set at the start of onViewCreated; onDestroyView and getAdView read it and so depend on that
     * having run.
     */
    private lateinit var adView: AdView
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {adView = AdView(requireContext())
        adView.background = requireActivity().resources.getDrawable(R.color.fondNavBar)
        adView.setBackgroundColor(requireActivity().resources.getColor(R.color.fondNavBar))
        requireView()!!.findViewById<FrameLayout>(R.id.adFond).addView(adView)
        // The ad request is deferred to a global layout pass of the banner container instead of
        // being made straight away.
        requireView()!!.findViewById<FrameLayout>(R.id.adFond).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!adRequested) {
                    adRequested = true
                    if (pubData.menuBottomBar) {
                        // Each of the values 1 to 15 is equally likely, so each of the fifteen
                        // banner unit ids has the same chance; 15 takes the else branch.
                        val number = IntRange(1, 15).random()
                        adView.adUnitId =
                            when (number) {
                                1 -> getString(R.string.admob_banner1)
                                2 -> getString(R.string.admob_banner2)
                                3 -> getString(R.string.admob_banner3)
                                4 -> getString(R.string.admob_banner4)
                                5 -> getString(R.string.admob_banner5)
                                6 -> getString(R.string.admob_banner6)
                                7 -> getString(R.string.admob_banner7)
                                8 -> getString(R.string.admob_banner8)
                                9 -> getString(R.string.admob_banner9)
                                10 -> getString(R.string.admob_banner10)
                                11 -> getString(R.string.admob_banner11)
                                12 -> getString(R.string.admob_banner12)
                                13 -> getString(R.string.admob_banner13)
                                14 -> getString(R.string.admob_banner14)
                                else -> getString(R.string.admob_banner15)
                            }
                        // The width passed is the screen width in dp: 1080 px at density 3.0 gives
                        // 360.0, which toInt turns into 360.
                        adView.setAdSize(
                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                requireActivity(),
                                (requireActivity().windowManager.defaultDisplay.let { display ->
                                    val outMetrics = DisplayMetrics()
                                    display.getMetrics(outMetrics)

                                    val density = outMetrics.density

                                    val adWidthPixels = outMetrics.widthPixels
                                    (adWidthPixels / density)
                                }).toInt()
                            )
                        )
                        val adLoader = AdRequest.Builder().build()
                        adView.loadAd(adLoader)
                        adView.setAdListener(AdLoadListener(this@ProgramSheetFragment))
                    }
                }
            }
        })
        requireView()!!.findViewById<ConstraintLayout>(R.id.play).setOnClickListener(SheetClickListener(0,this))
        requireView()!!.findViewById<ImageView>(R.id.fermer).setOnClickListener(SheetClickListener(1,this))
        // Each optional text view is filled and shown only when its field is non-empty; otherwise
        // it keeps the visibility set in the layout.
        if (program.title!="") {
            requireView()!!.findViewById<TextView>(R.id.titre).text = program.title
            requireView()!!.findViewById<TextView>(R.id.titre).isActivated= true
            requireView()!!.findViewById<TextView>(R.id.titre).visibility = View.VISIBLE
        }
        if (program.subTitle!="") {
            requireView()!!.findViewById<TextView>(R.id.extra).text = program.subTitle
            requireView()!!.findViewById<TextView>(R.id.extra).visibility = View.VISIBLE
        }
        if (program.description!="") {
            requireView()!!.findViewById<TextView>(R.id.description).text = program.description
            requireView()!!.findViewById<TextView>(R.id.description).visibility = View.VISIBLE
        }
        // Empty and the listed placeholder categories leave the chip as the layout has it. The
        // first substring that matches wins, so 'film jeunesse' gets the jeunesse colour, and a
        // category matching none gets deep sky blue.
        if (program.category!=""&&program.category!="programme indéterminé"&&program.category!="autre"&& program.category!="fin") {
            val category = program.category.lowercase()
            when {
                category.contains("jeunesse") -> R.color.bright_orange
                category.contains("magazine") -> R.color.teal
                category.contains("météo") -> R.color.bright_light_blue
                category.contains("série") -> R.color.sun_yellow
                category.contains("documentaire") -> R.color.carolina_blue
                category.contains("film") -> R.color.warm_blue
                else -> R.color.deep_sky_blue
            }.also { requireView()!!.findViewById<TextView>(R.id.category).backgroundTintList = ColorStateList.valueOf(resources.getColor(it)) }
            // Capitalises the first letter of the lowercased category, so 'série policière'
            // becomes 'Série policière'; the non-empty check above keeps substring(0, 1) in range.
            requireView()!!.findViewById<TextView>(R.id.category).text = "${category.substring(0, 1).uppercase()}${category.substring(1).lowercase()}"
            requireView()!!.findViewById<TextView>(R.id.category).visibility = View.VISIBLE
            }
        requireView()!!.findViewById<TextView>(R.id.nom).text = program.name
        loadImage(requireView()!!.findViewById<ImageView>(R.id.logo), program.logo)
        Glide.with(requireView()!!.findViewById<ImageView>(R.id.fond)).load(program.cover).centerCrop()
            .into(requireView()!!.findViewById<ImageView>(R.id.fond))
        // Without a start time the schedule views are hidden and nothing else is shown
        if (program.start == "") {
            requireView()!!.findViewById<TextView>(R.id.heureDebut).visibility = View.GONE
            requireView()!!.findViewById<TextView>(R.id.heureFin).visibility = View.GONE
            requireView()!!.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            return
        }
        val df = DateUtils.dateTimeFormat
        // Both start and stop must parse with DateUtils.dateTimeFormat; a null parse result throws
        // through the !!.
        val deb = df.parse(program.start)!!
        val fin = df.parse(program.stop)!!
        val time = Date()
        // Minutes since the start. For a 20:00–20:40 entry viewed at 20:10, diffTime is 10.
        val diffTime =
            (time.time - deb.time) / 60000
        // Minutes left plus minutes elapsed gives the progress maximum: for the 20:00–20:40 entry
        // at 20:10 that is 30 + 10 = 40. Each part is truncated on its own, so at 20:10:30 it is
        // 29 + 10 = 39.
        val duration =
            (fin.time - time.time) / 60000 + diffTime
        // Pads hour and minute to two digits each, so hour 9 and minute 5 give 09:05.
        val hDeb = "${if ((deb.hours).toString().length == 1) '0' else ""}${deb.hours}:${if ((deb.minutes).toString().length == 1) '0' else ""}${deb.minutes}"
        val hFin =
            "${if ((fin.hours).toString().length == 1) '0' else ""}${fin.hours}:${if ((fin.minutes).toString().length == 1) '0' else ""}${fin.minutes}"
        requireView()!!.findViewById<TextView>(R.id.heureDebut).text =
            hDeb
        requireView()!!.findViewById<TextView>(R.id.heureFin).text = hFin
        requireView()!!.findViewById<ProgressBar>(R.id.progress).isIndeterminate = false
        requireView()!!.findViewById<ProgressBar>(R.id.progress).scaleY = 1.0f
        requireView()!!.findViewById<ProgressBar>(R.id.progress).max =
            duration.toInt()
        requireView()!!.findViewById<ProgressBar>(R.id.progress).progress =
            diffTime.toInt()
        requireView()!!.findViewById<TextView>(R.id.titre).isSelected = true
        requireView()!!.findViewById<ImageView>(R.id.csa).visibility = View.VISIBLE
        // Only the ratings 18, 16, 12 and 10 get a badge; any other value, empty included, hides
        // the view made visible just above.
        when (program.csa) {
            "18" -> Glide.with(requireView()!!.findViewById<ImageView>(R.id.csa)).load(R.drawable.ic_moins18).centerInside()
                .into(requireView()!!.findViewById<ImageView>(R.id.csa))
            "16" -> Glide.with(requireView()!!.findViewById<ImageView>(R.id.csa)).load(R.drawable.ic_moins_16).centerInside()
                .into(requireView()!!.findViewById<ImageView>(R.id.csa))
            "12" -> Glide.with(requireView()!!.findViewById<ImageView>(R.id.csa)).load(R.drawable.ic_moins_12).centerInside()
                .into(requireView()!!.findViewById<ImageView>(R.id.csa))
            "10" ->  Glide.with(requireView()!!.findViewById<ImageView>(R.id.csa)).load(R.drawable.ic_moins10).centerInside()
                .into(requireView()!!.findViewById<ImageView>(R.id.csa))
            else -> requireView()!!.findViewById<ImageView>(R.id.csa).visibility = View.GONE
        }
        // Mode 1 presents the entry as live: the infos area opens the guide (kind 2), the channel
        // name is hidden, and the play frame, live and hd marks, end time and progress bar are
        // shown.
        if (displayMode==1){
            requireView().findViewById<ConstraintLayout>(R.id.infos).setOnClickListener(
                SheetClickListener(2,this)
            )
            requireView().findViewById<TextView>(R.id.nom).hide()
            requireView().findViewById<CircleView>(R.id.cadre_play).show()
            requireView().findViewById<TextView>(R.id.live).show()
            requireView().findViewById<ImageView>(R.id.hd).show()
            requireView().findViewById<TextView>(R.id.heureFin).show()
            requireView().findViewById<ProgressBar>(R.id.progress).show()
        }else{
            // Any other mode presents a scheduled entry: the infos area opens the channel's
            // programs (kind 3), end time, progress and play frame are hidden, and the start view
            // gets one line with day, start and duration.
            requireView().findViewById<TextView>(R.id.info_text).text = getString(R.string.voir_tout_program)
            requireView().findViewById<ConstraintLayout>(R.id.infos).setOnClickListener(
                SheetClickListener(3,this)
            )
            requireView().findViewById<TextView>(R.id.nom).show()
            requireView().findViewById<TextView>(R.id.heureFin).hide()
            requireView().findViewById<ProgressBar>(R.id.progress).hide()
            requireView().findViewById<CircleView>(R.id.cadre_play).hide()
            val prefix = "Aujourd'hui"
            val suffix = DateUtils.timeWithPrefixFormat.format(deb)
            requireView().findViewById<TextView>(R.id.heureDebut).alpha=0.85f


            val dateDif = DateUtils.INSTANCE.computeDateDif(deb.time, fin.time)
            // With 1 hour and 30 minutes this gives ' · Durée : 1h30min'; with 0 hours and 45
            // minutes only ' · Durée : 45min'.
            val duree = " · Durée : ${dateDif.minutes}min".run {
                if (dateDif.hours>0) " · Durée : ${dateDif.hours}h${dateDif.minutes}min" else this
            }
            requireView()!!.findViewById<TextView>(R.id.heureDebut).text ="$prefix$suffix$duree"

        }
        // Shown in both modes, after the visibility changes made for each mode.
        requireView().findViewById<ConstraintLayout>(R.id.infos).show()
        requireView().findViewById<TextView>(R.id.heureDebut).show()

}

    /**
     * Same style as the one the inflater is wrapped in by onCreateView, so the dialog and its
     * content share one theme.
     */
    override fun getTheme(): Int = R.style.ColorNavigationBar
    /**
     * The inflater is cloned into a ContextThemeWrapper so the sheet layout resolves its
     * attributes against ColorNavigationBar.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.cloneInContext(ContextThemeWrapper(context, R.style.ColorNavigationBar)).inflate(R.layout.sheet_programs, container, false)
    override fun onDestroyView() {
        super.onDestroyView()
        // The banner made in onViewCreated goes with its view
        adView.destroy()
    }
    companion object{
        /**
         * Hands the private banner to code outside the class; reading it before onViewCreated has
         * set it throws.
         */
        @JvmStatic
        fun getAdView(fragment: ProgramSheetFragment) = fragment.adView
    }
}
