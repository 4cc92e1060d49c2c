/*
 * Shows a TV screen with a modal navigation drawer whose rows come from the NavItem entries, next
 * to a content area that names the chosen entry. The activity hands its whole UI to
 * TvAppNavigation. That function holds the selected entry as Compose state, writes it when a
 * drawer row is clicked, and passes it down to ContentScreen. Reading that state in both places
 * makes a click recompose the drawer highlight and the content text together.
 */
package com.dalbera.tvtest

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.ModalNavigationDrawer
import androidx.tv.material3.NavigationDrawerItem
import androidx.tv.material3.Text

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent installs TvAppNavigation as the root of the Compose tree, so no XML layout is
        // used.
        setContent { TvAppNavigation() }
    }
}

@Composable
fun TvAppNavigation() {
    // This state tracks which item is currently selected
    var selectedItem by remember { mutableStateOf(NavItem.Home) }

    ModalNavigationDrawer(
        drawerContent = {
            // This is what appears when the menu is open
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rows appear in the declaration order of NavItem. Exactly one row is highlighted
                // at a time because selected compares each entry with the single selectedItem
                // value.
                NavItem.entries.forEach { item ->
                    NavigationDrawerItem(
                        selected = selectedItem == item,
                        onClick = { selectedItem = item },
                        leadingContent = {
                            Icon(imageVector = item.icon, contentDescription = item.title)
                        }
                    ) {
                        Text(
                            text = item.title,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }
                }
            }
        },
        // Main app content
        content = {
            // We pass the selected state to the main content
            ContentScreen(selectedItem)
        }
    )
}

@Composable
fun ContentScreen(item: NavItem) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The heading is the fixed prefix followed by item.title, rebuilt on each
            // recomposition with a new item.
            Text(
                text = "Currently viewing: ${item.title}",
                style = MaterialTheme.typography.headlineMedium
            )
            // A dummy button to show interaction
            Button(onClick = { /* Does nothing */ }, modifier = Modifier.padding(top = 20.dp)) {
                Text("Test App")
            }
        }
    }
}
