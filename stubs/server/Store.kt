// Stand-in for the app's backend: NOT the real service. The in-memory data of the stand-in server.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

/**
 * Everything the stand-in server holds, as one JSON tree ([data]): one array per kind of record
 * ("users", "sessions", "forumTopics", ...), seeded from seed.json. Routes read and change it
 * under the store's lock; tests read it the same way.
 */
class Store(seed: JsonObject) {

    val data: JsonObject = seed.deepCopy()
    private val random = SecureRandom()

    /** The array named [name], created empty when missing. */
    fun list(name: String): JsonArray = data.getAsJsonArray(name) ?: JsonArray().also { data.add(name, it) }

    fun all(name: String): List<JsonObject> = list(name).objects()

    fun find(name: String, pred: (JsonObject) -> Boolean): JsonObject? = all(name).firstOrNull(pred)

    fun filter(name: String, pred: (JsonObject) -> Boolean): List<JsonObject> = all(name).filter(pred)

    fun add(name: String, record: JsonObject): JsonObject { list(name).add(record); return record }

    fun removeIf(name: String, pred: (JsonObject) -> Boolean): Int {
        val arr = list(name)
        val keep = arr.objects().filterNot(pred)
        val removed = arr.size() - keep.size
        while (arr.size() > 0) arr.remove(0)
        keep.forEach { arr.add(it) }
        return removed
    }

    /** Next free id for [name]: one more than the highest "id" held (records with string ids count too). */
    fun nextId(name: String, key: String = "id"): Int = (all(name).maxOfOrNull { it.int(key) } ?: 0) + 1

    /** Next string id "<prefix><n>" for records keyed by [key] (e.g. "ev-3"): one more than the highest number held. */
    fun nextKey(name: String, key: String, prefix: String): String =
        prefix + ((all(name).mapNotNull { it.str(key)?.removePrefix(prefix)?.toIntOrNull() }.maxOrNull() ?: 0) + 1)

    fun now(): Int = (System.currentTimeMillis() / 1000).toInt()

    fun token(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    // ---- users and sessions ----

    fun user(id: Int): JsonObject? = find("users") { it.int("id") == id }

    fun userByMail(mail: String): JsonObject? = find("users") { it.str("mail").equals(mail.trim(), ignoreCase = true) }

    /** A user as the app's User model reads it (no password). */
    fun userJson(u: JsonObject): JsonObject = u.without("passwort")

    fun usersOfSchool(schoolId: Int): List<JsonObject> = filter("users") { it.int("schoolid") == schoolId }

    fun school(id: Int): JsonObject? = find("schools") { it.int("id") == id }

    /** Issues a new session for [uid]: uid, sectoken, key and key2 as the Session model reads them. */
    fun newSession(uid: Int): JsonObject = add("sessions", Json.obj(
        "uid" to uid, "sectoken" to token(16), "key" to token(8), "key2" to token(8)))

    /**
     * The user for an Authorization header: ABIHomeAPI sends the Session as its JSON
     * ({"uid":..,"sectoken":..,"key":..,"key2":..}), the node services send "uid|secToken|key|key2".
     */
    fun userForToken(header: String?): JsonObject? {
        if (header.isNullOrBlank()) return null
        val parts: List<String?> = try {
            if (header.trim().startsWith("{")) {
                val o = JsonParser.parseString(header).asJsonObject
                listOf(o.str("uid"), o.str("sectoken"), o.str("key"), o.str("key2"))
            } else header.split('|')
        } catch (e: Exception) { return null }
        if (parts.size != 4) return null
        val s = find("sessions") {
            it.str("uid") == parts[0] && it.str("sectoken") == parts[1] && it.str("key") == parts[2] && it.str("key2") == parts[3]
        } ?: return null
        return user(s.int("uid"))
    }

    // ---- uploads ----

    /** Keeps an uploaded file (bytes base64 in "uploads") and returns its record. */
    fun keepUpload(kind: String, fileName: String, contentType: String, bytes: ByteArray, uid: Int, schoolId: Int): JsonObject {
        val ext = fileName.substringAfterLast('.', "jpg")
        return add("uploads", Json.obj(
            "id" to nextId("uploads"), "kind" to kind, "uid" to uid, "schoolid" to schoolId,
            "original_name" to fileName, "extension" to ext, "contentType" to contentType,
            "file_size" to bytes.size, "time" to now(),
            "filehash" to MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) },
            "data" to Base64.getEncoder().encodeToString(bytes)))
    }

    fun uploadBytes(id: Int): ByteArray? = find("uploads") { it.int("id") == id }?.str("data")?.let { Base64.getDecoder().decode(it) }

    companion object {
        /** seed.json: the system property "standin.seed", else stubs/server/seed.json under the working directory. */
        fun seedFile(): File {
            System.getProperty("standin.seed")?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/server/seed.json")
                if (f.isFile) return f
                dir = dir.parentFile
            }
            return File("stubs/server/seed.json")
        }

        fun loadSeed(): JsonObject = JsonParser.parseString(seedFile().readText()).asJsonObject
    }
}
