// Stand-in for androidx.tv:tv-material3, which no registry serves: what MainActivity.kt calls, in material3.
package androidx.tv.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

typealias MaterialTheme = androidx.compose.material3.MaterialTheme

/**
 * Always shows the full drawer sheet beside the content, unlike TV Material, whose modal drawer
 * collapses and expands over the content as focus moves.
 */
@Composable
fun ModalNavigationDrawer(drawerContent: @Composable () -> Unit, content: @Composable () -> Unit) =
    androidx.compose.material3.PermanentNavigationDrawer({ androidx.compose.material3.PermanentDrawerSheet { drawerContent() } }, content = content)

@Composable
fun NavigationDrawerItem(selected: Boolean, onClick: () -> Unit, leadingContent: @Composable () -> Unit, content: @Composable () -> Unit) =
    androidx.compose.material3.NavigationDrawerItem(content, selected, onClick, icon = leadingContent)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?) = androidx.compose.material3.Icon(imageVector, contentDescription)

@Composable
fun Text(text: String, modifier: Modifier = Modifier, style: TextStyle = androidx.compose.material3.LocalTextStyle.current) =
    androidx.compose.material3.Text(text, modifier, style = style)

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    androidx.compose.material3.Button(onClick, modifier) { content() }
