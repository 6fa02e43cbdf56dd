package com.velvanex.bbl_w2_rl.ui.views

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController

/**
 * The Wikipedia page at url in a WebView, under a back control that pops the stack.
 */
@Composable
fun WikiWeb(navController: NavController, url: String) {
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = { navController.popBackStack() }, content = WikiWebComposables.backIcon)
        AndroidView(
            factory = { context -> createWebView(context, url) },
            modifier = Modifier.fillMaxSize()
        )
    }
}

// Links followed inside the page stay in this WebView instead of opening a browser.
fun createWebView(context: Context, url: String): WebView =
    WebView(context).apply {
        webViewClient = WebViewClient()
        loadUrl(url)
    }
