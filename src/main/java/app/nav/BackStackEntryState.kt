/*
 * Holds a back stack entry's saved state, built from a live entry or restored from a Bundle.
 */
package app.nav

import android.os.Bundle

class BackStackEntryState {
    val savedState: L.d_2

    constructor(backStackEntry: BackStackEntry) {
        this.savedState = L.d_2(backStackEntry, backStackEntry.destination.c.d)
    }

    constructor(state: Bundle) {
        val classLoader = BackStackEntryState::class.java.classLoader
        // The class loader is set before reading, so the Bundle's parcelled classes can be
        // resolved.
        state.setClassLoader(classLoader)
        this.savedState = L.d_2(state)
    }
}
