package com.velvanex.bbl_w2_rl

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.lifecycle.LiveData
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velvanex.bbl_w2_rl.model.db.AppDatabase
import com.velvanex.bbl_w2_rl.model.db.copiarBaseDeDatos
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Helpers shared by the tests: app context, database reset, waiting on Room's threads. */
object TestSupport {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /** Starts MainActivity; [finish] closes it, so no composition of it outlives its test. */
    fun launch(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also { scenarios += it }

    /** Closes the test's activities and drops the database singleton, so that the next test opens its own file. */
    fun finish() {
        scenarios.forEach { it.close() }
        scenarios.clear()
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
        context.deleteDatabase(AppDatabase.dbNombre)
    }

    /** Runs the main looper until [done] holds (Room works on its own threads). */
    fun await(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The value of a LiveData once it has one that satisfies [done]. */
    fun <T> LiveData<T>.awaitValue(done: (T) -> Boolean = { true }): T {
        val observer = androidx.lifecycle.Observer<T> { }
        observeForever(observer)
        try {
            await("LiveData value") { isInitialized && done(value as T) }
            return value as T
        } finally {
            removeObserver(observer)
        }
    }

    /** Starts the app as a returning user (database in place) and lets the splash pass. */
    fun startApp(rule: ComposeTestRule): ActivityScenario<MainActivity> {
        copiarBaseDeDatos(context)
        val scenario = launch()
        rule.mainClock.advanceTimeBy(3_100)
        rule.waitForIdle()
        return scenario
    }

    /** Writes rows straight through the DAOs before a screen reads them. */
    fun seed(write: suspend (AppDatabase) -> Unit) =
        kotlinx.coroutines.runBlocking { write(AppDatabase.getDatabase(context, this)) }

    /** The text field whose label or value is [label]. */
    fun ComposeTestRule.field(label: String) =
        onNode(androidx.compose.ui.test.hasSetTextAction() and androidx.compose.ui.test.hasText(label, substring = true))

    /** Clicks the clickable node with neither text nor description: the lowest one (a FAB) or the highest. */
    fun ComposeTestRule.clickUnlabelled(lowest: Boolean) {
        val all = onAllNodes(androidx.compose.ui.test.hasClickAction())
        val nodes = all.fetchSemanticsNodes()
        val candidates = nodes.indices.filter { i ->
            listOf(SemanticsProperties.Text, SemanticsProperties.ContentDescription, SemanticsProperties.EditableText)
                .none { it in nodes[i].config }
        }
        // the FAB is the lowest; the other one is the rightmost of the rest (a top bar's last button)
        val fab = candidates.maxBy { nodes[it].boundsInRoot.top }
        all[if (lowest) fab else (candidates - fab).maxBy { nodes[it].boundsInRoot.left }]
            .performClick()
        waitForIdle()
    }

    /** The text of the latest Toast, once one has been shown after [before]. */
    fun latestToast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    /** Top edge of the node showing [text], to compare the order of rows. */
    fun ComposeTestRule.topOf(text: String) = onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    /** Waits until [text] is on screen. */
    fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) {
        try {
            waitUntil(10_000) { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            println(onAllNodes(androidx.compose.ui.test.isRoot())[0].printToString())
            throw e
        }
    }

    /** Opens a menu entry by its picture, described by its label. */
    fun ComposeTestRule.openMenu(label: String) {
        onNodeWithContentDescription(label).performClick()
        waitForIdle()
    }
}
