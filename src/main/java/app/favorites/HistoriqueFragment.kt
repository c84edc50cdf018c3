/*
 * Shows the user's recent channels and recent videos in two lists, and gives each list a
 * confirmation dialog. onViewCreated wires the two dialog buttons and builds the channel adapter
 * and a two-column staggered video grid. It then observes the repository's recent-channel and
 * recent-video flows through HistoryObserver, and the fragment's own liveData through
 * ChannelsVideosObserver. A pulsing grey icon serves as the loading indicator until showEmptyState
 * hides it with the lists and shows the empty layout. Confirming a dialog reads the current
 * liveData value and launches one IO coroutine per listed item, each running a Room transaction.
 */
package app.favorites

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.room.CoroutinesRoom
import app.config.InsertVideoFavori
import app.config.InsertVideoRecent
import app.config.Parametre
import app.config.ParametreDao2
import app.guide.adapter.ChannelAdapter
import app.guide.adapter.ContentAdapter
import app.guide.entity.ChannelDataList
import app.hide
import app.show
import com.wellator.tntlivetv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoriqueFragment : ComponentFragmentBaseA() {

    /**
     * Exposed to Java as a plain field; it starts as an empty ChannelDataList and nothing in this
     * class writes it.
     */
    @JvmField
    var uiState = ChannelDataList()

    /** uiState as last published by the history observers; the dialogs and the lists read it. */
    @JvmField
    val liveData = MutableLiveData<ChannelDataList>()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var chainesAdapter: ChannelAdapter
    /**
     * Private, so other code reaches it only through the companion's getVideosAdapter.
     */
    private lateinit var videosAdapter: ContentAdapter

    /**
     * Static helpers that take the fragment explicitly; both need onViewCreated to have run, since
     * requireView throws IllegalStateException without a view and the adapter and animator are
     * assigned there.
     */
    companion object Videos {
        /**
         * Integer given to the channel-history observer; the video-history observer gets 1
         * instead.
         */
        private const val DEFAULT_STATE = 0

        // Hides the lists and the loading indicator, then shows the empty layout
        @JvmStatic
        fun showEmptyState(fragment: HistoriqueFragment) {
            fragment.requireView().findViewById<NestedScrollView>(R.id.scrollView)
                .hide()
            fragment.requireView().findViewById<ImageView>(R.id.progressBar)
                .hide()
            // Stops the infinitely repeating pulse so it does not keep running on the hidden
            // indicator.
            fragment.animatorSet.end()
            fragment.requireView().findViewById<ConstraintLayout>(R.id.emptyLayout)
                .show()
        }

        @JvmStatic
        @JvmName("getVideosAdapter")
        fun getVideosAdapterOf(fragment: HistoriqueFragment): ContentAdapter {
            return fragment.videosAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Channel dialog: because it is cancelable, back or a tap outside closes it without
        // running the positive action.
        requireView().findViewById<ImageButton>(R.id.itemButton).setOnClickListener {
            AlertDialog.Builder(requireContext(), R.style.alertDialog)
                .setTitle(
                    getString(R.string.notif_sup_chaines)
                ).setMessage(
                    getString(R.string.notif_sup_chaines_desc)
                ).setCancelable(true)
                .setNegativeButton(
                    getString(R.string.annuler), ChainesDismissListener
                ).setPositiveButton(
                    getString(R.string.notif_sup_chaines_ok)
                ) { dialog, _ ->
                    if (user != null && liveData.value != null) {
                        // The null check and this !! read the value twice, but LiveData only
                        // changes its value on the main thread, where this click runs, so it
                        // cannot become null in between.
                        liveData.value!!.apply {
                            // Each channel gets its own coroutine in a fresh scope, so the
                            // transactions may run concurrently and in no fixed order, and the
                            // dialog closes without waiting for them.
                            chaines.forEach { chaine ->
                                CoroutineScope(Dispatchers.IO).launch {
                                    // The cast gives access to the database the transaction runs
                                    // on; a DAO of another type throws ClassCastException inside
                                    // the coroutine.
                                    val dao = appRepository.database.getParametresDao() as ParametreDao2
                                    // true runs InsertVideoFavori inside a transaction, with the
                                    // channel's code and name as its inputs.
                                    CoroutinesRoom.execute(
                                        dao.database,
                                        true,
                                        InsertVideoFavori(
                                            dao,
                                            chaine.code,
                                            chaine.name
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Reached in every case, so a missing user or state just closes the dialog.
                    dialog.dismiss()
                }.show()
        }
        // Same flow as the channel dialog, applied to the videos of the current state.
        requireView().findViewById<ImageButton>(R.id.itemButtonVideos).setOnClickListener {
            AlertDialog.Builder(requireContext(), R.style.alertDialog)
                .setTitle(
                    getString(R.string.notif_sup_videos)
                ).setMessage(
                    getString(R.string.notif_sup_videos_desc)
                ).setCancelable(true)
                .setNegativeButton(
                    getString(R.string.annuler), VideosDismissListener
                ).setPositiveButton(
                    getString(R.string.notif_sup_chaines_ok)
                ) { dialog, _ ->
                    if (user != null && liveData.value != null) {
                        liveData.value!!.apply {
                            videos.forEach { video ->
                                CoroutineScope(Dispatchers.IO).launch {
                                    val dao = appRepository.database.getParametresDao() as ParametreDao2
                                    // Each video's key is id + slug, with its channel code passed
                                    // alongside.
                                    CoroutinesRoom.execute(
                                        dao.database,
                                        true,
                                        InsertVideoRecent(
                                            dao,
                                            video.id + video.slug,
                                            video.chaineCode
                                        )
                                    )
                                }
                            }
                        }
                    }
                    dialog.dismiss()
                }.show()
        }
        chainesAdapter = ChannelAdapter(
            R.layout.item_chaines,
            ChannelClickAction(this)
        )
        // The ?. skips the assignment when the inflated layout has no view with this id.
        requireView().findViewById<RecyclerView>(R.id.rvChaines)?.adapter = chainesAdapter
        videosAdapter = ContentAdapter(
            R.layout.item_video_historique,
            ReplayFragmentVideoClick(
                this
            )
        )
        // Two vertical columns; the gap strategy lets the manager move items between columns to
        // close gaps left after changes.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        requireView().findViewById<RecyclerView>(R.id.rvVideos)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvVideos)?.itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.rvVideos)?.adapter =
            videosAdapter

        // Both history flows are observed with viewLifecycleOwner, so delivery stops once the view
        // is destroyed; the integer differs per source, DEFAULT_STATE (0) here and 1 for videos.
        appRepository.chaineRecents.asLiveData().observe(viewLifecycleOwner,
            HistoryObserver<List<Parametre>>(
                DEFAULT_STATE,
                this
            )
        )
        appRepository.videoRecents.asLiveData().observe(viewLifecycleOwner,
            HistoryObserver<List<Parametre>>(
                1,
                this
            )
        )
        // The fragment's own state is observed too, so values set on liveData reach
        // ChannelsVideosObserver while the view is started.
        liveData.observe(viewLifecycleOwner,
            ChannelsVideosObserver<ChannelDataList>(
                this
            )
        )


        // Saturation 0 renders the icon in greys.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)

        requireView().findViewById<ImageView>(R.id.progressBar).setImageResource(R.drawable.ic_fluent_movies_and_tv_20_filled)
        requireView().findViewById<ImageView>(R.id.progressBar)
            .setColorFilter(ColorMatrixColorFilter(matrix))
        // With a single target, alpha animates from its current value to 0.5; REVERSE with
        // INFINITE repeats makes it fade and return in 500 ms legs until showEmptyState ends the
        // set.
        val alphaAnimation = ObjectAnimator.ofFloat(
            requireView().findViewById<ImageView>(R.id.progressBar), "alpha", 0.5f
        )
        alphaAnimation.duration = 500
        alphaAnimation.repeatMode = ValueAnimator.REVERSE
        alphaAnimation.repeatCount = Animation.INFINITE
        // Stored in the shared animatorSet field so showEmptyState can end it later.
        animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnimation)
        animatorSet.start()

    }

    /** A view of the page by id, as the observers look them up; null without a view. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favoris_historique, container, false)
    }


}
