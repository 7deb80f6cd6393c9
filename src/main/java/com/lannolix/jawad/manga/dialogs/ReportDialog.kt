/*
 * Lets the user write a comment on a manga and send it as a report through an injected presenter.
 * newInstance puts the manga id on the field and in the arguments, and onCreateView reads it back
 * from the arguments after binding the views. onViewCreated builds the Dagger component, which
 * injects the presenter, attaches this view and subscribes. A report click checks the comment and
 * calls presenter.request. The presenter answers through showProgress, showLoadErrorMessage and
 * onLoadedData. onDestroyView unsubscribes before unbinding, so no answer reaches views that are
 * already unbound.
 */
package com.lannolix.jawad.manga.dialogs

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.lannolix.jawad.mainlibrary.Enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.data.entities.Report
import com.lannolix.jawad.manga.data.responseModels.ResponseSite
import com.lannolix.jawad.manga.di.component.DaggerReportComponent
import com.lannolix.jawad.manga.di.component.ReportComponent
import com.lannolix.jawad.manga.di.module.ReportModule
import com.lannolix.jawad.manga.di.ui.ReportContact
import com.lannolix.jawad.manga.di.ui.ReportPresenter

import javax.inject.Inject

class ReportDialog : DialogFragment(), ReportContact.View {

    /**
     * Stays "0" unless newInstance sets it, and is sent as the report's manga id. A dialog made
     * again by its activity takes it back from the arguments.
     */
    var reportMangaId="0"

    lateinit var unbinder: Unbinder

    @Inject
    lateinit var presenter:ReportPresenter

    /**
     * Injection has to come before attachView and subscribe because presenter is lateinit. The
     * call sits in onViewCreated, after binding, so the presenter's callbacks find the views
     * ready.
     */
    fun getComponent() {
        val component: ReportComponent = DaggerReportComponent.builder()
            .reportModule(ReportModule(this))
            .build()
        component.inject(this)
        presenter.attachView(this)
        this.presenter.subscribe()
    }
    //&&&--------------------------------------------View Items --------------------regiontitle

    @BindView(R.id.reportComment)
    lateinit var reportComment:EditText

    @BindView(R.id.statelayout)
    lateinit var statelayout:Stateslayoutview



    //--------------------------------------------LifeCycle Methods --------------------regiontitle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val  v= inflater.inflate(R.layout.report_dialog_layout, container, false)
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this,v)
        // If there are no arguments or no such key, the field keeps whatever it already holds.
        arguments?.getString("reportMangaId")?.let { reportMangaId = it }
        return v
    }

    override fun onDestroyView() {
        // A report still being sent no longer answers into the views that go here.
        presenter.unSubscribe()
        unbinder.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.getComponent()
    }

    //--------------------------------------------ClickEvents--------------------regiontitle
    @OnClick(R.id.reportbtn)
    fun onReportBtnClick(view:View)
    {
        // Only an empty comment is rejected; a comment of two spaces has length 2 and is sent.
        if(this.reportComment.text.toString().length==0)
        {
            this.reportComment.error=resources.getString(R.string.pleaseEnterBrief)
            return
        }
        // The report takes the id and the comment text as they are at the moment of the click.
        this.presenter.request(Report(this.reportMangaId,this.reportComment.text.toString()))
    }

    //--------------------------------------------Presenter view callbacks --------------------regiontitle
    override fun showProgress(show: Boolean) {
        // false flips back to the form layout and true shows the waiting layout.
        if(!show)
        this.statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        else
        this.statelayout.FlipLayout(LayoutStatesEnum.Waitinglayout)
    }

    override fun showLoadErrorMessage(visible: Boolean) {
       // On an error the form comes back, so the user can send again; false does nothing.
       if(visible) {
           this.statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
           Toast.makeText(context, R.string.pleasCheckInternetConnection, Toast.LENGTH_LONG).show()



       }


    }

    override fun showEmptyView(visible: Boolean) {

    }

    override fun onLoadedData(responseSite: ResponseSite) {

        // If IsOk is false the dialog stays open with its comment, so the user can try again.
        if(responseSite.IsOk)
        {
            Toast.makeText(context,R.string.ReportSubmitCorrectly,Toast.LENGTH_LONG).show()
            this.dismiss()
        }

        else
        {
            Toast.makeText(context,R.string.UnexpectedErrorHappened,Toast.LENGTH_LONG).show()
        }

    }

    companion object {

        var ReportDialog_Tag="ReportDialog"

        /**
         * mangaId is stored on the field and in the arguments, which outlive a recreation.
         */
        fun newInstance(mangaId:String): ReportDialog {

            val f = ReportDialog()

            f.reportMangaId=mangaId
            val args = Bundle()
            // This key has to match the one onCreateView reads, or a recreated dialog falls back
            // to "0".
            args.putString("reportMangaId", mangaId)
            f.arguments = args

            return f
        }
    }



}
