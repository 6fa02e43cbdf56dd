package com.velvanex.bbl_w2_rl.ui.theme

import androidx.compose.ui.graphics.Color

// Secondary and tertiary colours of the dark (80) and light (40) schemes in Theme.kt
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val PurpleGrey40 = Color(0xFF625B71)
val Pink40 = Color(0xFF7D5260)
