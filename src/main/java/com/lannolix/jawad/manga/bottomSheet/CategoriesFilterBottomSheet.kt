/*
 * Shows the stored manga categories in a bottom sheet, lets the user tick them, and hands the
 * result back to a presenter. Views are inflated and bound first; then onViewCreated sets up the
 * list and calls initDI, which injects the presenter, attaches this view to it, subscribes and
 * asks it to load data. That order matters because the presenter answers through onLoadedData and
 * the show* callbacks, and those touch the bound views. The filter button maps the adapter's items
 * with RequeryCategoryMapper, passes them to updateData, posts an UpdateMangas_Tag message on the
 * app bus and dismisses. onDestroyView unsubscribes the presenter.
 */
package com.lannolix.jawad.manga.bottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.lannolix.jawad.mainlibrary.Enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration.GridDividerDecoration
import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview
import com.lannolix.jawad.manga.App
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.adapters.CategoryRecyclerViewAdapter
import com.lannolix.jawad.manga.data.entities.MangaCategory
import com.lannolix.jawad.manga.di.component.DaggerCategoriesComponent
import com.lannolix.jawad.manga.di.module.CategoriesModule
import com.lannolix.jawad.manga.di.ui.CategoryContract
import com.lannolix.jawad.manga.di.ui.CategoryPresenter
import com.lannolix.jawad.manga.events.Events
import com.lannolix.jawad.manga.rssmanagment.feed.data.repository.datasource.orm.mapper.RequeryCategoryMapper

import javax.inject.Inject

class CategoriesFilterBottomSheet : BottomSheetDialogFragment(), CategoryContract.View {

    @Inject
    lateinit var presenter: CategoryPresenter

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.statelayout)
    lateinit var statelayout: Stateslayoutview

    companion object {
        /**
         * Arguments are set to an empty Bundle, so the fragment carries no parameters.
         */
        fun getNewInstance(): CategoriesFilterBottomSheet {
            val f = CategoriesFilterBottomSheet()
            f.arguments = Bundle()
            return f
        }
    }
    /**
     * Builds a Dagger component around a CategoriesModule holding this view and fills the lateinit
     * presenter; any presenter access before this runs throws
     * UninitializedPropertyAccessException.
     */
    fun getComponent() {
        val component = DaggerCategoriesComponent.builder()
                .categoriesModule(CategoriesModule(this))
                .build()
        component.inject(this)
    }

    fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(GridDividerDecoration(context))
    }

    /**
     * Steps run in this order: inject, attach, subscribe, then load, so the presenter has a view
     * before results can arrive.
     */
    fun initDI() {
        getComponent()
        presenter.attachView(this)
        presenter.subscribe()
        presenter.loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.mangafilter_bottomsheet_layout, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists here because onCreateDialog runs before onCreateView.
        dialog.window.attributes.windowAnimations = R.style.BottomSheetAnimation
        initRecyclerView()
        initDI()
    }

    override fun onDestroyView() {
        // A category query still out no longer reaches these views.
        presenter.unSubscribe()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once shown, the sheet is forced to STATE_EXPANDED so it opens at full height rather than
        // its peek height; the !! throws if the design_bottom_sheet view is not found.
        dialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        })
        return dialog
    }

    @OnClick(R.id.btn_close)
    fun OnCloseBtnClick(view: View) {
        dismiss()
    }

    @OnClick(R.id.btn_filter)
    fun OnFilterBtnClick(view: View) {
        // Before any categories are shown (still loading, or none stored) there is nothing to save.
        val list = (recyclerView.adapter as CategoryRecyclerViewAdapter?)
                ?.categoryList.orEmpty()
               .map { c -> RequeryCategoryMapper.transformTo(c) }
        // The bus message carries no payload and is sent right after updateData is called, then
        // the sheet closes.
        presenter.updateData(list)
        (context?.applicationContext as App).bus().send(Events.Message(Events.UpdateMangas_Tag, null))
        dismiss()
    }

    @OnCheckedChanged(R.id.select_cb)
    fun onSelectionChange(view: CompoundButton, checked: Boolean) {
        // Each category gets the opposite of the box's state: ticking the box sets every flag to
        // false, and unticking it sets every flag to true.
        setSelection(!checked)
    }

   /**
    * Does nothing while no adapter is set, that is, before the first onLoadedData;
    * notifyDataSetChanged redraws every row so each one shows its new flag.
    */
   fun setSelection(checked: Boolean) {
       if (recyclerView.adapter != null){
           val adapter = recyclerView.adapter as CategoryRecyclerViewAdapter
           adapter.categoryList.forEach { itm -> itm.setIsSelectedCategory(checked) }
           adapter.notifyDataSetChanged()
       }
   }

    override fun onLoadedData(categories: List<MangaCategory>) {
        // Each load replaces the adapter, so earlier ticks are lost; the !! throws if the fragment
        // is no longer attached to a context.
        recyclerView.adapter = CategoryRecyclerViewAdapter(this.context!!, categories)
    }

    override fun showProgress(show: Boolean) {
        // Here and in the two callbacks below, false flips back to the success layout, so
        // whichever call comes last sets the visible state.
        if (show)statelayout.FlipLayout(LayoutStatesEnum.Waitinglayout) else statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        if (visible)statelayout.FlipLayout(LayoutStatesEnum.Noconnectionlayout) else statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

    override fun showEmptyView(visible: Boolean) {
        if (visible)statelayout.FlipLayout(LayoutStatesEnum.Nodatalayout) else statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

}
