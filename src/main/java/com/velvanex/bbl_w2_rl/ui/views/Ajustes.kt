/*
 * Builds the settings screen: a top bar with a back arrow over a scrolling list that holds a
 * dark-mode row, buttons to create and restore a backup, and a language picker. Ajustes reads the
 * stored dark-mode flag and the current language, then passes state down: the dark-mode state
 * object goes to DarkModeSwitcher, its coroutine scope goes to the backup helpers, and the
 * language code goes to LanguageSelectorScreen. A restore goes through the system document picker,
 * and the chosen Uri comes back through an activity-result launcher. Picking a language rebuilds
 * the hosting Activity, so the whole screen is composed again and the language is read fresh.
 */
package com.velvanex.bbl_w2_rl.ui.views

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvanex.bbl_w2_rl.R
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Ajustes(navController : NavController, sharedPreferences: SharedPreferences) {
    val context = LocalContext.current
    // This scope is tied to this composition, so any coroutine launched in it by the backup
    // helpers is cancelled when Ajustes leaves the screen.
    val coroutineScope = rememberCoroutineScope()



    // The preference is read only on the first composition, and remember keeps the same state
    // object after that. DarkModeSwitcher gets this same object, so both share one value instead
    // of re-reading the preference.
    val isDarkMode = remember {
        mutableStateOf(sharedPreferences.getBoolean("dark_mode",false))
    }

    val savedLanguage = getSavedLanguage(context)
    // With no saved choice, the device language is used, e.g. a phone set to English gives "en".
    // If that code matches none of the eight options, no row shows a checkmark.
    val currentLangTag = savedLanguage ?: java.util.Locale.getDefault().language


    // innerPadding is applied to the list so its first row is not drawn under the TopAppBar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = AjustesComposables.titleText,
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Image(
                            painterResource(id = R.drawable.flecha_volver),
                            contentDescription = "Volver"
                        )
                    }
                }
            )
        }) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(16.dp)
        ) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(id = R.string.modo_oscuro),
                        fontSize = 18.sp,
                        style = MaterialTheme.typography.titleMedium
                    )
                    DarkModeSwitcher(sharedPreferences, isDarkMode)
                }
            }
            // Both composables share one list item, so they scroll as a single block below the
            // dark-mode row.
            item {
                BackupAndRestore(coroutineScope)
                LanguageSelectorScreen(currentLangTag)
            }
        }
    }


}

@Composable
fun BackupAndRestore( scope: CoroutineScope) {
    val context = LocalContext.current

    // The launcher has to be registered during composition; it is only launched later, from the
    // restore button's click.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // restaurarBackup runs only when the picker returns RESULT_OK with a non-null Uri. A
            // cancel or an empty result does nothing.
            result.data?.data?.let { restaurarBackup(context, it, scope) }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(10.dp))
        // crearBackup gets the composition scope, so its work shares the lifetime of the settings
        // screen.
        Button(
            onClick = { crearBackup(context, scope) },
            modifier = Modifier.padding(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF3F51B5)),
            shape = RoundedCornerShape(5.dp),
            ) {
            Text(
                text = stringResource(R.string.crear_backup),
                color = Color.White
            )
        }

        Button(
            onClick = {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    // CATEGORY_OPENABLE limits the picker to documents whose Uri can be opened as
                    // a stream, which a restore needs in order to read the file.
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // Only files typed as application/octet-stream are offered, so a backup stored
                    // under another MIME type will not appear.
                    type = "application/octet-stream"
                }
                launcher.launch(intent)
            },
            modifier = Modifier.padding(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF3F51B5)),
            shape = RoundedCornerShape(5.dp),
        ) {
            Text(
                text = stringResource(R.string.restaurar_backup),
                color = Color.White, // Cambia el color del texto aquí
            )
        }
        Spacer(Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.Instrucciones_backup),
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 15.sp)
        )
    }
}

@Composable
fun LanguageOption(
    image: androidx.compose.ui.graphics.painter.Painter,
    description: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole padded row reacts to a tap, not just the flag
    // and label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = image,
            contentDescription = description,
            modifier = Modifier.size(24.dp) // Ajusta el tamaño de la bandera según tu diseño
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = description,
            fontSize = 18.sp // Ajusta el tamaño de la fuente según tu diseño
        )
        // The weighted spacer takes up all leftover width, which pushes the checkmark to the row's
        // right edge.
        Spacer(modifier = Modifier.weight(1f))
        if (selected) {
            Text(
                text = "\u2713", // Carácter de marca de verificación
                fontSize = 18.sp // Ajusta el tamaño de la marca de verificación según tu diseño
            )
        }
    }
}

@Composable
fun LanguageSelectorScreen(initialLanguage: String) {
    val context = LocalContext.current
    // initialLanguage is used only when this is first composed; later taps change the local state.
    // After recreate, a new composition reads the language again.
    var selectedLanguage by remember { mutableStateOf(initialLanguage) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.selecciona_idioma),
            fontSize = 18.sp,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Each option compares its code with selectedLanguage, so exactly one row is checked when
        // the code is one of these eight. On a tap, the state is updated first so the checkmark
        // moves before the Activity is rebuilt.
        LanguageOption(
            image = painterResource(id = R.drawable.es),
            description = "Spanish",
            selected = selectedLanguage == "es",
            onClick = {
                selectedLanguage = "es"
                updateLanguageAndRecreate(context, "es")
            }
        )
        Spacer(modifier = Modifier.height(8.dp))

        LanguageOption(
            image = painterResource(id = R.drawable.uk),
            description = "Українська",
            selected = selectedLanguage == "uk",
            onClick = {
                selectedLanguage = "uk"
                updateLanguageAndRecreate(context, "uk")
            }
        )
        Spacer(modifier = Modifier.height(8.dp))

        LanguageOption(
            image = painterResource(id = R.drawable.en),
            description = "English",
            selected = selectedLanguage == "en",
            onClick = {
                selectedLanguage = "en"
                updateLanguageAndRecreate(context, "en")
            }
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The stored code is "zh", so the checkmark matches whenever the saved or device language
        // code is "zh".
        LanguageOption(
            image = painterResource(id = R.drawable.cn),
            description = "Chino Mandarín",
            selected = selectedLanguage == "zh",
            onClick = {
                selectedLanguage = "zh"
                updateLanguageAndRecreate(context, "zh")
            }
        )
        Spacer(modifier = Modifier.height(8.dp))

        LanguageOption(
            image = painterResource(id = R.drawable.eu),
            description = "Euskara",
            selected = selectedLanguage == "eu",
            onClick = {
                selectedLanguage = "eu"
                updateLanguageAndRecreate(context, "eu")
            }
        )
        Spacer(modifier = Modifier.height(8.dp))

        LanguageOption(
            image = painterResource(id = R.drawable.ca),
            description = "Català",
            selected = selectedLanguage == "ca",
            onClick = {
                selectedLanguage = "ca"
                updateLanguageAndRecreate(context, "ca")
            }
        )
        Spacer(modifier = Modifier.height(8.dp))

        LanguageOption(
            image = painterResource(id = R.drawable.gl),
            description = "Galego",
            selected = selectedLanguage == "gl",
            onClick = {
                selectedLanguage = "gl"
                updateLanguageAndRecreate(context, "gl")
            }
        )
        // This gap is 16dp, while the gaps between the other options are 8dp.
        Spacer(modifier = Modifier.height(16.dp))

        LanguageOption(
            image = painterResource(id = R.drawable.pt),
            description = "Portuguese",
            selected = selectedLanguage == "pt",
            onClick = {
                selectedLanguage = "pt"
                updateLanguageAndRecreate(context, "pt")
            }
        )

    }
}

// Función para actualizar el idioma y reiniciar la actividad
fun updateLanguageAndRecreate(context: Context, language: String) {
    // updateLanguage runs before recreate so that whatever it changes is already in place when the
    // Activity builds itself again with the new resources.
    updateLanguage(context, language)
    // Precondition: the context must be an Activity, or this cast throws ClassCastException. Here
    // it comes from LocalContext inside the screen, which is the hosting Activity.
    val activity = context as Activity
    activity.recreate()
}
