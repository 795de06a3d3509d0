package com.valvanor.play

import android.graphics.Bitmap
import android.graphics.Canvas
import com.valvanor.play.ui.AppDriver
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part of the start command (tools/start.sh; not one of the tests, which `mvn test` runs): the stub
 * server and MainActivity under Robolectric as a user meets the app, first signed in with an account of
 * stubs/server/data/accounts.json when -Dstart.account=<its e-mail> is given. What the screen then shows goes to
 * target/start/: screen.png (native graphics) and texts.txt (the texts on it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test fun start() {
        val app = AppDriver().launch()
        System.getProperty("start.account")?.takeIf { it.isNotBlank() }?.let { app.signIn(it) }
        app.settle(5_000)

        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        val screen = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screenName = app.activity.navController.currentDestination?.let { app.app.resources.getResourceEntryName(it.id) }
        File(out, "texts.txt").writeText((listOf("screen: $screenName") + app.visibleTexts()).joinToString("\n", postfix = "\n"))
        println("start: $screenName -> ${out.absolutePath}/screen.png, texts.txt")
    }
}
