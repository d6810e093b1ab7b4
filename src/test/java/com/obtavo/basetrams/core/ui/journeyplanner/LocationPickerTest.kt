/*
 * Drives LocationPickerActivity under Robolectric against a replacement server that is started
 * once for the whole class, covering search-as-you-type, the empty state with the clear action,
 * and the My Location permission flow. Each test gets a new activity from open, which also drains
 * the main looper so the first load has run. rows reads the texts of the list rows that are
 * currently attached, and picked checks that the activity ended with RESULT_OK before it unpacks
 * the LocationResult. The Geocoder shadow named in @Config makes any name lookup return no
 * addresses at once. Asynchronous results are awaited with waitFor, which is given a label and a
 * condition.
 */
package com.obtavo.basetrams.core.ui.journeyplanner

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.LocationPickerActivity
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.LocationResult
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import replacementserver.ReplacementServer
import replacementserver.startForApp
import replacementserver.waitFor

/** Picking the origin or destination of a journey: stop search, "My Location", clearing the search. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationPickerTest.GeocoderFindsNothing::class])
class LocationPickerTest {

    /** Robolectric's Geocoder waits a minute on the blocking name lookup; this one answers at once, with nothing. */
    @Implements(Geocoder::class)
    class GeocoderFindsNothing {
        /**
         * Robolectric routes calls here only when the parameter list matches the real bounding-box
         * overload of getFromLocationName, so the signature must stay as it is even though every
         * argument is ignored.
         */
        @Implementation
        fun getFromLocationName(name: String, max: Int, lowerLeftLat: Double, lowerLeftLng: Double,
                                upperRightLat: Double, upperRightLng: Double): List<android.location.Address> = emptyList()
    }

    companion object {
        private lateinit var server: ReplacementServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startForApp()
        }

        /**
         * Runs after the last test, whether or not the tests passed.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start, post-create, resume and visible. The extra
     * idle then runs whatever the activity posted during those steps.
     */
    private fun open(forDestination: Boolean): LocationPickerActivity =
        Robolectric.buildActivity(
            LocationPickerActivity::class.java,
            LocationPickerActivity.startIntent(app, forDestination, null, false, "")
        ).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Only the rows the RecyclerView has laid out are read, so rows below the visible area are
     * missing. A row without R.id.textView throws, which fails the test instead of returning a
     * shorter list.
     */
    private fun LocationPickerActivity.rows(): List<String> {
        val list = requireViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.textView).text.toString() }
    }

    /**
     * The caller fails here unless the picker set RESULT_OK and called finish(). The !! turns a
     * missing RESULT_LOCATION_RESULT extra into a NullPointerException.
     */
    private fun LocationPickerActivity.picked(): LocationResult {
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        assertTrue(isFinishing)
        return shadowOf(this).resultIntent.getParcelableExtra(LocationPickerActivity.RESULT_LOCATION_RESULT)!!
    }

    @Test
    fun searchAsYouTypeThenPickAStop() {
        val picker = open(forDestination = true)
        assertEquals("Destination", picker.requireViewById<TextView>(R.id.toolbar_title).text.toString())

        picker.requireViewById<EditText>(R.id.search_box).setText("street")
        // List equality also checks the order of the rows, so the results must appear in exactly
        // this order.
        waitFor("three stops") { picker.rows() == listOf("Wilkinson Street", "Shipstone Street", "Station Street") }
        // Child index 1 is the second attached row, which the wait above fixed as "Shipstone
        // Street".
        picker.requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val stop = picker.picked()
        assertEquals("Shipstone Street", stop.name)
        assertFalse(stop.isMyLocation())
        // The default is false, so if the extra is missing this assertion fails and does not pass
        // by accident.
        assertTrue(shadowOf(picker).resultIntent.getBooleanExtra(LocationPickerActivity.RESULT_FOR_DESTINATION, false))
    }

    @Test
    fun nothingFoundShowsTheEmptyStateAndClearStartsOver() {
        val picker = open(forDestination = false)
        val searchBox = picker.requireViewById<EditText>(R.id.search_box)
        searchBox.setText("Nowhere Road")
        // isShown is true only when the view and all of its ancestors are visible. Both conditions
        // must hold at once.
        waitFor("the empty state") { picker.requireViewById<TextView>(R.id.empty_state).isShown && picker.rows().isEmpty() }

        // performIdentifierAction returns true only if something handled the clear item.
        assertTrue(picker.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.clear, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", searchBox.text.toString())
        waitFor("every stop") { picker.rows().isNotEmpty() }
    }

    @Test
    fun myLocationAsksForPermissionThenGivesTheDevicePosition() {
        System.setProperty("trams.location", "52.9548, -1.1581")
        val picker = open(forDestination = false)
        picker.requireViewById<android.view.View>(R.id.my_location_button).performClick()
        // No system dialog appears under Robolectric; the shadow only records the latest
        // requestPermissions call.
        val request = shadowOf(picker).lastRequestedPermission
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION), request.requestedPermissions)

        // The permission is granted in the shadow application before the callback is delivered, so
        // any permission check the callback makes sees it as granted.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // isFinishing becomes true once the picker calls finish() with the position.
        waitFor("the position") { picker.isFinishing }

        val here = picker.picked()
        assertTrue(here.isMyLocation())
        assertEquals("My Location", here.name)
        // The Pair comparison uses exact Double equality, so the result must carry 52.9548 and
        // -1.1581 without rounding.
        assertEquals(52.9548 to -1.1581, here.position)
    }

    @Test
    fun refusedPermissionExplainsWhy() {
        val picker = open(forDestination = false)
        picker.requireViewById<android.view.View>(R.id.my_location_button).performClick()
        val request = shadowOf(picker).lastRequestedPermission
        // Nothing is granted here; the refusal is delivered with the request's own code and
        // permission names.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        assertEquals(app.getString(R.string.location_picker_request_location_permission_reason_title), ShadowToast.getTextOfLatestToast())
        // After a refusal the picker stays open and returns no result.
        assertFalse(picker.isFinishing)

        // Asked again after a refusal, the picker first explains why; agreeing asks once more.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        picker.requireViewById<android.view.View>(R.id.my_location_button).performClick()
        // The idle lets the rationale dialog fragment be added before the fragment manager is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test unless exactly one InfoDialogFragment is attached.
        val reason = picker.supportFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().single()
        (reason.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A new request object shows that agreeing made a second permission request and did not
        // reuse the first.
        assertNotSame(request, shadowOf(picker).lastRequestedPermission)
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION), shadowOf(picker).lastRequestedPermission.requestedPermissions)
    }
}
