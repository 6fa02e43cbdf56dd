/*
 * Declares Material3 typography settings. Typography uses the default font family and overrides
 * only bodyLarge. A Poppins family is built from three font resources, and PoppinsTypography uses
 * it with the same bodyLarge metrics. Text styles left unset keep the Material3 defaults.
 */
package com.velvanex.bbl_w2_rl.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.velvanex.bbl_w2_rl.R

// Set of Material typography styles to start with
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)
/**
 * The regular font has no weight argument, so it counts as FontWeight.Normal; medium and bold
 * supply the other two weights.
 */
val PoppinsFontFamily = FontFamily(
    Font(R.font.poppins_regular),
    Font(R.font.poppins_medium, FontWeight.Medium),
    Font(R.font.poppins_bold, FontWeight.Bold)
)

/**
 * Matches Typography's bodyLarge size, line height and spacing; only the font family differs.
 */
val PoppinsTypography = Typography(
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        fontFamily = PoppinsFontFamily,
        letterSpacing = 0.5.sp
    )
)
