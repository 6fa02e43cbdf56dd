/*
 * Launches MainActivity without the shared test setup, then waits out the splash. It walks every
 * semantics root in its unmerged tree and prints each text and each content description. The
 * latest alert dialog's title, message and two buttons are printed too, if that dialog is still
 * showing. The screen, with any other windows drawn over it, is saved as PNG under the
 * screenshots.dir system property. The +xxhdpi qualifier fixes the density of that picture.
 */
package com.velvanex.bbl_w2_rl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The host's part of a start (no emulator here): creates MainActivity as Android would, lets the
 * 3 s splash pass, prints the texts of the screen it reaches and writes a PNG of it.
 * Run by tools/run-app.sh; left out of the test suite.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+xxhdpi")
class AppLauncher {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(3_100)
        rule.waitForIdle()
        println("== screen texts ==")
        // The unmerged tree prints each Text on its own line instead of merged into its clickable
        // parent. Each root is a separate window or popup.
        for (root in rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()) printTexts(root)
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("== dialog ==")
            println(shadowOf(dialog).title)
            println(shadowOf(dialog).message)
            for (which in listOf(android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE))
                println("[" + dialog.getButton(which).text + "]")
        }
        // A relative default such as target/screenshots resolves against the working directory of
        // the run. mkdirs creates any missing folders.
        val dir = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }
        val png = File(dir, "start.png")
        scenario.onActivity { activity ->
            png.outputStream().use { capture(activity.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("== PNG: ${png.absolutePath}")
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        // Descriptions are printed in parentheses so they can be told apart from visible text.
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("($it)") }
        // The walk is depth first, so a parent's texts come before its children's.
        node.children.forEach { printTexts(it) }
    }

    /** The activity's window and, centred over a scrim, every other window (dialogs) of the process. */
    private fun capture(decor: View): Bitmap {
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        val windows = WindowManagerGlobal.getInstance()
        for (name in windows.viewRootNames) {
            val root = windows.getRootView(name) ?: continue
            // The activity's own window is already drawn, and a window with no size has nothing to
            // draw.
            if (root === decor || root.width == 0 || root.height == 0) continue
            // An alpha of 0x66 is 102/255, about 40 % black. The scrim is drawn once for each
            // extra window, so two dialogs darken the screen twice.
            canvas.drawColor(Color.argb(0x66, 0, 0, 0))
            canvas.save()
            // For example, an 800 px wide dialog on a 1080 px bitmap is shifted right by 140 px.
            canvas.translate((bitmap.width - root.width) / 2f, (bitmap.height - root.height) / 2f)
            root.draw(canvas)
            // Restoring undoes the translate, so the next window is centred from the origin again.
            canvas.restore()
        }
        return bitmap
    }
}
