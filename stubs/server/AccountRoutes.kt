// Stand-in for the app's backend: NOT the real service. Routes for sign-in, registration, school search,
// users, permissions, committees and the school itself.
package standin.server

import com.google.gson.JsonObject
import standin.server.StandInServer.Api

class AccountRoutes(private val s: Store) {

    fun register(server: StandInServer) {
        val abi = "/API"
        // ---- without a session ----
        server.route("POST", "$abi/session", Api.ABI, false, ::login)
        server.route("POST", "$abi/registration", Api.ABI, false, ::registration)
        server.route("POST", "$abi/schools/missing", Api.ABI, false, ::missingSchool)
        server.route("POST", "/search", Api.SEARCH, false, ::search)

        // ---- school, users, permissions, committees ----
        server.route("GET", "$abi/schools/{schoolId}", Api.ABI, true) { c -> Json.ok(Json.arr(listOf(schoolJson(s.school(c.pi("schoolId"))!!)))) }
        server.route("PUT", "$abi/schools/{schoolId}", Api.ABI, true, ::editSchool)
        server.route("GET", "$abi/schools/{schoolId}/user", Api.ABI, true) { c ->
            Json.ok(Json.arr(s.usersOfSchool(c.pi("schoolId")).map { s.userJson(it) }))
        }
        server.route("GET", "$abi/schools/{schoolId}/user/{userId}", Api.ABI, true) { c ->
            val u = s.user(c.pi("userId"))?.takeIf { it.int("schoolid") == c.pi("schoolId") }
                ?: return@route Json.error(1, "No such user", "userId")
            Json.ok(Json.arr(listOf(s.userJson(u))))
        }
        server.route("PUT", "$abi/schools/{schoolId}/user/{userId}", Api.ABI, true, ::updateUser)
        server.route("DELETE", "$abi/schools/{schoolId}/user/{userId}", Api.ABI, true, ::deleteUser)
        server.route("DELETE", "$abi/schools/{schoolId}/user/{userId}/account", Api.ABI, true, ::deleteOwnAccount)
        server.route("POST", "$abi/schools/{schoolId}/user/{userId}/activation", Api.ABI, true, ::activate)
        server.route("GET", "$abi/schools/{schoolId}/user/{userId}/pages", Api.ABI, true) { c ->
            Json.ok(permissionsOf(s.user(c.pi("userId")) ?: return@route Json.error(1, "No such user", "userId")))
        }
        server.route("GET", "$abi/schools/{schoolId}/user/{userId}/committee", Api.ABI, true) { c -> Json.ok(committeesOf(c.pi("userId"))) }
        server.route("POST", "$abi/schools/{schoolId}/user/{userId}/committee", Api.ABI, true) { c -> changeCommittees(c, true) }
        server.route("DELETE", "$abi/schools/{schoolId}/user/{userId}/committee", Api.ABI, true) { c -> changeCommittees(c, false) }
        server.route("POST", "$abi/schools/{schoolId}/message", Api.ABI, true) { c ->
            val b = c.obj
            if (b.str("message").isNullOrBlank()) return@route Json.error(0, "Message missing", "message")
            s.add("messages", Json.obj("id" to s.nextId("messages"), "schoolid" to c.schoolId, "uid" to c.uid,
                "betreff" to b.str("betreff"), "message" to b.str("message"), "date" to s.now(),
                "recipients" to s.usersOfSchool(c.schoolId).filter { it.int("id") != c.uid }.map { it.int("id") }))
            Json.ok(null)
        }
        server.route("GET", "$abi/voucher", Api.ABI, true) { c ->
            Json.ok(Json.arr(s.filter("vouchers") { it.int("schoolid") == c.schoolId }.map {
                Json.obj("school" to s.school(c.schoolId)?.str("bezeichnung"), "user" to it.str("user"), "voucher" to it.str("voucher"))
            }))
        }
    }

    // ---- sign-in ----

    /** LoginAPIRequest: {"mail", "passwort"} (the wire names of RegisterUser). */
    private fun login(c: Call): Reply {
        val b = c.obj
        val mail = b.str("mail") ?: ""
        val password = b.str("passwort") ?: ""
        if (mail.isBlank() || password.isEmpty()) return Json.error(0, "E-Mail and password are required", "mail")
        val u = s.userByMail(mail)
        if (u == null || u.str("passwort") != password) return Json.error(3, "E-Mail or password is wrong", "passwort")
        if (u.int("activated") == 0 && u.int("agb_accepted") == 1) return Json.error(2, "Account is not activated", "mail")
        u.addProperty("lastlogin", s.now())
        val school = s.school(u.int("schoolid"))
        val payload = Json.obj(
            "user" to s.userJson(u),
            "school" to Json.obj("school" to school?.str("bezeichnung"), "street" to school?.str("street"),
                "zip" to school?.str("zip"), "city" to school?.str("stadt"), "country" to school?.str("country")),
            "session" to s.newSession(u.int("id")).deepCopy(),
            "travelaccess" to (school?.bool("travelaccess") ?: false))
        return Json.ok(payload, "Hallo ${u.str("name")}!")
    }

    /** RegisterAPIRequest: {"user": RegisterUser, "school": School}; creates the grade (or joins it) and its first admin. */
    private fun registration(c: Call): Reply {
        val user = c.obj.getAsJsonObject("user") ?: return Json.error(0, "User missing", "user")
        val school = c.obj.getAsJsonObject("school") ?: return Json.error(0, "School missing", "school")
        val mail = user.str("mail") ?: ""
        val password = user.str("passwort") ?: ""
        when {
            user.str("name").isNullOrBlank() -> return Json.error(0, "Name missing", "name")
            !Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matches(mail) -> return Json.error(1, "E-Mail invalid", "mail")
            s.userByMail(mail) != null -> return Json.error(1, "E-Mail already registered", "mail")
            password.length < 8 -> return Json.error(1, "Password too short", "passwort")
            user.str("passwort2") != null && user.str("passwort2") != password -> return Json.error(1, "Passwords differ", "passwort2")
            !user.bool("agb") -> return Json.error(0, "Terms not accepted", "agb")
        }
        val whuid = school.str("WHUID") ?: ""
        val year = school.int("jahrgang")
        val klasse = school.str("klasse")?.takeIf { it.isNotBlank() }
        val dir = s.find("directory") { it.str("id") == whuid }
        var grade = gradeFor(whuid, year, klasse, null)
        val isNew = grade == null
        if (grade == null) {
            val id = s.nextId("schools")
            grade = s.add("schools", Json.obj(
                "id" to id, "code" to "AH$id${s.token(2).uppercase()}", "welcome" to "",
                "bezeichnung" to (school.str("bezeichnung")?.takeIf { it.isNotBlank() } ?: dir?.str("school")),
                "stadt" to (school.str("stadt")?.takeIf { it.isNotBlank() } ?: dir?.str("city")),
                "street" to dir?.str("street"), "zip" to dir?.str("zip"), "country" to dir?.str("country"),
                "jahrgang" to year, "WHUID" to whuid, "abschluss" to school.str("abschluss"), "klasse" to klasse,
                "travelaccess" to false))
            s.all("modules").filter { it.int("schoolid") == 0 }.forEach { s.add("modules", it.deepCopy().put("schoolid", id)) }
        }
        val type = if (isNew) 200 else 100
        val u = s.add("users", Json.obj(
            "id" to s.nextId("users"), "schoolid" to grade.int("id"), "mail" to mail, "handy" to user.str("handy"),
            "name" to user.str("name"), "lastlogin" to 0, "activated" to 1, "type" to type, "invited" to 0,
            "schoolmessages" to 2, "comments_blocked" to 0, "geschlecht" to 0, "agb_accepted" to 1,
            "newsletter" to user.bool("newsletter"), "passwort" to password))
        grantDefaultPages(u)
        return Json.ok(Json.obj("code" to grade.str("code")), "Registered")
    }

    /** MissingSchoolAPIRequest; MissingSchoolAPIResponse reads only "success". */
    private fun missingSchool(c: Call): Reply {
        val b = c.obj
        if (b.str("schoolname").isNullOrBlank() || b.str("email").isNullOrBlank())
            return Json.plain(Json.fail(0, "School name and e-mail are required", "schoolname"))
        s.add("missingSchools", b.deepCopy().put("id", s.nextId("missingSchools")).put("date", s.now()))
        return Json.plain(Json.obj("success" to true, "message" to ""))
    }

    /**
     * SearchAPI "search" (form fields): {loc, country, kind} lists directory schools as
     * [{id, school, city}]; {id, year, graduation[, class]} answers {"exist": "true"|"false"}.
     */
    private fun search(c: Call): Reply {
        val f = c.form
        if (f.containsKey("loc")) {
            val loc = f["loc"]!!.trim().lowercase()
            val hits = s.all("directory").filter { d ->
                (f["country"].isNullOrEmpty() || d.str("country") == f["country"]) &&
                    (f["kind"].isNullOrEmpty() || d.getAsJsonArray("kinds")?.any { it.asString == f["kind"] } == true) &&
                    loc.isNotEmpty() && (d.str("city")!!.lowercase().contains(loc) || d.str("zip")!!.startsWith(loc))
            }
            return Json.plain(Json.arr(hits.map { Json.obj("id" to it.str("id"), "school" to it.str("school"), "city" to it.str("city")) }))
        }
        val exist = gradeFor(f["id"] ?: "", f["year"]?.toIntOrNull() ?: 0, f["class"]?.takeIf { it.isNotBlank() }, f["graduation"]) != null
        return Json.plain(Json.obj("exist" to exist.toString()))
    }

    private fun gradeFor(whuid: String, year: Int, klasse: String?, graduation: String?): JsonObject? = s.find("schools") {
        it.str("WHUID") == whuid && it.int("jahrgang") == year && (klasse == null || it.str("klasse") == klasse) &&
            (graduation.isNullOrBlank() || it.str("abschluss").isNullOrBlank() || it.str("abschluss") == graduation)
    }

    // ---- school and users ----

    fun schoolJson(school: JsonObject): JsonObject = Json.obj(
        "code" to school.str("code"), "welcome" to school.str("welcome"), "bezeichnung" to school.str("bezeichnung"),
        "stadt" to school.str("stadt"), "jahrgang" to school.int("jahrgang"), "WHUID" to school.str("WHUID"),
        "abschluss" to school.str("abschluss"), "klasse" to school.str("klasse"))

    private fun editSchool(c: Call): Reply {
        if (!isAdmin(c)) return Json.error(4, "Only admins may edit the school", "")
        val school = s.school(c.pi("schoolId"))!!
        val b = c.obj
        listOf("welcome", "bezeichnung", "stadt", "klasse").forEach { k -> b.get(k)?.takeUnless { it.isJsonNull }?.let { school.add(k, it) } }
        b.intOrNull("jahrgang")?.takeIf { it > 0 }?.let { school.addProperty("jahrgang", it) }
        return Json.ok(Json.arr(listOf(schoolJson(school))))
    }

    /** UpdateUserAPIRequest: name, geschlecht, type, mail, handy. */
    private fun updateUser(c: Call): Reply {
        val u = s.user(c.pi("userId"))?.takeIf { it.int("schoolid") == c.pi("schoolId") } ?: return Json.error(1, "No such user", "userId")
        if (c.uid != u.int("id") && !isAdmin(c)) return Json.error(4, "Only admins may change other users", "")
        val b = c.obj
        b.str("name")?.takeIf { it.isNotBlank() }?.let { u.addProperty("name", it) }
        b.intOrNull("geschlecht")?.let { u.addProperty("geschlecht", it) }
        b.intOrNull("type")?.let { if (isAdmin(c)) u.addProperty("type", it) }
        b.str("mail")?.let { m ->
            if (m.isNotBlank() && s.userByMail(m)?.let { it.int("id") != u.int("id") } == true) return Json.error(1, "E-Mail already registered", "mail")
            u.addProperty("mail", m)
        }
        b.str("handy")?.let { u.addProperty("handy", it) }
        return Json.ok(Json.arr(listOf(s.userJson(u))))
    }

    private fun deleteUser(c: Call): Reply {
        if (!isAdmin(c) && c.uid != c.pi("userId")) return Json.error(4, "Only admins may delete other users", "")
        return removeUser(c.pi("userId"))
    }

    /** DeleteAccountAPIRequest: {"passwort"}. */
    private fun deleteOwnAccount(c: Call): Reply {
        if (c.uid != c.pi("userId")) return Json.error(4, "Only the own account", "userId")
        if (c.obj.str("passwort") != c.user!!.str("passwort")) return Json.error(1, "Password is wrong", "passwort")
        return removeUser(c.uid)
    }

    private fun removeUser(uid: Int): Reply {
        if (s.removeIf("users") { it.int("id") == uid } == 0) return Json.error(1, "No such user", "userId")
        s.removeIf("sessions") { it.int("uid") == uid }
        s.removeIf("permissions") { it.int("uid") == uid }
        s.removeIf("committees") { it.int("uid") == uid }
        return Json.ok(null)
    }

    /** ActivateUserAPIRequest: {"mail", "passwort", "agb"}: an invited user completes the account. */
    private fun activate(c: Call): Reply {
        if (c.uid != c.pi("userId")) return Json.error(4, "Only the own account", "userId")
        val b = c.obj
        val u = c.user!!
        val mail = b.str("mail") ?: ""
        if (mail.isBlank()) return Json.error(0, "E-Mail missing", "mail")
        if (s.userByMail(mail)?.let { it.int("id") != u.int("id") } == true) return Json.error(1, "E-Mail already registered", "mail")
        if ((b.str("passwort") ?: "").length < 8) return Json.error(1, "Password too short", "passwort")
        if (b.int("agb") != 1) return Json.error(0, "Terms not accepted", "agb")
        u.addProperty("mail", mail)
        u.addProperty("passwort", b.str("passwort"))
        u.addProperty("agb_accepted", 1)
        u.addProperty("activated", 1)
        return Json.ok(Json.arr(listOf(s.userJson(u))))
    }

    // ---- permissions ----

    /**
     * GetPermissionsAPIResponse payload: "rechte" = the user's pages (from "permissions") that the
     * school's modules leave enabled, as {pageid, branch, accessLevel}; "overview" sums them up.
     */
    fun permissionsOf(u: JsonObject): JsonObject {
        val rechte = rechte(s, u)
        return Json.obj(
            "overview" to Json.obj("ausfuellen" to rechte.any { it.str("accessLevel") == "use" },
                "manage" to rechte.any { it.str("accessLevel") == "manage" }, "export" to rechte.any { it.str("accessLevel") == "export" }),
            "rechte" to Json.arr(rechte))
    }


    /** New users get the pages of their type ("rolePages" in the seed). */
    fun grantDefaultPages(u: JsonObject) {
        val pages = s.data.getAsJsonObject("rolePages")?.getAsJsonArray(u.int("type").toString())?.deepCopy()
        s.add("permissions", Json.obj("uid" to u.int("id"), "pages" to (pages ?: Json.arr(emptyList()))))
    }

    // ---- committees ----

    private fun committeesOf(uid: Int) = Json.arr(s.filter("committees") { it.int("uid") == uid }.map { it.deepCopy() })

    /** CommitteesAPIRequest: {"Komitee": [names]}; POST adds, DELETE removes; answers the user's committees. */
    private fun changeCommittees(c: Call, add: Boolean): Reply {
        val uid = c.pi("userId")
        if (uid != c.uid && !isAdmin(c)) return Json.error(4, "Only the own committees", "userId")
        val names = c.obj.getAsJsonArray("Komitee")?.map { it.asString } ?: return Json.error(0, "Komitee missing", "Komitee")
        for (name in names) {
            val has = s.find("committees") { it.int("uid") == uid && it.str("Komitee") == name } != null
            if (add && !has) s.add("committees", Json.obj("id" to s.nextId("committees"), "uid" to uid, "schoolid" to c.pi("schoolId"), "Komitee" to name))
            if (!add) s.removeIf("committees") { it.int("uid") == uid && it.str("Komitee") == name }
        }
        return Json.ok(committeesOf(uid))
    }

    companion object {
        fun isAdmin(c: Call) = c.user?.int("type") == 200

        /** The user's pages that the school's modules leave enabled, as {pageid, branch, accessLevel}. */
        fun rechte(s: Store, u: JsonObject): List<JsonObject> {
            val pageIds = s.find("permissions") { it.int("uid") == u.int("id") }?.getAsJsonArray("pages")?.map { it.asInt } ?: emptyList()
            return pageIds.mapNotNull { id -> s.find("pages") { it.int("pageid") == id } }
                .filter { p -> moduleActive(s, u.int("schoolid"), p.int("branch"), p.str("accessLevel")!!) }
                .map { Json.obj("pageid" to it.int("pageid"), "branch" to it.int("branch"), "accessLevel" to it.str("accessLevel")) }
        }

        private fun moduleActive(s: Store, schoolId: Int, branch: Int, level: String): Boolean =
            s.find("modules") { it.int("schoolid") == schoolId && it.int("branch") == branch && it.str("accesslevel") == level }
                ?.let { it.int("active") == 1 } ?: true

        /** Admins, and users with a "manage" page on [branch], may manage it. */
        fun mayManage(s: Store, c: Call, branch: Int) =
            isAdmin(c) || rechte(s, c.user!!).any { it.int("branch") == branch && it.str("accessLevel") == "manage" }
    }
}
