/*
 * These tests run the registration wizards that start from SplashActivity: the German flow, the
 * matura flow, a year that is already taken, and an empty school search that leads to a report
 * form. The helpers chain screens through follow, so each one returns the next activity and the
 * next helper picks up from there. germanSchoolSearch → chooseFirstSchool → a graduation choice →
 * enterPerson → acceptAndFinish. The results are checked on copies of the server's user and school
 * records, made while holding the store's lock.
 */
package de.welvotra.newversion.login

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.SplashActivity
import de.welvotra.newversion.mvvm.views.login.AuthenticationActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterFinishActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterGraduationActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolChooseActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolDataActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolFinishActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolFoundActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolMissingActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterTermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.int
import standin.server.str

/** Registering a grade (German and matura flows), a taken grade, and reporting a missing school. */
class RegisterTest : AppTest() {

    /**
     * Splash forwards to the authentication screen, and the cast fails the test if it opens
     * anything else.
     */
    private fun auth() = follow(launch(SplashActivity::class.java)) as AuthenticationActivity

    /** Authentication → German flow → "Abitur" → location [town] → the school search screen. */
    private fun germanSchoolSearch(town: String): RegisterSchoolChooseActivity {
        // Each call launches a fresh Splash, so every test starts at the beginning of the flow.
        val auth = auth()
        auth.click(R.id.abiRegisterButton)
        val type = follow(auth)
        val options = type.findViewById<LinearLayout>(R.id.scrollableContainer)
        // The test waits until all seven options exist, because clicking child 4 before then would
        // find no child.
        waitUntil { options.childCount == 7 }
        options.getChildAt(4).performClick()
        type.click(R.id.next)
        val location = follow(type)
        location.type(R.id.location, town)
        location.click(R.id.next)
        // The cast holds even when the search finds nothing. The missing-school test follows this
        // screen once more to reach the report form.
        return follow(location) as RegisterSchoolChooseActivity
    }

    /** Picks the first school found and goes on to the graduation year screen. */
    private fun chooseFirstSchool(choose: RegisterSchoolChooseActivity): RegisterGraduationActivity {
        val list = choose.findViewById<RecyclerView>(R.id.schoolsList)
        // The test needs both at least one adapter item and a bound holder at position 0 before it
        // can click it.
        waitUntil { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        choose.click(R.id.next)
        return follow(choose) as RegisterGraduationActivity
    }

    /** Name, email, phone and password (twice), then the terms screen. */
    private fun enterPerson(from: Activity, name: String, mail: String): RegisterTermsActivity {
        // Each screen is taken from the one before it. "next" only moves on once the field it
        // needs is valid.
        val nameScreen = follow(from)
        nameScreen.type(R.id.name, name)
        nameScreen.click(R.id.next)
        val email = follow(nameScreen)
        email.type(R.id.emailField, mail)
        email.click(R.id.next)
        val phone = follow(email)
        // The phone field is left empty and the wizard still goes on.
        phone.click(R.id.next)
        val password = follow(phone)
        // The password screen is filled twice before the next screen opens. The first next asks
        // for the repeat on the same activity, and the second moves on.
        password.type(R.id.password, "register-pass-1")
        password.click(R.id.next)
        password.type(R.id.password, "register-pass-1")
        password.click(R.id.next)
        return follow(password) as RegisterTermsActivity
    }

    private fun acceptAndFinish(terms: RegisterTermsActivity): RegisterFinishActivity {
        // Setting isChecked directly ticks both boxes without tapping their labels.
        terms.findViewById<CheckBox>(R.id.termsOfUseCheckbox).isChecked = true
        terms.findViewById<CheckBox>(R.id.dataPolicyCheckbox).isChecked = true
        terms.click(R.id.next)
        return follow(terms) as RegisterFinishActivity
    }

    /**
     * The `!!` fails the test if the record is missing. deepCopy gives a snapshot that later store
     * changes do not alter.
     */
    private fun userByMail(mail: String) = synchronized(server.store) { server.store.userByMail(mail)!!.deepCopy() }
    private fun school(id: Int) = synchronized(server.store) { server.store.school(id)!!.deepCopy() }

    @Test
    fun germanFlowRegistersANewYear() {
        val choose = germanSchoolSearch("Musterstadt")
        val graduation = chooseFirstSchool(choose)
        // The title includes the town typed on the location screen.
        assertEquals("Wähle deine Schule in Musterstadt \uD83D\uDC4B", choose.findViewById<TextView>(R.id.screenTitle).text.toString())
        // In this flow option3 ends up as jahrgang 2028 in the stored school record. Option2 is
        // the year the taken-year test hits.
        graduation.click(R.id.option3)
        graduation.click(R.id.next)
        val terms = enterPerson(graduation, "Dora Neu", "dora@example.org")

        val finish = acceptAndFinish(terms)
        assertEquals(finish.getString(R.string.register_finish_subtitle_year), finish.findViewById<TextView>(R.id.subtitle).text.toString())
        val dora = userByMail("dora@example.org")
        // The new user is stored with type 200.
        assertEquals(listOf("Dora Neu", "200"), listOf(dora.str("name"), dora.int("type").toString()))
        val grade = school(dora.int("schoolid"))
        // The grade is created under the first school found (WHUID 1001) with the chosen year and
        // "abitur".
        assertEquals(listOf("1001", "2028", "abitur"), listOf(grade.str("WHUID"), grade.int("jahrgang").toString(), grade.str("abschluss")))
        finish.click(R.id.back)
        // Back on the finish screen returns to authentication.
        assertTrue(follow(finish) is AuthenticationActivity)
    }

    @Test
    fun maturaFlowRegistersAClass() {
        val auth = auth()
        auth.click(R.id.maturaRegisterButton)
        val classOrYear = follow(auth)
        // Next is tapped without picking anything, so the flow goes on with the screen's preset
        // choice.
        classOrYear.click(R.id.next)
        val location = follow(classOrYear)
        location.type(R.id.location, "Wien")
        location.click(R.id.next)
        val graduation = chooseFirstSchool(follow(location) as RegisterSchoolChooseActivity)
        // Here option2 gives jahrgang 2027.
        graduation.click(R.id.option2)
        graduation.click(R.id.next)
        val chooseClass = follow(graduation)
        val classes = chooseClass.findViewById<LinearLayout>(R.id.scrollableContainer)
        // Six class options appear, and child index 1 is stored as klasse "b" in the assertion
        // below.
        waitUntil { classes.childCount == 6 }
        classes.getChildAt(1).performClick()
        chooseClass.click(R.id.next)
        val finish = acceptAndFinish(enterPerson(chooseClass, "Emil Wiener", "emil@example.org"))
        assertEquals(finish.getString(R.string.register_finish_subtitle_class), finish.findViewById<TextView>(R.id.subtitle).text.toString())
        val grade = school(userByMail("emil@example.org").int("schoolid"))
        assertEquals(listOf("2001", "2027", "matura", "b"),
            listOf(grade.str("WHUID"), grade.int("jahrgang").toString(), grade.str("abschluss"), grade.str("klasse")))
    }

    @Test
    fun aTakenYearShowsTheFoundScreenWithItsContact() {
        val graduation = chooseFirstSchool(germanSchoolSearch("Musterstadt"))
        // Option2 in the German flow is a year that already exists, so the Found screen opens
        // instead of the person steps.
        graduation.click(R.id.option2)
        graduation.click(R.id.next)
        val found = follow(graduation) as RegisterSchoolFoundActivity
        found.click(R.id.contactSupport)
        // The support contact starts a chooser around an ACTION_SENDTO mailto intent.
        val chooser = shadowOf(found).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
    }

    @Test
    fun anEmptySearchLeadsToReportingTheMissingSchool() {
        // A town with no schools sends the search screen on to the missing-school screen with its
        // no-results title.
        val missing = follow(germanSchoolSearch("Nirgendwo")) as RegisterSchoolMissingActivity
        assertEquals(missing.getString(R.string.register_school_missing_no_results_title), missing.findViewById<TextView>(R.id.screenTitle).text.toString())
        missing.click(R.id.next)
        val data = follow(missing) as RegisterSchoolDataActivity
        data.type(R.id.schoolName, "Schule am Berg")
        data.type(R.id.schoolZip, "99999")
        data.type(R.id.schoolWebsite, "https://berg.example")
        data.type(R.id.studentName, "Fritz Berg")
        // An address without "@" sets an error on the mail field and keeps the form open. Only
        // after a valid address does next open the finish screen.
        data.type(R.id.studentMail, "fritz-at-example")
        data.click(R.id.next)
        assertEquals(data.getString(R.string.register_student_mail_invalid), data.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.studentMail).error)
        data.type(R.id.studentMail, "fritz@example.org")
        data.click(R.id.next)
        val done = follow(data) as RegisterSchoolFinishActivity
        // Exactly one report is stored, holding the typed name, zip, student name and the
        // corrected mail.
        val reported = synchronized(server.store) { server.store.all("missingSchools").map { it.deepCopy() } }.single()
        assertEquals(listOf("Schule am Berg", "99999", "Fritz Berg", "fritz@example.org"),
            listOf(reported.str("schoolname"), reported.str("zip"), reported.str("username"), reported.str("email")))
        done.click(R.id.finish)
        assertTrue(follow(done) is AuthenticationActivity)
    }
}
