/*
 * Runs a host action chosen by kind: kind 0 refreshes the back callback's flag, and any other kind
 * creates a GraphInflater.
 */
package app.nav

class NavigatorAction(
    val host: AppNavController,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val mutableState = host.backCallback
            // True only with back handling on and more than one entry; a single entry gives false.
            val value = if (host.backHandlingEnabled) host.backStackSize() > 1 else false
            mutableState.a = value
            mutableState.c?.invoke()
            kotlin.Unit
        }
        else -> GraphInflater()
    }
}
