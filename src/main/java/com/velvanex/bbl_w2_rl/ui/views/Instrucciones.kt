/*
 * Shows the instructions screen as a full-screen Material 3 scaffold with a centered top app bar
 * and a body from InstruccionesComposables.bodyContent. The bar holds a bold title read from
 * string resources, so it follows the app's current locale, plus a back arrow. The bar's colors
 * come from the current MaterialTheme surface and onSurface colors. The navController passed in
 * must be the one whose back stack holds this screen, since the back button pops that stack.
 */
package com.velvanex.bbl_w2_rl.ui.views

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvanex.bbl_w2_rl.R

/**
 * The content lambda (InstruccionesComposables.bodyContent) applies the scaffold's padding itself,
 * which the lint check cannot see; this annotation silences it.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Instrucciones(navController: NavController) {
    // Full-screen scaffold whose only action is the back button, which calls navController.popBackStack().
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.instrucciones),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                    )

                },
                navigationIcon = {
                    IconButton(
                        onClick = { navController.popBackStack() },
                    )
                    {
                        // The AutoMirrored arrow flips horizontally under a right-to-left layout
                        // direction, so it points toward the start edge. The contentDescription
                        // "Return" is the text accessibility services read for this button.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Return",
                        )
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface,
                )
            )
        },
        content = InstruccionesComposables.bodyContent
    )
}
