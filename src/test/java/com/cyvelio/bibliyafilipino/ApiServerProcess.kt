/*
 * Starts the API server as a child java process for tests, blocks until port 8089 accepts
 * connections and stops the process on close. Output goes to target/api-server.log.
 */
package com.cyvelio.bibliyafilipino

import java.io.File
import java.net.Socket

/** Runs stubs/server/ApiServer.java on the port that R.string.base_url names, from [dataDir]. */
class ApiServerProcess(dataDir: File = File("stubs/server/data")) : AutoCloseable {
    private val process = ProcessBuilder("java", "stubs/server/ApiServer.java", "8089", dataDir.path)
        .redirectErrorStream(true).redirectOutput(File("target/api-server.log")).start()

    init {
        val deadline = System.currentTimeMillis() + 30_000
        while (!listening()) {
            // Startup fails if the process exits or 30 seconds pass, checking every 100 ms.
            check(process.isAlive && System.currentTimeMillis() < deadline) { "ApiServer did not start" }
            Thread.sleep(100)
        }
    }

    /**
     * A successful connect shows that the port is open; the socket is closed at once.
     */
    private fun listening() = try { Socket("127.0.0.1", 8089).close(); true } catch (e: Exception) { false }

    override fun close() {
        process.destroy()
        process.waitFor()
    }
}
