/*
 * Stores a composable lambda that fills the screen with the theme background colour and centres
 * the app name on it; MainActivity passes it to LoadingScreen as the content argument.
 */
package com.velvanex.bbl_w2_rl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

// Definir la lambda fuera del composable
internal val appNameContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The name is read from a string resource, so it resolves against the context that
        // MainActivity builds in attachBaseContext from the saved or system language.
        Text(
            text = stringResource(R.string.app_name),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
