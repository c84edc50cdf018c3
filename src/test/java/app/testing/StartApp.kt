/*
 * Runs the app once under Robolectric. The splash activity is set up and the main looper is
 * advanced four seconds of virtual time so that it starts its next activity. That intent is built
 * into a live activity, and after a short settling loop the activity's window is drawn to a PNG.
 * The sites start first because the screens read from them.
 */
package app.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.wellator.tntlivetv.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command (not part of the test suite): Robolectric, the app's host here, creates
 * TvApp from the manifest and launches StartActivity; the splash runs and opens its menu, which is
 * started in turn. The sites it reads are the tests' stand-ins on this machine. Prints the name of
 * the screen that shows and saves its picture in target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        StandInSites.start()
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        // The class comes from the intent the splash fired, so whichever menu it chose is the one
        // built, with that intent.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val root: View = screen.window.decorView
        // coerceAtLeast(1) keeps createBitmap from getting a zero size if the root was never laid
        // out.
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/screen.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen shown: ${screen.javaClass.name} (picture: ${file.path})")
    }
}
