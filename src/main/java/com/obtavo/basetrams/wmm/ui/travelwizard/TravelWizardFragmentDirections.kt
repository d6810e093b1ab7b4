/*
 * Creates the navigation requests that leave the travel wizard screen. One carries url and label
 * arguments for the web view under the keys TravelWizardWebViewArgs expects, and the other opens
 * intent management.
 */
package com.obtavo.basetrams.wmm.ui.travelwizard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obtavo.basetrams.R

class TravelWizardFragmentDirections private constructor() {
  private data class ActionTravelWizardFragmentToTravelWizardWebView(
    public val url: String,
    public val label: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_travelWizardFragment_to_travelWizardWebView


    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("label", this.label)
        return result
      }
  }

  public companion object {
    public fun actionTravelWizardFragmentToTravelWizardWebView(url: String, label: String):
        NavDirections = ActionTravelWizardFragmentToTravelWizardWebView(url, label)

    /**
     * ActionOnlyNavDirections supplies only the action id and an empty argument Bundle.
     */
    public fun actionTravelWizardFragmentToIntentManagementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_travelWizardFragment_to_intentManagementFragment)
  }
}
