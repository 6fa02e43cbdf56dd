/*
 * Checks the first launch: the splash with name and version, then the menu and a dialog asking
 * about the database. Accepting creates the database file, and a LibrosViewModel opened on it
 * lists no books; cancelling leaves no file. The main looper is idled after each button so the
 * dialog's handler has run before the file is checked.
 */
package com.velvanex.bbl_w2_rl

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvanex.bbl_w2_rl.TestSupport.awaitText
import com.velvanex.bbl_w2_rl.TestSupport.awaitValue
import com.velvanex.bbl_w2_rl.viwemodel.LibrosViewModel
import com.velvanex.bbl_w2_rl.TestSupport.context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = TestSupport.finish()

    @Test
    fun splashThenMenuAndFirstRunDialog() {
        // Launches without copying the database first, so the first-run dialog appears.
        TestSupport.launch()
        rule.onNodeWithText("BiblioW2").assertExists()
        rule.onNodeWithText("Versión").assertExists()
        // Moves the Compose clock past the splash, the same 3.1 s that TestSupport.startApp uses.
        rule.mainClock.advanceTimeBy(3_100)
        for (label in listOf("Libros", "Autores", "Notas", "Ajustes", "Instrucciones")) rule.awaitText(label)

        // No database yet: the first-run dialog asks; Accept copies the bundled one.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Base de datos", shadowOf(dialog).title.toString())
        assertFalse(context.getDatabasePath("BIBLIOW2.db").exists())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the button posted to the main looper before the file is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(context.getDatabasePath("BIBLIOW2.db").exists())
        // the copied file opens under AppDatabase and lists its (no) books
        assertTrue(LibrosViewModel(context as Application).listaLibrosFiltrados.awaitValue().isEmpty())
    }

    @Test
    fun firstRunCancelLeavesNoDatabase() {
        TestSupport.launch()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The negative button closes the dialog without creating the file.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(context.getDatabasePath("BIBLIOW2.db").exists())
    }
}
