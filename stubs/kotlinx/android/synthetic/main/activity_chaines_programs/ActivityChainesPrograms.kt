/*
 * Stand-in for the kotlinx.android.synthetic view accessors of layout activity_chaines_programs
 * (the Kotlin Android Extensions, no longer served): each one a findViewById.
 */
package kotlinx.android.synthetic.main.activity_chaines_programs

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.fluentui.appbarlayout.AppBarLayout
import com.microsoft.fluentui.tablayout.TabLayout
import com.wellator.tntlivetv.R

/**
 * Looks the view up on each access, where the Kotlin Android Extensions cached it per activity.
 */
val Activity.appbar: AppBarLayout get() = findViewById(R.id.appbar)

val Activity.adFond: FrameLayout get() = findViewById(R.id.adFond)

val Activity.rvPrograms: RecyclerView get() = findViewById(R.id.rvPrograms)

val Activity.progressBar: ImageView get() = findViewById(R.id.progressBar)

val Activity.rvTabLayout: TabLayout get() = findViewById(R.id.rvTabLayout)
