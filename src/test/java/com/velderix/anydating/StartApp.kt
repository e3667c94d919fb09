/*
 * Launches MainActivity, idles it for a fixed stretch, prints the visible non-blank texts and
 * renders the decor view into a bitmap saved as PNG. It asserts nothing, so a slow start simply
 * shows an earlier screen. NATIVE graphics mode makes drawing produce real pixels, and the
 * qualifiers fix the screen size and density.
 */
package com.velderix.anydating

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app: `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`. Launches
 * MainActivity under Robolectric, lets it reach the resumed home screen, prints the texts it shows
 * and writes a PNG of the screen to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 100 rounds of 20 ms looper time with 10 ms real sleeps give Room and image loading time
        // to finish before the capture.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        val root = activity.window.decorView
        println("Home screen texts:")
        texts(root).forEach { println("  $it") }
        // createBitmap rejects a zero width or height, so this needs the decor view already laid
        // out, which setup has done.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory the test runs in, so the file lands in
        // that module's target folder.
        val file = File("target/home-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    /**
     * Depth-first in child order; hidden subtrees and blank texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
