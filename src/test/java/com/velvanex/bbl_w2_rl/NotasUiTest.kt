/*
 * Checks the notes list and form: rows written through the DAO show newest first and follow later
 * writes, and the search narrows them. The form creates, edits and deletes notes, with counts read
 * from Toasts. Buttons without a label are reached through clickUnlabelled: the lowest one opens a
 * new note, and the rightmost of the top row shows the count.
 */
package com.velvanex.bbl_w2_rl

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import com.velvanex.bbl_w2_rl.model.models.Nota
import com.velvanex.bbl_w2_rl.utils.Utiles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NotasUiTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = TestSupport.finish()

    @Test
    fun listShowsSearchesCountsAndExpands() {
        TestSupport.startApp(rule)
        TestSupport.seed {
            it.notasDao().insertNotaD(Nota(nota = "Primera", descripcion = "detalle uno"))
            it.notasDao().insertNotaD(Nota(nota = "Segunda"))
        }
        rule.openMenu("Notas")
        rule.awaitText("Primera")
        // newest first
        assertTrue(rule.topOf("Segunda") < rule.topOf("Primera"))
        // The highest unlabelled button, the top bar's rightmost, shows the count Toast.
        rule.clickUnlabelled(lowest = false)
        assertEquals("Número de registros: 2", latestToast())
        // Index 1 is the lower row, Primera, the older note.
        rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Expandir"))[1].performClick()
        rule.awaitText("detalle uno")
        // a row written while the list is on screen shows up in it
        TestSupport.seed { it.notasDao().insertNotaD(Nota(nota = "Tercera")) }
        rule.awaitText("Tercera")
        // segu keeps Segunda and drops Primera.
        rule.field("Buscar").performTextInput("segu")
        rule.waitUntil(5_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Primera")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Segunda").assertExists()
    }

    @Test
    fun formCreatesEditsAndDeletes() {
        TestSupport.startApp(rule)
        rule.openMenu("Notas")
        rule.awaitText("No hay ningún registro")
        // The lowest unlabelled button, the floating one, opens an empty form.
        rule.clickUnlabelled(lowest = true)
        // A new note starts dated today, as Utiles.fechaHoy formats it.
        rule.field("Fecha").assert(hasText(Utiles.fechaHoy()))
        rule.onNodeWithContentDescription("Guardar").performClick()
        assertEquals("El texto de la nota es obligatorio", latestToast())
        rule.field("Nota").performTextInput("Leer a Borges")
        rule.onNodeWithContentDescription("Guardar").performClick()
        rule.awaitText("Leer a Borges")
        rule.clickUnlabelled(lowest = true)
        rule.field("Nota").performTextInput("Leer a Cortázar")
        rule.onNodeWithContentDescription("Guardar").performClick()
        rule.awaitText("Leer a Cortázar")
        // The count is read after the list shows, so the button is pressed until the Toast reads
        // 2.
        rule.awaitToast("Número de registros: 2") { rule.clickUnlabelled(lowest = false) }

        rule.onNodeWithText("Leer a Borges").performClick()
        rule.waitForIdle()
        // The field is found by its current value.
        rule.field("Leer a Borges").performTextReplacement("Releer a Borges")
        rule.onNodeWithContentDescription("Guardar").performClick()
        rule.awaitText("Releer a Borges")

        rule.onNodeWithText("Releer a Borges").performClick()
        rule.awaitText("Eliminar")
        rule.onNodeWithText("Eliminar").performClick()
        rule.awaitText("Borrar nota")
        // Index 1 is the dialog's confirm button; the form's own Eliminar is still in the tree at
        // index 0.
        rule.onAllNodes(androidx.compose.ui.test.hasText("Eliminar"))[1].performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Releer a Borges")).fetchSemanticsNodes().isEmpty() }
        rule.awaitToast("Número de registros: 1") { rule.clickUnlabelled(lowest = false) }
    }
}
