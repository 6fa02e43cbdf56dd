/*
 * Checks the settings screen through the running app. Dark mode is judged by the lightness of a
 * sampled background pixel, both after the switch is toggled and after the activity is recreated.
 * A language choice must show up after the app restarts and after a fresh launch. A backup must
 * bring back the data it held once it is restored through the document picker. Every test expects
 * Spanish texts at its start, so the JVM's default locale is put back to Spanish after each one.
 */
package com.velvanex.bbl_w2_rl

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvanex.bbl_w2_rl.TestSupport.await
import com.velvanex.bbl_w2_rl.TestSupport.awaitText
import com.velvanex.bbl_w2_rl.TestSupport.latestToast
import com.velvanex.bbl_w2_rl.TestSupport.openMenu
import com.velvanex.bbl_w2_rl.model.models.Libro
import com.velvanex.bbl_w2_rl.ui.views.saveDarkModePreference
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
class AjustesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() {
        TestSupport.finish()
        // The language test can leave the app in English, so the default locale is reset here so
        // that later tests again find "Ajustes" and the other Spanish labels.
        Locale.setDefault(Locale("es"))
    }

    /** Lightness (0..1) of the screen's background, in its bottom-left corner. */
    private fun background(scenario: ActivityScenario<MainActivity>): Float {
        // Waiting for idle first makes sure a recolour from the last click has been composed
        // before the window is drawn.
        rule.waitForIdle()
        var pixel = 0
        scenario.onActivity {
            val decor = it.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            // The pixel is taken 5 px in from the left and bottom edges, away from the top bar and
            // its controls.
            pixel = bitmap.getPixel(5, decor.height - 5)
        }
        // 765 is 3 × 255, so white gives 1.0 and black gives 0.0. A grey with 128 in each channel
        // gives 384 / 765 ≈ 0.50.
        return (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 765f
    }

    private fun passSplash() {
        // 3 100 ms is just past the 3 s splash, so the next screen is composed before waitForIdle
        // returns.
        rule.mainClock.advanceTimeBy(3_100)
        rule.waitForIdle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun darkModeRecoloursAndStaysAfterRecreate() {
        val scenario = TestSupport.startApp(rule)
        rule.openMenu("Ajustes")
        // The light theme starts above 0.8 and the dark one must fall below 0.2, which leaves room
        // for tinted near-white and near-black backgrounds.
        assertTrue(background(scenario) > 0.8f)
        rule.onNode(isToggleable()).performClick()
        assertTrue(background(scenario) < 0.2f)
        // Recreation passes through the splash again, so it has to be skipped before the
        // background is measured.
        scenario.recreate()
        passSplash()
        assertTrue(background(scenario) < 0.2f)
        rule.awaitText("Selecciona el idioma")
        rule.onNode(isToggleable()).performClick()
        assertTrue(background(scenario) > 0.8f)

        // dark mode saved under the theme's key: the switch shows it on
        saveDarkModePreference(true, TestSupport.context.getSharedPreferences("app_settings", Context.MODE_PRIVATE))
        scenario.recreate()
        passSplash()
        rule.awaitText("Selecciona el idioma")
        rule.onNode(isToggleable()).assertIsOn()
    }

    @Test
    fun languageChoiceRestartsInItAndIsKept() {
        TestSupport.startApp(rule)
        rule.openMenu("Ajustes")
        rule.onNodeWithText("English").performClick()
        // Choosing a language restarts the app, so the splash has to be passed again before the
        // English text can appear.
        passSplash()
        rule.awaitText("Choose the language")
        TestSupport.finish()
        // The default locale is reset to Spanish before the new launch, so "Authors" can only
        // appear if the English choice was stored.
        Locale.setDefault(Locale("es"))

        // a new start keeps the choice
        TestSupport.launch()
        passSplash()
        rule.awaitText("Authors")
        rule.openMenu("Settings")
        // Switching back to Spanish leaves the app in the language the other tests expect.
        rule.onNodeWithText("Spanish").performClick()
        passSplash()
        rule.awaitText("Selecciona el idioma")
    }

    @Test
    fun backupThenChangeThenRestoreBringsTheDataBack() {
        val scenario = TestSupport.startApp(rule)
        TestSupport.seed { it.librosDao().insertLibroD(Libro(titulo = "Antes de la copia")) }
        rule.openMenu("Ajustes")
        rule.onNodeWithText("Crear copia de seguridad").performClick()
        // The toast's text carries the backup file's path after the prefix.
        await("backup toast") { latestToast()?.startsWith("Crear copia de seguridad: ") == true }
        // The prefix holds the toast's first ": ", so the part after it is the path. For example,
        // "Crear copia de seguridad: /x/copia.db" gives "/x/copia.db".
        val copia = File(latestToast()!!.substringAfter(": "))
        assertTrue(copia.length() > 0)

        TestSupport.seed {
            // The test relies on the book seeded before the backup having id 1 in the new
            // database.
            it.librosDao().deleteLibroByIdD(1)
            it.librosDao().insertLibroD(Libro(titulo = "Después de la copia"))
        }
        rule.onNodeWithText("Restaurar copia de seguridad").performClick()
        // Restoring must first launch a document picker that asks for a result, rather than
        // reading a fixed file.
        scenario.onActivity { assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(it).peekNextStartedActivityForResult().intent.action) }
        // The picker is answered with the backup written above.
        TestSupport.answerPicker(scenario, Uri.fromFile(copia))
        await("restore toast") { latestToast()?.startsWith("Restaurar copia de seguridad") == true }

        rule.onNodeWithText("Selecciona el idioma").assertExists()
        // Back leaves the settings screen so that the menu can open the books list.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.openMenu("Libros")
        rule.awaitText("Antes de la copia")
        // The book added after the backup must be gone, which shows the restore replaced the data
        // and did not merge it.
        rule.onNodeWithText("Después de la copia").assertDoesNotExist()
    }
}
