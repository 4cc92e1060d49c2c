/*
 * Fixes the two navigation choices, each pairing its visible label text with a filled Material
 * icon vector.
 */
package com.dalbera.tvtest

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

enum class NavItem(val title: String, val icon: ImageVector) {
    Home("Home", Icons.Filled.Home),
    Settings("Settings", Icons.Filled.Settings)
}
