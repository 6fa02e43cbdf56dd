package com.velvanex.bbl_w2_rl.ui.views.crud

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.velvanex.bbl_w2_rl.R
import com.velvanex.bbl_w2_rl.model.models.Autor

/**
 * Muestra el nombre del autor seleccionado, o un texto de
 * no disponible si el nombre es nulo.
 */
@Composable
internal fun AutorCRUDNameText(autorState: MutableState<Autor>) {
    // The fallback text appears only when the name is null; an empty name is shown as empty text.
    Text(
        text = autorState.value.autor ?: stringResource(id = R.string.Item_no_disp),
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}
