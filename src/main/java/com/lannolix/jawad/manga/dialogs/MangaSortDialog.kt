/*
 * Shows the saved column sort list as a list the user can reorder by dragging, and writes the new
 * order back on save. onCreateView inflates and binds the views. onViewCreated builds the adapter
 * from SortHelper.getColumnSortList and attaches an ItemTouchHelper to the list; the adapter gets
 * this dialog as its OnStartDragListener, so drag starts come back to onStartDrag. onSaveOrder
 * numbers the items in their current order, stores them through SortHelper, sends an update
 * message on the App bus and dismisses.
 */
package com.lannolix.jawad.manga.dialogs

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration.GridDividerDecoration
import com.lannolix.jawad.manga.App
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.adapters.MangaSortRecyclerViewAdapter
import com.lannolix.jawad.manga.events.Events
import com.lannolix.jawad.manga.filteration.SortHelper
import com.lannolix.jawad.manga.recyclerViewSwipeHelper.OnStartDragListener
import com.lannolix.jawad.manga.recyclerViewSwipeHelper.SimpleItemTouchHelperCallback

class MangaSortDialog : DialogFragment(), OnStartDragListener {
    //&&&--------------------------------------------View Items --------------------regiontitle
    @BindView(R.id.sortrecyclerview)
    lateinit var sortrecyclerview: RecyclerView
    //&&&--------------------------------------------Adapters--------------------regiontitle
    lateinit var sortadapter: MangaSortRecyclerViewAdapter
    //-----------------------------------------------objects-----------------------
    lateinit var mItemTouchHelper: ItemTouchHelper

    //--------------------------------------------LifeCycle Methods --------------------regiontitle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val  v= inflater.inflate(R.layout.mangasort_dialog_layout, container, false)
        // Binding here fills sortrecyclerview before onViewCreated reads it; reading that lateinit
        // field unbound would throw.
        ButterKnife.bind(this,v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        this.sortrecyclerview.layoutManager=LinearLayoutManager(this.context)

        this.sortrecyclerview.addItemDecoration(GridDividerDecoration(this.context))
        // The dialog itself is passed as the drag listener, which is how a drag started in the
        // adapter reaches mItemTouchHelper.
        this.sortadapter= MangaSortRecyclerViewAdapter(context!!,SortHelper.getColumnSortList(context!!),this)
        sortrecyclerview.adapter=sortadapter
        // Lets the user reorder the sort columns by dragging
        val callback = SimpleItemTouchHelperCallback(sortadapter, context)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(sortrecyclerview)




    }

    //--------------------------------------------ClickEvents--------------------regiontitle
    @OnClick(R.id.savebtn)
    fun onSaveOrder(view: View)
    {
        // Positions are numbered from 0 by post-increment, so dragging three columns into the
        // order C, A, B gives C 0, A 1 and B 2.
        var i=0
        for(itm in this.sortadapter.columnSortList)
        {
            itm.OrderNumber=i++
        }

        // The list is stored before the update message goes out, so a listener that reads the
        // stored list at once gets the new order.
        SortHelper.setColmnSortList(context!!,this.sortadapter.columnSortList)
        (context?.applicationContext as App).bus().send(Events.Message(Events.UpdateMangas_Tag,null))

        this@MangaSortDialog.dismiss()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {

       // mItemTouchHelper is only set in onViewCreated, so a drag requested before that would hit
       // an uninitialized lateinit field.
       this.mItemTouchHelper.startDrag(viewHolder)
    }
}
