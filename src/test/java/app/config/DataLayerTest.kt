/*
 * Each test starts from a deleted database file and a fresh AppDatabase from
 * HttpUtils.buildDatabase, then drives ParametreDao2 and ParametreStore directly. Rows are
 * Parametre records whose fourth field is a type string, such as a favourite or recent kind, and
 * whose fifth is a date. The tests check that lookups, deletes and the history flows keep to one
 * type and order by that date. Blocking DAO reads go through io, and inserts go through
 * CoroutinesRoom.execute inside a transaction.
 */
package app.config

import app.guide.entity.Program
import app.guide.entity.ProgramMapper
import app.injection.HttpUtils
import app.network.EmptyHolder
import app.testing.RemoteDefaults
import androidx.room.CoroutinesRoom
import com.wellator.tntlivetv.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var db: AppDatabase
    private lateinit var dao: ParametreDao2
    private lateinit var store: ParametreStore

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        // Deleting the file first stops rows left by an earlier test from changing this test's
        // lookups and counts.
        context.deleteDatabase("tntlivetv.db")
        db = HttpUtils.buildDatabase(EmptyHolder(), context)
        // The cast makes setup fail at once if the database hands back a different DAO type.
        dao = db.getParametresDao() as ParametreDao2
        store = ParametreStore(db)
    }

    @After
    fun close() = db.close()

    /**
     * Runs a synchronous DAO call on the IO dispatcher and blocks the test thread until its result
     * comes back.
     */
    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    /**
     * Inserts one row through the DAO's insert callable inside a Room transaction and blocks until
     * it has run.
     */
    private fun insert(p: Parametre) = runBlocking { CoroutinesRoom.execute(db, true, InsertParametreCallable(dao, p)) }

    @Test
    fun favouriteChannelIsFoundThenGoneAfterItsDelete() {
        insert(Parametre("france24", "France 24", "france24", "CHAINE_FAVORIS", 1L))
        insert(Parametre("france24", "France 24", "france24", "CHAINE_RECENTS", 1L))
        assertNotNull(io { dao.getFavoriteChannel("france24", "France 24") })
        // Running this callable with the code and name removes the favourite-channel row, as the
        // null lookup shows. The recent row with the same id stays, as the count below checks.
        runBlocking { CoroutinesRoom.execute(db, true, InsertChaineFavori(dao, "france24", "France 24")) }
        assertNull(io { dao.getFavoriteChannel("france24", "France 24") })
        assertEquals(1, runBlocking { store.chaineRecents.first() }.size)
    }

    @Test
    fun favouriteVideoIsFoundThenGoneAfterItsDelete() {
        val video = Program(id = "12", slug = "x", chaineCode = "nrj12")
        // The id is the programme id followed by its slug, and the text is the programme's
        // toString. deleteVideoFavori is given only the Program, yet the lookup must find nothing
        // afterwards.
        insert(Parametre("12x", "nrj12", video.toString(), "VIDEO_FAVORIS", 1L))
        assertNotNull(io { dao.getFavoriteVideo("12x", "nrj12") })
        runBlocking { store.deleteVideoFavori(video) }
        assertNull(io { dao.getFavoriteVideo("12x", "nrj12") })
    }

    @Test
    fun historyFlowsGiveTheirOwnTypeNewestFirst() {
        insert(Parametre("a", "A", "a", "CHAINE_RECENTS", 1L))
        insert(Parametre("b", "B", "b", "CHAINE_RECENTS", 3L))
        insert(Parametre("c", "C", "c", "VIDEO_RECENTS", 2L))
        insert(Parametre("d", "D", "d", "VIDEO_RECENTS", 5L))
        // Each flow returns only its own type, newest date first. Dates 3 and 1 give b then a, and
        // dates 5 and 2 give d then c.
        assertEquals(listOf("b", "a"), runBlocking { store.chaineRecents.first() }.map { it.id })
        assertEquals(listOf("d", "c"), runBlocking { store.videoRecents.first() }.map { it.id })
    }

    @Test
    fun programMapperGivesBackTheStoredProgram() {
        val program = Program("7", "le-journal", "Le journal", "Les infos", "france24", "France 24", "logo.png",
            "2026-12-15", "info", "cover.jpg", "portrait.jpg", "", "", "", "2026", 3, 2, 1800, "20:00", 0,
            "Direct", "Edition", "", "live", "video", "https://example.org/v.m3u8", "", "", 0, 0, 0, 0, true)
        // The mapper rebuilds the programme from the toString text in the third field. dateUpdate
        // is set to 0 on both sides so it takes no part in the comparison.
        val stored = Parametre(program.id, program.chaineCode, program.toString(), "PROGRAM_RECENTS", 1L)
        assertEquals(listOf(program.copy(dateUpdate = 0)),
            ProgramMapper.getProgramsByParams(listOf(stored)).map { it.copy(dateUpdate = 0) })
        // A stored row whose text has no episode, season and duration keys: the others still map
        val older = Parametre("8debat", "france24", Program(id = "8", slug = "debat", name = "Le débat", chaineCode = "france24")
            .toString().replace(", episode=0, season=0, duration=0", ""), "VIDEO_FAVORIS", 2L)
        assertEquals(listOf("Le journal" to 3L, "Le débat" to 0L),
            ProgramMapper.getProgramsByParams(listOf(stored, older)).map { it.name to it.episode })
    }

    @Test
    fun liveChannelsAreTheEnabledOnesOfTheDefaults() {
        // Loading the defaults first gives the content source the configuration it reads the
        // channels from. The expected list is exactly the enabled channels in that configuration's
        // order.
        RemoteDefaults.load(RuntimeEnvironment.getApplication())
        val codes = RemoteContentSource.INSTANCE.loadLiveChannels().map { it.code }
        assertEquals(listOf("france24", "euronews", "tv5monde", "tv5mondeinfo", "rmcdecouverte", "antennereunion", "idf1",
            "equidia-racing-mag", "france-2", "tf1", "gulli", "telecongo", "pbskids", "cctv4", "realmadrid", "rfi",
            "publicsenat"), codes)
    }
}
