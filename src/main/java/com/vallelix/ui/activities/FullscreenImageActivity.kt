/*
 * Shows a swipeable pager of images from a list of urls passed in the start intent, starting at a
 * given position. Each image is zoomable and loaded with Glide. A parallel list of names supplies
 * the toolbar title for the current page and the file name for the download action. The two
 * getStartIntent overloads build that intent; the single-image one passes a list of one at
 * position 0.
 */
package com.vallelix.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vallelix.api.GlideApp
import com.vallelix.ui.view.FullScreenTransitionFactory
import com.vallelix.util.FileUtils

import kotlinx.android.synthetic.main.activity_fullscreen_image.*

import nl.vallelix.ryanco.R

import uk.co.senab.photoview.PhotoViewAttacher

/**
 * Shows one image, or a list of images to swipe through, full screen and zoomable, with a download action.
 */
class FullscreenImageActivity : AppCompatActivity() {

    private lateinit var urls: List<String>
    private lateinit var names: List<String?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_image)

        // A missing list becomes empty, which gives a pager with no pages. urls and names are
        // matched by index, and names may be shorter or hold nulls, which is why lookups use
        // getOrNull.
        urls = intent.getStringArrayListExtra(IMAGE_URLS).orEmpty()
        names = intent.getStringArrayListExtra(IMAGE_NAMES).orEmpty()

        setSupportActionBar(fullscreen_toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_clear_default)
        }

        fullscreenImagePager.adapter = ImagesAdapter()
        fullscreenImagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showTitle(position)
        })
        // A missing POSITION starts at 0. showTitle is called directly so the first page gets its
        // title without relying on the page change listener.
        val position = intent.getIntExtra(POSITION, 0)
        fullscreenImagePager.currentItem = position
        showTitle(position)
    }

    private fun showTitle(position: Int) {
        // An index past the end of names, or a null name, gives an empty title. For example, 3
        // urls with 1 name leave pages 1 and 2 untitled.
        supportActionBar?.title = names.getOrNull(position).orEmpty()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.fullscreen_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Download uses the page that is showing when the item is tapped. With no urls nothing is
        // downloaded, and the name passed on may be null.
        val position = fullscreenImagePager.currentItem
        return when (item.itemId) {
            android.R.id.home -> {
                // The up button, drawn as a close icon, acts like back and closes the viewer.
                onBackPressed()
                true
            }
            R.id.action_download -> {
                urls.getOrNull(position)?.let { FileUtils.downloadFile(this, it, names.getOrNull(position)) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private inner class ImagesAdapter : PagerAdapter() {

        override fun getCount() = urls.size

        /**
         * Each page's key object is its own ImageView, so the view and the key are compared by
         * identity.
         */
        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        /**
         * The PhotoViewAttacher created for this ImageView is passed to
         * FullScreenTransitionFactory for the Glide transition. A failed load shows broken_image
         * instead.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val attacher = PhotoViewAttacher(imageView)
            GlideApp.with(this@FullscreenImageActivity)
                .load(urls[position])
                .error(R.drawable.broken_image)
                .transition(DrawableTransitionOptions.with(FullScreenTransitionFactory<Drawable>(attacher)))
                .into(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the page view that instantiateItem added and returned.
            container.removeView(`object` as View)
        }
    }

    companion object {
        private const val IMAGE_URLS = "IMAGE_URLS"
        private const val IMAGE_NAMES = "IMAGE_NAMES"
        private const val POSITION = "POSITION"

        @JvmStatic
        fun getStartIntent(context: Context, url: String, name: String?): Intent =
            getStartIntent(context, 0, listOf(url), listOf(name))

        /**
         * The lists are copied into ArrayLists because the string array list extras need that
         * type. The names list may contain nulls.
         */
        @JvmStatic
        fun getStartIntent(
            context: Context,
            currentImagePosition: Int,
            imageObjectsUrl: List<String>,
            imageObjectsName: List<String?>
        ): Intent = Intent(context, FullscreenImageActivity::class.java)
            .putExtra(POSITION, currentImagePosition)
            .putStringArrayListExtra(IMAGE_URLS, ArrayList(imageObjectsUrl))
            .putStringArrayListExtra(IMAGE_NAMES, ArrayList(imageObjectsName))
    }
}
