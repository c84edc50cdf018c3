/*
 * Feeds HistoryObserver a list of recent channels directly, with no database involved. It checks
 * that the fragment's state keeps only the rows whose code and name match a live channel from the
 * loaded defaults, in the list's order. It also checks that the same state object is published to
 * the fragment's LiveData.
 */
package app.favorites

import app.config.Parametre
import app.testing.RemoteDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryObserverTest {
    @Test
    fun recentChannelsAreTheLiveChannelsMatchingCodeAndNameInHistoryOrder() {
        RemoteDefaults.load(RuntimeEnvironment.getApplication())
        val fragment = HistoriqueFragment()
        // The middle row's code is not among the live channels, so it is dropped and the outer two
        // keep their order.
        val recents = listOf(
            Parametre("euronews", "Euronews", "", "CHAINE_RECENTS", 2L),
            Parametre("arte", "Arte TV", "", "CHAINE_RECENTS", 1L),
            Parametre("france24", "France 24", "", "CHAINE_RECENTS", 0L)
        )
        HistoryObserver<List<Parametre>>(0, fragment).onChanged(recents)
        assertEquals(listOf("euronews", "france24"), fragment.uiState.chaines.map { it.code })
        assertSame(fragment.uiState, fragment.liveData.value)
    }
}
