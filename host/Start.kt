package host

import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.PrintStream
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import replacementserver.startForApp

/**
 * The start command (README "Start"): starts the replacement server, points the app at it through the
 * base-URL settings and runs [Start] under Robolectric, which plays the phone's part ([Phone]).
 * Robolectric's, the app's and the log's output go to target/start.log; the screen goes to standard output.
 */
fun main() {
    val server = startForApp()
    val log = PrintStream(FileOutputStream(File("target", "start.log")), true)
    System.setOut(log)
    System.setErr(log)
    val result = JUnitCore().run(Start::class.java)
    server.stop()
    val screen = PrintStream(FileOutputStream(FileDescriptor.out), true)
    result.failures.forEach { screen.println("start failed: ${it.trace}") }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/**
 * Not a test: the Robolectric environment the start command runs the app in (see [main]); the application is
 * the one robolectric.properties names for the tests (the manifest's, started with its providers as a device does).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class Start {
    @Test
    fun run() {
        Phone(PrintStream(FileOutputStream(FileDescriptor.out), true, "UTF-8")).run(System.`in`.bufferedReader())
    }
}
