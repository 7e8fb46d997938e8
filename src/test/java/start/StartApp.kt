package start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not one of the tests): starts the server stand-in and the app from
 * its manifest's launcher, prints the activity shown and its visible texts, and saves a PNG of the
 * window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        AppHost.startServer()
        val activity = AppHost.launch()
        println("Activity shown: " + activity.javaClass.name)
        println("Visible texts:")
        AppHost.visibleTexts().forEach { println("  $it") }
        val png = File("target/start.png")
        AppHost.screenshot(png)
        println("Screenshot: " + png.absolutePath)
    }
}
