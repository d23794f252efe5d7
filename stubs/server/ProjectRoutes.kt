// Stand-in for the app's backend: NOT the real service. Routes for the projects: events, textiles and motives,
// the motto, the request forms (prom, yearbook, shirts, slogan), recruitment, sponsors and travel.
package standin.server

import com.google.gson.JsonObject
import standin.server.StandInServer.Api
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class ProjectRoutes(private val s: Store) {

    fun register(server: StandInServer) {
        val node = "/addonapi/api"
        val abi = "/API"
        // ---- events (NodeAPI, "uid|secToken|key|key2") ----
        server.route("GET", "$node/calendar/events", Api.NODE, true) { c ->
            val events = eventsFor(s, c.user!!, c.query["upcoming"] == "true", c.query["type"])
            Json.plain(Json.obj("events" to Json.arr(events.map { eventJson(it) })))
        }
        server.route("POST", "$node/calendar/events", Api.NODE, true, ::createEvent)
        server.route("POST", "$node/calendar/images", Api.NODE, true) { c ->
            val part = Multipart.firstFile(c) ?: return@route Json.plain(Json.fail(0, "Image part missing", "image"), 400)
            val up = s.keepUpload("eventImage", c.query["image"] ?: part.fileName, part.contentType, part.bytes, c.uid, c.schoolId)
            Json.plain(Json.obj("id" to up.int("id").toString(), "url" to "${c.baseUrl}$node/calendar/images/${up.int("id")}"))
        }

        // ---- textiles and motives ----
        server.route("GET", "$abi/textilien", Api.ABI, true) { Json.ok(Json.arr(s.all("textiles").map { catalogueJson(it) })) }
        server.route("GET", "$abi/textiles/public", Api.ABI, true) { Json.ok(Json.arr(s.filter("textiles") { it.bool("public") }.map { catalogueJson(it) })) }
        server.route("POST", "$abi/schools/{schoolId}/textilien", Api.ABI, true, ::createTextile)
        server.route("DELETE", "$abi/schools/{schoolId}/textilien/{textileId}", Api.ABI, true) { c ->
            val o = option(c.schoolId, c.pi("textileId")) ?: return@route Json.error(1, "No such textile", "textileId")
            s.removeIf("textileSelections") { it.int("textiloption") == o.int("id") }
            s.removeIf("textileOptions") { it === o }
            Json.ok(null)
        }
        server.route("GET", "$abi/schools/{schoolId}/textilien/selected", Api.ABI, true) { c -> Json.ok(orders(c.schoolId)) }
        server.route("GET", "$abi/schools/{schoolId}/user/{userId}/textilien", Api.ABI, true) { c -> Json.ok(textilesOf(c.schoolId, c.pi("userId"))) }
        server.route("POST", "$abi/schools/{schoolId}/user/{userId}/textilien", Api.ABI, true, ::selectTextile)
        server.route("DELETE", "$abi/schools/{schoolId}/user/{userId}/textilien/{textileId}", Api.ABI, true) { c ->
            val n = s.removeIf("textileSelections") { it.int("schoolid") == c.schoolId && it.int("uid") == c.pi("userId") && it.int("id") == c.pi("textileId") }
            if (n == 0) Json.error(1, "No such selection", "textileId") else Json.ok(null)
        }
        server.route("POST", "$abi/schools/{schoolId}/user/{userId}/motive", Api.ABI, true) { c ->
            if (c.bytes.isEmpty()) return@route Json.error(0, "File missing", "qqfile")
            val up = s.keepUpload("motive", c.query["qqfile"] ?: "motive.jpg", c.contentType, c.bytes, c.pi("userId"), c.schoolId)
            Json.ok(Json.obj("id" to up.int("id"), "uid" to up.int("uid"), "schoolid" to up.int("schoolid"), "extension" to up.str("extension"), "filehash" to up.str("filehash")))
        }
        server.route("GET", "$abi/motive", Api.ABI, true) { Json.ok(Json.arr(s.all("motive").map { it.deepCopy() })) }

        // ---- motto ----
        server.route("GET", "$abi/schools/{schoolId}/users/{userId}/abimotto", Api.ABI, true) { c ->
            Json.ok(Json.obj("active" to active(c.schoolId, 3), "deadline" to deadline(s, c.schoolId, 3), "settings" to settings(s, c.schoolId, 3),
                "fragen" to Json.arr(proposals(c.schoolId)),
                "antwort" to s.find("mottoVotes") { it.int("uid") == c.pi("userId") && it.int("schoolid") == c.schoolId }?.deepCopy()))
        }
        server.route("DELETE", "$abi/schools/{schoolId}/abimotto", Api.ABI, true) { c ->
            s.removeIf("mottoProposals") { it.int("schoolid") == c.schoolId }
            s.removeIf("mottoVotes") { it.int("schoolid") == c.schoolId }
            Json.ok(null)
        }
        server.route("POST", "$abi/schools/{schoolId}/abimotto/vorschlaege", Api.ABI, true) { c ->
            val motto = c.obj.str("motto")?.trim() ?: ""
            if (motto.isEmpty()) return@route Json.error(0, "Motto missing", "motto")
            s.add("mottoProposals", Json.obj("id" to s.nextId("mottoProposals"), "schoolid" to c.schoolId, "motto" to motto,
                "position" to (c.obj.intOrNull("position") ?: (proposals(c.schoolId).size + 1))))
            Json.ok(Json.arr(proposals(c.schoolId)))
        }
        server.route("PUT", "$abi/schools/{schoolId}/abimotto/vorschlaege/{mottoId}", Api.ABI, true) { c ->
            val p = s.find("mottoProposals") { it.int("schoolid") == c.schoolId && it.int("id") == c.pi("mottoId") }
                ?: return@route Json.error(1, "No such motto", "mottoId")
            c.obj.str("motto")?.let { p.addProperty("motto", it) }
            c.obj.intOrNull("position")?.let { p.addProperty("position", it) }
            Json.ok(Json.arr(proposals(c.schoolId)))
        }
        server.route("DELETE", "$abi/schools/{schoolId}/abimotto/vorschlaege/{mottoId}", Api.ABI, true) { c ->
            if (s.removeIf("mottoProposals") { it.int("schoolid") == c.schoolId && it.int("id") == c.pi("mottoId") } == 0)
                return@route Json.error(1, "No such motto", "mottoId")
            s.removeIf("mottoVotes") { it.int("schoolid") == c.schoolId && it.int("vote") == c.pi("mottoId") }
            Json.ok(null)
        }
        server.route("POST", "$abi/schools/{schoolId}/users/{userId}/abimotto/vote", Api.ABI, true) { c ->
            if (c.pi("userId") != c.uid) return@route Json.error(4, "Only the own vote", "userId")
            val vote = c.obj.int("vote")
            if (s.find("mottoProposals") { it.int("schoolid") == c.schoolId && it.int("id") == vote } == null) return@route Json.error(1, "No such motto", "vote")
            s.removeIf("mottoVotes") { it.int("uid") == c.uid && it.int("schoolid") == c.schoolId }
            val v = s.add("mottoVotes", Json.obj("id" to s.nextId("mottoVotes"), "uid" to c.uid, "schoolid" to c.schoolId, "vote" to vote))
            Json.ok(Json.arr(listOf(v.deepCopy())))
        }

        // ---- request forms ----
        for ((path, kind) in listOf("textilesRequest" to "abishirts", "promRequest" to "prom", "yearbookRequest" to "yearbook", "sloganRequest" to "motiv")) {
            server.route("POST", "$abi/$path", Api.ABI, true) { c ->
                val b = c.obj
                if (b.str("contactMail").isNullOrBlank() || b.str("name").isNullOrBlank()) return@route Json.error(0, "Name and e-mail are required", "contactMail")
                s.add("requests", Json.obj("id" to s.nextId("requests"), "kind" to kind, "uid" to c.uid, "schoolid" to c.schoolId, "date" to s.now(), "body" to b.deepCopy()))
                Json.ok(null)
            }
        }
        server.route("POST", "$abi/sloganRequest/upload", Api.ABI, true) { c ->
            if (c.bytes.isEmpty()) return@route Json.error(0, "File missing", "qqfile")
            val up = s.keepUpload("sloganRequest", c.query["qqfile"] ?: "image.jpg", c.contentType, c.bytes, c.uid, c.schoolId)
            Json.ok(Json.obj("original_name" to up.str("original_name"), "definition" to "slogan", "filename" to "${up.str("filehash")}.${up.str("extension")}",
                "uid" to up.str("uid"), "description" to "", "schoolid" to up.str("schoolid"), "time" to up.str("time"), "extension" to up.str("extension"),
                "file_size" to up.str("file_size"), "filehash" to up.str("filehash"), "id" to up.str("id")))
        }

        // ---- recruitment and travel (no session) ----
        server.route("GET", "$node/recruitment/search", Api.NODE, false) { Json.plain(Json.obj("recruitments" to Json.arr(s.all("recruitments").map { it.deepCopy() }))) }
        server.route("GET", "$node/recruitment/{id}", Api.NODE, false) { c ->
            s.find("recruitments") { it.str("id") == c.p("id") }?.let { Json.plain(it.deepCopy()) } ?: Json.plain(Json.fail(1, "No such recruitment", "id"), 404)
        }
        server.route("GET", "$node/trip/search", Api.NODE, false) { Json.plain(Json.obj("trips" to Json.arr(s.all("trips").map { it.getAsJsonObject("trip").deepCopy() }))) }
        server.route("GET", "$node/trip/detail/{id}", Api.NODE, false) { c ->
            s.find("trips") { it.getAsJsonObject("trip").str("id") == c.p("id") }?.let { Json.plain(it.deepCopy()) }
                ?: Json.plain(Json.fail(1, "No such trip", "id"), 404)
        }
        server.route("POST", "$node/tripRequest", Api.NODE, false) { c ->
            val b = c.obj
            if (s.find("trips") { it.getAsJsonObject("trip").str("id") == b.str("tripId") } == null) return@route Json.plain(Json.fail(1, "No such trip", "tripId"), 400)
            if (b.str("mobile").isNullOrBlank() || b.int("countPersons") <= 0) return@route Json.plain(Json.fail(0, "Phone and persons are required", "mobile"), 400)
            s.add("requests", Json.obj("id" to s.nextId("requests"), "kind" to "trip", "date" to s.now(), "body" to b.deepCopy()))
            Json.plain(Json.obj("success" to true, "message" to ""))
        }

        // ---- sponsors (SponsorsAPI, "uid|secToken|key|key2") ----
        server.route("GET", "$node/ad/search", Api.NODE, true) { c -> Json.plain(Json.obj("ads" to Json.arr(s.all("ads").map { adJson(s, it, c.schoolId) }))) }
        server.route("GET", "$node/adBooking", Api.NODE, true) { c ->
            Json.plain(Json.obj("adBookings" to Json.arr(s.filter("adBookings") { it.int("schoolid") == c.schoolId }.map {
                Json.obj("id" to it.str("id"), "ad" to it.str("ad"), "price" to it.str("price"))
            })))
        }
        server.route("PUT", "$node/adBooking", Api.NODE, true) { c ->
            val ad = s.find("ads") { it.str("id") == c.obj.str("id") } ?: return@route Json.plain(Json.fail(1, "No such ad", "id"), 400)
            if (adJson(s, ad, c.schoolId).str("available") != "available" && adJson(s, ad, c.schoolId).str("available") != "limited")
                return@route Json.plain(Json.fail(1, "Ad not available", "id"), 409)
            val b = s.add("adBookings", Json.obj("id" to s.nextKey("adBookings", "id", "bk-"), "ad" to ad.str("id"),
                "price" to ad.str("abihomePrintPrice"), "schoolid" to c.schoolId, "uid" to c.uid,
                "contactNoteNumber" to c.obj.str("contactNoteNumber"), "method" to c.obj.str("method")))
            Json.plain(Json.obj("adBooking" to Json.obj("id" to b.str("id"))))
        }
        server.route("DELETE", "$node/adBooking/{id}", Api.NODE, true) { c ->
            if (s.removeIf("adBookings") { it.str("id") == c.p("id") && it.int("schoolid") == c.schoolId } == 0)
                return@route Json.plain(Json.fail(1, "No such booking", "id"), 404)
            Json.plain(Json.obj("success" to true, "message" to ""))
        }
    }

    // ---- events ----

    /** CreateEventForm: type, date, allDay, title, image (url), description, place, email. */
    private fun createEvent(c: Call): Reply {
        val b = c.obj
        val type = b.str("type") ?: "public"
        val date = parseDate(b.str("date")) ?: return Json.plain(Json.fail(1, "Date invalid", "date"), 400)
        if (b.str("title").isNullOrBlank()) return Json.plain(Json.fail(0, "Title missing", "title"), 400)
        if (type !in listOf("internal", "public", "external")) return Json.plain(Json.fail(1, "Type invalid", "type"), 400)
        val school = s.school(c.schoolId)
        val e = s.add("events", Json.obj(
            "_id" to s.nextKey("events", "_id", "ev-"), "type" to type, "date" to formatDate(date),
            "allDay" to b.bool("allDay"), "title" to b.str("title"), "image" to b.str("image"), "description" to b.str("description"),
            "place" to b.str("place"), "email" to (b.str("email") ?: c.user!!.str("mail")), "content" to Json.arr(emptyList()), "schoolid" to c.schoolId,
            "school" to Json.obj("year" to school?.int("jahrgang").toString(), "name" to school?.str("bezeichnung"), "id" to c.schoolId.toString()),
            "abihomeUser" to Json.obj("name" to c.user!!.str("name"), "id" to c.uid.toString()),
            "company" to Json.obj("id" to "", "logo" to "", "name" to ""), "link" to ""))
        return Json.plain(Json.obj("event" to eventJson(e)))
    }

    // ---- textiles ----

    private fun textile(id: Int) = s.find("textiles") { it.int("id") == id }

    private fun option(schoolId: Int, id: Int) = s.find("textileOptions") { it.int("schoolid") == schoolId && it.int("id") == id }

    private fun colorsOf(t: JsonObject) = t.getAsJsonArray("farben")?.flatMap { g -> g.asJsonArray.map { it.asJsonObject } } ?: emptyList()

    /** Textile as the app's Textile model reads it. */
    private fun textileJson(t: JsonObject) = t.without("farben", "public")

    private fun catalogueJson(t: JsonObject) = Json.obj("textil" to textileJson(t), "farben" to t.get("farben").deepCopy())

    private fun optionJson(o: JsonObject) = o.without("colors")

    private fun optionColors(o: JsonObject): List<JsonObject> {
        val ids = o.getAsJsonArray("colors")?.map { it.asInt } ?: emptyList()
        return colorsOf(textile(o.int("textil")) ?: return emptyList()).filter { it.int("id") in ids }
    }

    private fun wrapOption(o: JsonObject) = Json.obj("option" to optionJson(o), "textil" to textileJson(textile(o.int("textil"))!!),
        "farben" to Json.arr(optionColors(o).map { Json.arr(listOf(it.deepCopy())) }))

    /** CreateTextileAPIRequest: {textil, colors: [{id, active}], individual, namechange, motiv, motivbereich}. */
    private fun createTextile(c: Call): Reply {
        val b = c.obj
        val t = textile(b.int("textil")) ?: return Json.error(1, "No such textile", "textil")
        val colors = b.getAsJsonArray("colors")?.map { it.asJsonObject }?.filter { it.int("active") == 1 }?.map { it.int("id") } ?: emptyList()
        if (colors.isEmpty()) return Json.error(0, "Choose at least one colour", "colors")
        val o = s.add("textileOptions", Json.obj("id" to s.nextId("textileOptions"), "schoolid" to c.schoolId, "textil" to t.int("id"),
            "namechange" to b.int("namechange"), "motiv" to (b.str("motiv") ?: ""), "motivbereich" to b.int("motivbereich"),
            "individual" to b.int("individual"), "colors" to colors))
        return Json.ok(Json.obj("id" to o.int("id"), "option" to optionJson(o), "textil" to textileJson(t), "farben" to Json.arr(optionColors(o).map { it.deepCopy() })))
    }

    /** GetTextilesAPIResponse payload: the school's options and the user's selections. */
    private fun textilesOf(schoolId: Int, uid: Int): JsonObject {
        val options = s.filter("textileOptions") { it.int("schoolid") == schoolId }
        val selections = s.filter("textileSelections") { it.int("schoolid") == schoolId && it.int("uid") == uid }.mapNotNull { sel ->
            val o = option(schoolId, sel.int("textiloption")) ?: return@mapNotNull null
            sel.deepCopy().put("option", optionJson(o)).put("textil", textileJson(textile(o.int("textil"))!!))
                .put("farbe", colorsOf(textile(o.int("textil"))!!).firstOrNull { it.int("id") == sel.int("farbid") })
        }
        return Json.obj("active" to active(schoolId, 10), "deadline" to deadline(s, schoolId, 10), "settings" to settings(s, schoolId, 10),
            "optionen" to Json.arr(options.map { wrapOption(it) }), "auswahl" to Json.arr(selections))
    }

    /** SelectTextileAPIRequest: {textiloption, farbid, groesse, name, individual}. */
    private fun selectTextile(c: Call): Reply {
        val uid = c.pi("userId")
        if (uid != c.uid) return Json.error(4, "Only the own order", "userId")
        val b = c.obj
        val o = option(c.schoolId, b.int("textiloption")) ?: return Json.error(1, "No such textile", "textiloption")
        if (optionColors(o).none { it.int("id") == b.int("farbid") }) return Json.error(1, "Colour not offered", "farbid")
        if (b.str("groesse").isNullOrBlank()) return Json.error(0, "Size missing", "groesse")
        val sel = s.add("textileSelections", Json.obj("id" to s.nextId("textileSelections"), "uid" to uid, "schoolid" to c.schoolId,
            "textiloption" to o.int("id"), "farbid" to b.int("farbid"), "name" to b.str("name"), "groesse" to b.str("groesse"),
            "individual" to b.str("individual"), "motiv" to (o.str("motiv")?.toIntOrNull() ?: 0), "motivbereich" to o.int("motivbereich")))
        return Json.ok(sel.deepCopy())
    }

    /** GetTextilesOrdersAPIResponse payload: who ordered (counted from the selections) and the orders per textile. */
    private fun orders(schoolId: Int): JsonObject {
        val users = s.usersOfSchool(schoolId)
        val selections = s.filter("textileSelections") { it.int("schoolid") == schoolId }
        val ordered = selections.map { it.int("uid") }.toSet()
        val percent = if (users.isEmpty()) 0 else ordered.size * 100 / users.size
        val orders = s.filter("textileOptions") { it.int("schoolid") == schoolId }.map { o ->
            val t = textile(o.int("textil"))!!
            Json.obj("textilid" to o.int("id").toString(), "image" to t.str("image"), "textil" to t.str("titel"), "motiv" to o.str("motiv"),
                "motivbereich" to o.int("motivbereich").toString(), "bestellungen" to Json.arr(selections.filter { it.int("textiloption") == o.int("id") }.map { sel ->
                    val color = colorsOf(t).firstOrNull { it.int("id") == sel.int("farbid") }
                    Json.obj("groesse" to sel.str("groesse"), "individual" to (sel.str("individual") ?: ""), "name" to s.user(sel.int("uid"))?.str("name"),
                        "nameonshirt" to (sel.str("name") ?: ""), "farbe" to color?.str("titel"), "farbcode" to color?.str("code"), "uid" to sel.int("uid").toString())
                }))
        }
        return Json.obj("summary" to Json.obj("teilnehmer" to ordered.size.toString(), "prozent" to percent.toString(),
            "fehlend" to Json.arr(users.filter { it.int("id") !in ordered }.map { Json.obj("id" to it.int("id"), "name" to it.str("name")) })),
            "orders" to Json.arr(orders))
    }

    // ---- motto ----

    private fun proposals(schoolId: Int) = s.filter("mottoProposals") { it.int("schoolid") == schoolId }.sortedBy { it.int("position") }.map { it.deepCopy() }

    private fun active(schoolId: Int, branch: Int) = active(s, schoolId, branch)

    companion object {
        /** Sponsor: availability counted from the bookings ("booked" for the own school, "sold" when all are taken). */
        fun adJson(s: Store, ad: JsonObject, schoolId: Int): JsonObject {
            val bookings = s.filter("adBookings") { it.str("ad") == ad.str("id") }
            val own = bookings.firstOrNull { it.int("schoolid") == schoolId }
            val available = when {
                own != null -> "booked"
                ad.intOrNull("max") != null && bookings.size >= ad.int("max") -> "sold"
                else -> ad.str("available")
            }
            return ad.without("max").put("available", available).put("bookingID", own?.str("id"))
        }

        private val OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        private val IN = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ss.SX", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SZ", "yyyy-MM-dd'T'HH:mm:ss.SSZ", "yyyy-MM-dd'T'HH:mm:ssX")
            .map { DateTimeFormatter.ofPattern(it) }

        fun parseDate(text: String?): Instant? {
            if (text.isNullOrBlank()) return null
            for (f in IN) try { return OffsetDateTime.parse(text, f).toInstant() } catch (e: Exception) { }
            return null
        }

        fun formatDate(i: Instant): String = OUT.format(i.atOffset(ZoneOffset.UTC))

        /** Events the user may see: the own school's internal ones and all public and external ones. */
        fun eventsFor(s: Store, user: JsonObject, upcoming: Boolean, type: String?): List<JsonObject> {
            val now = Instant.now()
            return s.all("events").filter { e ->
                (e.str("type") != "internal" || e.int("schoolid") == user.int("schoolid")) &&
                    (type == null || e.str("type") == type) &&
                    (!upcoming || (parseDate(e.str("date")) ?: now) >= now)
            }.sortedBy { parseDate(it.str("date")) }
        }

        fun eventJson(e: JsonObject): JsonObject = e.without("schoolid")

        fun active(s: Store, schoolId: Int, branch: Int): Int =
            s.find("modules") { it.int("schoolid") == schoolId && it.int("branch") == branch && it.str("accesslevel") == "use" }?.int("active") ?: 1

        fun deadline(s: Store, schoolId: Int, branch: Int): JsonObject =
            s.find("deadlines") { it.int("schoolid") == schoolId && it.int("branchid") == branch }?.deepCopy()
                ?: Json.obj("branchid" to branch, "schoolid" to schoolId, "datum" to "0")

        fun settings(s: Store, schoolId: Int, branch: Int) =
            Json.arr(s.filter("settings") { it.int("schoolid") == schoolId && it.int("branch") == branch }.map { it.deepCopy() })
    }
}

/** The first file part of a multipart/form-data body. */
object Multipart {
    class Part(val name: String, val fileName: String, val contentType: String, val bytes: ByteArray)

    fun firstFile(c: Call): Part? {
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(c.contentType)?.groupValues?.get(1) ?: return null
        val body = String(c.bytes, Charsets.ISO_8859_1)
        for (chunk in body.split("--$boundary")) {
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = chunk.substring(0, headerEnd)
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: continue
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: name
            val type = headers.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim() ?: "application/octet-stream"
            val content = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
            return Part(name, fileName, type, content.toByteArray(Charsets.ISO_8859_1))
        }
        return null
    }
}
