/*
 * Runs the whole start path under Robolectric with native graphics. TestApp.start prepares the
 * server and sign-in, MainActivity is set up, and the main looper is stepped until start-up
 * settles or fifteen seconds pass. It then prints the texts of the activity and of open dialogs,
 * and draws both into one PNG. The finally block stops the server whatever happens.
 */
package com.sollerix.android.attendee

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel
import com.sollerix.android.attendee.workers.FetchWorker
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app (README, "Start the app"): the stand-in backend, the user named by `-Dstart.user` signed in,
 * MainActivity launched; once start-up settles it prints what the screen shows and saves it to target/screen.png.
 * Not named *Test, so the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val email = System.getProperty("start.user") ?: "ada@example.org"
        val server = TestApp.start(email)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
            val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            // Each pass advances the looper clock by 100 ms and sleeps 50 ms, so WorkManager's
            // background threads can make progress.
            val end = System.currentTimeMillis() + 15_000
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
                // WorkManager tags each request with its worker's class name, so this check covers
                // every fetch; it is also true while no work exists at all.
                val settled = viewModel.currentOrg.value != null &&
                    work.getWorkInfosByTag(FetchWorker::class.java.name).get().all { it.state.isFinished }
            } while (!settled && System.currentTimeMillis() < end)
            // One more second of looper time lets results that finished on the last pass reach the
            // views before anything is printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            // ShadowDialog remembers every dialog ever shown, so dismissed ones are filtered out
            // here.
            val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
            println("== The app, signed in as $email ==")
            printTexts(activity.window.decorView)
            for (dialog in dialogs) {
                println("-- dialog --")
                printTexts(dialog.window!!.decorView)
            }
            // A drawing failure only prints a note, and the run still passes.
            runCatching {
                val decor = activity.window.decorView
                val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                decor.draw(canvas)
                for (dialog in dialogs) {
                    val view = dialog.window!!.decorView
                    canvas.drawColor(0x99000000.toInt())
                    // save and restore limit the translation to this one dialog.
                    canvas.save()
                    // Centres the dialog on the screen: a 1080-wide decor view and a 900-wide
                    // dialog give an x offset of (1080 - 900) / 2 = 90.
                    canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
                    view.draw(canvas)
                    canvas.restore()
                }
                val file = File("target", "screen.png")
                // FileOutputStream throws if the target directory is missing, and onFailure then
                // reports the error.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("== Saved ${file.path} (${bitmap.width}x${bitmap.height}) ==")
            }.onFailure { println("== No PNG: native graphics failed here: $it ==") }
        } finally {
            server.stop()
        }
    }

    /** Prints the visible texts and buttons under the view, in the order they are laid out. */
    private fun printTexts(view: View) {
        // A view that is invisible or gone is not printed, and neither is anything beneath it.
        if (view.visibility != View.VISIBLE) return
        // Button is a subclass of TextView, so it is told apart here and printed in brackets.
        if (view is TextView && view.text.isNotBlank()) println(if (view is Button) "[ ${view.text} ]" else view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
