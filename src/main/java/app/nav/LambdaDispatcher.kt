/*
 * Bundles many unrelated zero-argument actions into one Function0 and picks the action by the
 * integer kind. Each branch casts target to the type it expects, so a target of the wrong type
 * fails with a ClassCastException. The branches cover saved-state lookup for a back stack entry,
 * building serialization descriptors, removing accessibility listeners, resetting state and
 * reading values. Branch 13 reads and rewrites the shared focus-receiver state held on u0_2.
 */
package app.nav

import Y.b0_2

import android.view.accessibility.AccessibilityManager

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.h0_2
import androidx.lifecycle.o0
import androidx.lifecycle.s0_2
import androidx.wear.compose.foundation.P0_2
import androidx.wear.compose.foundation.i0_2
import androidx.wear.compose.foundation.u0_2
import androidx.wear.compose.material3.J1
import androidx.wear.compose.material3.ScreenContent
import androidx.wear.compose.material3.e2
import androidx.wear.compose.material3.y1

import kotlin.jvm.internal.Ref

class LambdaDispatcher(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Any kind outside 0..17 falls to the else branch, so target must then be an e2.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val impl = (target as BackStackEntry).impl
            // The checks run in this order, so an entry never added to the back stack reports that
            // error even if it is also destroyed.
            if (!impl.i) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
            }
            if (impl.j.c == androidx.lifecycle.w_2.DESTROYED) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            }
            // The value from impl.m must be an o0, or the cast throws before the handle is looked
            // up.
            val value = impl.m.value as o0
            (A.d_2.c(impl.a_3, value, 4).a(L.b_2::class) as L.b_2).handle
        }
        1 -> NamedNavigator(target as String)
        2 -> {
            val serializer = target as L0.c_2
            // Builds a descriptor named kotlinx.serialization.Polymorphic, filled by
            // DescriptorBuilderAction kind 1 from the serializer, then pairs it with the
            // serializer's a_3 context.
            val descriptor = t0.a_2.e(
                "kotlinx.serialization.Polymorphic", N0.c_2.f, arrayOf<N0.f_2>(),
                DescriptorBuilderAction(serializer, 1)
            )
            val context = serializer.a_3
            N0.b_2(descriptor, context)
        }
        // Only the first element is used; an empty list throws IndexOutOfBoundsException.
        3 -> ((target as ArrayList<*>)[0] as P0.D_2).b()
        4 -> {
            val descriptor = target as N0.g_2
            P0.P_2.e(descriptor, descriptor.j)
        }
        5 -> {
            val owner = target as P.g_2
            owner.lifecycle.a(P.b_2(owner))
            kotlin.Unit
        }
        // Builds a descriptor named kotlin.Unit with no type parameters, filled by
        // DescriptorBuilderAction kind 3 over the target.
        6 -> t0.a_2.e("kotlin.Unit", N0.k_2.i, arrayOf<N0.f_2>(), DescriptorBuilderAction(target as P0.A_2, 3))
        7 -> {
            val state = target as Y.d_2
            val current = state.i
            // e is cancelled only while active, so cancel is never called on an already finished
            // instance. The factory f then supplies the new i, and g restarts at 0.0f.
            if (current.e.isActive) {
                current.e.cancel(null)
            }
            state.i = state.f.invoke() as Y.L_2
            state.g = 0.0f
            kotlin.Unit
        }
        8 -> (target as Y.f_2).b.requestFocus()
        9 -> (target as b0_2).b()
        10 -> {
            (target as androidx.lifecycle.j_2).m = null
            kotlin.Unit
        }
        11 -> h0_2.g(target as s0_2)
        12 -> {
            val lambda = target as i0_2
            val accessibilityManager: AccessibilityManager = lambda.b
            // The same target object is removed as both listener types from one manager.
            accessibilityManager.removeTouchExplorationStateChangeListener(lambda)
            accessibilityManager.removeAccessibilityStateChangeListener(lambda)
            kotlin.Unit
        }
        13 -> {
            // u0_2.g collects changed receivers and u0_2.f holds the receivers notified as focused
            // on the previous pass; nothing happens while g is empty.
            val changed = u0_2.g
            if (!changed.isEmpty()) {
                // The last previously focused receiver is re-examined along with the changed ones.
                val last = e0.r_2.x0(u0_2.f) as u0_2?
                if (last != null) {
                    changed.add(last)
                }

                // Keep attached receivers whose ancestors are all active.
                val focusReceivers = ArrayList<u0_2>(changed.size)
                val size = changed.size
                for (index in 0 until size) {
                    val node = changed[index] as u0_2
                    if (node.isAttached) {
                        var parent: u0_2? = node
                        // A node is kept only if the walk reaches the root; e.g. with ancestors A
                        // (e true) then B (e false), the walk stops at B and the node is skipped.
                        while (true) {
                            if (parent == null) {
                                focusReceivers.add(node)
                                break
                            }
                            parent = parent.findNearestAncestor()
                            if (parent != null && !parent.e) {
                                break
                            }
                        }
                    }
                }

                if (!focusReceivers.isEmpty()) {
                    var firstFocusReceiver: u0_2? = null
                    // Takes the first kept receiver whose own e is true; if there is none, the new
                    // list is e0.z_2.b.
                    for (index in 0 until focusReceivers.size) {
                        if (focusReceivers[index].e) {
                            firstFocusReceiver = focusReceivers[index]
                            break
                        }
                    }

                    val newFocusReceiver: List<u0_2>
                    if (firstFocusReceiver != null) {
                        val found = Ref.BooleanRef()
                        val foundNode = Ref.ObjectRef<u0_2?>()
                        // A NodeVisitor of kind 5 may report a descendant through found and
                        // foundNode; that descendant then replaces the receiver before a() is
                        // read.
                        firstFocusReceiver.traverseDescendants(NodeVisitor(5, found, foundNode))
                        if (found.element) {
                            firstFocusReceiver = foundNode.element
                        }
                        newFocusReceiver = if (firstFocusReceiver != null) {
                            firstFocusReceiver.a()
                        } else {
                            e0.z_2.b
                        }
                    } else {
                        newFocusReceiver = e0.z_2.b
                    }

                    // Notifications run only when the list changed: new receivers get c(true),
                    // dropped receivers get c(false), and receivers in both lists get nothing.
                    if (newFocusReceiver != u0_2.f) {
                        var hasRequestedFocus = false
                        val newSize = newFocusReceiver.size
                        for (index in 0 until newSize) {
                            val focusReceiver = newFocusReceiver[index]
                            if (!u0_2.f.contains(focusReceiver)) {
                                focusReceiver.c?.invoke(true)
                                if (focusReceiver.b) {
                                    hasRequestedFocus = true
                                }
                            }
                        }
                        val previous = u0_2.f
                        val previousSize = previous.size
                        for (index in 0 until previousSize) {
                            val focusReceiver = previous[index] as u0_2
                            if (!newFocusReceiver.contains(focusReceiver)) {
                                focusReceiver.c?.invoke(false)
                            }
                        }
                        // If no newly added receiver has b set, focus is cleared through the
                        // LocalFocusManager read from the target node.
                        if (!hasRequestedFocus) {
                            val localFocusManager: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
                            (target as u0_2).currentValueOf(localFocusManager).clearFocus()
                        }
                        // The new list becomes f, the baseline the next pass compares against.
                        u0_2.f = e0.r_2.M0(newFocusReceiver)
                    }
                }
                // g is emptied after every pass that had entries, even when no receiver was kept.
                changed.clear()
            }
            kotlin.Unit
        }
        14 -> {
            val lambda = target as y1
            val accessibilityManager: AccessibilityManager = lambda.b
            accessibilityManager.removeTouchExplorationStateChangeListener(lambda)
            accessibilityManager.removeAccessibilityStateChangeListener(lambda)
            kotlin.Unit
        }
        // A null from g() becomes NaN.
        15 -> (target as P0_2).a.g() ?: Float.NaN
        16 -> (target as MutableFloatState).floatValue
        17 -> (target as ScreenContent).b.value
        else -> {
            val lambda = target as e2
            J1(lambda.b(), lambda.a())
        }
    }
}
