/*
 * These tests cover the start screen's choices, login validation and server errors, the password
 * reset link, activation of an invited account, and choosing committees. They check screens by
 * following started activities and check outcomes in the server store. The top-level helpers
 * choosePassword and acceptPolicy run the last two activation steps. They are extensions on
 * AppTest so other test classes, such as DataPolicyLinksTest, can call them. Activation always
 * runs password then data policy, so acceptPolicy takes the screen that choosePassword returns.
 */
package de.welvotra.newversion.login

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.views.MainActivity
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.mvvm.views.SplashActivity
import de.welvotra.newversion.mvvm.views.login.AuthenticationActivity
import de.welvotra.newversion.mvvm.views.login.LoginActivity
import de.welvotra.newversion.mvvm.views.login.activation.ActivationDataPolicyActivity
import de.welvotra.newversion.mvvm.views.login.activation.ActivationEmailActivity
import de.welvotra.newversion.mvvm.views.login.activation.ActivationPasswordActivity
import de.welvotra.newversion.mvvm.views.login.activation.ActivationPhoneActivity
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesListActivity
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesWelcomeActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterPickClassOrYearActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterPickGraduationTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Choosing how to start, logging in, activating an invited account and choosing committees. */
class SignInTest : AppTest() {

    /**
     * Splash forwards to authentication, and the cast fails the test if it opens anything else.
     */
    private fun start() = follow(launch(SplashActivity::class.java)) as AuthenticationActivity

    /**
     * single() fails unless exactly one user has id 3, the invited account.
     */
    private fun invitedUser() = synchronized(server.store) { server.store.filter("users") { it.get("id").asInt == 3 }.single() }

    @Test
    fun authenticationOffersBothRegistrationsAndLogin() {
        val auth = start()
        auth.click(R.id.abiRegisterButton)
        // nextStartedActivity takes the intent off the queue, so the next click's intent is read
        // fresh below.
        val abi = shadowOf(auth).nextStartedActivity
        assertEquals(RegisterPickGraduationTypeActivity::class.java.name, abi.component!!.className)
        // Both registration buttons open their flow with extras that pick the variant: a boolean
        // for the German flow and "matura" for the other.
        assertTrue(abi.getBooleanExtra("is_german_flow", false))
        auth.click(R.id.maturaRegisterButton)
        val matura = shadowOf(auth).nextStartedActivity
        assertEquals(RegisterPickClassOrYearActivity::class.java.name, matura.component!!.className)
        assertEquals("matura", matura.getStringExtra("graduation_type"))
        auth.click(R.id.authenticationLogin)
        assertTrue(follow(auth) is LoginActivity)
    }

    @Test
    fun loginShowsFieldErrorsThenTheServerMessage() {
        val login = launch(LoginActivity::class.java)
        login.type(R.id.loginEmail, "not-an-address")
        login.click(R.id.loginButton)
        // One submit flags both fields: the bad email format and the empty password.
        assertEquals(login.getString(R.string.login_email_invalid), login.findViewById<TextInputLayout>(R.id.loginEmail).error)
        assertEquals(login.getString(R.string.login_password_empty), login.findViewById<TextInputLayout>(R.id.loginPassword).error)
        login.type(R.id.loginEmail, "")
        login.type(R.id.loginPassword, "secret")
        login.click(R.id.loginButton)
        // An empty email gets its own message. The password error clears once a password is typed.
        assertEquals(login.getString(R.string.login_email_empty), login.findViewById<TextInputLayout>(R.id.loginEmail).error)
        assertNull(login.findViewById<TextInputLayout>(R.id.loginPassword).error)
        // No toast means no request was sent while the fields were invalid.
        assertNull(ShadowToast.getLatestToast())

        login.type(R.id.loginEmail, "nobody@example.org")
        login.click(R.id.loginButton)
        // A failed login shows two toasts: the server's message, then the generic error, which is
        // the latest.
        waitUntil { ShadowToast.shownToastCount() == 2 }
        assertNull(login.findViewById<TextInputLayout>(R.id.loginEmail).error)
        assertTrue(ShadowToast.showedToast("E-Mail or password is wrong"))
        assertEquals(login.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun forgotPasswordOpensTheResetPage() {
        val login = launch(LoginActivity::class.java)
        login.click(R.id.forgotPassword)
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.contains("reset-password"))
    }

    @Test
    fun invitedUserWithEmailActivates() {
        // For an invited account, login opens the phone step, greeted with the user's name.
        val phone = login("clara.invited@example.org", "invite-pass-1") as ActivationPhoneActivity
        assertEquals("Hallo Clara Neumann, willkommen!", phone.findViewById<TextView>(R.id.screenTitle).text.toString())
        phone.type(R.id.phone, "+49 170 3333333")
        phone.click(R.id.next)
        // After password and policy, activation ends on the committee welcome screen.
        val welcome = acceptPolicy(choosePassword(phone)) as CommitteesWelcomeActivity
        val clara = invitedUser()
        // The store holds what activation sent: accepted terms as 1 and the new password.
        assertEquals(1, clara.get("agb_accepted").asInt)
        assertEquals("clara-new-pass", clara.get("passwort").asString)
        assertEquals(welcome.getString(R.string.committee_welcome_title, "Clara Neumann"), welcome.findViewById<TextView>(R.id.welcomeTitle).text.toString())
    }

    @Test
    fun userWithoutCommitteesChoosesThemAndReachesMain() {
        // With no committee rows for uid 2, the student's login stops at the welcome screen
        // instead of main.
        synchronized(server.store) { server.store.removeIf("committees") { it.get("uid").asInt == 2 } }
        val welcome = login(STUDENT, STUDENT_PASSWORD) as CommitteesWelcomeActivity
        welcome.click(R.id.chooseCommittees)
        val list = follow(welcome) as CommitteesListActivity
        waitUntil { list.findViewById<android.view.View>(R.id.loading).visibility != android.view.View.VISIBLE }
        // The labels are checked in this fixed order of the seven option ids.
        assertEquals(listOf("Finanzen", "Kein Komitee", "Party", "Abschlussball", "Shirts", "Abschlussfahrt", "Jahrbuch"),
            listOf(R.id.committeesFinance, R.id.committeesNoCommittee, R.id.committeesParty, R.id.committeesPromNight, R.id.committeesShirts,
                R.id.committeesTravel, R.id.committeesYearbook).map { list.findViewById<TextView>(it).text.toString() })
        list.click(R.id.committeesNoCommittee)
        list.click(R.id.committeesYearbook)
        list.click(R.id.committeesParty)
        // Picking a real committee clears the "no committee" choice made just before.
        assertFalse(list.findViewById<android.view.View>(R.id.committeesNoCommittee).isSelected)
        list.click(R.id.nextButton)
        assertTrue(follow(list) is MainActivity)
        val names = synchronized(server.store) { server.store.filter("committees") { it.get("uid").asInt == 2 }.map { it.get("Komitee").asString } }
        // The stored names differ from the labels. Yearbook is saved as "Abizeitung" and Party as
        // "Abiparty".
        assertEquals(setOf("Abizeitung", "Abiparty"), names.toSet())
    }

    @Test
    fun committeesOpenedFromMyAccountSaveTheChangeAndClose() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        main.tab(3).requireView().findViewById<android.view.View>(R.id.userDataContainer).performClick()
        val account = follow(main)
        account.click(R.id.committees)
        val list = follow(account) as CommitteesListActivity
        // The student's seeded prom-night committee shows as selected once loading ends. The test
        // waits for it before toggling it off.
        waitUntil { list.findViewById<android.view.View>(R.id.committeesPromNight).isSelected }
        list.click(R.id.committeesPromNight)
        list.click(R.id.committeesFinance)
        list.click(R.id.nextButton)
        waitUntil { list.isFinishing }
        val names = synchronized(server.store) { server.store.filter("committees") { it.get("uid").asInt == 2 }.map { it.get("Komitee").asString } }
        // Only finance is left after the screen closes itself.
        assertEquals(listOf("Finanzen"), names)
    }

    /** An invited account known only by its phone: Splash finds the stored login without an email and asks for one. */
    @Test
    fun invitedUserWithoutEmailSetsOneOnActivation() {
        // Logging in stores the login response in preferences. Blanking its email and relaunching
        // Splash makes Splash open the email step of activation.
        login("clara.invited@example.org", "invite-pass-1")
        val prefs = PreferencesResources(RuntimeEnvironment.getApplication())
        val stored = prefs.getObj("login_response", LoginAPIResponse.Payload::class.java)
        stored.user.email = ""
        prefs.saveObject("login_response", stored)
        val email = follow(launch(SplashActivity::class.java)) as ActivationEmailActivity
        assertEquals("Hallo Clara Neumann, willkommen!", email.findViewById<TextView>(R.id.screenTitle).text.toString())
        email.type(R.id.emailField, "clara@example.org")
        email.click(R.id.next)
        assertTrue(acceptPolicy(choosePassword(email)) is CommitteesWelcomeActivity)
        // The typed address ends up as the invited user's mail in the store.
        assertEquals("clara@example.org", invitedUser().get("mail").asString)
    }
}

/** Activation's password step after [previous]: the new password twice; returns the data-policy step it opens. */
fun AppTest.choosePassword(previous: Activity): ActivationDataPolicyActivity {
    // The same password is entered twice on one screen, and only then does the data-policy step
    // open.
    val password = follow(previous) as ActivationPasswordActivity
    password.type(R.id.password, "clara-new-pass")
    password.click(R.id.next)
    password.type(R.id.password, "clara-new-pass")
    password.click(R.id.next)
    return follow(password) as ActivationDataPolicyActivity
}

/** Ticks both boxes of the data-policy step and returns the screen it opens. */
fun AppTest.acceptPolicy(policy: ActivationDataPolicyActivity): Activity {
    // Both boxes must be ticked before next. The screen that follows depends on the account, so it
    // is returned uncast.
    policy.findViewById<CheckBox>(R.id.termsOfUseCheckbox).isChecked = true
    policy.findViewById<CheckBox>(R.id.dataPolicyCheckbox).isChecked = true
    policy.click(R.id.next)
    return follow(policy)
}
