/*
 * Shows the book's title from shared state as centered 22 sp medium-weight text, and recomposes
 * when that state changes.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.velvanex.bbl_w2_rl.R
import com.velvanex.bbl_w2_rl.model.models.Libro

class TituloText(
    private val libro: MutableState<Libro>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When titulo is null, the Item_no_disp string resource is shown instead of the title.
        Text(
            text = libro.value.titulo ?: stringResource(id = R.string.Item_no_disp),
            fontSize = 22.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }
}
