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

    /** Reads a value straight through the DAOs. */
    fun <T> seedRead(read: suspend (AppDatabase) -> T): T =
        kotlinx.coroutines.runBlocking { read(AppDatabase.getDatabase(context, this)) }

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
        // the FAB is the lowest; otherwise the rightmost of the top row (a top bar's last button)
        val row = { i: Int -> (nodes[i].boundsInRoot.top / 100).toInt() }
        all[if (lowest) candidates.maxBy { nodes[it].boundsInRoot.top }
            else candidates.minWith(compareBy(row, { -nodes[it].boundsInRoot.left }))]
            .performClick()
        waitForIdle()
    }

    /** The text of the latest Toast, once one has been shown after [before]. */
    fun latestToast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    /** Presses [click] until the latest Toast reads [expected] (a list's count is read on Room's threads after the list shows). */
    fun ComposeTestRule.awaitToast(expected: String, click: () -> Unit) =
        await("toast $expected") { click(); waitForIdle(); latestToast() == expected }

    /** Top edge of the node showing [text], to compare the order of rows. */
    fun ComposeTestRule.topOf(text: String) = onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    /** Answers the picker that the screen launched with [uri], as the chosen file. */
    fun answerPicker(scenario: ActivityScenario<MainActivity>, uri: android.net.Uri) {
        scenario.onActivity { activity ->
            val shadow = shadowOf(activity)
            val request = shadow.nextStartedActivityForResult
            shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        }
    }

    /** A small picture file, as a gallery would hand one out. */
    fun pictureFile(): android.net.Uri {
        val file = java.io.File(context.cacheDir, "foto.png")
        val bitmap = android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.RED)
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        return android.net.Uri.fromFile(file)
    }

    /** A file that a picker may hand out but that holds no picture. */
    fun notAPictureFile(): android.net.Uri {
        val file = java.io.File(context.cacheDir, "nota.txt")
        file.writeText("no es una imagen")
        return android.net.Uri.fromFile(file)
    }

    /** The WebView on screen, once there is one. */
    fun webView(scenario: ActivityScenario<MainActivity>): android.webkit.WebView {
        var found: android.webkit.WebView? = null
        await("WebView") {
            scenario.onActivity { found = findWebView(it.window.decorView) }
            found != null
        }
        return found!!
    }

    private fun findWebView(view: android.view.View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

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
