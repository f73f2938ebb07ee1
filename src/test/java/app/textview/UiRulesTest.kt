/*
 * Checks two rules under Robolectric with a plain Application: a LifecycleSingleEventLiveData
 * value reaches only the first of its observers and is not replayed to one added later, and
 * AppHelpers.getUpgradeButtonType picks a button type from a user's profile experiment tags.
 */
package app.textview

import android.app.Application
import androidx.lifecycle.Observer
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.UpgradeButtonType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of the shared UI base that the screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiRulesTest {

    @Test
    fun aSingleEventReachesOneObserverOnce() {
        val errors = LifecycleSingleEventLiveData<String>()
        val seen = mutableListOf<String>()
        errors.observeForever(Observer { seen += "first:$it" })
        errors.observeForever(Observer { seen += "second:$it" })

        errors.value = "offline"
        assertEquals(listOf("first:offline"), seen)

        // Added after the value was delivered, this observer gets nothing, so the list stays at
        // one entry.
        errors.observeForever(Observer { seen += "late:$it" })
        assertEquals(1, seen.size)
    }

    @Test
    fun upgradeButtonFollowsTheProfilesExperimentTag() {
        val tagged = UserEntity(profileExperimentTags = arrayListOf("fe:and:joy:s39-1", "fe:and:upg3:s40-2"))
        assertEquals(UpgradeButtonType.TYPE_TWO, AppHelpers.getUpgradeButtonType(tagged))
        // A default UserEntity with no tags falls back to OLD.
        assertEquals(UpgradeButtonType.OLD, AppHelpers.getUpgradeButtonType(UserEntity()))
    }
}
