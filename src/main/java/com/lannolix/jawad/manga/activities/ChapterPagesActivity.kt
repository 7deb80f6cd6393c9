/*
 * Shows the pages of one chapter as a horizontal strip of thumbnails and a swipeable pager, both
 * filled from data a presenter loads. onCreate binds the views, empties the Fresco caches, sets up
 * the toolbar, injects and attaches the presenter and asks it to load the chapter id from the
 * intent extras. It then wires the pager and a subscription to the app bus. The presenter answers
 * through onLoadedData and the show methods, which flip the state layout between waiting, error,
 * empty and content. The options menu holds the current page number, a refresh action and a full
 * screen toggle.
 */
package com.lannolix.jawad.manga.activities

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.lannolix.jawad.mainlibrary.Enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration.GridDividerDecoration
import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview
import com.lannolix.jawad.manga.App
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.adapters.ChapterPageRecyclerViewAdapter
import com.lannolix.jawad.manga.adapters.ChapterPageViewPagerAdapter
import com.lannolix.jawad.manga.data.responseModels.ChapterPagesResponse
import com.lannolix.jawad.manga.di.component.DaggerChapterPagesComponent
import com.lannolix.jawad.manga.di.module.ChapterPagesModule
import com.lannolix.jawad.manga.di.ui.ChapterPagesContract
import com.lannolix.jawad.manga.di.ui.ChapterPagesPresenter
import com.lannolix.jawad.manga.events.Events

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ChapterPagesActivity : AppCompatActivity() , ChapterPagesContract.View{



    /**
     * Set only in onCreateOptionsMenu, so the pager listener relies on the menu existing before a
     * page is selected; it shows the zero-based position, so the third page reads "2".
     */
    lateinit var  currentPage : MenuItem

    /**
     * Created and loaded in requestAdds; its listener shows it the moment it finishes loading.
     */
    lateinit var mInterstitialAd: InterstitialAd

    /**
     * Held so onDestroy can dispose the bus subscription made in onCreate.
     */
    lateinit var busSubscription: Disposable


    /**
     * Filled by getComponent, so it must not be read before initDI runs.
     */
    @Inject
    lateinit var presenter: ChapterPagesPresenter


    @BindView(R.id.statelayout)
    lateinit var statelayout : Stateslayoutview

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.viewPager)
    lateinit var viewPager: ViewPager


    @BindView(R.id.toolbar)
    lateinit var toolbar : Toolbar



    fun getComponent(){

        val component = DaggerChapterPagesComponent.builder()
                .chapterPagesModule(ChapterPagesModule(this))
                .build()

        component.inject(this)
    }

    fun initRecyclerView(){
        // Horizontal and not reversed, so the first page's thumbnail sits on the left.
        recyclerView.layoutManager =  LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(GridDividerDecoration(baseContext))
    }


    /**
     * Steps run in a fixed order: inject, attach this view, subscribe, then load, so the presenter
     * has a view to call back before any data is requested.
     */
    fun initDI(){
        getComponent()
        presenter.attachView(this)
        presenter.subscribe()

        val bundle = intent.extras
        // The chapter id arrives under ChapterId_Tag; the refresh action reads the same extra
        // again.
        val id = bundle.getString(ChapterId_Tag)
        presenter.loadData(id)
    }


    fun initToolBar(){
        toolbar.setTitle(R.string.episode)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setContentView(R.layout.chapterpages_layout)

        // Must come before the init calls, since each of them touches a bound view.
        ButterKnife.bind(this)

        // Each time the activity is created, the bitmap memory cache and the pipeline's memory and
        // disk caches are emptied before any page image is requested.
        clearCache()

        initToolBar()

        initDI()

        initRecyclerView()

        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                currentPage.title = position.toString()
            }

        })

        requestAdds()

        // Thumbnail taps arrive over the app bus and move the pager to that page
        val app = baseContext.applicationContext as App
        // Work is subscribed on the io scheduler but observed on the main thread, because setting
        // currentItem changes a view.
        busSubscription = app.bus().toObserverable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Every bus event is cast to Events.Message; only PageSelect_Tag events act,
                    // and their carry must be an Int page index.
                    val obj = it as Events.Message
                    if(obj.message == Events.PageSelect_Tag){
                        viewPager.currentItem = obj.carry as Int
                    }
                }

    }

    override fun onDestroy() {
        // Neither a thumbnail tap nor a page load reaches this activity once it is gone.
        busSubscription.dispose()
        // Stops the presenter's work so it no longer calls into this finished activity.
        presenter.unSubscribe()
        super.onDestroy()
    }

    fun clearCache(){
        // removeAll with a predicate that always returns true drops every bitmap entry.
        Fresco.getImagePipelineFactory().bitmapMemoryCache.removeAll{ true}
        Fresco.getImagePipelineFactory().imagePipeline.clearCaches()
        Fresco.getImagePipelineFactory().imagePipeline.clearDiskCaches()
        Fresco.getImagePipelineFactory().imagePipeline.clearMemoryCaches()
        Fresco.getImagePipeline().clearCaches()
        Fresco.getImagePipeline().clearDiskCaches()
        Fresco.getImagePipeline().clearMemoryCaches()
    }


    fun requestAdds(){
        // The SDK is started with the app id before the ad unit id is set and the request is sent.
        MobileAds.initialize(this, resources.getString(R.string.add_appId))
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId =  resources.getString(R.string.interstitial_ad_unit_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                // Code to be executed when an ad request fails.
                Log.v("","")
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // Code to be executed when the interstitial ad is closed.
                Log.v("","")
            }

            override fun onAdLeftApplication() {
                super.onAdLeftApplication()
                // Code to be executed when the user has left the app.
                Log.v("","")
            }

            override fun onAdOpened() {
                super.onAdOpened()
                // Code to be executed when the ad is displayed.
                Log.v("","")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // The ad is shown as soon as it has loaded, with no wait for user action.
                mInterstitialAd.show()
                Log.v("","")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // Code to be executed when the user clicks on an ad.
                Log.v("","")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // Code to be executed when an impression is recorded
                // for an ad.
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.pages_menu, menu)

        currentPage = menu!!.findItem(R.id.menu_currentPage)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item matches no branch, and the method still returns true.
        when (item?.itemId){
            // Reloads with the id from the same intent extra that initDI used.
            R.id.menu_refresh ->{
                val bundle = intent.extras
                val id = bundle.getString(ChapterId_Tag)
                presenter.loadData(id)
            }

            R.id.menu_fulscreen ->{
                // The item's current title holds the toggle state: a title equal to the FullScreen
                // string means the activity is not full screen yet, so the tap enters full screen
                // and swaps the title and icon to the exit form.
                if(item.title == resources.getString(R.string.FullScreen)){
                    item.setTitle(R.string.FullScreenExit)
                    item.setIcon(R.drawable.ic_fullscreen_exit_black_24dp)
                    setFullScreen(true)
                }else{
                    item.setTitle(R.string.FullScreen)
                    item.setIcon(R.drawable.ic_fullscreen_black_24dp)
                    setFullScreen(false)
                }
            }
        }
        return true
    }

    /**
     * True hides the thumbnail strip and leaves only the pager; false shows the strip again.
     */
    fun setFullScreen(isvisible : Boolean){
        if(isvisible){
            recyclerView.visibility = View.GONE
        }else{
            recyclerView.visibility = View.VISIBLE
        }

    }


    override fun onLoadedData(chapterPagesResponse: ChapterPagesResponse) {
        val pageList = chapterPagesResponse.pagesList
        // Both adapters receive the same list, so a position in the strip and a position in the
        // pager refer to the same page.
        recyclerView.adapter = ChapterPageRecyclerViewAdapter(baseContext, pageList)

        viewPager.adapter = ChapterPageViewPagerAdapter(baseContext, pageList)


    }

    /**
     * A false value, here and in the two methods below, always flips the layout to the content
     * state, whatever state is showing.
     */
    override fun showProgress(show: Boolean) {
        if(show){
            statelayout.FlipLayout(LayoutStatesEnum.Waitinglayout)
        }else
            statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        if(visible){
            // A failed load shows the no-connection layout.
            statelayout.FlipLayout(LayoutStatesEnum.Noconnectionlayout)
        }else
            statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

    override fun showEmptyView(visible: Boolean) {
        if(visible){
            // Shows the no-data layout when there are no pages to show.
            statelayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
        }else
            statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

    companion object {
        /**
         * Key for the chapter id in the intent extras that start this activity.
         */
        val ChapterId_Tag : String = "ChapterId_Tag"
    }

}
