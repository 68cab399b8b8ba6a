/*
 * Shows a full-screen, swipeable series of announcement slides for one network, driven by a view
 * model whose UI state this activity observes. onCreate reads the intent extras lazily and
 * subscribes the view model in one of two ways. Each state update rebuilds the pager, the bullet
 * indicator and the arrow controls. The arrows, the back button and the close views either move
 * between pages or finish with RESULT_OK. The companion getIntent overloads write the same extra
 * keys that the lazy properties read.
 */
package com.vallelix.ui.activities.featureannouncements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.vallelix.error.ErrorHandler
import com.vallelix.model.FeatureAnnouncement
import com.vallelix.util.extraInternal
import com.vallelix.util.unsafeLazy
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_feature_announcements.*
import nl.vallelix.ryanco.R

class FeatureAnnouncementsActivity : AppCompatActivity(), Observer<FeatureAnnouncementsState> {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val networkEid by unsafeLazy { extraInternal("NETWORK_EID", String::class.java) }
    /**
     * Read as the boxed Boolean class. Both getIntent overloads always put this extra.
     */
    private val isNewAnnouncement by unsafeLazy { extraInternal("is_new_announcement", Boolean::class.javaObjectType) }
    /**
     * Present only when a non-null feature id was passed to getIntent. It is read only when the
     * announcement is not new.
     */
    private val featureEid by unsafeLazy { extraInternal("feature_eid", String::class.java) }

    private lateinit var viewModel: FeatureAnnouncementsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the view model is created below, because viewModelFactory is
        // lateinit and reading it uninitialized throws.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feature_announcements)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        viewModel = ViewModelProvider(this, viewModelFactory).get(FeatureAnnouncementsViewModel::class.java)
        viewModel.observeUiState(this, this)

        announcementCloseImageView.setOnClickListener { closeActivity() }
        announcementsCloseTextView.setOnClickListener { closeActivity() }

        announcementsLeftArrowImageView.setOnClickListener {
            announcementViewPager.arrowScroll(View.FOCUS_LEFT)
        }

        announcementsRightArrowImageView.setOnClickListener {
            announcementViewPager.arrowScroll(View.FOCUS_RIGHT)
        }

        // A new announcement is subscribed without a feature id, and the network's announcements
        // are marked read. Otherwise the given feature is requested.
        if (isNewAnnouncement) {
            viewModel.subscribe(networkEid, null, isNewAnnouncement)
            viewModel.markAsRead(networkEid)
        } else {
            viewModel.subscribe(networkEid, featureEid, isNewAnnouncement)
        }
    }

    override fun onBackPressed() {
        // On the first page, back closes with RESULT_OK. On any later page, it moves one page
        // left.
        if (announcementViewPager.currentItem == 0) {
            closeActivity()
        } else {
            announcementViewPager.arrowScroll(View.FOCUS_LEFT)
        }
    }

    override fun onChanged(state: FeatureAnnouncementsState?) {
        if (state == null) return
        // Any error in the state goes to ErrorHandler, and the slides are still applied
        // afterwards.
        state.error.get(state)?.let { ErrorHandler.handleError(this, it) }
        initViewPager(state.slides)
    }

    private fun initViewPager(slides: List<FeatureAnnouncement.Slide>) {
        // An empty slide list leaves the current adapter and arrows as they are.
        if (slides.isEmpty()) return
        val adapter = FeatureAnnouncementsPagerAdapter(
            slides,
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        announcementViewPager.adapter = adapter
        // Keeps up to two pages on each side of the current one. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        announcementViewPager.offscreenPageLimit = 2

        announcementsBulletIndicator.setupWithViewPager(announcementViewPager)

        announcementViewPager.setPageTransformer(false, FeatureAnnouncementsPageTransformer())

        // The pager starts on page 0, so there is nothing to the left.
        announcementsLeftArrowImageView.visibility = View.INVISIBLE

        updateRightArrow(0, slides.size)

        announcementViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    announcementsLeftArrowImageView.visibility = View.INVISIBLE
                } else {
                    announcementsLeftArrowImageView.visibility = View.VISIBLE
                }
                updateRightArrow(position, adapter.count)
            }
        })
    }

    private fun updateRightArrow(position: Int, count: Int) {
        // With 3 slides, position 2 hides the right arrow and shows the close text. With a single
        // slide, position 0 equals count - 1, so the close text shows at once.
        if (position == count - 1) {
            announcementsRightArrowImageView.visibility = View.INVISIBLE
            announcementsCloseTextView.visibility = View.VISIBLE
        } else {
            announcementsRightArrowImageView.visibility = View.VISIBLE
            announcementsCloseTextView.visibility = View.INVISIBLE
        }
    }

    private fun closeActivity() {
        // Every close path reports RESULT_OK, including back on the first page.
        setResult(RESULT_OK)
        finish()
    }

    companion object {

        const val FEATURE_ANNOUNCEMENT_REQUEST_CODE = 455

        @JvmStatic
        fun getIntent(context: Context, networkEid: String, featureEid: String?, isNewAnnouncement: Boolean) =
            Intent(context, FeatureAnnouncementsActivity::class.java).putExtra("NETWORK_EID", networkEid).putExtra(
                "is_new_announcement",
                isNewAnnouncement
            ).apply {
                // The feature extra is written only when a feature id is given.
                featureEid?.let { putExtra("feature_eid", it) }
            }

        @JvmStatic
        fun getIntent(context: Context, networkEid: String, isNewAnnouncement: Boolean) =
            getIntent(context, networkEid, null, isNewAnnouncement)
    }
}
