/*
 * Implements a5 with no members, so its instances differ only by type.
 */
package androidx.wear.compose.material3;

public final class c5 implements a5 {
}
