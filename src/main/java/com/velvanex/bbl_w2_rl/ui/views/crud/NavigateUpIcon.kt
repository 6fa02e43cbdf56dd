/*
 * Draws the volver drawable at 30 dp as a tap target that calls the supplied navigateUp lambda, so
 * the caller decides what going back does.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velvanex.bbl_w2_rl.R

class NavigateUpIcon(
    private val navigateUp: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The clickable modifier comes after size, so the tappable area is the same 30 dp square
        // as the image.
        Image(
            painter = painterResource(id = R.drawable.volver),
            contentDescription = stringResource(id = R.string.Icono_volver),
            modifier = Modifier
                .size(30.dp)
                .clickable { navigateUp() }
        )
    }
}
