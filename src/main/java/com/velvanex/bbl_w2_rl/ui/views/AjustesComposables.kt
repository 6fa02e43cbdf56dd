/*
 * Holds reusable composable lambdas rather than functions: a centred title, a 30 dp back icon, and
 * two white 20 sp backup labels. Each one reads its text or image from app resources when it is
 * composed, so the strings follow the current locale. Callers must place each one in a slot with a
 * matching receiver: the title and icon take none, and the labels need a RowScope.
 */
package com.velvanex.bbl_w2_rl.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvanex.bbl_w2_rl.R

/**
 * Each member is a val set once when the object is initialised, so every caller gets the same
 * lambda instance.
 */
object AjustesComposables {

    // Título Ajustes
    internal val titleText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.Ajustes),
            modifier = Modifier.fillMaxWidth().offset(x = (-20).dp),
            fontSize = 24.sp,
            textAlign = TextAlign.Center
        )
    }

    // Icono volver
    internal val backIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.volver),
            contentDescription = stringResource(id = R.string.Icono_volver),
            modifier = Modifier.size(30.dp)
        )
    }

    /**
     * Because of the RowScope receiver, this can only be invoked inside a row scope, such as the
     * content slot of a Material3 Button.
     */
    internal val createBackupLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.Crear_Backup),
            color = Color.White,
            fontSize = 20.sp
        )
    }

    /**
     * Uses the same 20 sp size and white colour as createBackupLabel, so the two labels match.
     */
    internal val restoreBackupLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.Restaurar_Backup),
            color = Color.White,
            fontSize = 20.sp
        )
    }
}
