/*
 * Navigation directions from the intents management screen: a factory builds the action that opens
 * the travel wizard web view with a URL and a label.
 */
package com.obtavo.basetrams.core.ui.travelwizard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obtavo.basetrams.R

class IntentsManagementFragmentDirections private constructor() {
  private data class ActionIntentManagementFragmentToTravelWizardWebView(
    val url: String,
    val label: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_intentManagementFragment_to_travelWizardWebView

    /**
     * Builds a new Bundle on each call, and its url and label keys must match the argument names
     * the destination reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("label", this.label)
      return result
    }
  }

  companion object {
    fun actionIntentManagementFragmentToTravelWizardWebView(url: String, label: String):
        NavDirections = ActionIntentManagementFragmentToTravelWizardWebView(url, label)
  }
}
