// Test of the stand-in for the app's backend (stubs/server): NOT the real service.
package standin.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

class StandInServerTest {

    private val server = StandInServer.start()

    @After
    fun tearDown() = server.stop()

    /** Sends a request as Retrofit does (JSON body, Authorization header as given); returns status and parsed body. */
    private fun call(method: String, path: String, body: String? = null, auth: String? = null): Pair<Int, JsonObject> {
        val con = URL(server.url + path).openConnection() as HttpURLConnection
        con.requestMethod = method
        auth?.let { con.setRequestProperty("Authorization", it) }
        if (body != null) {
            con.doOutput = true
            con.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            con.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (con.responseCode < 400) con.inputStream else con.errorStream
        return con.responseCode to JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
    }

    private fun errorType(o: JsonObject) = o.getAsJsonArray("errors")[0].asJsonObject.get("error_type").asInt

    @Test
    fun loginGivesSessionThatOpensAuthorizedRoutes() {
        val (_, login) = call("POST", "/API/session", """{"mail":"ben.student@example.org","passwort":"student-pass-1"}""")
        assertTrue(login.get("success").asBoolean)
        val payload = login.getAsJsonObject("payload")
        val session = payload.getAsJsonObject("session")
        assertEquals(2, payload.getAsJsonObject("user").get("id").asInt)

        // ABIHomeAPI sends the Session as its JSON (Session.toString()).
        val (_, pages) = call("GET", "/API/schools/1/user/2/pages", auth = session.toString())
        assertTrue(pages.get("success").asBoolean)
        assertTrue(pages.getAsJsonObject("payload").getAsJsonArray("rechte").size() > 0)

        // The node services get "uid|secToken|key|key2".
        val token = listOf("uid", "sectoken", "key", "key2").joinToString("|") { session.get(it).asString }
        assertEquals(200, call("GET", "/addonapi/api/feed/android", auth = token).first)
        assertEquals(401, call("GET", "/addonapi/api/feed/android", auth = "2|x|y|z").first)

        val (_, wrong) = call("POST", "/API/session", """{"mail":"ben.student@example.org","passwort":"nope"}""")
        assertFalse(wrong.get("success").asBoolean)
        assertEquals(3, errorType(wrong))

        val bad = JsonObject().apply { addProperty("uid", 2); addProperty("sectoken", "x"); addProperty("key", "y"); addProperty("key2", "z") }
        val (_, denied) = call("GET", "/API/schools/1/user/2/pages", auth = bad.toString())
        assertFalse(denied.get("success").asBoolean)
        assertEquals(3, errorType(denied))
        assertEquals(1, server.store.filter("sessions") { it.int("uid") == 2 }.size)
    }
}
