package com.velvanex.bbl_w2_rl

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

    /** Drops the database singleton so that the next test opens its own file. */
    fun resetDatabase() {
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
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
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(3_100)
        rule.waitForIdle()
        return scenario
    }

    /** Waits until [text] is on screen. */
    fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) {
        waitUntil(10_000) { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Opens a menu entry by its label. */
    fun ComposeTestRule.openMenu(label: String) {
        onNodeWithText(label).performClick()
        waitForIdle()
    }
}
