/*
 * Builds the navigation request from the intent management screen to the web view screen. It packs
 * a url and a label into the argument Bundle under the "url" and "label" keys that
 * TravelWizardWebViewArgs.fromBundle reads back.
 */
package com.obtavo.basetrams.wmm.ui.travelwizard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obtavo.basetrams.R

class IntentsManagementFragmentDirections private constructor() {
  private data class ActionIntentManagementFragmentToTravelWizardWebView(
    public val url: String,
    public val label: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_intentManagementFragment_to_travelWizardWebView


    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("label", this.label)
        return result
      }
  }

  public companion object {
    /**
     * The holder's constructor and the data class are both private, so this factory is the only
     * way to obtain the action.
     */
    public fun actionIntentManagementFragmentToTravelWizardWebView(url: String, label: String):
        NavDirections = ActionIntentManagementFragmentToTravelWizardWebView(url, label)
  }
}
