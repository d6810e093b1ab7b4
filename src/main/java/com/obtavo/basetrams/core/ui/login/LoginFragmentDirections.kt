package com.obtavo.basetrams.core.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obtavo.basetrams.AuthDirections
import com.obtavo.basetrams.R
import org.joda.time.DateTime

@Suppress("ClassName")
class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToForgottenPasswordFragment(
    val email: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginFragment_to_forgottenPasswordFragment


    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToSignedInFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_signed_in_flow)


    fun actionLoginFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)


    fun actionLoginFragmentToForgottenPasswordFragment(email: String?): NavDirections =
        ActionLoginFragmentToForgottenPasswordFragment(email)


    fun actionLoginFragmentToUITestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_UITestFragment)


    fun actionGlobalFragmentTicketCategories(travelDate: DateTime? = null, requestedDate: String?):
        NavDirections = AuthDirections.actionGlobalFragmentTicketCategories(travelDate,
        requestedDate)

  }
}
