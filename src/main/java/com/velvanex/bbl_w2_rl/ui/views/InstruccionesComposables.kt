/*
 * Builds the instructions view from composable lambdas: a bold centred title, a 30 dp back icon,
 * and bodyContent. bodyContent takes PaddingValues, the shape of a Scaffold content slot. It fills
 * the available space, applies the incoming padding and then 16 dp more, and centres a LazyColumn
 * inside. The column shows six separate item lambdas in a fixed order: app name, 50 dp gap,
 * example image, 60 dp gap, manual text and 100 dp gap.
 */
package com.velvanex.bbl_w2_rl.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvanex.bbl_w2_rl.R

/**
 * Items with a LazyItemScope receiver can only be passed to item(content = ...), which is how
 * bodyContent uses them.
 */
object InstruccionesComposables {

    /**
     * The colour comes from the theme's onSurface, so it changes with the colour scheme. The text
     * is first centred across the full width, and then the whole box is shifted 20 dp to the left.
     */
    internal val titleText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.Instrucciones_Titulo),
            modifier = Modifier.fillMaxWidth().offset(x = (-20).dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Same drawable, description and size as the back icon in AjustesComposables.
     */
    internal val backIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.volver),
            contentDescription = stringResource(id = R.string.Icono_volver),
            modifier = Modifier.size(30.dp)
        )
    }

    // 1. Nombre app
    internal val appNameItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.app_name),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Left
        )
    }

    // 2. Espacio 50.dp
    internal val gapAfterTitle: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(50.dp))
    }

    // 3. Imagen ejemplo
    internal val exampleImageItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.ejemploinstrucciones),
            contentDescription = "Imagen Instrucciones",
            modifier = Modifier
                .fillMaxWidth()
                .width(500.dp)
                .height(200.dp)
        )
    }

    // 4. Espacio 60.dp
    internal val gapAfterImage: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(60.dp))
    }

    // 5. Texto manual
    internal val manualTextItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.Instrucciones_manual),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Left
        )
    }

    // 6. Espacio 100.dp
    internal val bottomGap: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(100.dp))
    }

    // 7. BODY principal
    internal val bodyContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // spacedBy adds 16 dp between each pair of adjacent items, on top of the Spacer
            // heights. For example, the app name and the image end up 16 + 50 + 16 = 82 dp apart,
            // and the image and the manual text 16 + 60 + 16 = 92 dp apart.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Instrucciones items (referencias dentro del mismo objeto)
                item(content = appNameItem)
                // Each gap item separates only its two neighbours, so reordering these calls moves
                // the space as well as the content.
                item(content = gapAfterTitle)
                item(content = exampleImageItem)
                item(content = gapAfterImage)
                item(content = manualTextItem)
                // As the last item, this gives 100 dp of empty space after the manual text, with
                // no spacedBy gap after it.
                item(content = bottomGap)
            }
        }
    }
}
