package com.vallelix.ui.activities.events.audience

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.vallelix.model.Message
import com.vallelix.ui.fragments.ViewPagerAdapter
import com.vallelix.ui.fragments.users.UserListFragment
import com.vallelix.util.NetworkColors
import com.vallelix.util.UiUtils

import kotlinx.android.synthetic.main.activity_event_audience.*

import nl.vallelix.ryanco.R

/**
 * The audience of an event: one tab of users per response (attending, maybe, declined, no response yet).
 */
class EventAudienceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_event_audience)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.EVENT_AUDIENCE_TITLE)
        UiUtils.updateToolbarBgColors(toolbar)

        val toolbarFgColor = NetworkColors.getInstance().toolbarFgColor
        audienceTabLayout.setBackgroundColor(NetworkColors.getInstance().toolbarBgColor)
        audienceTabLayout.setTabTextColors(UiUtils.getTabTextSelectedColor(toolbarFgColor), toolbarFgColor)

        val networkEid = intent.getStringExtra(EXTRA_NETWORK_EID)!!
        val eventEid = intent.getStringExtra(EXTRA_EVENT_EID)!!
        val tabs = listOf(
            Tab(Message.RsvpStatus.YES, R.string.EVENT_FILTER_PRESENCE_ATTENDING, EXTRA_NUMBER_OF_ATTENDEES),
            Tab(Message.RsvpStatus.MAYBE, R.string.EVENT_FILTER_PRESENCE_MAYBE, EXTRA_NUMBER_OF_MAYBES),
            Tab(Message.RsvpStatus.NO, R.string.EVENT_FILTER_PRESENCE_DECLINED, EXTRA_NUMBER_OF_DECLINED),
            Tab(Message.RsvpStatus.UNSPECIFIED, R.string.EVENT_FILTER_PRESENCE_NO_RESPONSE, EXTRA_NUMBER_OF_INVITED)
        )

        audienceViewPager.adapter = ViewPagerAdapter(supportFragmentManager, object : ViewPagerAdapter.ViewPagerDelegate {
            override fun getCount() = tabs.size

            override fun createFragment(position: Int): Fragment =
                UserListFragment.getAudienceMembersInstance(networkEid, eventEid, tabs[position].status)

            override fun getName(position: Int) =
                "${getString(tabs[position].label)} (${intent.getIntExtra(tabs[position].countExtra, 0)})"
        })
        audienceTabLayout.setupWithViewPager(audienceViewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private class Tab(val status: Message.RsvpStatus, val label: Int, val countExtra: String)

    class IntentBuilder(private val intent: Intent) {
        fun build(): Intent = intent
    }

    companion object {
        private const val EXTRA_NETWORK_EID = "NETWORK_EID"
        private const val EXTRA_EVENT_EID = "EVENT_EID"
        private const val EXTRA_NUMBER_OF_ATTENDEES = "NUMBER_OF_ATTENDEES"
        private const val EXTRA_NUMBER_OF_MAYBES = "NUMBER_OF_MAYBES"
        private const val EXTRA_NUMBER_OF_DECLINED = "NUMBER_OF_DECLINED"
        private const val EXTRA_NUMBER_OF_INVITED = "NUMBER_OF_INVITED"

        @JvmStatic
        fun getIntent(
            context: Context,
            networkEid: String,
            eventEid: String,
            numberOfAttendees: Int,
            numberOfMaybes: Int,
            numberOfDeclined: Int,
            numberOfInvited: Int
        ) = IntentBuilder(
            Intent(context, EventAudienceActivity::class.java)
                .putExtra(EXTRA_NETWORK_EID, networkEid)
                .putExtra(EXTRA_EVENT_EID, eventEid)
                .putExtra(EXTRA_NUMBER_OF_ATTENDEES, numberOfAttendees)
                .putExtra(EXTRA_NUMBER_OF_MAYBES, numberOfMaybes)
                .putExtra(EXTRA_NUMBER_OF_DECLINED, numberOfDeclined)
                .putExtra(EXTRA_NUMBER_OF_INVITED, numberOfInvited)
        )
    }
}
