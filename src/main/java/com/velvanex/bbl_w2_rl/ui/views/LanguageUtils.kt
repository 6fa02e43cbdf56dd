/*
 * Stores the chosen language code under "language" in the private "settings" preferences and
 * builds a Context using that locale. updateLanguage saves, sets the process-wide default Locale,
 * then returns a configuration context; only resources read through that returned Context follow
 * the new language, the passed-in one is unchanged.
 */
package com.velvanex.bbl_w2_rl.ui.views

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.Log
import java.util.Locale

fun getSavedLanguage(context: Context): String? {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    // Null when nothing has been saved yet.
    val savedLanguage = sharedPreferences.getString("language", null)
    Log.d("LanguageUpdate", "Recuperando el idioma salvado: $savedLanguage")
    return savedLanguage
}


// Guardar el idioma del usuario
fun saveLanguage(context: Context, language: String) {
    Log.d("LanguageUpdate", "Salvando idioma: $language")
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putString("language", language)
    // apply() updates memory at once and writes to disk asynchronously.
    editor.apply()

}

// Guardar el idioma y establecerlo como activo
fun updateLanguage(context: Context, language: String): Context {
    Log.d("LanguageUpdate", "Actualizando idioma a $language")
    saveLanguage(context, language)
    val locale = Locale(language)
    Locale.setDefault(locale)

    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    return context.createConfigurationContext(config)
}
