// Stand-in for the Kotlin Android Extensions view accessors of activity_replay_chaines (no longer
// served): each a findViewById on the activity.
package kotlinx.android.synthetic.main.activity_replay_chaines

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.fluentui.appbarlayout.AppBarLayout
import com.microsoft.fluentui.tablayout.TabLayout
import com.wellator.tntlivetv.R

/**
 * Each accessor calls findViewById anew, whereas the plugin's accessors keep found views in a map
 * on the activity.
 */
val Activity.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val Activity.adFond: FrameLayout get() = findViewById(R.id.adFond)
val Activity.rvTabLayout: TabLayout get() = findViewById(R.id.rvTabLayout)
val Activity.rvReplay: RecyclerView get() = findViewById(R.id.rvReplay)
val Activity.progressBar: ImageView get() = findViewById(R.id.progressBar)

// The plugin's view lookup, which it wrote into each activity using these accessors
fun Activity.`_$_findCachedViewById`(id: Int): View? = findViewById(id)
