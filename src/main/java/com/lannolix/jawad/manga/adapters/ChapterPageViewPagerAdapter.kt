package com.lannolix.jawad.manga.adapters

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.support.v4.view.PagerAdapter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.api.ServerInfo
import com.lannolix.jawad.manga.data.entities.Page

import me.relex.photodraweeview.PhotoDraweeView

/**
 * Each page is a zoomable PhotoDraweeView built on demand; destroyItem drops it when the pager
 * releases that position.
 */
class ChapterPageViewPagerAdapter(private val context: Context, private val pageList: List<Page>) : PagerAdapter() {

    /**
     * Layout inflater obtained from the context's system service
     */
    val mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Instantiates views in specific positions of the ViewPager
     *
     * @param viewGroup   The parent view group
     * @param position    The current position of the View
     * @return            The object used to hold the view
     */
    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val photoDraweeView = PhotoDraweeView(viewGroup.context)
        photoDraweeView.hierarchy.setPlaceholderImage(R.drawable.loading)
        // The load is started before the view is added to the pager.
        setImage(photoDraweeView, position)
        try {
            viewGroup.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return photoDraweeView
    }

    fun setImage(photoDraweeView: PhotoDraweeView, position: Int) {

        val controller = Fresco.newDraweeControllerBuilder()
        // The link is appended straight to ServerInfo.ImageUrl with no separator added, so one of
        // them must supply it.
        controller.setUri(Uri.parse(ServerInfo.ImageUrl + pageList[position].link))
        // Passing the old controller lets Fresco reuse it when the same view is loaded again.
        controller.oldController = photoDraweeView.controller
        controller.controllerListener = object : BaseControllerListener<ImageInfo>() {

            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                super.onFinalImageSet(id, imageInfo, animatable)
                // Without image info the size stays unknown, so the view is left as it is.
                if (imageInfo == null) {
                    return
                }
                // Gives PhotoDraweeView the real image size so its zoom and scale fit the loaded
                // image.
                photoDraweeView.update(imageInfo.width, imageInfo.height)
            }

            override fun onFailure(id: String?, throwable: Throwable?) {
                super.onFailure(id, throwable)
                // A failure is only logged; the loading placeholder stays shown.
                Log.v("Fresco Image Failure ", throwable?.message)

            }
        }
        photoDraweeView.setController(controller.build())

    }

    /**
     * Removes the page view in order to preserve memory.
     *
     * @param container Parent ViewGroup
     * @param position  Position in the ViewPager
     * @param object    The same object that was returned by
     *                  instantiateItem(ViewGroup, int).
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key object is the view itself, as returned by instantiateItem, so this cast holds.
        container.removeView(`object` as View)
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by instantiateItem(ViewGroup, int). This method is
     * required for a PagerAdapter to function properly.
     *
     * @param view   Page View to check for association with object
     * @param object Object to check for association with view
     * @return Boolean indicating whether the two objects are
     *         associated or not
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Compares by identity, since instantiateItem uses the view itself as the key.
        return view == `object`
    }

    // Return the number of pages
    override fun getCount(): Int {
        return pageList.size
    }





}
