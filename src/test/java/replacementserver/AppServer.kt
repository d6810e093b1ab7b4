package replacementserver

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/**
 * The replacement server as the start command runs it: started on a free port, on stubs/data (or on a copy of it
 * that [edit] changes first), with the app's base-URL settings pointed at it.
 */
fun startForApp(edit: ((File) -> Unit)? = null): ReplacementServer {
    if (edit != null) {
        val data = Files.createTempDirectory("replacement").toFile()
        File("stubs/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        edit(data)
        System.setProperty("replacement.data", data.path)
    }
    val server = try {
        ReplacementServer.start(0)
    } finally {
        System.clearProperty("replacement.data")
    }
    System.setProperty("trams.api.url", server.baseUrl() + "APIV4/")
    System.setProperty("trams.stopsearch.url", server.baseUrl() + "APIV4/")
    System.setProperty("trams.journeyplanner.url", server.baseUrl())
    System.setProperty("trams.travelwizard.error.url", server.baseUrl() + "intent-to-travel/error")
    return server
}

/** Runs the main looper until [done] holds; fails after 30 s of real time (requests run on other threads). */
fun waitFor(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}
