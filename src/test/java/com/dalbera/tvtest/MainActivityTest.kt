/*
 * Runs MainActivity under Robolectric and checks it through visible text: Home starts selected
 * with its caption, and clicking Settings selects that item and updates the caption.
 */
package com.dalbera.tvtest

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The rule launches a new activity for each test, so the click in one test does not carry into
     * the other.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun startsOnHomeWithBothItems() {
        rule.onNodeWithText("Currently viewing: Home").assertIsDisplayed()
        rule.onNodeWithText("Home").assertIsSelected()
        rule.onNodeWithText("Settings").assertIsDisplayed()
    }

    @Test fun choosingSettingsShowsIt() {
        rule.onNodeWithText("Settings").performClick().assertIsSelected()
        rule.onNodeWithText("Currently viewing: Settings").assertIsDisplayed()
    }
}
