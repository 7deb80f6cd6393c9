/*
 * Screen that inflates the about layout and puts a toolbar in the action bar, with its navigation
 * button acting as back. Taps on four views go to AboutUsUtils helpers, each of which receives the
 * base context. ButterKnife wires the toolbar field and the click handlers during onCreate.
 */
package com.lannolix.jawad.manga.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.Toolbar
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.lannolix.jawad.manga.R
import com.lannolix.jawad.praytimes2.Utilities.AboutUsUtils

class AboutUsActivity : AppCompatActivity() {


    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is enabled before setContentView so that vector drawables referenced from layout
        // resources can be inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setContentView(R.layout.aboutus_layout)
        ButterKnife.bind(this)


        toolbar.setTitle(R.string.AboutUs)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

    }


    @OnClick(R.id.mail_id)
    @Optional
    fun onMailClick(view: View) {
        AboutUsUtils.sendEmail2Suggestion(baseContext)
    }

    @OnClick(R.id.languages_id)
    @Optional
    fun onTranslateClick(view: View) {
        AboutUsUtils.sendEmail2Translate(baseContext)
    }

    @OnClick(R.id.test_id)
    @Optional
    fun onTestClick(view: View) {
        AboutUsUtils.sendEmail2FeedBack(baseContext)
    }

    @OnClick(R.id.rate_id)
    @Optional
    fun onRateClick(view: View) {
        AboutUsUtils.PlayStoreApp(baseContext)
    }
}
