package m.j.a

import android.content.SharedPreferences

/**
 * Stand-in for the shared-preferences holder (no served package takes a field write): the
 * application sets a_4 to the app's preferences at its start; a reads them.
 */
object d {
    @JvmField
    var a_4: SharedPreferences? = null

    val a: SharedPreferences?
        get() = a_4
}
