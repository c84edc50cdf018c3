/*
 * Injection happens in onAttach and is guarded so it runs once per instance. The adapter is
 * rebuilt for each new view and fed from the activity's LiveData for as long as that view lives. A
 * tap logs the channel and passes the ChannelEntity to PlayerActivity as the VIDEO_CHANNEL extra.
 */
package app.channels

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AuthFragment
import app.guide.adapter.ChannelAdapter
import app.guide.entity.ChannelEntity
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.MenuActivity
import com.wellator.tntlivetv.mobile.player.PlayerActivity

/**
 * The menu's live channels page: the live channels that MenuActivity publishes in `replays`
 * (filled by iniChainesData), in a grid. A tap logs the channel and opens it in PlayerActivity;
 * a long tap does nothing.
 */
class ChannelsFragment : AuthFragment() {
    companion object {
        const val COLUMNS = 3
    }

    /**
     * Guards injectFragment, which onAttach calls on every attach, so the component injects this
     * instance at most once.
     */
    private var injected = false
    lateinit var chainesAdapter: ChannelAdapter

    /**
     * super.onAttach stores the context first. Injection follows, so analyticsHelper is set before
     * any tap can reach openChannel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectFragment()
    }

    // Injects the fragment only once
    override fun injectFragment() {
        if (!injected) {
            injected = true
            (generatedComponent() as ChannelsFragmentComponent).injectChannelsFragment(this)
        }
    }

    /**
     * This overrides onCreateView itself rather than V, so AuthFragment's G is never set for this
     * page.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_chaines, container, false)

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and a new
     * view subscribes again. The activity must be a MenuActivity, or the cast throws
     * ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        chainesAdapter = ChannelAdapter(R.layout.item_grid_chaines) { channel, isLongClick ->
            if (!isLongClick) openChannel(channel)
        }
        val rvChaines = view.findViewById<RecyclerView>(R.id.rvChaines)
        rvChaines.layoutManager = GridLayoutManager(context, COLUMNS)
        rvChaines.adapter = chainesAdapter
        (requireActivity() as MenuActivity).replays.observe(viewLifecycleOwner) { channels ->
            chainesAdapter.submitList(channels)
        }
    }

    // The channel name is logged before the player starts, as ChannelClickAction does.
    fun openChannel(channel: ChannelEntity) {
        analyticsHelper.logChannelOpened(channel.name)
        val intent = Intent(requireActivity(), PlayerActivity::class.java)
        intent.putExtra("VIDEO_CHANNEL", channel)
        startActivity(intent)
    }
}
