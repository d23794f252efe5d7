// Stand-in for the app's backend: NOT the real service. Routes for the feed (NodeAPI) and the forum (ABIHomeAPI).
package standin.server

import com.google.gson.JsonObject
import standin.server.StandInServer.Api

class FeedForumRoutes(private val s: Store) {

    fun register(server: StandInServer) {
        val node = "/addonapi/api"
        val abi = "/API"
        server.route("GET", "$node/feed/android", Api.NODE, true) { c -> Json.plain(Json.obj("feed" to Json.arr(feedFor(c.user!!)))) }
        server.route("POST", "$node/quizAnswer", Api.NODE, true, ::answerQuiz)

        server.route("GET", "$abi/schools/{schoolId}/forum/topics", Api.ABI, true) { c ->
            Json.ok(Json.arr(topicsOf(c.schoolId).sortedByDescending { it.int("date") }.map { topicJson(it) }))
        }
        server.route("POST", "$abi/schools/{schoolId}/forum/topics", Api.ABI, true, ::postTopic)
        server.route("GET", "$abi/schools/{schoolId}/forum/topics/{forumId}", Api.ABI, true) { c ->
            val t = topic(c) ?: return@route Json.error(1, "No such topic", "forumId")
            Json.ok(Json.arr(listOf(topicJson(t))))
        }
        server.route("GET", "$abi/schools/{schoolId}/forum/topics/{forumId}/messages", Api.ABI, true) { c ->
            val t = topic(c) ?: return@route Json.error(1, "No such topic", "forumId")
            Json.ok(Json.arr(messagesOf(t).map { it.deepCopy() }))
        }
        server.route("POST", "$abi/schools/{schoolId}/forum/topics/{forumId}/messages", Api.ABI, true, ::postMessage)
        server.route("DELETE", "$abi/schools/{schoolId}/forum/topics/{forumId}/messages/{messageId}", Api.ABI, true) { c ->
            val t = topic(c) ?: return@route Json.error(1, "No such topic", "forumId")
            val m = messagesOf(t).firstOrNull { it.int("id") == c.pi("messageId") } ?: return@route Json.error(1, "No such message", "messageId")
            if (m.int("uid") != c.uid && !AccountRoutes.isAdmin(c)) return@route Json.error(4, "Only the author or an admin may delete", "messageId")
            s.removeIf("forumMessages") { it === m }
            Json.ok(null)
        }
    }

    // ---- feed ----

    /** The stored feed items; the quiz shows the user's answer and the votes per answer, the calendar widget the upcoming events the user may see, the sponsoring widget the sponsors. */
    private fun feedFor(user: JsonObject): List<JsonObject> = s.all("feed").map { item ->
        val copy = item.deepCopy()
        when (item.str("type")) {
            "quizWidget" -> {
                val v = copy.getAsJsonObject("value")
                val answered = JsonObject()
                s.find("quizAnswers") { it.int("uid") == user.int("id") && it.str("target") == v.str("id") }
                    ?.let { answered.addProperty("byCurrentUser", it.str("answer")) }
                // Vote counts per answer key, as strings (QuizOptionView reads them only once the user answered).
                v.getAsJsonObject("answers").keySet().forEach { key ->
                    answered.addProperty(key, s.filter("quizAnswers") { it.str("target") == v.str("id") && it.str("answer") == key }.size.toString())
                }
                v.add("interactions", Json.obj("answered" to answered))
            }
            "calendarWidget" -> copy.add("value", Json.arr(ProjectRoutes.eventsFor(s, user, upcoming = true, type = null).map { ProjectRoutes.eventJson(it) }))
            "sponsoringWidget" -> copy.add("value", Json.arr(s.all("ads").map { ProjectRoutes.adJson(s, it, user.int("schoolid")) }))
        }
        copy
    }

    /** AnswerQuizAPIRequest: {target, feedQuizAnswer, targetType}. */
    private fun answerQuiz(c: Call): Reply {
        val b = c.obj
        val quiz = s.find("feed") { it.str("type") == "quizWidget" && it.getAsJsonObject("value")?.str("id") == b.str("target") }
            ?: return Json.plain(Json.fail(1, "No such quiz", "target"), 404)
        val key = b.str("feedQuizAnswer") ?: ""
        if (!quiz.getAsJsonObject("value").getAsJsonObject("answers").has(key)) return Json.plain(Json.fail(1, "No such answer", "feedQuizAnswer"), 400)
        s.removeIf("quizAnswers") { it.int("uid") == c.uid && it.str("target") == b.str("target") }
        s.add("quizAnswers", Json.obj("uid" to c.uid, "target" to b.str("target"), "answer" to key, "date" to s.now()))
        return Json.plain(Json.obj("success" to true, "message" to ""))
    }

    // ---- forum ----

    private fun topicsOf(schoolId: Int) = s.filter("forumTopics") { it.int("schoolid") == schoolId }

    private fun topic(c: Call) = topicsOf(c.schoolId).firstOrNull { it.int("id") == c.pi("forumId") }

    private fun messagesOf(t: JsonObject) = s.filter("forumMessages") { it.str("topic") == t.str("id") && it.int("schoolid") == t.int("schoolid") }
        .sortedBy { it.int("date") }

    /** Forum: id, schoolid, uid, date (last change), titel, messagecount (counted). */
    private fun topicJson(t: JsonObject): JsonObject = t.deepCopy().put("messagecount", messagesOf(t).size)

    /** PostForumsAPIRequest: {"titel"}; answers the new topic as a one-item list. */
    private fun postTopic(c: Call): Reply {
        val title = c.obj.str("titel")?.trim() ?: ""
        if (title.isEmpty()) return Json.error(0, "Title missing", "titel")
        val t = s.add("forumTopics", Json.obj("id" to s.nextId("forumTopics"), "schoolid" to c.schoolId, "uid" to c.uid, "date" to s.now(), "titel" to title))
        return Json.ok(Json.arr(listOf(topicJson(t))))
    }

    /** PostForumMessagesAPIRequest: {"message"}; answers the new message as a one-item list. */
    private fun postMessage(c: Call): Reply {
        val t = topic(c) ?: return Json.error(1, "No such topic", "forumId")
        val text = c.obj.str("message")?.trim() ?: ""
        if (text.isEmpty()) return Json.error(0, "Message missing", "message")
        val m = s.add("forumMessages", Json.obj("id" to s.nextId("forumMessages"), "schoolid" to c.schoolId, "uid" to c.uid,
            "topic" to t.int("id").toString(), "message" to text, "date" to s.now()))
        t.addProperty("date", m.int("date"))
        return Json.ok(Json.arr(listOf(m.deepCopy())))
    }
}
