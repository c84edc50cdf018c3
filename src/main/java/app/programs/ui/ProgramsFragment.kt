package app.programs.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.guide.adapter.GuideAdapter
import app.guide.entity.GuideEntity
import com.google.android.material.tabs.TabLayout
import com.microsoft.fluentui.tablayout.TabLayout as FluentTabLayout
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.MenuActivity
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

class ProgramsFragment : InjectingProgramsFragment() {

    lateinit var tabLayout: TabLayout

    lateinit var directAdapter: GuideAdapter

    lateinit var soirAdapter: GuideAdapter

    lateinit var menuActivity: MenuActivity

    var viewCache: HashMap<Int, View>? = null

    /** The guide entries shown, kept in AuthFragment.entries where the coroutines read them. */
    @Suppress("UNCHECKED_CAST")
    var programs: List<GuideEntity>
        get() = entries as List<GuideEntity>
        set(value) {
            entries = value
        }

    private fun loadDirectPrograms() {
        //On vérifie que l'ui soit défini
        val rvLists = findViewCached(R.id.rvLists) as RecyclerView?
        if (rvLists != null) {
            //Si il est défini on force 'directAdapter' sur 'rvLists'
            rvLists.adapter = directAdapter
        }
        //Tri
        val sortedList = programs.sortedWith(compareBy { it.number })
        // Filtre les élements
        val filteredList = mutableListOf<GuideEntity>()
        for (p in sortedList) {
            // p.start and p.stop must match "yyyy-MM-dd HH:mm:ss", or LocalDateTime.parse throws
            // DateTimeParseException.
            val formatter = DateTimeFormatterBuilder()
                .appendPattern("yyyy-MM-dd HH:mm:ss")
                .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
                .parseDefaulting(ChronoField.MILLI_OF_SECOND, 0)
                .toFormatter()
                .withLocale(Locale.FRANCE)
                .withZone(ZoneId.systemDefault())
            // The local wall-clock time is turned into seconds with a UTC offset. The start and
            // stop values below get the same treatment, so the comparison is between local wall
            // times.
            val currentDateTime = Instant.now().atZone(ZoneId.systemDefault()).toLocalDateTime()
            val currentTimestamp = currentDateTime.toEpochSecond(ZoneOffset.UTC)
            val start2 = LocalDateTime.parse(p.start, formatter).toEpochSecond(ZoneOffset.UTC)
            val stop2 = LocalDateTime.parse(p.stop, formatter).toEpochSecond(ZoneOffset.UTC)
            // A program counts as live when start <= now < stop. A program starting exactly now is
            // kept, and one ending exactly now is dropped.
            if (!(start2 > currentTimestamp || stop2 <= currentTimestamp)) {
                filteredList.add(p)
            }
        }
        // Élimine les doublons en fonction de la clé numéro de la chaîne
        val distinctList = filteredList.distinctBy { it.number }
        // When nothing matches, what is on now is fetched and the list is loaded again with it.
        if (distinctList.isEmpty()) {
            //Aucunes données
            CoroutineScope(Dispatchers.IO).launch {
                ShowEmptyLiveCoroutine(this@ProgramsFragment, null).invokeSuspend(Unit)
            }
        } else {
            //Fournit les données
            directAdapter.submitList(distinctList)
            directAdapter.notifyDataSetChanged()
            // This stops the infinite alpha loop before the progress bar is hidden.
            animatorSet.end()
            (findViewCached(R.id.progressBar) as ImageView).visibility = View.GONE
            (findViewCached(R.id.rvLists) as RecyclerView).visibility = View.VISIBLE
        }
    }

    private fun loadSoirPrograms() {

        //On vérifie que l'ui soit défini
        val rvLists = findViewCached(R.id.rvLists) as RecyclerView?
        if (rvLists != null) {

            //Si il est défini on force 'soirAdapter' sur 'rvLists'
            rvLists.adapter = soirAdapter
        }

        // Filtrer les programmes dont l'heure de début est ≥ à 20h30
        val filteredList = programs.sortedWith(compareBy { it.number })
            .filter { program ->
                val startTime = program.start
                val endTime = program.stop


                // Analyser l'heure de début et de fin au format "HH:mm"
                val startHour = startTime.split(" ")[1].substring(0, 2).toInt()
                val startMinute = startTime.split(" ")[1].substring(3, 5).toInt()
                val endHour = endTime.split(" ")[1].substring(0, 2).toInt()
                val endMinute = endTime.split(" ")[1].substring(3, 5).toInt()

                // Convert start time and end time to minutes
                val startTimeInMinutes = startHour * 60 + startMinute
                val endTimeInMinutes = endHour * 60 + endMinute

                // Calculate elapsed time (gestion du programme de minuit)
                val elapsedTime = (endTimeInMinutes - startTimeInMinutes)

                // Vérifiez si l'heure de début est ≥ à 20h30
                val startRequirement = startTimeInMinutes >= (20 * 60 + 30)

                // Vérifiez si le temps complet est ≥ 45 minutes
                val duration45Requirement = elapsedTime >= 45 || elapsedTime < 0


                // Retourner uniquement les éléments qui répondent aux deux critères
                startRequirement && duration45Requirement
            }

        // Élimine les doublons en fonction de la clé numéro de la chaîne
        val distinctList = filteredList.distinctBy { it.number }
        if (distinctList.isEmpty()) {
            //Aucunes données
            CoroutineScope(Dispatchers.IO).launch {
                ShowEmptyCoroutine(this@ProgramsFragment, null).invokeSuspend(Unit)
            }
        } else {
            //Fournit les données
            soirAdapter.submitList(distinctList)
            soirAdapter.notifyDataSetChanged()
            animatorSet.end()
            (findViewCached(R.id.progressBar) as ImageView).visibility = View.GONE
            (findViewCached(R.id.rvLists) as RecyclerView).visibility = View.VISIBLE
        }
    }

    fun findViewCached(param: Int): View? {
        // Si viewCache est nul, initialisez-le
        if (viewCache == null) viewCache = HashMap()
        // Récupérer la vue depuis le cache pour l'ID donné
        var view: View? = viewCache!![param]
        // A cached null counts as a miss, so an ID that was not found is looked up again next
        // time.
        if (view == null) {
            // Si la vue n'est pas trouvée dans le cache, appelez findViewById()
            view = this.view ?: return null
            view = view.findViewById(param)
            // Ajoutez la vue au cache pour une utilisation ultérieure
            viewCache!![param] = view
        }
        return view
    }

    /**
     * The cache is cleared so views from a destroyed hierarchy are never returned after the view
     * is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Effacez le cache des vues
        viewCache?.clear()
    }

    override fun clearViews() {
        // Effacez le cache des vues
        viewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        menuActivity = requireActivity() as MenuActivity

        //Un programme ouvre sa fiche
        directAdapter = GuideAdapter(
            R.layout.item_guide_moment
        , InfoDialogLauncher(0, this))
        soirAdapter = GuideAdapter(
            R.layout.item_guide_ce_soir
        , InfoDialogLauncher(1, this))

        findViewCached(R.id.tab_layout).let {
            val view = (it as FluentTabLayout).tabLayout
            // If this is null, tabLayout stays uninitialised and no tabs are set up.
            if (view != null) {
                tabLayout = view
                tabLayout.tabMode = TabLayout.MODE_FIXED
                tabLayout.newTab().let { tab ->
                    tab.text = getString(R.string.direct)
                    tabLayout.addTab(tab)
                }
                tabLayout.newTab().let { tab ->
                    tab.text = getString(R.string.ce_soir)
                    tabLayout.addTab(tab)
                }
                // The listener is added after both tabs, so the automatic selection of the first
                // addTab loads nothing: the observer below loads the live list when data arrives.
                tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // These positions follow the order the tabs were added: Direct first, then
                        // Ce soir.
                        when (tab?.position) {
                            0 -> {
                                // Charger les programmes direct
                                loadDirectPrograms()
                            }

                            1 -> {
                                // Charger les programmes du soir
                                loadSoirPrograms()
                            }

                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
            }
        }

        //Animations
        val matrix = ColorMatrix()
        // Saturation 0 shows the progress icon in greyscale.
        matrix.setSaturation(0f)
        (findViewCached(R.id.progressBar) as ImageView).setImageResource(R.drawable.ic_fluent_movies_and_tv_20_filled)
        (findViewCached(R.id.progressBar) as ImageView).colorFilter = ColorMatrixColorFilter(matrix)
        // Alpha pulses toward 0.5 and back every 500 ms until animatorSet.end() is called.
        val animatorAlpha = ObjectAnimator.ofFloat(findViewCached(R.id.progressBar), "alpha", 0.5f)
        animatorAlpha.duration = 500
        animatorAlpha.repeatMode = ObjectAnimator.REVERSE
        animatorAlpha.repeatCount = ObjectAnimator.INFINITE
        animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorAlpha)
        animatorSet.start()

        //Observe les données récupéré
        menuActivity.programs.observe(viewLifecycleOwner, ProgramsFragmentObserver<List<GuideEntity>>(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_programs, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Envoie des données si la page est vu
        analyticsHelper.trackScreen("ProgramsFragment", requireActivity())
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Cachez l'icône du menu de rechargement sur cette page
        val reloadItem = menu.findItem(R.id.action_reload)
        reloadItem.isVisible = false
    }

    override fun onResume() {
        super.onResume()

        setHasOptionsMenu(isMenuVisible())

        //L'UI se met à jour
        if (networkChecker.isConnected() && menuActivity.programs.value.isNullOrEmpty()) {
            //actualiser tab layout
            menuActivity.loadProgramsData()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun setPrograms(fragment: ProgramsFragment, programs: List<GuideEntity>) {
            fragment.programs = programs
        }

        @JvmStatic
        fun loadDirectPrograms(fragment: ProgramsFragment) = fragment.loadDirectPrograms()

        @JvmStatic
        fun loadSoirPrograms(fragment: ProgramsFragment) = fragment.loadSoirPrograms()
    }
}
