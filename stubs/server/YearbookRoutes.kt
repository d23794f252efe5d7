// Stand-in for the app's backend: NOT the real service. Routes for the yearbook: profile pages, galleries,
// comments, quotes, votings (surveys, rankings, lists), teacher greetings and the own pages.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import standin.server.ProjectRoutes.Companion.active
import standin.server.ProjectRoutes.Companion.deadline
import standin.server.ProjectRoutes.Companion.settings
import standin.server.StandInServer.Api

class YearbookRoutes(private val s: Store) {

    fun register(server: StandInServer) {
        val sc = "/API/schools/{schoolId}"
        fun r(method: String, path: String, h: (Call) -> Reply) = server.route(method, "$sc/$path", Api.ABI, true, h)

        // ---- profile questions ----
        r("GET", "steckbrief/fragen") { c -> Json.ok(questions(c.schoolId)) }
        r("POST", "steckbrief/fragen") { c -> saveQuestion(c, null) }
        r("PUT", "steckbrief/fragen") { c -> saveQuestion(c, c.obj.intOrNull("id") ?: return@r Json.error(0, "Question id missing", "id")) }
        r("PUT", "steckbrief/fragen/{questionId}") { c -> saveQuestion(c, c.pi("questionId")) }
        r("DELETE", "steckbrief/fragen/{questionId}") { c ->
            if (s.removeIf("profileQuestions") { it.int("schoolid") == c.schoolId && it.int("id") == c.pi("questionId") } == 0)
                return@r Json.error(1, "No such question", "questionId")
            s.removeIf("profileAnswers") { it.int("schoolId") == c.schoolId && it.int("id") == c.pi("questionId") }
            Json.ok(null)
        }
        r("GET", "steckbrief/fragen/poolFragen") { Json.ok(Json.arr(s.all("poolQuestions").map { it.deepCopy() })) }
        r("POST", "steckbrief/fragen/poolFragen/add/{poolId}") { c ->
            val pool = s.find("poolQuestions") { it.str("id") == c.p("poolId") } ?: return@r Json.error(1, "No such pool question", "poolId")
            Json.ok(Json.arr(listOf(addQuestion(c.schoolId, pool.str("question")!!, 1, pool.str("id")!!, pool.str("answerList") ?: "0").deepCopy())))
        }
        // The app sends the question's pool id in this segment.
        r("GET", "steckbrief/fragen/poolOptionen/{poolId}") { c ->
            Json.ok(Json.arr(s.filter("poolOptions") { it.str("poolid") == c.p("poolId") }.map { it.deepCopy() }))
        }

        // ---- profile pages ----
        r("GET", "users/{userId}/steckbrief") { c ->
            val uid = c.pi("userId")
            val photos = listOf("altes_foto", "beliebiges_foto", "neues_foto").associateWith { t ->
                if (s.find("profilePhotos") { it.int("uid") == uid && it.str("type") == t } != null) 1 else 0 }
            Json.ok(Json.obj("active" to active(s, c.schoolId, 1), "settings" to settings(s, c.schoolId, 1), "fragen" to questions(c.schoolId),
                "antworten" to Json.arr(s.filter("profileAnswers") { it.int("uid") == uid }.map { it.deepCopy() }), "fotosExist" to photos))
        }
        r("POST", "users/{userId}/steckbrief/antworten") { c ->
            if (c.pi("userId") != c.uid) return@r Json.error(4, "Only the own profile", "userId")
            val items = if (c.json.isJsonArray) c.arr.map { it.asJsonObject } else listOf(c.obj)
            for (a in items) {
                val q = s.find("profileQuestions") { it.int("schoolid") == c.schoolId && it.str("id") == a.str("id") }
                    ?: return@r Json.error(1, "No such question", "id")
                val limit = s.find("settings") { it.int("schoolid") == c.schoolId && it.int("branch") == 1 && it.str("options") == "zeichenlaenge" }?.int("value") ?: 0
                if (limit > 0 && (a.str("antwort") ?: "").length > limit) return@r Json.error(1, "Answer longer than $limit characters", "antwort")
                val old = s.find("profileAnswers") { it.int("uid") == c.uid && it.str("id") == q.str("id") }
                s.removeIf("profileAnswers") { it === old }
                s.add("profileAnswers", Json.obj("id" to q.str("id"), "uid" to c.uid.toString(), "schoolId" to c.schoolId.toString(),
                    "antwort" to (a.str("antwort") ?: ""), "poolid" to (a.str("poolid") ?: old?.str("poolid") ?: q.str("poolid") ?: ""),
                    "answerid" to (a.getAsJsonArray("answerid") ?: old?.getAsJsonArray("answerid") ?: JsonArray()).deepCopy(),
                    "poolantwort" to (a.getAsJsonArray("poolantwort") ?: old?.getAsJsonArray("poolantwort") ?: JsonArray()).deepCopy()))
            }
            Json.ok(null)
        }
        r("POST", "users/{userId}/steckbrief/fotos/{type}") { c ->
            if (c.pi("userId") != c.uid) return@r Json.error(4, "Only the own profile", "userId")
            if (c.bytes.isEmpty()) return@r Json.error(0, "File missing", "qqfile")
            val up = s.keepUpload("profile:${c.p("type")}", c.query["qqfile"] ?: "image.jpg", c.contentType, c.bytes, c.uid, c.schoolId)
            s.removeIf("profilePhotos") { it.int("uid") == c.uid && it.str("type") == c.p("type") }
            s.add("profilePhotos", Json.obj("uid" to c.uid, "schoolid" to c.schoolId, "type" to c.p("type"), "upload" to up.int("id")))
            Json.ok(Json.obj("definition" to c.p("type"), "uid" to c.uid, "description" to "", "schoolid" to c.schoolId, "extension" to up.str("extension"),
                "height" to 0, "width" to 0, "filehash" to up.str("filehash"), "id" to up.int("id")))
        }
        r("GET", "users/{userId}/steckbrief/fotos/{type}") { c ->
            file(s.find("profilePhotos") { it.int("schoolid") == c.schoolId && it.int("uid") == c.pi("userId") && it.str("type") == c.p("type") })
        }
        r("DELETE", "users/{userId}/steckbrief/fotos/{type}") { c ->
            if (c.pi("userId") != c.uid) return@r Json.error(4, "Only the own profile", "userId")
            if (s.removeIf("profilePhotos") { it.int("uid") == c.uid && it.str("type") == c.p("type") } == 0) Json.error(1, "No such photo", "type") else Json.ok(null)
        }

        // ---- galleries ----
        r("GET", "users/{userId}/fotos") { c ->
            Json.ok(Json.obj("active" to active(s, c.schoolId, 5), "deadline" to deadline(s, c.schoolId, 5), "settings" to settings(s, c.schoolId, 5),
                "galerien" to Json.arr(s.filter("galleries") { it.int("schoolid") == c.schoolId }.map { it.deepCopy() })))
        }
        r("POST", "galleries") { c ->
            val name = c.obj.str("bezeichnung")?.trim() ?: ""
            if (name.isEmpty()) return@r Json.error(0, "Name missing", "bezeichnung")
            val g = s.add("galleries", Json.obj("id" to s.nextId("galleries"), "userId" to c.uid, "schoolid" to c.schoolId, "date" to s.now(),
                "bezeichnung" to name, "latestFotoId" to null))
            Json.ok(Json.arr(listOf(g.deepCopy())))
        }
        r("DELETE", "galleries/{galleryId}") { c ->
            val g = gallery(c) ?: return@r Json.error(1, "No such gallery", "galleryId")
            if (g.int("userId") != c.uid && !AccountRoutes.isAdmin(c)) return@r Json.error(4, "Only the owner or an admin", "galleryId")
            s.removeIf("photos") { it.int("galerie") == g.int("id") }
            s.removeIf("galleries") { it === g }
            Json.ok(null)
        }
        r("GET", "galleries/{galleryId}/fotos") { c ->
            val g = gallery(c) ?: return@r Json.error(1, "No such gallery", "galleryId")
            Json.ok(Json.arr(s.filter("photos") { it.int("galerie") == g.int("id") }.map { photoJson(it) }))
        }
        r("POST", "galleries/{galleryId}/fotos") { c ->
            val g = gallery(c) ?: return@r Json.error(1, "No such gallery", "galleryId")
            if (c.bytes.isEmpty()) return@r Json.error(0, "File missing", "qqfile")
            val up = s.keepUpload("gallery", c.query["qqfile"] ?: "image.jpg", c.contentType, c.bytes, c.uid, c.schoolId)
            val p = s.add("photos", Json.obj("id" to s.nextId("photos"), "galerie" to g.int("id"), "schoolid" to c.schoolId, "uid" to c.uid, "upload" to up.int("id")))
            g.addProperty("latestFotoId", p.int("id"))
            Json.ok(photoJson(p))
        }
        r("GET", "galleries/{galleryId}/fotos/{photoId}") { c ->
            file(s.find("photos") { it.int("schoolid") == c.schoolId && it.int("galerie") == c.pi("galleryId") && it.int("id") == c.pi("photoId") })
        }
        r("DELETE", "galleries/{galleryId}/fotos/{photoId}") { c ->
            val g = gallery(c) ?: return@r Json.error(1, "No such gallery", "galleryId")
            if (s.removeIf("photos") { it.int("galerie") == g.int("id") && it.int("id") == c.pi("photoId") } == 0) return@r Json.error(1, "No such photo", "photoId")
            g.add("latestFotoId", Json.toElement(s.filter("photos") { it.int("galerie") == g.int("id") }.maxOfOrNull { it.int("id") }))
            Json.ok(null)
        }

        // ---- comments ----
        r("GET", "users/{sendingUserId}/kommentare/combined") { c ->
            Json.ok(Json.obj("active" to active(s, c.schoolId, 4), "settings" to settings(s, c.schoolId, 4), "deadline" to deadline(s, c.schoolId, 4),
                "kommentare" to Json.arr(s.filter("comments") { it.int("uid") == c.pi("sendingUserId") && it.int("schoolid") == c.schoolId }.map { commentJson(it, c.uid) }),
                "users" to Json.arr(s.usersOfSchool(c.schoolId).map { s.userJson(it) })))
        }
        r("POST", "users/{sendingUserId}/kommentare") { c ->
            if (c.pi("sendingUserId") != c.uid) return@r Json.error(4, "Only as oneself", "sendingUserId")
            if (c.user!!.int("comments_blocked") == 1) return@r Json.error(4, "Comments are blocked for this user", "")
            val b = c.obj
            val to = s.user(b.int("toid"))?.takeIf { it.int("schoolid") == c.schoolId } ?: return@r Json.error(1, "No such recipient", "toid")
            val text = b.str("message")?.trim() ?: ""
            if (text.isEmpty()) return@r Json.error(0, "Message missing", "message")
            val anonym = s.find("settings") { it.int("schoolid") == c.schoolId && it.int("branch") == 4 && it.str("options") == "commentsAnonym" }?.int("value") ?: 0
            s.add("comments", Json.obj("id" to s.nextId("comments"), "uid" to c.uid, "schoolid" to c.schoolId, "toid" to to.int("id"), "status" to 0,
                "message" to text, "datum" to s.now(), "anonym" to anonym))
            Json.ok(Json.arr(s.filter("comments") { it.int("uid") == c.uid }.map { commentJson(it, c.uid) }))
        }
        r("PUT", "users/{sendingUserId}/kommentare") { c ->
            val cm = s.find("comments") { it.int("id") == c.obj.int("id") && it.int("uid") == c.uid } ?: return@r Json.error(1, "No such comment", "id")
            val text = c.obj.str("message")?.trim() ?: ""
            if (text.isEmpty()) return@r Json.error(0, "Message missing", "message")
            cm.addProperty("message", text)
            cm.addProperty("datum", s.now())
            Json.ok(null)
        }
        r("DELETE", "users/{sendingUserId}/kommentare") { c ->
            if (s.removeIf("comments") { it.int("id") == c.obj.int("id") && it.int("uid") == c.uid && it.int("schoolid") == c.schoolId } == 0)
                return@r Json.error(1, "No such comment", "id")
            s.removeIf("commentLikes") { it.int("refid") == c.obj.int("id") }
            Json.ok(null)
        }
        r("GET", "users/{receivingUserId}/data/kommentare") { c -> Json.ok(received(c.pi("receivingUserId"), c)) }
        r("PUT", "users/{sendingUserId}/data/kommentare/{commentId}") { c ->
            val cm = s.find("comments") { it.int("id") == c.pi("commentId") && it.int("schoolid") == c.schoolId } ?: return@r Json.error(1, "No such comment", "commentId")
            if (cm.int("toid") != c.uid && !AccountRoutes.isAdmin(c)) return@r Json.error(4, "Only the recipient or an admin", "commentId")
            val status = c.obj.int("status")
            if (status !in 0..2) return@r Json.error(1, "Unknown status", "status")
            cm.addProperty("status", status)
            Json.ok(received(cm.int("toid"), c))
        }
        r("GET", "users/{userId}/kommentare/likes/top") { c ->
            Json.ok(Json.obj("likes" to Json.arr(s.filter("commentLikes") { it.int("uid") == c.pi("userId") }.map { it.int("refid") })))
        }
        r("POST", "users/{userId}/kommentare/{commentId}/like") { c ->
            s.find("comments") { it.int("id") == c.pi("commentId") && it.int("schoolid") == c.schoolId } ?: return@r Json.error(1, "No such comment", "commentId")
            if (s.find("commentLikes") { it.int("uid") == c.uid && it.int("refid") == c.pi("commentId") } == null)
                s.add("commentLikes", Json.obj("uid" to c.uid, "refid" to c.pi("commentId"), "schoolid" to c.schoolId))
            Json.ok(schoolComments(c))
        }
        r("DELETE", "users/{userId}/kommentare/{commentId}/like") { c ->
            s.removeIf("commentLikes") { it.int("uid") == c.uid && it.int("refid") == c.pi("commentId") }
            Json.ok(schoolComments(c))
        }

        // ---- quotes ----
        r("GET", "users/{userId}/zitate") { c ->
            val own = s.filter("quotes") { it.int("uid") == c.pi("userId") && it.int("schoolid") == c.schoolId }.sortedByDescending { it.int("id") }
            Json.ok(Json.arr(page(own, c).map { Json.obj("id" to it.int("id"), "zitate" to it.str("zitate")) }))
        }
        r("POST", "users/{userId}/zitate") { c ->
            val text = c.obj.str("zitate")?.trim() ?: ""
            if (text.isEmpty()) return@r Json.error(0, "Quote missing", "zitate")
            val q = s.add("quotes", Json.obj("id" to s.nextId("quotes"), "uid" to c.uid, "schoolid" to c.schoolId, "zitate" to text))
            Json.ok(Json.arr(listOf(q.deepCopy())))
        }
        r("DELETE", "users/{userId}/zitate/{quoteId}") { c -> deleteQuote(c, c.uid) }
        r("DELETE", "zitate/{quoteId}") { c -> if (!AccountRoutes.isAdmin(c)) Json.error(4, "Only admins", "") else deleteQuote(c, null) }
        r("GET", "users/{userId}/zitate/likes/{type}") { c ->
            val all = s.filter("quotes") { it.int("schoolid") == c.schoolId }.map { q -> q to likes(q.int("id")) }
            val sorted = if (c.p("type").lowercase() == "top") all.sortedWith(compareByDescending<Pair<JsonObject, Int>> { it.second }.thenByDescending { it.first.int("id") })
            else all.sortedByDescending { it.first.int("id") }
            Json.ok(Json.obj("liste" to Json.arr(page(sorted, c).map { (q, n) -> Json.obj("id" to q.int("id"), "message" to q.str("zitate"), "likes" to n) }),
                "likes" to Json.arr(s.filter("quoteLikes") { it.int("uid") == c.pi("userId") }.map { it.int("refid") })))
        }
        r("POST", "users/{userId}/zitate/{quoteId}/like") { c ->
            s.find("quotes") { it.int("id") == c.pi("quoteId") && it.int("schoolid") == c.schoolId } ?: return@r Json.error(1, "No such quote", "quoteId")
            if (s.find("quoteLikes") { it.int("uid") == c.uid && it.int("refid") == c.pi("quoteId") } == null)
                s.add("quoteLikes", Json.obj("refid" to c.pi("quoteId"), "schoolid" to c.schoolId, "uid" to c.uid, "branch" to 7))
            Json.ok(Json.arr(s.filter("quoteLikes") { it.int("uid") == c.uid }.map { it.deepCopy() }))
        }
        r("DELETE", "users/{userId}/zitate/{quoteId}/like") { c ->
            s.removeIf("quoteLikes") { it.int("uid") == c.uid && it.int("refid") == c.pi("quoteId") }
            Json.ok(null)
        }

        // ---- votings ----
        r("GET", "user/{userId}/abstimmungen") { c ->
            Json.ok(Json.obj("active" to active(s, c.schoolId, 2), "deadline" to deadline(s, c.schoolId, 2), "settings" to settings(s, c.schoolId, 2),
                "abstimmungen" to Json.arr(s.filter("votings") { it.int("schoolid") == c.schoolId }.map { it.deepCopy() })))
        }
        r("GET", "abstimmungen/{votingId}") { c -> voting(c)?.let { Json.ok(Json.arr(listOf(it.deepCopy()))) } ?: Json.error(1, "No such voting", "votingId") }
        r("POST", "abstimmungen") { c ->
            val b = c.obj
            if (b.str("titel").isNullOrBlank()) return@r Json.error(0, "Title missing", "titel")
            val v = s.add("votings", Json.obj("id" to s.nextId("votings"), "schoolid" to c.schoolId, "typ" to b.int("typ"), "liste" to b.intOrNull("liste"),
                "created" to s.now(), "status" to b.int("status"), "titel" to b.str("titel")))
            Json.ok(Json.arr(listOf(v.deepCopy())))
        }
        r("PUT", "abstimmungen/{votingId}") { c ->
            val v = voting(c) ?: return@r Json.error(1, "No such voting", "votingId")
            val b = c.obj
            b.str("titel")?.takeIf { it.isNotBlank() }?.let { v.addProperty("titel", it) }
            b.intOrNull("status")?.let { v.addProperty("status", it) }
            b.intOrNull("liste")?.let { v.addProperty("liste", it) }
            Json.ok(Json.arr(listOf(v.deepCopy())))
        }
        r("POST", "abstimmungen/umfragen/{votingId}/express") { c ->
            val v = voting(c) ?: return@r Json.error(1, "No such voting", "votingId")
            val q = c.obj.getAsJsonObject("frage") ?: return@r Json.error(0, "Question missing", "frage")
            if (q.str("frage").isNullOrBlank()) return@r Json.error(0, "Question missing", "frage")
            val question = s.add("surveyQuestions", Json.obj("id" to s.nextId("surveyQuestions"), "schoolid" to c.schoolId, "abstimmung" to v.int("id"),
                "frage" to q.str("frage"), "image" to (q.intOrNull("image")?.takeIf { it > 0 }?.toString() ?: ""), "namentlich" to q.int("namentlich"),
                "nrofreplies" to q.int("nrofreplies"), "position" to s.filter("surveyQuestions") { it.int("abstimmung") == v.int("id") }.size + 1))
            c.obj.getAsJsonArray("optionen")?.map { it.asJsonObject }?.forEach { o ->
                s.add("surveyOptions", Json.obj("id" to s.nextId("surveyOptions"), "frage" to question.int("id"), "schoolid" to c.schoolId,
                    "abstimmung" to v.int("id"), "text" to o.str("text"), "bild" to (o.intOrNull("bild")?.takeIf { it > 0 }?.toString() ?: "")))
            }
            Json.ok(null)
        }
        r("PUT", "abstimmungen/umfragen/{votingId}/fragen") { c ->
            val q = s.find("surveyQuestions") { it.int("schoolid") == c.schoolId && it.int("abstimmung") == c.pi("votingId") && it.int("id") == c.obj.int("id") }
                ?: return@r Json.error(1, "No such question", "id")
            c.obj.str("frage")?.takeIf { it.isNotBlank() }?.let { q.addProperty("frage", it) }
            Json.ok(null)
        }
        r("DELETE", "abstimmungen/umfragen/{votingId}/fragen/{questionId}") { c ->
            val n = s.removeIf("surveyQuestions") { it.int("schoolid") == c.schoolId && it.int("abstimmung") == c.pi("votingId") && it.int("id") == c.pi("questionId") }
            if (n == 0) return@r Json.error(1, "No such question", "questionId")
            s.removeIf("surveyOptions") { it.int("frage") == c.pi("questionId") }
            s.removeIf("surveyAnswers") { it.int("frage") == c.pi("questionId") }
            Json.ok(null)
        }
        r("GET", "abstimmungen/umfragen/{votingId}/combined") { c ->
            val v = voting(c) ?: return@r Json.error(1, "No such voting", "votingId")
            Json.ok(Json.arr(s.filter("surveyQuestions") { it.int("abstimmung") == v.int("id") }.sortedBy { it.int("position") }.map { q ->
                q.without("abstimmung").put("optionen", Json.arr(s.filter("surveyOptions") { it.int("frage") == q.int("id") }.map { it.deepCopy() }))
                    .put("antworten", Json.arr(s.filter("surveyAnswers") { it.int("frage") == q.int("id") && it.int("uid") == c.uid }.map { it.deepCopy() }))
            }))
        }
        r("POST", "user/{userId}/abstimmungen/{votingId}/umfrage") { c -> surveyAnswer(c, true) }
        r("PUT", "user/{userId}/abstimmungen/{votingId}/umfrage") { c -> surveyAnswer(c, false) }
        for (kind in listOf("optionen", "fragen")) r("POST", "abstimmungen/users/{userId}/$kind/image") { c ->
            if (c.bytes.isEmpty()) return@r Json.error(0, "File missing", "qqfile")
            val up = s.keepUpload("survey:$kind", c.query["qqfile"] ?: "image.jpg", c.contentType, c.bytes, c.uid, c.schoolId)
            Json.ok(Json.obj("id" to up.int("id"), "uid" to c.uid, "schoolid" to c.schoolId, "extension" to up.str("extension"), "filehash" to up.str("filehash")))
        }
        r("POST", "abstimmungen/rankings/{votingId}/fragen") { c -> saveRankingQuestion(c, null) }
        r("PUT", "abstimmungen/rankings/{votingId}/fragen/{questionId}") { c -> saveRankingQuestion(c, c.pi("questionId")) }
        r("DELETE", "abstimmungen/rankings/{votingId}/fragen/{questionId}") { c ->
            val n = s.removeIf("rankingQuestions") { it.int("schoolid") == c.schoolId && it.int("abstimmung") == c.pi("votingId") && it.int("id") == c.pi("questionId") }
            if (n == 0) return@r Json.error(1, "No such question", "questionId")
            s.removeIf("rankingAnswers") { it.int("abstimmung") == c.pi("votingId") && it.int("id") == c.pi("questionId") }
            Json.ok(null)
        }
        r("GET", "user/{userId}/abstimmungen/{votingId}/ranking/combined") { c ->
            val v = voting(c) ?: return@r Json.error(1, "No such voting", "votingId")
            Json.ok(Json.obj("ranking" to v.deepCopy(),
                "fragen" to Json.arr(s.filter("rankingQuestions") { it.int("abstimmung") == v.int("id") }.sortedBy { it.int("position") }.map { it.deepCopy() }),
                "antworten" to Json.arr(s.filter("rankingAnswers") { it.int("abstimmung") == v.int("id") && it.int("uid") == c.pi("userId") }.map { it.deepCopy() }),
                "listen" to Json.arr(listOf(Json.obj("id" to v.int("liste"), "entries" to Json.arr(entries(c.schoolId, v.int("liste"))))))))
        }
        r("POST", "user/{userId}/abstimmungen/{votingId}/ranking") { c -> rankingAnswer(c) }
        r("PUT", "user/{userId}/abstimmungen/{votingId}/ranking") { c -> rankingAnswer(c) }

        // ---- lists for rankings ----
        r("GET", "listen") { c -> Json.ok(Json.arr(s.filter("lists") { it.int("schoolid") == c.schoolId }.map { listJson(it) })) }
        r("POST", "listen") { c ->
            val name = c.obj.str("name")?.trim() ?: ""
            if (name.isEmpty()) return@r Json.error(0, "Name missing", "name")
            val l = s.add("lists", Json.obj("id" to maxOf(s.nextId("lists"), 2), "schoolid" to c.schoolId, "name" to name))
            Json.ok(Json.arr(listOf(listJson(l))))
        }
        r("DELETE", "listen/{listId}") { c ->
            if (s.removeIf("lists") { it.int("schoolid") == c.schoolId && it.int("id") == c.pi("listId") } == 0) return@r Json.error(1, "No such list", "listId")
            s.removeIf("listOptions") { it.int("listid") == c.pi("listId") }
            Json.ok(null)
        }
        r("POST", "listen/{listId}/options") { c ->
            val l = s.find("lists") { it.int("schoolid") == c.schoolId && it.int("id") == c.pi("listId") } ?: return@r Json.error(1, "No such list", "listId")
            c.arr.map { it.asJsonObject }.filter { !it.str("value").isNullOrBlank() }.forEach { o ->
                s.add("listOptions", Json.obj("id" to s.nextId("listOptions"), "listid" to l.int("id"), "schoolid" to c.schoolId, "value" to o.str("value")))
            }
            Json.ok(Json.arr(s.filter("listOptions") { it.int("listid") == l.int("id") }.map { it.deepCopy() }))
        }

        // ---- teacher greetings ----
        r("GET", "users/{userId}/lehrergruesse/combined") { c ->
            Json.ok(Json.obj("active" to active(s, c.schoolId, 11), "deadline" to deadline(s, c.schoolId, 11), "settings" to settings(s, c.schoolId, 11),
                "gruesse" to Json.arr(s.filter("greetings") { it.int("uid") == c.pi("userId") && it.int("schoolid") == c.schoolId }.map { it.deepCopy() }),
                "lehrer" to Json.arr(s.filter("teachers") { it.int("schoolid") == c.schoolId }.map { it.deepCopy() })))
        }
        r("POST", "users/{userId}/lehrergruesse") { c ->
            if (c.pi("userId") != c.uid) return@r Json.error(4, "Only as oneself", "userId")
            val b = c.obj
            s.find("teachers") { it.int("schoolid") == c.schoolId && it.int("id") == b.int("listentry") } ?: return@r Json.error(1, "No such teacher", "listentry")
            val text = b.str("comment")?.trim() ?: ""
            s.removeIf("greetings") { it.int("uid") == c.uid && it.int("listentry") == b.int("listentry") }
            if (text.isNotEmpty()) {
                val anonym = s.find("settings") { it.int("schoolid") == c.schoolId && it.int("branch") == 11 && it.str("options") == "anonym" }?.int("value") ?: 0
                s.add("greetings", Json.obj("uid" to c.uid, "schoolid" to c.schoolId, "listentry" to b.int("listentry"), "comment" to text,
                    "anonym" to anonym, "datum" to s.now().toString()))
            }
            Json.ok(Json.arr(s.filter("greetings") { it.int("uid") == c.uid }.map { it.deepCopy() }))
        }

        // ---- own pages ----
        r("GET", "users/{userId}/eigeneseite/combined") { c ->
            Json.ok(Json.obj("active" to active(s, c.schoolId, 6), "deadline" to deadline(s, c.schoolId, 6), "settings" to settings(s, c.schoolId, 6),
                "eigeneseiteExists" to (s.find("createdPages") { it.int("uid") == c.pi("userId") } != null)))
        }
        r("POST", "users/{userId}/eigeneseite") { c ->
            if (c.pi("userId") != c.uid) return@r Json.error(4, "Only the own page", "userId")
            if (c.bytes.isEmpty()) return@r Json.error(0, "File missing", "qqfile")
            val up = s.keepUpload("createdPage", c.query["qqfile"] ?: "page.pdf", c.contentType, c.bytes, c.uid, c.schoolId)
            s.removeIf("createdPages") { it.int("uid") == c.uid }
            s.add("createdPages", Json.obj("uid" to c.uid, "schoolid" to c.schoolId, "upload" to up.int("id")))
            Json.ok(null)
        }
        r("GET", "users/{userId}/eigeneseite") { c ->
            file(s.find("createdPages") { it.int("schoolid") == c.schoolId && it.int("uid") == c.pi("userId") })
        }
        r("DELETE", "users/{userId}/eigeneseite") { c ->
            if (c.pi("userId") != c.uid) return@r Json.error(4, "Only the own page", "userId")
            if (s.removeIf("createdPages") { it.int("uid") == c.uid } == 0) Json.error(1, "No page uploaded", "userId") else Json.ok(null)
        }
    }

    // ---- profile ----

    private fun questions(schoolId: Int) = Json.arr(s.filter("profileQuestions") { it.int("schoolid") == schoolId }.sortedBy { it.int("position") }.map { it.deepCopy() })

    private fun addQuestion(schoolId: Int, text: String, field: Int, poolId: String, answerList: String) = s.add("profileQuestions", Json.obj(
        "id" to s.nextId("profileQuestions"), "frage" to text, "field" to field, "schoolid" to schoolId,
        "position" to s.filter("profileQuestions") { it.int("schoolid") == schoolId }.size + 1, "poolid" to poolId, "answerList" to answerList))

    /** ProfileQuestion: id, frage, field, schoolid, position, poolid, answerList; answers the saved question as a one-item list. */
    private fun saveQuestion(c: Call, id: Int?): Reply {
        val b = c.obj
        val text = b.str("frage")?.trim() ?: ""
        if (text.isEmpty()) return Json.error(0, "Question missing", "frage")
        val q = if (id == null) {
            addQuestion(c.schoolId, text, b.intOrNull("field") ?: 1, b.str("poolid") ?: "", b.str("answerList")?.takeIf { it.isNotEmpty() } ?: "0")
        } else {
            s.find("profileQuestions") { it.int("schoolid") == c.schoolId && it.int("id") == id } ?: return Json.error(1, "No such question", "id")
        }
        q.addProperty("frage", text)
        b.intOrNull("field")?.let { q.addProperty("field", it) }
        b.intOrNull("position")?.let { q.addProperty("position", it) }
        return Json.ok(Json.arr(listOf(q.deepCopy())))
    }

    /** The stored upload of [record] as raw bytes, or 404. */
    private fun file(record: JsonObject?): Reply {
        val up = record?.let { r -> s.find("uploads") { it.int("id") == r.int("upload") } } ?: return Reply(404, Json.fail(1, "No such file", ""))
        return Reply(200, JsonNull.INSTANCE, s.uploadBytes(up.int("id")), up.str("contentType")?.takeIf { it.isNotEmpty() } ?: "application/octet-stream")
    }

    // ---- galleries ----

    private fun gallery(c: Call) = s.find("galleries") { it.int("schoolid") == c.schoolId && it.int("id") == c.pi("galleryId") }

    private fun photoJson(p: JsonObject) = Json.obj("id" to p.int("id"), "galerie" to p.int("galerie"), "schoolid" to p.int("schoolid"))

    // ---- comments ----

    /** Comment with its like count; an anonymous comment hides its author from everyone else. */
    private fun commentJson(cm: JsonObject, viewer: Int): JsonObject = cm.deepCopy().apply {
        addProperty("likes", s.filter("commentLikes") { it.int("refid") == cm.int("id") }.size)
        if (cm.int("anonym") == 1 && cm.int("uid") != viewer) addProperty("uid", 0)
    }

    private fun received(uid: Int, c: Call) =
        Json.arr(s.filter("comments") { it.int("toid") == uid && it.int("schoolid") == c.schoolId && it.int("status") != 1 }.map { commentJson(it, c.uid) })

    private fun schoolComments(c: Call) = Json.arr(s.filter("comments") { it.int("schoolid") == c.schoolId && it.int("status") != 1 }.map { commentJson(it, c.uid) })

    // ---- quotes ----

    private fun likes(quoteId: Int) = s.filter("quoteLikes") { it.int("refid") == quoteId }.size

    /** start/end paging: items start until end (exclusive), as far as they go. */
    private fun <T> page(items: List<T>, c: Call): List<T> {
        val start = (c.query["start"]?.toIntOrNull() ?: 0).coerceIn(0, items.size)
        val end = (c.query["end"]?.toIntOrNull() ?: items.size).coerceIn(start, items.size)
        return items.subList(start, end)
    }

    private fun deleteQuote(c: Call, owner: Int?): Reply {
        val n = s.removeIf("quotes") { it.int("id") == c.pi("quoteId") && it.int("schoolid") == c.schoolId && (owner == null || it.int("uid") == owner) }
        if (n == 0) return Json.error(1, "No such quote", "quoteId")
        s.removeIf("quoteLikes") { it.int("refid") == c.pi("quoteId") }
        return Json.ok(null)
    }

    // ---- votings ----

    private fun voting(c: Call) = s.find("votings") { it.int("schoolid") == c.schoolId && it.int("id") == c.pi("votingId") }

    /**
     * VotingSurveyAnswer: {uid, optionid, schoolid, frage, abstimmung, active}. One row per user and option:
     * POST creates it, PUT switches it on (1) or off (0); both answer the row alone.
     */
    private fun surveyAnswer(c: Call, create: Boolean): Reply {
        if (c.pi("userId") != c.uid) return Json.error(4, "Only the own answers", "userId")
        val v = voting(c) ?: return Json.error(1, "No such voting", "votingId")
        if (v.int("status") != 1) return Json.error(1, "Voting is not open", "votingId")
        val b = c.obj
        val o = s.find("surveyOptions") { it.int("id") == b.int("optionid") && it.int("abstimmung") == v.int("id") } ?: return Json.error(1, "No such option", "optionid")
        val q = s.find("surveyQuestions") { it.int("id") == o.int("frage") }!!
        val active = if ((b.intOrNull("active") ?: 1) == 1) 1 else 0
        var row = s.find("surveyAnswers") { it.int("uid") == c.uid && it.int("optionid") == o.int("id") }
        if (row == null && !create) return Json.error(1, "No answer for this option yet", "optionid")
        val given = s.filter("surveyAnswers") { it.int("uid") == c.uid && it.int("frage") == q.int("id") && it.int("active") == 1 && it !== row }
        if (active == 1 && q.int("nrofreplies") > 0 && given.size >= q.int("nrofreplies")) return Json.error(1, "At most ${q.int("nrofreplies")} answers", "optionid")
        if (row == null) row = s.add("surveyAnswers", Json.obj("uid" to c.uid, "optionid" to o.int("id"), "schoolid" to c.schoolId, "frage" to q.int("id"),
            "abstimmung" to v.int("id"), "active" to active))
        row.addProperty("active", active)
        return Json.ok(Json.arr(listOf(row.deepCopy())))
    }

    /** VotingRankingQuestion: geschlecht, frage, onlyothergeschlecht, typ, position. */
    private fun saveRankingQuestion(c: Call, id: Int?): Reply {
        val v = voting(c) ?: return Json.error(1, "No such voting", "votingId")
        val b = c.obj
        val text = b.str("frage")?.trim() ?: ""
        if (text.isEmpty()) return Json.error(0, "Question missing", "frage")
        val q = if (id == null) s.add("rankingQuestions", Json.obj("id" to s.nextId("rankingQuestions"), "schoolid" to c.schoolId, "abstimmung" to v.int("id"),
            "position" to (b.intOrNull("position") ?: (s.filter("rankingQuestions") { it.int("abstimmung") == v.int("id") }.size + 1))))
        else s.find("rankingQuestions") { it.int("abstimmung") == v.int("id") && it.int("id") == id } ?: return Json.error(1, "No such question", "questionId")
        q.addProperty("frage", text)
        q.addProperty("geschlecht", b.int("geschlecht"))
        q.addProperty("onlyothergeschlecht", b.int("onlyothergeschlecht"))
        q.addProperty("typ", b.int("typ"))
        b.intOrNull("position")?.let { q.addProperty("position", it) }
        return Json.ok(Json.arr(listOf(q.deepCopy())))
    }

    /** VotingRankingAnswer: {id (question), schoolid, abstimmung, uid, antwort, antwort2, antwort_frei}; one per user and question. */
    private fun rankingAnswer(c: Call): Reply {
        if (c.pi("userId") != c.uid) return Json.error(4, "Only the own answers", "userId")
        val v = voting(c) ?: return Json.error(1, "No such voting", "votingId")
        if (v.int("status") != 1) return Json.error(1, "Voting is not open", "votingId")
        val b = c.obj
        s.find("rankingQuestions") { it.int("abstimmung") == v.int("id") && it.int("id") == b.int("id") } ?: return Json.error(1, "No such question", "id")
        val ids = entries(c.schoolId, v.int("liste")).map { it.int("id").toString() }
        for (k in listOf("antwort", "antwort2")) {
            val a = b.str(k)
            if (!a.isNullOrBlank() && a != "0" && a !in ids) return Json.error(1, "Not on the list", k)
        }
        s.removeIf("rankingAnswers") { it.int("uid") == c.uid && it.int("abstimmung") == v.int("id") && it.int("id") == b.int("id") }
        s.add("rankingAnswers", Json.obj("id" to b.int("id"), "schoolid" to c.schoolId, "abstimmung" to v.int("id"), "uid" to c.uid,
            "antwort" to b.str("antwort"), "antwort2" to b.str("antwort2"), "antwort_frei" to b.str("antwort_frei")))
        return Json.ok(Json.arr(s.filter("rankingAnswers") { it.int("uid") == c.uid && it.int("abstimmung") == v.int("id") }.map { it.deepCopy() }))
    }

    private fun listJson(l: JsonObject) = Json.obj("id" to l.int("id"), "schoolid" to l.int("schoolid"), "name" to l.str("name"))

    companion object {
        /** Entries of a ranking's list: 0 the school's students, 1 its teachers (the app's fixed entries), any other id that list's options. */
        fun entries(s: Store, schoolId: Int, listId: Int): List<JsonObject> = when (listId) {
            0 -> s.usersOfSchool(schoolId).map { Json.obj("id" to it.int("id"), "name" to it.str("name"), "geschlecht" to it.int("geschlecht")) }
            1 -> s.filter("teachers") { it.int("schoolid") == schoolId }.map { Json.obj("id" to it.int("id"), "name" to it.str("name"), "geschlecht" to it.int("geschlecht")) }
            else -> s.filter("listOptions") { it.int("listid") == listId && it.int("schoolid") == schoolId }.map { Json.obj("id" to it.int("id"), "name" to it.str("value"), "geschlecht" to 0) }
        }
    }

    private fun entries(schoolId: Int, listId: Int) = entries(s, schoolId, listId)
}
