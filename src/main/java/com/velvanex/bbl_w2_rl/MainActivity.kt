package com.velvanex.bbl_w2_rl

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.velvanex.bbl_w2_rl.ui.theme.MyAppTheme
import com.velvanex.bbl_w2_rl.ui.views.AppContent
import com.velvanex.bbl_w2_rl.ui.views.getSavedLanguage
import com.velvanex.bbl_w2_rl.ui.views.updateLanguage
import com.velvanex.bbl_w2_rl.utils.Dialogos
import kotlinx.coroutines.delay
import java.util.Locale

class MainActivity : ComponentActivity(){
    private var isLanguageSet = false

    // Método para aplicar el idioma en el contexto de la actividad
    override fun attachBaseContext(newBase: Context) {
        // Usa el idioma guardado utilizando la función getSavedLanguage
        val savedLanguage = getSavedLanguage(newBase) ?: Locale.getDefault().language  // Si no hay idioma guardado, usa el idioma del sistema

        // Aplica el idioma guardado o predeterminado
        val context = updateLanguage(newBase, savedLanguage)
        // Runs before onCreate, so every later resource lookup, including stringResource in
        // Compose, uses the chosen language.
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Verificar si la base de datos existe
        val dbName = "BIBLIOW2.db"
        // Only the file's existence is checked, not its contents.
        if (!applicationContext.getDatabasePath(dbName).exists()) {
            Dialogos.mostrarDialogoCrearBD(this)
        }

        // Obtener SharedPreferences con el modo adecuado
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("app_settings", Context.MODE_PRIVATE)

        // Configurar la UI con Jetpack Compose
        setContent {
            var isLoading by remember { mutableStateOf(true) }

            LaunchedEffect(Unit) {
                // The splash always lasts three seconds, however long startup takes. The state is
                // only remembered, not saved, so recreating the activity restarts the delay.
                delay(3000L)
                isLoading = false
            }

            // The theme and AppContent receive the same preferences instance.
            MyAppTheme(sharedPreferences) {
                if (isLoading) {
                        LoadingScreen(
                            isLoading = isLoading,
                            content = appNameContent
                        )
                } else {
                        AppContent(sharedPreferences)
                    }

            }
        }
    }
}
