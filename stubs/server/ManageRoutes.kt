// Stand-in for the app's backend: NOT the real service. Routes for managing the grade (settings, modules,
// deadlines, teachers) and for the results, which are counted from what the server holds.
package standin.server

import com.google.gson.JsonObject
import standin.server.StandInServer.Api

class ManageRoutes(private val s: Store) {

    fun register(server: StandInServer) {
        val sc = "/API/schools/{schoolId}"
        /** [branch] of a managing route (admins and users with a "manage" page on it may call it); null for reading routes. */
        fun r(method: String, path: String, branch: ((Call) -> Int)? = null, h: (Call) -> Reply) = server.route(method, "$sc/$path", Api.ABI, true) { c ->
            if (branch != null && !AccountRoutes.mayManage(s, c, branch(c))) Json.error(4, "No permission to manage this area", "") else h(c)
        }
        val pathBranch: (Call) -> Int = { it.pi("branchId") }

        // ---- settings, modules, deadlines ----
        r("GET", "settings/{branchId}") { c -> Json.ok(ProjectRoutes.settings(s, c.schoolId, c.pi("branchId"))) }
        r("POST", "settings/{branchId}", pathBranch) { c ->
            val b = c.obj
            val option = b.str("options") ?: return@r Json.error(0, "Option missing", "options")
            s.removeIf("settings") { it.int("schoolid") == c.schoolId && it.int("branch") == c.pi("branchId") && it.str("options") == option }
            s.add("settings", Json.obj("schoolid" to c.schoolId, "branch" to c.pi("branchId"), "options" to option, "value" to b.int("value")))
            Json.ok(ProjectRoutes.settings(s, c.schoolId, c.pi("branchId")))
        }
        r("POST", "modules/{branchId}", { 100 }) { c ->
            val b = c.obj
            val level = b.str("accesslevel") ?: "use"
            s.removeIf("modules") { it.int("schoolid") == c.schoolId && it.int("branch") == c.pi("branchId") && it.str("accesslevel") == level }
            s.add("modules", Json.obj("schoolid" to c.schoolId, "branch" to c.pi("branchId"), "accesslevel" to level, "active" to if (b.int("active") == 1) 1 else 0))
            Json.ok(Json.arr(s.filter("modules") { it.int("schoolid") == c.schoolId && it.int("branch") == c.pi("branchId") }.map { it.deepCopy() }))
        }
        r("GET", "deadlines/{branchId}") { c -> Json.ok(Json.arr(listOf(ProjectRoutes.deadline(s, c.schoolId, c.pi("branchId"))))) }
        r("POST", "deadlines/{branchId}", pathBranch) { c ->
            val date = c.obj.str("datum") ?: return@r Json.error(0, "Date missing", "datum")
            if (date.toLongOrNull() == null) return@r Json.error(1, "Date must be unix seconds", "datum")
            s.removeIf("deadlines") { it.int("schoolid") == c.schoolId && it.int("branchid") == c.pi("branchId") }
            s.add("deadlines", Json.obj("branchid" to c.pi("branchId"), "schoolid" to c.schoolId, "datum" to date))
            Json.ok(Json.arr(listOf(ProjectRoutes.deadline(s, c.schoolId, c.pi("branchId")))))
        }

        // ---- teachers ----
        r("GET", "lehrer") { c -> Json.ok(teachers(c.schoolId)) }
        r("PUT", "lehrer/{teacherId}", { 103 }) { c ->
            val t = s.find("teachers") { it.int("schoolid") == c.schoolId && it.int("id") == c.pi("teacherId") } ?: return@r Json.error(1, "No such teacher", "teacherId")
            c.obj.str("name")?.takeIf { it.isNotBlank() }?.let { t.addProperty("name", it) }
            c.obj.intOrNull("geschlecht")?.let { t.addProperty("geschlecht", it) }
            Json.ok(Json.arr(listOf(t.deepCopy())))
        }
        r("DELETE", "lehrer/{teacherId}", { 103 }) { c ->
            if (s.removeIf("teachers") { it.int("schoolid") == c.schoolId && it.int("id") == c.pi("teacherId") } == 0) return@r Json.error(1, "No such teacher", "teacherId")
            s.removeIf("greetings") { it.int("schoolid") == c.schoolId && it.int("listentry") == c.pi("teacherId") }
            Json.ok(teachers(c.schoolId))
        }

        // ---- results ----
        r("GET", "auswertungssummary") { c -> Json.ok(analysis(c.schoolId)) }
        r("GET", "auswertung/abimotto") { c ->
            val votes = s.filter("mottoVotes") { it.int("schoolid") == c.schoolId }
            Json.ok(Json.arr(s.filter("mottoProposals") { it.int("schoolid") == c.schoolId }.map { p ->
                val n = votes.count { it.int("vote") == p.int("id") }
                Json.obj("votes" to n, "motto" to p.str("motto"), "percentage" to percent(n, votes.size))
            }.sortedByDescending { it.int("votes") }))
        }
        r("GET", "auswertung/zitate") { c ->
            Json.ok(Json.arr(s.filter("quotes") { it.int("schoolid") == c.schoolId }.map { q ->
                Json.obj("id" to q.str("id"), "zitate" to q.str("zitate"), "uid" to q.str("uid"), "schoolid" to q.str("schoolid"),
                    "likes" to s.filter("quoteLikes") { it.int("refid") == q.int("id") }.size.toString())
            }.sortedByDescending { it.int("likes") }))
        }
        r("GET", "auswertung/kommentare") { c -> Json.ok(comments(c.schoolId, null)) }
        r("GET", "auswertung/kommentare/users/{userID}") { c -> Json.ok(comments(c.schoolId, c.pi("userID"))) }
        r("GET", "auswertung/steckbrief") { c ->
            val questions = s.filter("profileQuestions") { it.int("schoolid") == c.schoolId }.sortedBy { it.int("position") }
            Json.ok(Json.arr(s.usersOfSchool(c.schoolId).map { u ->
                val photos = listOf("altes_foto", "neues_foto", "beliebiges_foto").associateWith { t ->
                    if (s.find("profilePhotos") { it.int("uid") == u.int("id") && it.str("type") == t } != null) "1" else "0" }
                Json.obj("name" to u.str("name"), "uid" to u.int("id").toString(), "fotos" to photos,
                    "steckbrief" to Json.arr(questions.map { q ->
                        val a = s.find("profileAnswers") { it.int("uid") == u.int("id") && it.str("id") == q.str("id") }
                        Json.obj("frage" to q.str("frage"), "antwort" to (a?.str("antwort") ?: ""), "poolantwort" to a?.get("poolantwort")?.deepCopy())
                    }))
            }))
        }
        r("GET", "auswertung/lehrergruesse") { c ->
            Json.ok(Json.arr(s.filter("greetings") { it.int("schoolid") == c.schoolId }.map { g ->
                Json.obj("uid" to if (g.int("anonym") == 1) "" else g.int("uid").toString(), "schoolid" to g.int("schoolid"),
                    "listentry" to g.int("listentry"), "anonym" to g.int("anonym").toString(), "comment" to g.str("comment"))
            }))
        }
        r("GET", "auswertung/rankings/{votingId}") { c -> rankingResults(c) }
        r("GET", "auswertung/umfragen/{votingId}") { c -> surveyResults(c) }
    }

    private fun teachers(schoolId: Int) = Json.arr(s.filter("teachers") { it.int("schoolid") == schoolId }.map { it.deepCopy() })

    private fun percent(n: Int, of: Int) = if (of == 0) 0 else Math.round(n * 100.0 / of).toInt()

    private fun comments(schoolId: Int, to: Int?) = Json.arr(s.filter("comments") { it.int("schoolid") == schoolId && it.int("status") != 1 && (to == null || it.int("toid") == to) }
        .map { cm -> cm.deepCopy().put("likes", s.filter("commentLikes") { it.int("refid") == cm.int("id") }.size).apply { if (cm.int("anonym") == 1) addProperty("uid", 0) } })

    /** GetAnalysisAPIResponse: per area, which users took part and which did not, counted from the stored data. */
    private fun analysis(schoolId: Int): JsonObject {
        val users = s.usersOfSchool(schoolId).map { it.int("id") }
        fun took(name: String, key: String = "uid") = s.all(name).filter { it.int("schoolid") == schoolId || it.int("schoolId") == schoolId }.map { it.int(key) }.toSet()
        fun summary(part: Set<Int>) = Json.obj("teilgenommen" to users.filter { it in part }, "nicht_teilgenommen" to users.filter { it !in part })
        return Json.obj(
            "schueler" to s.usersOfSchool(schoolId).associate { it.int("id").toString() to it.str("name") },
            "bereiche" to Json.obj(
                "steckbrief" to summary(took("profileAnswers")),
                "steckbrief_fotos" to summary(took("profilePhotos")),
                "abstimmungen" to summary(took("surveyAnswers") + took("rankingAnswers")),
                "abimotto" to summary(took("mottoVotes")),
                "lehrerkommentare" to summary(took("greetings")),
                "selbstgestaltete_seiten" to summary(took("createdPages")),
                "fotos" to summary(took("photos"))))
    }

    private fun voting(c: Call) = s.find("votings") { it.int("schoolid") == c.schoolId && it.int("id") == c.pi("votingId") }

    /** Ranking results: per question the places by votes (antwort and antwort2 each count one vote for that entry). */
    private fun rankingResults(c: Call): Reply {
        val v = voting(c) ?: return Json.error(1, "No such voting", "votingId")
        val answers = s.filter("rankingAnswers") { it.int("abstimmung") == v.int("id") }
        val participants = answers.map { it.int("uid") }.toSet().size
        val names = YearbookRoutes.entries(s, c.schoolId, v.int("liste")).associate { it.int("id").toString() to it.str("name") }
        val results = s.filter("rankingQuestions") { it.int("abstimmung") == v.int("id") }.sortedBy { it.int("position") }.map { q ->
            val picks = answers.filter { it.int("id") == q.int("id") }.flatMap { listOf(it.str("antwort"), it.str("antwort2")) }.filter { !it.isNullOrBlank() && it != "0" }
            val voters = answers.count { it.int("id") == q.int("id") }
            val counted = picks.groupingBy { it!! }.eachCount().entries.sortedByDescending { it.value }
            var place = 0
            var last = -1
            Json.obj("frage" to q.str("frage"), "typ" to q.int("typ"), "stimmen" to voters, "prozent" to percent(voters, participants),
                "platzierungen" to Json.arr(counted.mapIndexed { i, (id, n) ->
                    if (n != last) { place = i + 1; last = n }
                    Json.obj("platz" to place, "name" to (names[id] ?: id), "prozent" to if (picks.isEmpty()) 0.0 else n * 100.0 / picks.size, "stimmen" to n)
                }))
        }
        return Json.ok(Json.obj("summary" to Json.obj("titel" to v.str("titel"), "teilnehmer" to participants,
            "beteiligung" to percent(participants, s.usersOfSchool(c.schoolId).size)), "ergebnisse" to Json.arr(results)))
    }

    /** Survey results: per question and option the votes, their share, and the voters' names when the question is by name. */
    private fun surveyResults(c: Call): Reply {
        val v = voting(c) ?: return Json.error(1, "No such voting", "votingId")
        val answers = s.filter("surveyAnswers") { it.int("abstimmung") == v.int("id") && it.int("active") == 1 }
        val participants = answers.map { it.int("uid") }.toSet().size
        val results = s.filter("surveyQuestions") { it.int("abstimmung") == v.int("id") }.sortedBy { it.int("position") }.map { q ->
            val qa = answers.filter { it.int("frage") == q.int("id") }
            Json.obj("frage" to Json.obj("text" to q.str("frage"), "bild" to (q.str("image") ?: "")),
                "optionen" to Json.arr(s.filter("surveyOptions") { it.int("frage") == q.int("id") }.map { o ->
                    val voters = qa.filter { it.int("optionid") == o.int("id") }
                    Json.obj("option" to Json.obj("text" to o.str("text"), "bild" to (o.str("bild") ?: "")), "stimmen" to voters.size,
                        "prozent" to percent(voters.size, qa.size),
                        "namen" to if (q.int("namentlich") == 1) voters.mapNotNull { s.user(it.int("uid"))?.str("name") } else emptyList<String>())
                }))
        }
        return Json.ok(Json.obj("summary" to Json.obj("titel" to v.str("titel"), "teilnehmer" to participants,
            "beteiligung" to percent(participants, s.usersOfSchool(c.schoolId).size)), "ergebnisse" to Json.arr(results)))
    }
}
