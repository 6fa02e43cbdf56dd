/*
 * Checks navigation: each main-menu entry opens its screen, shown by a marker text, and that
 * screen's back button returns to the menu. The second test swaps in its own NavHostController
 * over the same preferences file, so it can reach the dark-mode route directly. It then checks
 * that the switch writes its value into SharedPreferences.
 */
package com.velvanex.bbl_w2_rl

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvanex.bbl_w2_rl.TestSupport.awaitText
import com.velvanex.bbl_w2_rl.TestSupport.openMenu
import com.velvanex.bbl_w2_rl.ui.theme.MyAppTheme
import com.velvanex.bbl_w2_rl.utils.Navegacion
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NavegacionTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = TestSupport.finish()

    /**
     * The menu is recognised by the Instrucciones entry's description, which only the menu shows.
     */
    private fun back(description: String) {
        rule.onNodeWithContentDescription(description).performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Instrucciones").assertExists()
    }

    @Test
    fun menuOpensEachScreenAndBackReturns() {
        TestSupport.startApp(rule)
        rule.openMenu("Libros")
        rule.awaitText("Buscar por título")
        back("Volver")
        rule.openMenu("Autores")
        rule.awaitText("Nuevo")
        back("Volver")
        rule.openMenu("Notas")
        rule.awaitText("No hay ningún registro")
        back("Volver")
        rule.openMenu("Ajustes")
        rule.awaitText("Selecciona el idioma")
        back("Volver")
        rule.openMenu("Instrucciones")
        rule.awaitText("guarda tu biblioteca personal", substring = true)
        // The instructions screen labels its back button Return, not Volver.
        back("Return")
    }

    @Test
    fun darkModeSettingsScreenSwitchesAndGoesBack() {
        val scenario = TestSupport.startApp(rule)
        lateinit var nav: NavHostController
        // Replaces MainActivity's content with the app's theme and navigation graph, with a
        // controller the test keeps; prefs is the same app_settings file the assertion reads.
        scenario.onActivity { activity ->
            val prefs = activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            activity.setContent {
                nav = rememberNavController()
                MyAppTheme(prefs) { Navegacion(nav, prefs) }
            }
        }
        rule.waitForIdle()
        // The controller must be called on the UI thread.
        rule.runOnUiThread { nav.navigate("dark_mode_settings") }
        rule.awaitText("Configurar modo oscuro")
        rule.onNode(isToggleable()).performClick()
        val prefs = TestSupport.context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // The default is false, so true can only come from the switch having written it.
        assertTrue(prefs.getBoolean("dark_mode", false))
        back("Volver atrás")
        rule.onNodeWithText("Notas").assertExists()
    }
}
