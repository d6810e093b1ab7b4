/*
 * Buys tickets through TicketsServerTest's helpers, then opens MainActivity on the My Tickets tab
 * and checks the section headings, expanding and collapsing sections, the signed-out state, the
 * full-screen ticket's countdown and re-purchase, and turning a Flex ticket into a day ticket. The
 * rider is signed in by the base class. Views are found by walking the whole window and keeping
 * only those that match the id and are shown, so rows in collapsed sections are not counted. After
 * each test the activity is torn down and every stored purchase order is deleted.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.wmm.R
import com.obtavo.basetrams.wmm.ui.MainActivity
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** My tickets and the full-screen ticket, through MainActivity as a signed-in rider uses them. */
@RunWith(RobolectricTestRunner::class)
class MyTicketsScreenTest : TicketsServerTest() {
    /**
     * Kept so that close() can tear down whichever activity openMyTickets built.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        // The safe calls mean a test that never opened the activity skips the teardown.
        controller?.pause()?.stop()?.destroy()
        // the data layer's singletons outlive a test: the next one starts without this account's tickets
        io { AutogenDatabase.getInstance(app).purchaseOrderDao().deleteAll() }
    }

    /** MainActivity past the splash, on the My Tickets tab. */
    private fun openMyTickets(): MainActivity {
        // The controller is stored before any wait, so close() still destroys the activity if a
        // later wait or assertion fails.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // The tab is switched only after the start destination has loaded, once the splash is
        // gone.
        waitFor { activity.destination() == R.id.fragment_journey_planner }
        activity.binding.navigation.selectedItemId = R.id.fragment_my_tickets
        waitFor { activity.destination() == R.id.fragment_my_tickets }
        return activity
    }

    /**
     * The result is null until the nav graph has a current destination.
     */
    private fun MainActivity.destination() = findNavController(R.id.navigation_host).currentDestination?.id

    /**
     * The walk is depth-first from the decor view. isShown checks visibility only, not whether the
     * view is on screen, so rows laid out below the screen still count.
     */
    private fun MainActivity.shown(id: Int): List<View> {
        val found = ArrayList<View>()
        fun walk(view: View) {
            if (view.id == id && view.isShown) found.add(view)
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(window.decorView)
        return found
    }

    /**
     * single() fails unless exactly one matching view is shown.
     */
    private fun MainActivity.text(id: Int) = (shown(id).single() as TextView).text.toString()

    /** The first three headings (Past is laid out below the screen once Active holds a ticket). */
    private fun MainActivity.headings() = shown(R.id.textView8).map { (it as TextView).text.toString() }.take(3)

    /** Taps the heading (its row takes the click). */
    private fun MainActivity.tapHeading(title: String) =
        (shown(R.id.textView8).first { (it as TextView).text.startsWith(title) }.parent as View).performClick()

    /**
     * The cast fails if the latest dialog is not an AppCompat AlertDialog.
     */
    private fun dialogButton(which: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

    @Test
    fun sectionsShowCountsAndExpandAndSignedOutOffersSignIn() {
        // A ticket bought yesterday counts as Active and one dated two days ahead counts as
        // Future, which gives the counts of one each in the headings.
        buy(2, DateTime.now().minusDays(1))
        buy(2, DateTime.now().plusDays(2))
        val activity = openMyTickets()

        waitFor({ activity.headings() }) { activity.headings() == listOf("Active (1)", "Future (1)", "Flex (0)") }
        assertEquals(1, activity.shown(R.id.ticketPurchasedCard).size) // only Active starts open
        activity.tapHeading("Future")
        // Opening Future shows its card alongside Active's card.
        waitFor { activity.shown(R.id.ticketPurchasedCard).size == 2 }
        activity.tapHeading("Active")
        // Tapping Active again collapses it, which leaves only Future's card.
        waitFor { activity.shown(R.id.ticketPurchasedCard).size == 1 }

        // The session is ended in the data layer without touching the UI, and the open screen must
        // react by itself and offer sign-in.
        io { Autogen.registrationRepo.logout() }
        waitFor { activity.shown(R.id.signInButton).isNotEmpty() }
        activity.shown(R.id.signInButton).single().performClick()
        waitFor { activity.destination() == R.id.loginFragment }
    }

    @Test
    fun fullScreenTicketCountsDownAndBuysAgain() {
        val ticket = buy(2, DateTime.now().minusDays(1)) // "Adult 7 Day", six days left
        io { Autogen.ticketCategoryRepo.fetchLatestTickets() } // the catalogue it was bought from: still on sale
        val activity = openMyTickets()
        waitFor { activity.shown(R.id.ticketPurchasedCard).size == 1 }
        activity.shown(R.id.ticketPurchasedCard).single().performClick()
        waitFor { activity.destination() == R.id.fullScreenPurchasedTicketActivity }

        // The wait covers both the validation code and the countdown digits, which fill in
        // separately.
        waitFor { activity.shown(R.id.validationCode).isNotEmpty() && activity.shown(R.id.secondsDigitTwo).isNotEmpty() }
        assertEquals("Sam Rider", activity.text(R.id.name))
        assertEquals("Zone 1 Weekly tickets", activity.text(R.id.categoryName))
        // The validation code is the ticket id and its payment reference, joined with a hyphen.
        assertEquals("${ticket.id}-${ticket.paymentReference}", activity.text(R.id.validationCode))
        assertEquals("5", activity.text(R.id.dayDigitTwo)) // 5 days and some hours to go
        val seconds = activity.text(R.id.secondsDigitTwo)
        // The countdown is shown to run when the seconds digit changes from its first reading.
        waitFor { activity.text(R.id.secondsDigitTwo) != seconds } // the countdown runs

        activity.shown(R.id.ticketRePurchase).single().performClick()
        waitFor { activity.destination() == R.id.ticketPurchaseActivity }
        val arguments = activity.findNavController(R.id.navigation_host).currentBackStackEntry!!.arguments!!
        // Re-purchase opens the purchase screen with the variant of the bought ticket, 2, as its
        // argument.
        assertEquals(2, arguments.getInt("ticketVariantId"))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // the start command's phone: the day ticket and the Flex ticket fit
    fun flexTicketGivesADayTicket() {
        buy(11, DateTime.now()) // "Flex 5 Day", not activated yet
        val activity = openMyTickets()
        // A Flex ticket that is not yet in use is counted only under Flex.
        waitFor({ activity.headings() }) { activity.headings() == listOf("Active (0)", "Future (0)", "Flex (1)") }
        activity.tapHeading("Flex")
        waitFor { activity.shown(R.id.ticketPurchasedCard).size == 1 }
        activity.shown(R.id.ticketPurchasedCard).single().performClick()
        waitFor { activity.shown(R.id.ticketFlexPurchase).isNotEmpty() }
        // "5" is read from the remaining-days field on the Flex ticket's screen.
        assertEquals("5", activity.text(R.id.flexRemainingContent))

        activity.shown(R.id.ticketFlexPurchase).single().performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogButton(DialogInterface.BUTTON_POSITIVE) // "Continue"
        // The wait runs until the dialog's message is the generation-success text, because the
        // same latest dialog shows "Continue" first.
        waitFor { (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)?.text ==
            app.getString(R.string.flex_ticket_generation_success_message) }
        dialogButton(DialogInterface.BUTTON_POSITIVE)

        waitFor { activity.destination() == R.id.fragment_my_tickets }
        // The new day ticket now counts as Active, and the Flex ticket stays under Flex.
        waitFor({ activity.headings() }) { activity.headings() == listOf("Active (1)", "Future (0)", "Flex (1)") }
        activity.tapHeading("Flex")
        // Two cards are shown: the Active day ticket and the expanded Flex ticket.
        waitFor { activity.shown(R.id.ticketPurchasedCard).size == 2 }
        activity.shown(R.id.ticketPurchasedCard).last().performClick() // the Flex ticket, now in use
        // One day has been used up, so the Flex ticket now shows "4" days remaining.
        waitFor { activity.shown(R.id.flexRemainingContent).isNotEmpty() && activity.text(R.id.flexRemainingContent) == "4" }
    }
}
