/*
 * Drives an Android app inside Robolectric from a script of text steps, keeping its own stack of
 * activity controllers in place of the system's task. run launches the manifest's launcher
 * activity. It then reads steps on a daemon thread while the main thread keeps pumping the main
 * looper, so the looper's clock follows real time. Each step runs through guard, so a failure
 * prints a crash line and the session goes on. After a step, settle pumps until the printed screen
 * stops changing, and printScreen writes the views, dialogs, new toasts, queued events and new
 * notifications. Every sync passes the app's activity starts to route, which stacks the app's own
 * activities, keeps for-result and permission requests for pick, allow and deny, and closes
 * finishing activities from the top.
 */
package host

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.BufferedReader
import java.io.File
import java.io.PrintStream
import java.time.Duration
import java.time.Instant
import java.util.concurrent.LinkedBlockingQueue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Plays the phone's part for the app: launches the manifest's launcher activity, keeps the main looper
 * running in step with real time, prints the screen and carries out the steps read from [run]'s input.
 */
class Phone(private val out: PrintStream) {

    /**
     * One entry of the stack: the controller that drives the activity's lifecycle, and the intent
     * it was started with for a result, or null when no result is owed; close hands a result back
     * to the entry below only when that intent is set.
     */
    private class Shown(val controller: ActivityController<out Activity>, val request: Intent?) {
        val activity: Activity get() = controller.get()
    }

    /**
     * Set at the start of run; every other member reads it, so none of them may be called before
     * run.
     */
    private lateinit var app: Application
    /**
     * Class name of the manifest's launcher activity, also the fallback target for open when no
     * activity filter takes a deep link.
     */
    private lateinit var launcher: String
    /**
     * The simulated task, bottom first: the last entry is the activity on screen, and the loop in
     * run ends once the list is empty.
     */
    private val stack = ArrayList<Shown>()
    /**
     * Intents started for a result, each paired with the activity on top when route saw it; route
     * drops a pair when it launches the app's own activity for it or parks it as a permission
     * request, and pick answers the latest one left.
     */
    private val forResult = ArrayList<Pair<Intent, Activity>>()
    /**
     * Lines gathered by route and close, printed and cleared by the next printScreen.
     */
    private val events = ArrayList<String>()
    /**
     * Notifications already printed, so each posted Notification object is reported once.
     */
    private val notified = HashSet<Notification>()
    /**
     * How many toasts printScreen has reported so far, compared with Robolectric's running count.
     */
    private var toasts = 0
    /**
     * Real epoch time minus looper uptime at the start; sync subtracts it from the real clock to
     * learn how far the looper's clock lags.
     */
    private var offset = 0L
    /**
     * The active network saved by the first switch off, put back by a later switch on.
     */
    private var network: NetworkInfo? = null
    /**
     * The open permission request and the activity that made it, set by route and cleared by
     * answerPermission.
     */
    private var asked: Pair<Intent, Activity>? = null

    fun run(input: BufferedReader) {
        // The simulated wall clock and the offset both come from the real clock, so times the app
        // reads and delays it posts line up with real time from here on.
        SystemClock.setCurrentTimeMillis(realNow())
        offset = realNow() - SystemClock.uptimeMillis()
        // Log calls go to System.out, which main has already pointed at the log file, so they stay
        // off the screen stream out.
        ShadowLog.stream = System.out
        // A crash on any other thread prints a crash line instead of ending the session.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            e.printStackTrace()
            out.println("crash in ${thread.name}: $e")
        }
        app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first activity in the app's own package that answers MAIN with the LAUNCHER
        // category; without one there is nothing to start, so run throws.
        launcher = app.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo?.name
            ?: throw IllegalStateException("no launcher activity in the manifest")
        // Launched with no result owed; guard lets a crash in onCreate print while the session
        // carries on with whatever is on the stack.
        guard { launch(main.setClassName(app, launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null) }
        // Waits for the first screen to hold still for start.quiet ms (default 2000), but no
        // longer than start.max ms (default 30000).
        settle(setting("start.quiet", 2000), setting("start.max", 30000))
        printScreen()

        val lines = LinkedBlockingQueue<String>()
        // Input is read on a daemon thread so the main thread can keep pumping the looper while no
        // step has arrived; the END marker follows the last line.
        Thread({
            input.forEachLine { lines.put(it) }
            lines.put(END)
        }, "stdin").apply { isDaemon = true }.start()
        while (stack.isNotEmpty()) {
            // Polls without blocking; while no line is queued the looper is pumped in 50 ms
            // slices, so timers and background replies keep landing between steps.
            var line = lines.poll()
            while (line == null) {
                pump(50)
                line = lines.poll()
            }
            // Compared by identity, so a line read from input never matches the marker, even one
            // with the same characters.
            if (line === END) break
            val step = line.trim()
            // Blank lines and lines starting with # are skipped, with no echo and no screen.
            if (step.isEmpty() || step.startsWith("#")) continue
            out.println("> $step")
            // The verb is the text before the first space and the argument is the rest, trimmed:
            // "type email a b" gives verb type and argument "email a b", which type splits into id
            // email and text "a b".
            val verb = step.substringBefore(' ')
            val arg = step.substringAfter(' ', "").trim()
            if (verb == "quit") break
            // An unknown id, a bad number or an app crash inside a step prints a crash line, and
            // the next step still runs.
            guard {
                when (verb) {
                    "tap" -> tap(arg)
                    "type" -> type(arg.substringBefore(' '), arg.substringAfter(' ', ""))
                    "back" -> back()
                    "open" -> open(arg)
                    "wait" -> pump(arg.toLong())
                    "screen" -> Unit
                    "shot" -> shot(arg)
                    "pick" -> pick(arg)
                    "work" -> work()
                    "push" -> push(arg)
                    "notification" -> notification(arg)
                    "refresh" -> refresh(arg)
                    "network" -> network(arg == "on")
                    "allow", "deny" -> answerPermission(verb == "allow")
                    else -> out.println("steps: tap <id>[:n], type <id> <text>, back, open <uri>, wait <ms>, " +
                        "screen, shot <file.png>, pick <file>, work, push key=value ..., notification [n] [action], refresh <id>, network on|off, allow, deny, quit")
                }
            }
            // wait has already pumped its time and screen only asks for a print, so only the other
            // steps settle, with start.step.quiet 800 and start.step.max 10000 by default.
            if (verb != "wait" && verb != "screen") settle(setting("start.step.quiet", 800), setting("start.step.max", 10000))
            printScreen()
        }
        // With an empty stack printScreen prints no view lines, only the toasts, events and
        // notifications not yet reported.
        if (stack.isEmpty()) printScreen()
    }

    // --- time: the main looper's clock follows the real one, so delays and background replies both land

    private fun realNow() = Instant.now().toEpochMilli()

    /**
     * Reads a system property as a whole number of ms, else the default; a value that is not a
     * number throws.
     */
    private fun setting(name: String, default: Long) = System.getProperty(name)?.toLong() ?: default

    /**
     * Keeps the app running for about ms of real time, syncing the looper and then sleeping at
     * most 20 ms. pump(50) syncs about three times. Because the check comes after the body, a zero
     * or negative ms still syncs once.
     */
    private fun pump(ms: Long) {
        val end = realNow() + ms
        do {
            guard { sync() }
            Thread.sleep(minOf(20L, maxOf(0L, end - realNow())))
        } while (realNow() < end)
    }

    private fun sync() {
        val looper = shadowOf(Looper.getMainLooper())
        // behind is real time elapsed since run began minus looper time elapsed: if 150 ms have
        // really passed and the looper has moved 100 ms, idleFor advances it 50 ms, running each
        // task that falls due on the way; otherwise only tasks already due run.
        val behind = realNow() - offset - SystemClock.uptimeMillis()
        if (behind > 0) looper.idleFor(Duration.ofMillis(behind)) else looper.idle()
        // Activities started by those tasks are handled at once, so the stack matches the app
        // before anything describes it.
        route()
    }

    /** Runs until the screen has not changed for [quiet] ms (at most [max] ms). */
    private fun settle(quiet: Long, max: Long) {
        val start = realNow()
        var last = ""
        var since = start
        // The screen text is compared after every 100 ms pump: with quiet 800, a screen that last
        // changed at 300 ms returns at the first check at or past 1100 ms. A crash while
        // describing counts as an empty screen, and an emptied stack ends the wait.
        while (stack.isNotEmpty()) {
            pump(100)
            val now = realNow()
            val screen = if (stack.isEmpty()) "" else guarded { describe() } ?: ""
            if (screen != last) {
                last = screen
                since = now
            } else if (now - since >= quiet) return
            if (now - start >= max) return
        }
    }

    private fun guard(block: () -> Unit) {
        guarded(block)
    }

    /**
     * Catches every Throwable, Errors included. The full trace goes to the error stream, which
     * main points at the log, and a one-line crash goes to out. The caller gets null, the same as
     * from a block that returned null.
     */
    private fun <T> guarded(block: () -> T): T? = try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
        out.println("crash: $e")
        null
    }

    // --- activities: the app's own are launched and stacked; others are reported

    private fun route() {
        val shadowApp = shadowOf(app)
        // First drains the starts made for a result; those with a request code of 0 or more are
        // paired with the top activity, the one the result must go back to.
        while (true) {
            val request = shadowApp.nextStartedActivityForResult ?: break
            if (request.requestCode >= 0) stack.lastOrNull()?.let { forResult += request.intent to it.activity }
        }
        // Then drains every started intent; one that is also in a for-result pair is found by
        // identity, latest pair first.
        while (true) {
            val intent = shadowApp.nextStartedActivity ?: break
            val request = forResult.lastOrNull { it.first === intent }
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            // Only activities of the app's own package run on the stack; the intent gets the
            // resolved class so launch can read its ActivityInfo.
            if (info != null && info.packageName == app.packageName) {
                if (request != null) forResult.remove(request)
                events += "started ${describe(intent)}"
                launch(intent.setClassName(app, info.name), request?.first)
            } else if (request != null && intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                forResult.remove(request)
                asked = request
                events += "asks for permission ${permissionNames(intent).joinToString()}"
            } else {
                events += (if (request != null) "started for a result " else "started ") + describe(intent)
            }
        }
        // Finishing activities are closed from the top down, so a finishing activity under a live
        // one stays until it reaches the top.
        while (stack.isNotEmpty() && stack.last().activity.isFinishing) close()
    }

    private fun permissionNames(request: Intent) =
        request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: arrayOf()

    private fun launch(intent: Intent, request: Intent?) {
        // Needs an explicit component; the manifest's launch mode decides whether an existing
        // activity is reused.
        val info = app.packageManager.getActivityInfo(intent.component!!, 0)
        // With CLEAR_TASK the top is paused and stopped, then every entry is destroyed top first,
        // and the new activity starts on an empty stack.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && stack.isNotEmpty()) { // the task's activities end first
            stack.last().controller.pause().stop()
            while (stack.isNotEmpty()) stack.removeAt(stack.lastIndex).controller.destroy()
        }
        val existing = stack.indexOfLast { it.activity.javaClass.name == info.name }
        // singleTask and singleInstance reuse the latest activity of that class anywhere in the
        // stack; singleTop or FLAG_ACTIVITY_SINGLE_TOP reuse it only when it is on top. With
        // [Main, List, Detail] and a singleTask Main, Detail and List are closed and Main gets the
        // intent through onNewIntent.
        val reuse = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ||
            info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
            ((info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP ||
                intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) && existing == stack.lastIndex)
        if (existing >= 0 && reuse) {
            while (stack.lastIndex > existing) close()
            // A reused activity is paused around newIntent, resumed again, and keeps its original
            // request.
            stack[existing].controller.pause().newIntent(intent).resume()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name, true, app.classLoader) as Class<Activity>
        val below = stack.lastOrNull()
        // The activity below is paused before the new one is created and stopped only after the
        // new one has resumed, the order the platform uses when one activity covers another.
        below?.controller?.pause()
        val controller = Robolectric.buildActivity(type, intent)
        // Pushed before setup, so an activity whose setup throws is still on the stack.
        stack += Shown(controller, request)
        controller.setup()
        below?.controller?.stop()
    }

    private fun close() {
        // Pops the top activity. The one below is restarted, then receives the popped activity's
        // result code and data if the popped one was started for a result, and only then resumes,
        // so onActivityResult runs before onResume. The popped activity is stopped and destroyed
        // last.
        val top = stack.removeAt(stack.lastIndex)
        val below = stack.lastOrNull()
        top.controller.pause()
        if (below != null) {
            below.controller.restart()
            top.request?.let {
                shadowOf(below.activity).receiveResult(it, shadowOf(top.activity).resultCode, shadowOf(top.activity).resultIntent)
            }
            below.controller.resume()
        } else {
            // The stack is now empty, which ends the loop in run.
            events += "the app's last activity finished"
        }
        top.controller.stop().destroy()
    }

    // --- steps

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The window that takes touches: the topmost dialog, else the activity. */
    private fun touchable(): View = dialogs().lastOrNull()?.window?.decorView ?: stack.last().activity.window.decorView

    /**
     * View.NO_ID and 0 give null, as does an id with no resource entry, such as one from
     * generateViewId; steps cannot name such views.
     */
    private fun idName(id: Int): String? = if (id == View.NO_ID || id == 0) null else try {
        app.resources.getResourceEntryName(id)
    } catch (e: Resources.NotFoundException) {
        null
    }

    /**
     * Walks depth first in child order, parent before children; a view that is not shown hides its
     * whole subtree. find counts name:n matches in this order.
     */
    private fun shown(root: View): List<View> {
        val all = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            all += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return all
    }

    /** `name` or `name:n` (the n-th visible view with that id name, from 1). */
    private fun find(arg: String): View {
        val name = arg.substringBefore(':')
        // "email:2" is the second visible view with id name email; without a colon n is 1, and an
        // n of 0 or past the count finds nothing and throws.
        val n = arg.substringAfter(':', "1").toInt()
        return shown(touchable()).filter { idName(it.id) == name }.getOrNull(n - 1)
            ?: throw IllegalArgumentException("no visible view $arg")
    }

    /** Pulls the list down: the SwipeRefreshLayout with that id name shows its spinner and calls its listener. */
    private fun refresh(arg: String) {
        // The spinner is turned on first. The listener is then read by reflection from
        // SwipeRefreshLayout's private mListener field and called directly, so this depends on
        // that field's name. With no listener, only the spinner changes.
        val layout = find(arg) as? SwipeRefreshLayout ?: throw IllegalArgumentException("$arg is no pull-to-refresh view")
        layout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener?)?.onRefresh()
    }

    /** Takes the phone off the network (no active network) or back on it. */
    private fun network(on: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is saved only while none is saved, so a second switch off does not
        // overwrite it with null.
        if (!on && network == null) network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setDefaultNetworkActive(on)
        // On makes the saved info active again; off leaves no active network.
        shadowOf(connectivity).setActiveNetworkInfo(if (on) network else null)
        out.println("network: ${if (on) "on" else "off"}")
    }

    private fun tap(arg: String) {
        // Navigation bar items are menu items, not views, so a matching item id name selects the
        // item through selectedItemId instead of a click.
        for (v in shown(touchable())) {
            if (v !is NavigationBarView) continue
            for (i in 0 until v.menu.size()) {
                if (idName(v.menu.getItem(i).itemId) == arg) {
                    v.selectedItemId = v.menu.getItem(i).itemId
                    return
                }
            }
        }
        val view = find(arg)
        var target: View? = view
        // Climbs from the found view to the nearest clickable ancestor, so tapping a label inside
        // a clickable row clicks the row; with no clickable ancestor the view itself is clicked.
        while (target != null && !target.isClickable) target = target.parent as? View
        // A disabled target fails the step with an IllegalStateException, which guard prints as a
        // crash.
        check((target ?: view).isEnabled) { "$arg is disabled" }
        (target ?: view).performClick()
    }

    private fun type(arg: String, text: String) {
        // Any TextView takes text. It gets focus, then its whole text is replaced at once, so text
        // watchers see one change rather than one per key.
        val view = find(arg) as? TextView ?: throw IllegalArgumentException("$arg is not a text field")
        view.requestFocus()
        view.text = text
    }

    private fun back() {
        val dialog = dialogs().lastOrNull()
        // A showing dialog takes the back press before the activity does.
        if (dialog != null) dialog.onBackPressed() else stack.last().activity.onBackPressed()
    }

    /** A deep link, delivered as the system would: to the activity whose filter takes it, else the launcher's. */
    private fun open(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The filter lookup uses a copy limited to the app's package, so the delivered intent
        // carries no package of its own; with no match, the launcher activity gets the link.
        val target = app.packageManager.queryIntentActivities(Intent(intent).setPackage(app.packageName), 0)
            .firstOrNull()?.activityInfo?.name ?: launcher
        // Launched with no result owed; a singleTask or singleTop target already on the stack gets
        // the intent through onNewIntent.
        launch(intent.setClassName(app, target), null)
    }

    private fun shot(path: String) {
        val decor = stack.last().activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        // Each showing dialog dims everything drawn so far and is then drawn centred: a 600×400
        // dialog on a 720×1520 bitmap is moved by (60, 560).
        for (dialog in dialogs()) {
            val view = dialog.window!!.decorView
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        // Written as PNG to the given path, relative to the working directory.
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        out.println("shot: $path (${bitmap.width}x${bitmap.height})")
    }

    /** Answers the latest activity started for a result as the gallery (data Uri) or the camera (EXTRA_OUTPUT) would. */
    private fun pick(path: String) {
        // Answers the latest pair route left, removing it, so pending requests are answered newest
        // first.
        val (intent, activity) = forResult.removeLastOrNull()
            ?: throw IllegalStateException("no activity was started for a result")
        val file = File(path).absoluteFile
        require(file.isFile) { "no file $file" }
        @Suppress("DEPRECATION")
        val output = (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent)
            .getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        // With an output Uri, the file's bytes are copied there and no data comes back, as from a
        // camera. A file Uri is written directly; anything else goes through the content resolver.
        val data = if (output != null) {
            val stream = if (output.scheme == "file") File(output.path!!).outputStream()
            else app.contentResolver.openOutputStream(output)!!
            stream.use { file.inputStream().copyTo(it) }
            null
        } else {
            Intent().setData(Uri.fromFile(file))
        }
        // The result goes to the activity that made the request, whether or not it is still on
        // top.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, data)
        out.println("picked: ${output ?: data?.data} for ${describe(intent)}")
    }

    /** Answers the open permission request as the user would in the system's dialog. */
    private fun answerPermission(allow: Boolean) {
        val (request, activity) = asked ?: throw IllegalStateException("no permission request is open")
        // Cleared first, so a request is answered at most once even if the rest fails.
        asked = null
        val names = permissionNames(request)
        // Permissions are granted before the result arrives, so checks made in the callback
        // already see them.
        if (allow) shadowOf(app).grantPermissions(*names)
        val results = IntArray(names.size) {
            if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        // Delivered with the names and one result per name, all granted or all denied, under the
        // extras the platform's permission dialog returns.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
    }

    /** Runs every enqueued WorkManager work now, as if its delay had passed and its constraints were met. */
    private fun work() {
        val workManager = WorkManagerImpl.getInstance(app)
            ?: throw IllegalStateException("WorkManager is not initialised")
        val dao = workManager.workDatabase.workSpecDao()
        // Unfinished specs are read off the main thread and only ENQUEUED ones are kept. Periodic
        // or backed-off ones get a period start time of 0, so the interval or backoff counted from
        // it has long passed.
        val due = offMain {
            dao.allUnfinishedWork.mapNotNull { dao.getWorkSpec(it) }.filter { it.state == WorkInfo.State.ENQUEUED }
                .onEach { if (it.isPeriodic || it.isBackedOff) dao.setPeriodStartTime(it.id, 0) }
        }
        if (due.isEmpty()) out.println("work: none enqueued")
        // Each due spec is started directly. The screen is then settled so the workers can finish,
        // before their states are read again off the main thread and printed.
        due.forEach { workManager.startWork(it.id) }
        settle(setting("start.step.quiet", 800), setting("start.step.max", 10000))
        offMain { due.map { it to dao.getState(it.id) } }.forEach { (spec: WorkSpec, state) ->
            out.println("work: ${spec.workerClassName} -> $state")
        }
    }

    /** The database refuses the main thread. */
    private fun <T> offMain(block: () -> T): T {
        // The block runs on a fresh thread that is joined at once; runCatching carries any
        // exception back, and getOrThrow rethrows it here so guard sees it.
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start() }.join()
        return result!!.getOrThrow()
    }

    /** A Firebase message to the manifest's messaging service; title= and body= form its notification part. */
    private fun push(arg: String) {
        // Uses the first service in the app's package that answers the messaging event action; its
        // class must extend FirebaseMessagingService.
        val info = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        ).firstOrNull()?.serviceInfo ?: throw IllegalStateException("no messaging service in the manifest")
        val bundle = Bundle()
        var key: String? = null
        // Words form key=value pairs, and a word without = extends the previous value after a
        // space: "title=Hello there type=x" gives gcm.n.title "Hello there" and type "x". Words
        // before the first pair are dropped, and only the first = in a word splits it.
        for (word in arg.split(' ')) {
            if ('=' in word) {
                key = word.substringBefore('=').let { if (it == "title" || it == "body") "gcm.n.$it" else it }
                bundle.putString(key, word.substringAfter('='))
            } else if (key != null) {
                bundle.putString(key, bundle.getString(key) + " " + word)
            }
        }
        // gcm.n.e is set to 1 only when a title or body was given; otherwise the message is data
        // only.
        if (bundle.keySet().any { it.startsWith("gcm.n.") }) bundle.putString("gcm.n.e", "1")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name, true, app.classLoader) as Class<Service>
        // A new service instance is created for each push, given the message on the calling
        // thread, and destroyed afterwards.
        val controller = Robolectric.buildService(type).create()
        (controller.get() as FirebaseMessagingService).onMessageReceived(RemoteMessage(bundle))
        controller.destroy()
    }

    /** Taps a posted notification (the latest, else the n-th from 1): sends its content intent as the system does. */
    private fun notification(arg: String) {
        val all = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // The argument is an optional index from 1, then an action title: empty taps the latest,
        // "2" the second, and "2 reply" the second's action titled Reply, matched ignoring case.
        // The appended empty element keeps it[1] valid when there is no space.
        val (n, action) = (arg.split(' ', limit = 2) + "").let { it[0] to it[1] }
        val tapped = (if (n.isEmpty()) all.lastOrNull() else all.getOrNull(n.toInt() - 1))
            ?: throw IllegalArgumentException("no notification $arg")
        if (action.isNotEmpty()) {
            (tapped.actions.orEmpty().firstOrNull { it.title.toString().equals(action, true) }
                ?: throw IllegalArgumentException("no action $action")).actionIntent.send()
        } else tapped.contentIntent?.send() ?: out.println("notification: it opens nothing")
    }

    // --- the screen

    private fun describe(): String {
        // Builds a header line with the top activity, its visible leaf fragments and the
        // navigation destination, then one line per reported view, then each showing dialog's
        // views under a dialog line. Needs a non-empty stack.
        val sb = StringBuilder()
        val top = stack.last().activity
        sb.append("screen: ").append(top.javaClass.simpleName)
        if (top is FragmentActivity) {
            fragments(top.supportFragmentManager).forEach { sb.append(" > ").append(it) }
            destination(top.supportFragmentManager)?.let { sb.append(" · destination ").append(it) }
        }
        sb.append('\n')
        views(top.window.decorView, null, sb)
        for (dialog in dialogs()) {
            sb.append("dialog:\n")
            dialog.window?.let { views(it.decorView, null, sb) }
        }
        return sb.toString()
    }

    /**
     * A visible fragment with visible children is replaced by them, so only the innermost ones are
     * named: a NavHostFragment showing HomeFragment gives HomeFragment.
     */
    private fun fragments(fm: FragmentManager): List<String> = fm.fragments.filter { it.isVisible }.flatMap {
        val inner = fragments(it.childFragmentManager)
        if (inner.isEmpty()) listOf(it.javaClass.simpleName) else inner
    }

    /**
     * Searches depth first and stops at the first NavHostFragment, visible or not; the destination
     * is named by its id name, else by its label.
     */
    private fun destination(fm: FragmentManager): String? {
        for (f in fm.fragments) {
            if (f is NavHostFragment) return f.navController.currentDestination?.let { idName(it.id) ?: "${it.label}" }
            destination(f.childFragmentManager)?.let { return it }
        }
        return null
    }

    /**
     * Newlines become a backslash and n, so each view stays on one line; null prints as null
     * inside the quotes.
     */
    private fun quote(text: CharSequence?) = "\"" + "$text".replace("\n", "\\n") + "\""

    /**
     * Labels each line with the view's id name, or the nearest named ancestor's in parentheses
     * ((null) if none has one). The order of the when matters: CompoundButton is a Button, and
     * Button and EditText are TextViews, so the narrower cases must come first.
     */
    private fun views(v: View, parent: String?, sb: StringBuilder) {
        if (!v.isShown) return
        val id = idName(v.id)
        val line = when (v) {
            is NavigationBarView -> (0 until v.menu.size()).joinToString(" | ", "[menu ", "]") {
                val item = v.menu.getItem(it)
                (if (item.isChecked) "*" else "") + (idName(item.itemId) ?: "-") + " " + quote(item.title)
            }
            is WebView -> "[web ${v.url}]"
            is EditText -> if (v.text.isNullOrEmpty()) "[edit, hint ${quote(v.hint ?: "")}]" else "[edit ${quote(v.text)}]"
            is CompoundButton -> "[${if (v.isChecked) "on" else "off"}]" + if (v.text.isNullOrBlank()) "" else " " + quote(v.text)
            is Button -> "[button ${quote(v.text)}]"
            is TextView -> if (v.text.isNullOrBlank()) null else quote(v.text) + if (v.isClickable) " [tap]" else ""
            else -> if (id != null && v.isClickable) "[tap" + (v.contentDescription?.let { " " + quote(it) } ?: "") + "]" else null
        }
        // A TextView with blank text, or any other view without both an id name and clickability,
        // prints nothing, but its children are still walked.
        if (line != null) {
            sb.append("  ").append(id ?: "($parent)").append(": ").append(line)
            if (!v.isEnabled) sb.append(" (disabled)")
            sb.append('\n')
        }
        // A navigation bar's items are already on its menu line and a WebView's page is not made
        // of views, so neither is walked.
        if (v is ViewGroup && v !is NavigationBarView && v !is WebView) {
            for (i in 0 until v.childCount) views(v.getChildAt(i), id ?: parent, sb)
        }
    }

    /**
     * Extras are sorted by key so output is stable, each value is cut to 120 characters, and a
     * nested Intent, such as a chooser's target, is described inside braces.
     */
    private fun describe(intent: Intent): String = buildString {
        append("intent")
        intent.action?.let { append(" action=").append(it) }
        intent.data?.let { append(" data=").append(it) }
        intent.type?.let { append(" type=").append(it) }
        intent.component?.let { append(" component=").append(it.flattenToShortString()) }
        intent.extras?.let { extras ->
            for (key in extras.keySet().sorted()) {
                @Suppress("DEPRECATION")
                val value = extras.get(key)
                append(' ').append(key).append('=')
                append(if (value is Intent) "{${describe(value)}}" else "$value".take(120))
            }
        }
    }

    private fun printScreen() {
        // Prints the screen, then the latest toast if any appeared since the last print (only its
        // text, however many there were), then the events, then the notifications not yet printed;
        // a blank line ends the block.
        if (stack.isNotEmpty()) guarded { out.print(describe()) }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            out.println("toast: ${quote(ShadowToast.getTextOfLatestToast())}")
        }
        events.forEach { out.println(it) }
        events.clear()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        for (n in manager.allNotifications) {
            if (!notified.add(n)) continue
            val title = n.extras.getCharSequence(Notification.EXTRA_TITLE)
            out.println("notification: ${quote(title)} ${quote(n.extras.getCharSequence(Notification.EXTRA_TEXT))}" +
                n.actions.orEmpty().joinToString("") { " [action ${quote(it.title)}]" })
        }
        out.println()
    }

    private companion object {
        /**
         * A fresh String object, so the identity check in run tells it from any line read from
         * input.
         */
        val END = String(charArrayOf('\u0000'))
    }
}
