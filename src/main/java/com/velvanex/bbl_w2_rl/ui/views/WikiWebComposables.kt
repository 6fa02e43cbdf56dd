/*
 * Supplies a single 40 dp back-arrow image as a composable lambda with no receiver.
 */
package com.velvanex.bbl_w2_rl.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvanex.bbl_w2_rl.R

object WikiWebComposables {

    /**
     * At 40 dp, this icon is larger than the 30 dp back icons in the other view objects.
     */
    internal val backIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.volver),
            contentDescription = stringResource(id = R.string.Icono_volver),
            modifier = Modifier.size(40.dp)
        )
    }
}
