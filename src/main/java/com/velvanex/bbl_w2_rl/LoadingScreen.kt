package com.velvanex.bbl_w2_rl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvanex.bbl_w2_rl.utils.ColorUtils
import com.velvanex.bbl_w2_rl.utils.Constants

/**
 * Composes exactly one branch. While isLoading is true, only the splash layout exists and content
 * is not composed at all.
 */
@Composable
fun LoadingScreen(
    isLoading: Boolean,
    content: @Composable () -> Unit
) {

    if (isLoading) {
        // Mostrar la pantalla de carga
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The icon's bottom padding sits inside its 100.dp size, so the image is drawn in 100
            // by 84 dp and the 16.dp gap counts toward that box.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Icono de la aplicación (Usa tu ic_launcher)
                Image(
                    painter = painterResource(id = R.drawable.ic_launcher_round), // Recurso drawable de tu ic_launcher
                    contentDescription = stringResource(R.string.app_icon), // Traducido con strings.xml
                    modifier = Modifier
                        .size(100.dp)
                        .padding(bottom = 16.dp)
                )
                // Indicador de carga
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp),
                    color = Color(ColorUtils.INSTANCE.red.toULong())
                )

                // Gap between the indicator and the name. The icon above gets its gap from its own
                // padding instead.
                Spacer(modifier = Modifier.height(16.dp))

                // Nombre de la aplicación (Traducido con strings.xml)
                Text(
                    text = stringResource(R.string.app_name),
                    color = Color.Gray,
                    fontSize = 16.sp
                )
                // Versión de la aplicación
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top                ) {
                    Text(
                        text = stringResource(R.string.app_version),
                        color = Color.Gray,
                        fontSize = 16.sp
                    )
                    // The version number is a constant, not a resource, so it is never translated.
                    // Its leading space separates it from the label.
                    Text(
                        text = Constants.APP_VERSION_NUMBER,
                        color = Color.Gray,
                        fontSize = 16.sp
                    )
                }
            }
        }
    } else {
        // Mostrar el contenido principal después de la carga
        content()
    }
}
