/*
 * Defines fixed dark and light color schemes and two composables that apply them through
 * MaterialTheme. BBL_W2_RLTheme chooses a scheme from a dark flag that defaults to the system
 * setting and can use dynamic colors. MyAppTheme follows the stored "dark_mode" preference through
 * a flow instead.
 */
package com.velvanex.bbl_w2_rl.ui.theme

import android.content.SharedPreferences
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.velvanex.bbl_w2_rl.ui.views.darkModeFlow

/**
 * Both schemes share the same primary color; roles not listed keep the Material3 defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Color(0xFF6200EE),
    onPrimary = Color.White,
    secondary = PurpleGrey80,
    tertiary = Pink80,
    onTertiary = Color(0xFF121212),
    surface = Color(0xFF121212),
    onSurface = Color.White
)

private val LightColorScheme = lightColorScheme(
    primary = Color(0xFF6200EE),
    onPrimary = Color.Black,
    secondary = PurpleGrey40,
    tertiary = Pink40,
    surface = Color.White,
    onSurface = Color.Black
)

@Composable
fun BBL_W2_RLTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit

) {
    val colorScheme =
        if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The dynamic scheme builders take a Context, so the composition's current one is read
            // here.
            val context = LocalContext.current
            if (darkTheme)
                dynamicDarkColorScheme(context)
            else
                dynamicLightColorScheme(context)
        } else {
            if (darkTheme)
                DarkColorScheme
            else
                LightColorScheme
        }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
@Composable
// Tema que sigue la preferencia "dark_mode" guardada
fun MyAppTheme(sharedPreferences: SharedPreferences, content: @Composable () -> Unit) {
    // The initial value reads the preference directly, so the first composition already uses the
    // saved mode before the flow emits. Later changes arrive through the flow and trigger
    // recomposition.
    val isDarkMode = sharedPreferences.darkModeFlow().collectAsState(
        initial = sharedPreferences.getBoolean("dark_mode", false)
    ).value

    // Only the color scheme is passed here, so typography stays at the MaterialTheme default
    // instead of Typography.
    MaterialTheme(
        colorScheme = if (isDarkMode) DarkColorScheme else LightColorScheme,
        content = content
    )
}
