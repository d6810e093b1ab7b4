/*
 * Hosts one NavController and wires it to both the toolbar and the bottom navigation bar, showing
 * or hiding each bar for every destination. On each resume it asks MainViewModel for service
 * settings. The versionUpdate observer registered in onCreate compares the installed version name
 * with the remote mandatory and latest versions, and may show an update dialog that cannot be
 * cancelled. The destination listener keeps exitOnBack up to date, and onBackPressed reads it to
 * decide whether to send the task to the background. The dialog held in alert is dismissed in
 * onPause.
 */
package com.obtavo.basetrams.core.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.api.services.VersionControl
import com.obtavo.basetrams.core.ui.common.NavigationConfig
import com.obtavo.basetrams.core.ui.common.NavigationUtils
import com.obtavo.basetrams.databinding.ActivityMainBinding
import com.obtavo.common.vo.Status
import kotlin.properties.Delegates

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate. The subtitle observer and setToolbarTitle both use it, so neither may
     * run before onCreate.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Every assignment pushes the value to the toolbar, and null is shown as an empty subtitle.
     * The destination listener resets it to null on each navigation.
     */
    var subtitle: String? by Delegates.observable<String?>(null) { _, _, new ->
        binding.toolbar.subtitle = new ?: ""
    }

    private lateinit var viewModel: MainViewModel

    /**
     * Written with postValue, so onBackPressed sees a new value only after the main thread handles
     * the post.
     */
    private var exitOnBack = MutableLiveData<Boolean>()

    private var versionDialogBuilder: AlertDialog.Builder? = null

    /**
     * Assigned only once an update dialog is built, which is why onPause checks isInitialized
     * before dismissing it.
     */
    private lateinit var alert: AlertDialog

    fun setToolbarTitle(title: String?) {
        // A null title falls back to the fixed app name.
        binding.toolbar.title = title ?: "Travel Wizard"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        initObservers()
        
        // Bind navigation controller with toolbar
        val navController = findNavController(R.id.navigation_host)
        // Decides which destinations the toolbar treats as top level, so they show no up arrow.
        val appBarConf = NavigationConfig.appBarConfig

        with (binding.toolbar) {
            setupWithNavController(navController, appBarConf)
        }

        // Bind navigation controller with bottom navigation
        with (binding.navigation) {
            setupWithNavController(navController)
        }

        // Starts hidden, and the first destination change decides whether the current screen shows
        // it.
        binding.appbar.visibility = View.GONE

        // Runs on every navigation, including the start destination. For the journey planner both
        // posts happen in the same call, and the later postValue replaces the earlier undispatched
        // one, so the value becomes true.
        navController.addOnDestinationChangedListener {_, destination, _ ->
            exitOnBack.postValue(false)
            // Screens in ignoreToolbar have no app bar, and bottom navigation is shown only on
            // top-level screens.
            binding.appbar.visibility = if (NavigationUtils.ignoreToolbar.contains(destination.id)) View.GONE else View.VISIBLE
            binding.navigation.visibility = if (NavigationUtils.topLevel.contains(destination.id)) {
                if (destination.id == R.id.fragment_journey_planner) {
                    exitOnBack.postValue(true)
                }

                View.VISIBLE
            } else View.GONE
            subtitle = null
            // Every other destination is locked to portrait. Navigating to the web view leaves
            // requestedOrientation unchanged.
            if (destination.id != R.id.travelWizardWebView) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        }

        // Only SERVICE_MISSING triggers the Play services prompt. Other unsuccessful results, such
        // as an outdated version, are left alone.
        if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SERVICE_MISSING) {
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation.
        viewModel.fetchServicesSettings()

        if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SERVICE_MISSING) {
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Guards against UninitializedPropertyAccessException when the activity pauses before any
        // dialog has been built.
        if (::alert.isInitialized) {
            alert.dismiss()
        }
    }

    override fun onBackPressed() {
        // super handles back first, and the task is then moved to the background if the journey
        // planner was current.
        super.onBackPressed()

        if (exitOnBack.value == true) {
            moveTaskToBack(true)
        }
    }

    // Clearing the saved instance state after saving it
    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        // super writes the state first, then clear empties the bundle, so nothing saved by the
        // framework or by fragments reaches a recreated activity.
        super.onSaveInstanceState(oldInstanceState)
        oldInstanceState.clear()
    }

    // Observers for data changes
    private fun initObservers() {
        viewModel.versionUpdate.observe(this) { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    try {
                        // Any other payload becomes null, which makes both comparisons null, so no
                        // dialog appears.
                        val version = it.data as? VersionControl

                        val installed = packageManager.getPackageInfo(packageName, 0).versionName
                        // compareVersions(remote, installed) > 0 means the remote version is
                        // newer. A null installed name or a missing remote version leaves the
                        // result null.
                        val mandatory = installed?.let { v -> version?.mandatoryVersion?.let { compareVersions(it, v) } }
                        val latest = installed?.let { v -> version?.latestVersion?.let { compareVersions(it, v) } }

                        // Mandatory takes precedence, so when both remote versions are newer only
                        // the required dialog is shown.
                        if (mandatory != null && mandatory > 0)  {
                            setUpAndShowVersionControlDialog(version?.mandatoryVersionReleaseNote, true)
                        } else if(latest != null && latest > 0) {
                            setUpAndShowVersionControlDialog(version?.latestVersionReleaseNote)
                        }
                    } catch (e: Exception) {
                        // Also catches NumberFormatException from compareVersions. When anything
                        // throws, the check shows no dialog.
                        e.printStackTrace()
                    }
                }
                else -> {}
            }
        }
    }

    private fun setUpAndShowVersionControlDialog(message: String? = "", mandatory: Boolean = false) {

        // A new builder is made on every call, and alert is reassigned to the dialog it creates.
        versionDialogBuilder = AlertDialog.Builder(this, R.style.StandardAlertStyle).apply {
            if (mandatory) {
                setTitle("Update Required")
                // Left empty here because the show listener attaches the real click handler.
                setPositiveButton("Update") { _, _ ->

                }
            } else {
                setTitle("Update Available")
                setNegativeButton("Dismiss") { di, _ -> di.dismiss() }
                setPositiveButton("Update") { _, _ ->
                }
            }
        }

        alert = versionDialogBuilder!!.create()
        alert.setMessage(message)
        alert.setOnShowListener { di ->
            (di as AlertDialog).apply {
                getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false)
                getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false)
                // Replaces the dialog's own handler, so tapping Update opens the store listing and
                // leaves the dialog open. In the mandatory case this leaves no way to close it.
                getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obtavo.galdalix")))
                }
            }
        }
        // Together with setCancelable(false), neither Back nor a tap outside closes the dialog.
        // Only Dismiss, where present, does.
        alert.setCanceledOnTouchOutside(false)
        alert.setCancelable(false)
        alert.show()
    }

    private fun compareVersions(a: String, b: String): Int {
        // Each dot-separated part is parsed as an integer, so a part such as a text suffix throws
        // NumberFormatException.
        val x = a.split(".").map { it.toInt() }
        val y = b.split(".").map { it.toInt() }
        for (i in 0 until maxOf(x.size, y.size)) {
            // Missing parts count as 0, so "2.0" against "2" gives 0. "1.10" against "1.9"
            // compares 10 with 9 at index 1 and returns a positive result.
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
