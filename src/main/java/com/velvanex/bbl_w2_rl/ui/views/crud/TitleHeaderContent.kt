/*
 * Builds a bold header on one line that joins the current mode string with the book's title. Both
 * come from shared MutableState, so changing either one recomposes the header. The two texts sit
 * side by side in a row, which a full-width box centers and then shifts to the left.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvanex.bbl_w2_rl.model.models.Libro

class TitleHeaderContent(
    private val modoAgregar: MutableState<String>,
    private val libro: MutableState<Libro>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The box spans the full width and centers its single row, then moves it 20 dp left. The
        // horizontal padding of zero adds no space.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp)
                .offset(x = (-20).dp),
            contentAlignment = Alignment.Center
        ) {
            // Start arrangement and top alignment keep the texts packed together, so the box
            // centers the row as one unit.
            Row(
                modifier = Modifier.padding(vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.height(0.dp))
                // The mode text ends with a space and the title text starts with one, so they show
                // two spaces apart. For example, mode "Add" and title "Dune" render as "Add
                // Dune".
                Text(
                    text = "${modoAgregar.value} ",
                    modifier = Modifier.padding(vertical = 0.dp),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                )
                Text(
                    text = " ${libro.value.titulo}",
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
