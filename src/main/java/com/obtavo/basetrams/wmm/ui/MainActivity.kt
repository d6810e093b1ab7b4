/*
 * Hosts the app's navigation shell, sends deep-link URIs to the ticket categories screen and shows
 * update prompts from version data. onCreate gets the view model, inflates the binding, attaches
 * the version observer, starts a settings fetch and wires the toolbar and bottom bar to the nav
 * controller. A destination listener sets bar visibility, the back-exit flag, the subtitle and the
 * orientation for each screen. The activity also observes the whole process lifecycle: stopping
 * dismisses a shown update dialog and marks the app backgrounded, and starting again refetches
 * settings. Remote or cached version strings are compared with a fixed "2.3.9", and a mandatory
 * version takes precedence over the latest one.
 */
package com.obtavo.basetrams.wmm.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obtavo.basetrams.autogen.api.services.VersionControl
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.ui.MainViewModel
import com.obtavo.basetrams.core.ui.common.NavigationConfig
import com.obtavo.basetrams.core.ui.common.NavigationUtils
import com.obtavo.basetrams.databinding.ActivityMainBinding
import com.obtavo.basetrams.wmm.R
import com.obtavo.common.vo.Status
import kotlin.properties.Delegates

class MainActivity : AppCompatActivity(),
    LifecycleObserver {

    lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainViewModel

    private lateinit var alert: AlertDialog
    private lateinit var versionDialogBuilder: AlertDialog.Builder

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // Both lateinit properties are checked first, because reading an uninitialized one throws.
        // The backgrounded flag is set only once a dialog has been created, so before any update
        // dialog exists, returning to the foreground does not refetch.
        if (this::viewModel.isInitialized && this::alert.isInitialized) {
            alert.dismiss()
            viewModel.appBackgrounded = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        if (this::viewModel.isInitialized) {
            // Settings are refetched only after a trip to the background, and the flag is then
            // reset so later starts skip the fetch until the next stop.
            if (viewModel.appBackgrounded) {
                viewModel.fetchServicesSettings()
            }
            viewModel.appBackgrounded = false
        }
    }

    /**
     * Holds true only while the journey planner is the current destination, and onBackPressed
     * reads it to decide whether to send the task to the back.
     */
    private val exitOnBack = MutableLiveData<Boolean>()

    /**
     * Each assignment is pushed straight to the toolbar, with null shown as an empty subtitle, so
     * it must not be assigned before binding is set in onCreate.
     */
    var subtitle: String? by Delegates.observable(null) { _, _, newValue ->
        binding.toolbar.subtitle = newValue ?: ""
    }

    fun setToolbarTitle(title: String?) {
        binding.toolbar.title = title ?: "Travel Wizard"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing the process lifecycle means ON_START and ON_STOP fire when the whole app
        // enters or leaves the foreground, not on every screen change; onDestroy removes the
        // observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // The observer is attached before the first fetch starts, so the version result reaches
        // the dialog logic.
        initObservers()
        viewModel.fetchServicesSettings()

        val navController = findNavController(R.id.navigation_host)

        binding.toolbar.apply {
            setupWithNavController(navController, NavigationConfig.appBarConfig)
        }
        binding.navigation.apply {
            setupWithNavController(navController)
        }

        // The app bar stays hidden until the first destination callback decides its visibility.
        binding.appbar.visibility = View.GONE
        // For the journey planner, false and then true are posted; LiveData keeps the last posted
        // value, so the flag ends up true. Every other destination leaves it false.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            exitOnBack.postValue(false)
            binding.appbar.visibility =
                if (destination.id in NavigationUtils.ignoreToolbar) View.GONE else View.VISIBLE
            if (destination.id in NavigationUtils.topLevel) {
                if (destination.id == R.id.fragment_journey_planner) {
                    exitOnBack.postValue(true)
                }
                binding.navigation.visibility = View.VISIBLE
            } else {
                binding.navigation.visibility = View.GONE
            }
            subtitle = null

            // Every destination except the web view is locked to portrait, while the web view
            // keeps whatever orientation is current.
            if (destination.id != R.id.travelWizardWebView) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        // When Play services are missing, the user is prompted to install them; onResume repeats
        // this check, so the prompt returns each time the screen resumes.
        if (resultCode == ConnectionResult.SERVICE_MISSING) {
            googleApiAvailability.makeGooglePlayServicesAvailable(this)
        }
    }

    override fun onResume() {
        super.onResume()
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode == ConnectionResult.SERVICE_MISSING) {
            googleApiAvailability.makeGooglePlayServicesAvailable(this)
        }
        // A path containing "/variantlink" with id=42 navigates with ticketVariantId 42, and any
        // other URI is passed whole as qrData. A non-numeric id makes toInt throw, and the catch
        // clears the data.
        try {
            if (intent != null) {
                val data: Uri? = intent.data
                if (data != null) {
                    if (data.path?.contains("/variantlink") == true) {
                        val ticketVariantId: String? = data.getQueryParameter("id")
                        if (ticketVariantId != null) {
                            findNavController(R.id.navigation_host).navigate(
                                R.id.fragment_ticket_categories,
                                bundleOf("ticketVariantId" to ticketVariantId.toInt())
                            )
                        }
                    } else {
                        findNavController(R.id.navigation_host).navigate(
                            R.id.fragment_ticket_categories,
                            bundleOf("qrData" to data.toString())
                        )
                    }
                }
            }
            // Clearing the data stops the same link from navigating again on the next resume.
            if (intent != null) {
                intent.data = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            intent?.data = null
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }

    /**
     * Unlike onResume, only "/variantlink" and "/thirdparty" paths navigate here, and other URIs
     * are ignored; the data of the passed intent is cleared afterwards.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            if (intent != null) {
                val data = intent.data
                if (data != null) {
                    if (data.path?.contains("/variantlink") == true) {
                        val ticketVariantId: String? = data.getQueryParameter("id")
                        if (ticketVariantId != null) {
                            findNavController(R.id.navigation_host).navigate(
                                R.id.fragment_ticket_categories,
                                bundleOf("ticketVariantId" to ticketVariantId.toInt())
                            )
                        }
                    } else if (data.path?.contains("/thirdparty") == true) {
                        findNavController(R.id.navigation_host).navigate(
                            R.id.fragment_ticket_categories,
                            bundleOf("qrData" to data.toString())
                        )
                    }
                }
            }
            intent?.data = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // The destination listener posts its update to the main thread, so the flag read after
        // super still holds the value for the screen that was showing when back was pressed.
        super.onBackPressed()
        if (exitOnBack.value == true) {
            moveTaskToBack(true)
        }
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Clearing the bundle after super drops everything saved, including fragment and
        // navigation state, so a recreated activity starts without restored screens.
        oldInstanceState.clear()
    }

    private fun initObservers() {
        // SUCCESS uses the server's versions, ERROR falls back to values cached in SharedPrefs,
        // and other statuses do nothing. For example, mandatory "2.4.0" compares as 1, which is
        // greater than 0, so a forced dialog appears. Mandatory "2.3.9" gives 0, so latest "2.5"
        // is checked, gives 1 and shows an optional dialog.
        viewModel.versionUpdate.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    try {
                        val data: VersionControl? = it.data
                        var dataMandatoryVersion =
                            data?.mandatoryVersion?.let { v -> compareVersions(v, "2.3.9") }
                        var dataLatestVersion = data?.latestVersion?.let { v -> compareVersions(v, "2.3.9") }
                        // A dialog appears only when the remote version is strictly newer than
                        // "2.3.9", meaning compareVersions returns a positive value.
                        var buildVersion = 0
                        if (dataMandatoryVersion != null) {
                            if (dataMandatoryVersion > buildVersion) {
                                setUpAndShowVersionControlDialog(
                                    data?.mandatoryVersionReleaseNote,
                                    true
                                )
                            } else if (dataLatestVersion != null) {
                                if (dataLatestVersion > buildVersion) {
                                    setUpAndShowVersionControlDialog(
                                        data?.latestVersionReleaseNote,
                                        false
                                    )
                                }
                            }
                        } else if (dataLatestVersion != null) {
                            if (dataLatestVersion > buildVersion) {
                                setUpAndShowVersionControlDialog(
                                    data?.latestVersionReleaseNote,
                                    false
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                Status.ERROR -> {
                    try {
                        // The cached values mirror the success branch, so an offline start can
                        // still force or offer an update.
                        val sharedPrefs = SharedPrefs.getInstance(applicationContext)

                        val minimumAppVersionString = sharedPrefs.getMinimumAppVersion()
                        val dataMinimumVersion =
                            minimumAppVersionString?.let { v -> compareVersions(v, "2.3.9") }

                        val latestAppVersion = sharedPrefs.getLatestAppVersion()
                        val dataLatestVersion =
                            latestAppVersion?.let { v -> compareVersions(v, "2.3.9") }

                        val buildVersion = 0

                        if (dataMinimumVersion != null) {
                            if (dataMinimumVersion > buildVersion) {
                                setUpAndShowVersionControlDialog(
                                    sharedPrefs.getMinimumAppVersionNotes(),
                                    true
                                )
                            } else if (dataLatestVersion != null) {
                                if (dataLatestVersion > buildVersion) {
                                    setUpAndShowVersionControlDialog(
                                        sharedPrefs.getLatestAppVersionNotes(),
                                        false
                                    )
                                }
                            }
                        } else if (dataLatestVersion != null) {
                            if (dataLatestVersion > buildVersion) {
                                setUpAndShowVersionControlDialog(
                                    sharedPrefs.getLatestAppVersionNotes(),
                                    false
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                else -> {

                }
            }
        })
    }


    /**
     * Each call builds a new builder and dialog and replaces alert, which is the instance
     * onMoveToBackground dismisses. The forced variant has no Dismiss button and cannot be
     * cancelled, so it stays on screen until the app is backgrounded.
     */
    private fun setUpAndShowVersionControlDialog(
        message: String? = "",
        isForceUpdate: Boolean = false
    ) {
        versionDialogBuilder =
            AlertDialog.Builder(this@MainActivity, R.style.StandardAlertStyle).also {
                if (isForceUpdate) {
                    it.setTitle("Update Required")
                    it.setPositiveButton("Update") { _, _ -> }
                } else {
                    it.setTitle("Update Available")
                    it.setNegativeButton("Dismiss") { dialog, _ -> dialog.dismiss() }
                    it.setPositiveButton("Update") { _, _ -> }
                }
            }

        alert = versionDialogBuilder.create()

        alert.also {
            it.setMessage(message)
            // Dialog buttons exist only once the dialog is shown, so the styling and click
            // override are done in the show listener rather than on the builder.
            it.setOnShowListener { alertDialog ->
                (alertDialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps =
                    false
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false

                // Replaces the default click handling so the dialog stays open after opening the store
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.obtavo.galdalix")
                        )
                    )
                }

            }
            // Turning off cancellation means touching outside the dialog or pressing back will not
            // close it, so only the buttons act.
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
            it.show()
        }
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.toInt() }
        val y = b.split(".").map { it.toInt() }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
