/*
 * Shows a settings screen with a back button and a switch that turns dark mode on or off, and
 * stores the choice in SharedPreferences under "dark_mode". AppContent creates the navigation
 * controller and passes the preferences to Navegacion. DarkModeSettings reads the stored value
 * once into a MutableState and shares it with DarkModeSwitcher, which updates that state and
 * writes the preference. darkModeFlow lets collectors receive each later change to that key.
 */
package com.velvanex.bbl_w2_rl.ui.views

import android.content.SharedPreferences
import android.util.Log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Blue
import androidx.compose.ui.graphics.Color.Companion.Green
import androidx.compose.ui.graphics.Color.Companion.LightGray
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController

import com.velvanex.bbl_w2_rl.R
import com.velvanex.bbl_w2_rl.utils.Navegacion

import androidx.navigation.NavController

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose

/**
 * Ajustes y selector del modo oscuro
 * Obtiene los datos de las saved preferences
 */

@Composable
fun AppContent(sharedPreferences: SharedPreferences) {
    // rememberNavController keeps the same controller across recompositions, so the back stack
    // survives redraws.
    val navController = rememberNavController()
    Navegacion(navController, sharedPreferences)
}

@Composable
fun DarkModeSettings(navController: NavController, sharedPreferences: SharedPreferences) {
        // remember has no keys, so the preference is read only on first composition. After that,
        // the screen follows only this state, which DarkModeSwitcher writes. A change made to the
        // preferences elsewhere does not reach it.
        val darkModeEnabled =
            remember { mutableStateOf(loadDarkModePreference(sharedPreferences)) }

        Column(
            modifier = Modifier.fillMaxSize().padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Volver a la pantalla anterior
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Volver atrás"
                    )
                }
                Text(
                    text = stringResource(R.string.Config_modo_oscuro),
                    style =
                        MaterialTheme.typography.titleMedium.copy(
                            fontSize = 24.sp
                        )
                )
            }
            // Inside a Column, horizontal padding on a Spacer adds no vertical space between the
            // header row and the switch.
            Spacer(Modifier.padding(horizontal = 20.dp))

            DarkModeSwitcher(
                sharedPreferences,
                darkModeEnabled,
            )
        }
}

@Composable
fun DarkModeSwitcher(sharedPreferences: SharedPreferences, isDarkMode: MutableState<Boolean>) {
    // The Switch is controlled: checked comes from isDarkMode, so it only flips because
    // onCheckedChange writes the new value into that state and triggers recomposition.
    Switch(
        checked = isDarkMode.value,
        onCheckedChange = { isEnabled ->
            isDarkMode.value = isEnabled
            sharedPreferences
                .edit()
                .putBoolean("DARK_MODE", isEnabled)
                .apply() // Guardar el cambio en SharedPreferences
            saveDarkModePreference(isEnabled, sharedPreferences)
        },
        colors =
            SwitchDefaults.colors(
                checkedThumbColor = Green,
                checkedTrackColor = Blue,
                uncheckedThumbColor = Black,
                uncheckedTrackColor = LightGray
            )
    )
}

fun loadDarkModePreference(sharedPreferences: SharedPreferences): Boolean {
    Log.d("LoadDarkModePref", "Modo oscuro guardado: ${sharedPreferences}")
    // Returns false when the key has never been written, so a first launch starts with dark mode
    // off.
    return sharedPreferences.getBoolean("dark_mode", false)
}

fun saveDarkModePreference(isDarkModeEnabled: Boolean, sharedPreferences: SharedPreferences) {
    Log.d("DarkModePref", "Modo oscuro guardado: ${isDarkModeEnabled}")
    // apply() updates the in-memory preferences at once and writes to disk in the background. A
    // getBoolean call right afterwards sees the new value, and registered change listeners such as
    // the one in darkModeFlow are notified.
    sharedPreferences.edit().apply {
        putBoolean("dark_mode", isDarkModeEnabled)
        apply()
    }
}

// Emite el nuevo valor cada vez que cambia la preferencia "dark_mode"
fun SharedPreferences.darkModeFlow(): Flow<Boolean> {
    return callbackFlow {
        // The listener is called for every changed key. It reacts only to "dark_mode" and reads
        // the current value from the preferences.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "dark_mode") {
                val isDarkMode = this@darkModeFlow.getBoolean("dark_mode", false)
                trySend(isDarkMode)
            }
        }
        registerOnSharedPreferenceChangeListener(listener)

        // awaitClose keeps the flow open until its collector stops, then unregisters the listener.
        // No starting value is sent, so collectors get only changes made after they subscribe.
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
