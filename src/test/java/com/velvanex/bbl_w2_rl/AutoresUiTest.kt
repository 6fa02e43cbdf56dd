/*
 * Drives the authors screens through the running app. The first test seeds two authors and checks
 * the list. It covers the newest-first order, details shown without expanding, the record count
 * toast, expanding, a case-insensitive search, opening the wiki page in a WebView, and opening the
 * stored and the empty form. The second test works the form. It covers the required name, refusal
 * of a file that is no picture, the 10-character date limit, the rating, an edit that adds a
 * picture, and a delete that asks for confirmation. Both tests check the stored rows through the
 * DAO as well as the screen.
 */
package com.velvanex.bbl_w2_rl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvanex.bbl_w2_rl.TestSupport.awaitText
import com.velvanex.bbl_w2_rl.TestSupport.awaitToast
import com.velvanex.bbl_w2_rl.TestSupport.clickUnlabelled
import com.velvanex.bbl_w2_rl.TestSupport.field
import com.velvanex.bbl_w2_rl.TestSupport.latestToast
import com.velvanex.bbl_w2_rl.TestSupport.openMenu
import com.velvanex.bbl_w2_rl.TestSupport.topOf
import com.velvanex.bbl_w2_rl.model.models.Autor
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
class AutoresUiTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = TestSupport.finish()

    @Test
    fun listShowsSearchesCountsExpandsAndOpens() {
        val scenario = TestSupport.startApp(rule)
        TestSupport.seed {
            it.autoresDao().insertAutorD(Autor(autor = "Miguel de Cervantes", ciudad = "Alcalá", pais = "España",
                wiki = "Miguel_de_Cervantes", fechaNac = "29/09/1547", fechaDef = "22/04/1616", notas = "Manco de Lepanto"))
            // Lope de Vega is inserted second, so a newest-first list shows him on top.
            it.autoresDao().insertAutorD(Autor(autor = "Lope de Vega"))
        }
        rule.openMenu("Autores")
        rule.awaitText("Miguel de Cervantes")
        // topOf compares vertical positions, so a smaller value means higher on the screen.
        assertTrue(rule.topOf("Lope de Vega") < rule.topOf("Miguel de Cervantes"))
        // the newest row starts below the bar (the search field ends just above the bar's bottom)
        assertTrue(rule.topOf("Lope de Vega") > rule.field("Buscar").fetchSemanticsNode().boundsInRoot.bottom)
        // City, country and both dates are shown without expanding, while the notes appear only
        // after expanding.
        for (dato in listOf("Alcalá", "España", "29/09/1547", "22/04/1616")) rule.onNodeWithText(dato).assertExists()
        rule.clickUnlabelled(lowest = false)
        // The toast counts both seeded authors.
        assertEquals("Número de registros: 2", latestToast())
        // Rows are newest first, so the second "Expandir" icon belongs to Cervantes, whose notes
        // then appear.
        rule.onAllNodesWithContentDescription("Expandir")[1].performClick()
        rule.awaitText("Manco de Lepanto")
        // Upper-case "CERV" must still match "Cervantes". The wait is needed because the filtered
        // list arrives later.
        rule.field("Buscar").performTextInput("CERV")
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Lope de Vega")).fetchSemanticsNodes().isEmpty() }

        // (a touch here goes to the search field that still has the focus)
        rule.onNodeWithText("Miguel de Cervantes").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        // The wiki field "Miguel_de_Cervantes" is appended to the Spanish Wikipedia page path.
        assertEquals("https://es.wikipedia.org/wiki/Miguel_de_Cervantes", shadowOf(TestSupport.webView(scenario)).lastLoadedUrl)
        rule.onNodeWithContentDescription("Volver").performClick()
        rule.awaitText("Miguel de Cervantes")

        // The search still shows only Cervantes, so exactly one default image exists. Tapping it
        // opens his form with its stored fields.
        rule.onNodeWithContentDescription("Imagen por defecto").performClick()
        rule.waitForIdle()
        rule.field("Ciudad").assert(hasText("Alcalá"))
        // the form's back arrow has no description: the system back does the same
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.awaitText("Nuevo")
        rule.onNodeWithText("Nuevo").performClick()
        rule.waitForIdle()
        // With an empty value, the field's only text is its "Nombre" label. The missing "Alcalá"
        // shows the new form did not keep the previous author.
        rule.field("Nombre").assert(hasText("Nombre"))
        rule.onNodeWithText("Alcalá").assertDoesNotExist()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding: a file that is no picture gives no bitmap
    fun formCreatesEditsPicksImageAndDeletes() {
        val scenario = TestSupport.startApp(rule)
        rule.openMenu("Autores")
        rule.awaitText("Nuevo")
        rule.onNodeWithText("Nuevo").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Guardar").performClick()
        // Saving with no name only shows this toast.
        assertEquals("El nombre del autor es obligatorio", latestToast())
        // a file that is no picture leaves the form as it was
        rule.onNodeWithContentDescription("Seleccionar imagen").performClick()
        TestSupport.answerPicker(scenario, TestSupport.notAPictureFile())
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Imagen seleccionada").assertDoesNotExist()
        rule.field("Nombre").performTextInput("Rosalía de Castro")
        // dates take 10 characters at most: an 11th is refused
        rule.field("Fecha nacimiento").performTextInput("24/02/1837")
        rule.field("Fecha nacimiento").performTextInput("7")
        rule.field("Fecha nacimiento").assert(hasText("24/02/1837"))
        // The fifth star stores a rating of 5f, which is checked after the save.
        rule.onNodeWithContentDescription("Rating 5").performClick()
        rule.onNodeWithContentDescription("Guardar").performClick()
        rule.awaitText("Rosalía de Castro")
        // The test relies on the first author in the new database having id 1.
        val guardada = TestSupport.seedRead { it.autoresDao().obtenerAutorPorIdD(1).first() }
        assertEquals(5f, guardada.valoracion)
        assertEquals("24/02/1837", guardada.fechaNac)
        rule.onNodeWithText("Nuevo").performClick()
        rule.waitForIdle()
        rule.field("Nombre").performTextInput("Emilia Pardo Bazán")
        rule.onNodeWithContentDescription("Guardar").performClick()
        rule.awaitText("Emilia Pardo Bazán")
        rule.awaitToast("Número de registros: 2") { rule.clickUnlabelled(lowest = false) }

        // Emilia is the newest and comes first, so index 1 is Rosalía. Both rows still show the
        // default image.
        rule.onAllNodesWithContentDescription("Imagen por defecto")[1].performClick()
        rule.waitForIdle()
        rule.field("Ciudad").performTextReplacement("Padrón")
        rule.onNodeWithContentDescription("Seleccionar imagen").performClick()
        TestSupport.answerPicker(scenario, TestSupport.pictureFile())
        // The chosen picture is decoded later, so the preview is awaited before saving.
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("Imagen seleccionada").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Guardar").performClick()
        // Once saved, the list row shows the picture described with the author's name.
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("Imagen de Rosalía de Castro").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Padrón").assertExists()
        assertNotNull(TestSupport.seedRead { it.autoresDao().obtenerAutorPorIdD(1).first() }.imagen)

        rule.onNodeWithContentDescription("Imagen de Rosalía de Castro").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Eliminar").performClick()
        rule.awaitText("Confirmar eliminación")
        // The dialog's button is found by its text, while the icon on the line before was found by
        // its description.
        rule.onNodeWithText("Eliminar").performClick()
        rule.awaitText("Nuevo")
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Rosalía de Castro")).fetchSemanticsNodes().isEmpty() }
        rule.awaitToast("Número de registros: 1") { rule.clickUnlabelled(lowest = false) }
    }

}
