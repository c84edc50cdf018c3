/*
 * Adds downloads to MediaDownloadService the way DownloadService delivers them, then follows the
 * download tracker and the posted notifications until each download ends. send builds the intent
 * with sendAddDownload, creates the service once, and hands it the intent through onStartCommand.
 * runUntil then idles the main looper while the download threads work. The network is first given
 * the validated capability. A file that exists ends completed with all its bytes, and a missing
 * one ends failed, each with its own notification.
 */
package app.player.media

import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import app.testing.StandInSites
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.player.MediaDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** Downloads sent to MediaDownloadService as DownloadService takes them, seen by the tracker and the notifications. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val app = RuntimeEnvironment.getApplication()
    private var service: MediaDownloadService? = null

    /** Sends the request the way DownloadService takes one, and gives the service the intent sent. */
    private fun send(url: String): Uri {
        val uri = Uri.parse(url)
        DownloadService.sendAddDownload(app, MediaDownloadService::class.java, DownloadRequest.Builder(url, uri).build(), false)
        // The service is created on the first send only. Later sends reach the same instance, just
        // as they would reach a service that is already running.
        val running = service ?: Robolectric.buildService(MediaDownloadService::class.java).create().get().also { service = it }
        // The intent is taken from the application's started services, where sendAddDownload
        // recorded it, and is delivered with start id 1.
        running.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
        return uri
    }

    /** Runs the main looper until [done], the downloads running on their own threads. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("the download did not end", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            // Sleeping between idles gives the download threads time to progress before the next
            // check.
            Thread.sleep(50)
        }
    }

    private fun title(notification: Notification?) = notification?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    @Test
    fun aDownloadEndsCompletedInTheTrackerAndTheNotifications_aMissingFileFailed() {
        StandInSites.start()
        // The device is online: its network is validated, which the downloads require.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val tracker = MediaDownloadService.getDownloadTracker(app)
        var changes = 0
        // Counts every tracker callback. The test needs only one or more to show that the tracker
        // reports changes.
        tracker.listeners.add(DownloadTracker.DownloadListener { changes++ })
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        val video = send("https://media.nrj.fr/replay/les-anges-12.mp4")
        runUntil { tracker.downloads[video]?.state == Download.STATE_COMPLETED }
        assertTrue(changes > 0)
        // While the download runs, the service's foreground notification uses id 1.
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        // The byte count must equal the length of the matching file under the test resources,
        // which shows the whole file was fetched.
        assertEquals(File("src/test/resources/sites/media.nrj.fr/replay/les-anges-12.mp4").length(), tracker.downloads[video]!!.bytesDownloaded)
        // The completed notification is read under id 5, and the failed one below under id 6.
        assertEquals(app.getString(R.string.exo_download_completed), title(notifications.getNotification(5)))

        val missing = send("https://media.nrj.fr/replay/missing.mp4")
        runUntil { tracker.downloads[missing]?.state == Download.STATE_FAILED }
        assertEquals(app.getString(R.string.exo_download_failed), title(notifications.getNotification(6)))
    }
}
