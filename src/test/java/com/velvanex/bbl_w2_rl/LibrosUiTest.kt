/*
 * Drives the books screen under Robolectric with the Compose test rule. Each test starts the app
 * with the database file already copied in, writes or reads rows straight through the DAOs, then
 * clicks and types by content description or text. It checks what shows, the latest Toast, the row
 * read back from Room and the URL the WebView loaded. Room works on its own threads, so the tests
 * wait with waitUntil or the TestSupport helpers instead of reading at once. tearDown must follow
 * every test: it closes the activities and drops the database singleton, so the next test opens
 * its own file.
 */
package com.velvanex.bbl_w2_rl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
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
import com.velvanex.bbl_w2_rl.TestSupport.field
import com.velvanex.bbl_w2_rl.TestSupport.latestToast
import com.velvanex.bbl_w2_rl.TestSupport.openMenu
import com.velvanex.bbl_w2_rl.TestSupport.topOf
import com.velvanex.bbl_w2_rl.model.models.Autor
import com.velvanex.bbl_w2_rl.model.models.Libro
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
class LibrosUiTest {
    /**
     * The empty rule launches nothing itself; TestSupport.startApp starts MainActivity, and the
     * rule finds that activity's composition.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Without this, the next test would reuse the open database singleton and the rows written
     * here.
     */
    @After
    fun tearDown() = TestSupport.finish()

    /** The list's search field (its placeholder goes once text is typed). */
    private fun search() = rule.onNode(hasSetTextAction())

    /**
     * Waits until no node's text equals text exactly, and fails after 5 seconds; a filter change
     * reaches the list a little later, so an immediate assertDoesNotExist could run too early.
     */
    private fun gone(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    @Test
    fun listShowsSearchesByTitleAndAuthorCountsAndOpens() {
        val scenario = TestSupport.startApp(rule)
        TestSupport.seed {
            // The first row fills every field the list and the expanded row show.
            it.librosDao().insertLibroD(Libro(titulo = "Fortunata y Jacinta", autor = "Galdós", wiki = "Fortunata_y_Jacinta",
                fechaEdic = "1887", paginas = "1100", valoracion = 4f, notas = "Madrid, siglo XIX"))
            // The second row leaves author and wiki empty; the later click on it expects the
            // no-wiki Toast, and the author search must skip it.
            it.librosDao().insertLibroD(Libro(titulo = "Marianela", autor = null, wiki = ""))
        }
        rule.openMenu("Libros")
        rule.awaitText("Fortunata y Jacinta")
        // The row written second sits higher, so the list shows the newest first.
        assertTrue(rule.topOf("Marianela") < rule.topOf("Fortunata y Jacinta"))
        // the newest row starts below the bar (the search field ends just above the bar's bottom)
        assertTrue(rule.topOf("Marianela") > search().fetchSemanticsNode().boundsInRoot.bottom)
        // The page count is matched exactly, leading space included, because onNodeWithText
        // compares whole texts by default.
        for (dato in listOf("Galdós", "1887", " 1100 pags.")) rule.onNodeWithText(dato).assertExists()
        rule.onNodeWithContentDescription("Número de registros").performClick()
        assertEquals("Número de registros: 2", latestToast())
        // Index 1 is the lower row, the first book written, as the order check above shows;
        // expanding it brings out its notes.
        rule.onAllNodesWithContentDescription("Expandir")[1].performClick()
        rule.awaitText("Madrid, siglo XIX")

        // Upper-case FORTU still keeps the first title, so the title match ignores case, and the
        // other title drops out.
        search().performTextInput("FORTU")
        gone("Marianela")
        // Switches the same field to matching authors, which the following steps check.
        rule.onNodeWithContentDescription("Buscar por autor").performClick()
        search().performTextReplacement("gald")
        rule.awaitText("Fortunata y Jacinta")
        // In author mode a title fragment matches nothing, so the first book goes too.
        search().performTextReplacement("Fortu")
        gone("Fortunata y Jacinta")
        search().performTextReplacement("")
        rule.awaitText("Fortunata y Jacinta")
        rule.awaitText("Marianela")
        // Both titles contain a, but the second book has no author, so only the first shows in
        // author mode.
        search().performTextReplacement("a")
        rule.awaitText("Fortunata y Jacinta")
        rule.onNodeWithText("Marianela").assertDoesNotExist()
        rule.onNodeWithContentDescription("Buscar por autor").performClick()
        // Back in title mode, the same a keeps both books.
        search().performTextReplacement("a")
        rule.awaitText("Marianela")
        search().performTextReplacement("emilia")
        gone("Marianela")
        search().performTextReplacement("")
        rule.awaitText("Marianela")
        rule.awaitText("Fortunata y Jacinta")

        // Calls the row's click action directly rather than a touch at its centre.
        rule.onNodeWithText("Marianela").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals("no wiki", latestToast())
        rule.onNodeWithText("Fortunata y Jacinta").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        // The WebView is found by walking the activity's views; the loaded URL is the Spanish
        // Wikipedia article path plus the row's wiki field.
        assertEquals("https://es.wikipedia.org/wiki/Fortunata_y_Jacinta", shadowOf(TestSupport.webView(scenario)).lastLoadedUrl)
        rule.onNodeWithContentDescription("Volver").performClick()
        rule.awaitText("Marianela")

        // Index 1 again is the first book; its default picture opens the form filled with that
        // row.
        rule.onAllNodesWithContentDescription("Imagen por defecto")[1].performClick()
        rule.waitForIdle()
        rule.field("Título").assert(hasText("Fortunata y Jacinta"))
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Añadir libro").performClick()
        rule.waitForIdle()
        // On the empty form the title field shows only its label, and the previous book's title
        // must not carry over.
        rule.field("Título").assert(hasText("Título"))
        rule.onNodeWithText("Fortunata y Jacinta").assertDoesNotExist()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding: a file that is no picture gives no bitmap
    fun formCreatesWithAuthorEditsPicksImageAndDeletes() {
        val scenario = TestSupport.startApp(rule)
        // One author is written first so the form's author search has something to find.
        TestSupport.seed { it.autoresDao().insertAutorD(Autor(autor = "Benito Pérez Galdós")) }
        rule.openMenu("Libros")
        rule.onNodeWithContentDescription("Añadir libro").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Guardar").performClick()
        // Saving with an empty title is refused with a Toast and nothing is written.
        assertEquals("El título del libro es obligatorio", latestToast())
        // a file that is no picture leaves the form as it was
        rule.onNodeWithContentDescription("Seleccionar imagen").performClick()
        // Replies to the activity's last started-for-result intent with the file as the chosen
        // data.
        TestSupport.answerPicker(scenario, TestSupport.notAPictureFile())
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Imagen seleccionada").assertDoesNotExist()
        rule.field("Título").performTextInput("Misericordia")
        rule.field("Buscar autor").performTextInput("pérez")
        rule.awaitText("Benito Pérez Galdós")
        // Picking the result fills both the author name and its id, which the DAO read below
        // checks as 1 and the full name.
        rule.onNodeWithText("Benito Pérez Galdós").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        // pages take 4 characters at most, dates 10
        rule.field("Pág.").performTextInput("12345")
        // The stored value is 320, so the five-character entry was dropped whole, not cut to 1234;
        // a cut would have left no room to append 320.
        rule.field("Pág.").performTextInput("320")
        rule.field("Fecha Edición").performTextInput("01/01/1897X")
        // Same rule for dates: the eleven-character entry leaves the field empty, and 1897 is what
        // is stored.
        rule.field("Fecha Edición").performTextInput("1897")
        rule.onNodeWithContentDescription("Rating 2").performClick()
        rule.onNodeWithContentDescription("Guardar").performClick()
        rule.awaitText("Misericordia")
        // Row id 1 is the first book saved, since the copied database holds no books.
        val libro = TestSupport.seedRead { it.librosDao().obtenerLibroPorIdFlowD(1).first() }
        assertEquals(listOf<Any?>(1, "Benito Pérez Galdós", "320", "1897", 2f),
            listOf(libro.autorID, libro.autor, libro.paginas, libro.fechaEdic, libro.valoracion))
        rule.onNodeWithContentDescription("Añadir libro").performClick()
        rule.waitForIdle()
        rule.field("Título").performTextInput("Nazarín")
        rule.onNodeWithContentDescription("Guardar").performClick()
        rule.awaitText("Nazarín")
        // The count is read on Room's threads after the list shows, so the button is pressed again
        // until the Toast reads 2.
        rule.awaitToast("Número de registros: 2") { rule.onNodeWithContentDescription("Número de registros").performClick() }

        // Index 1 is the older book, the first one saved.
        rule.onAllNodesWithContentDescription("Imagen por defecto")[1].performClick()
        rule.waitForIdle()
        // The title field is found by its value here, as field matches label or text.
        rule.field("Misericordia").performTextReplacement("Misericordia (1897)")
        rule.onNodeWithContentDescription("Seleccionar imagen").performClick()
        TestSupport.answerPicker(scenario, TestSupport.pictureFile())
        // Decoding the PNG takes a moment before the preview appears.
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("Imagen seleccionada").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Guardar").performClick()
        // After saving, the list row shows the stored cover, described with the new title.
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("Portada de Misericordia (1897)").fetchSemanticsNodes().isNotEmpty() }
        assertNotNull(TestSupport.seedRead { it.librosDao().obtenerLibroPorIdFlowD(1).first() }.imagen)

        rule.onNodeWithContentDescription("Portada de Misericordia (1897)").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Eliminar").performClick()
        rule.awaitText("Eliminar Libro")
        // The delete icon is known only by its description, so the node with this text is the
        // dialog's confirm button.
        rule.onNodeWithText("Eliminar").performClick()
        rule.awaitText("Buscar por título")
        gone("Misericordia (1897)")
        rule.awaitToast("Número de registros: 1") { rule.onNodeWithContentDescription("Número de registros").performClick() }
    }
}
