package com.lannolix.jawad.manga.activities;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolix.jawad.manga.R;

/**
 * Binds the app bars, toolbars, search field, pager and bottom navigation, and wires the search,
 * filter, sort and listing-type controls. unbind() may be called once.
 */
public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View editTextSearchView;

  private View menuListingTypeView;

  private View imageViewSearchMenuItemView;

  private View menuFilterView;

  private View menuSortView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchAppBarLayout = Utils.findRequiredView(source, R.id.layout_appbar_search, "field 'searchAppBarLayout'");
    target.searchToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'searchToolBar'", Toolbar.class);
    // The search field is both a bound field and the source of the editor action.
    view = Utils.findRequiredView(source, R.id.editText_search, "field 'searchEditText' and method 'OnSearchAction'");
    target.searchEditText = Utils.castView(view, R.id.editText_search, "field 'searchEditText'", EditText.class);
    editTextSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.OnSearchAction(p1, p2);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.navView, "field 'navView'", BottomNavigationView.class);
    target.appBar_search = Utils.findRequiredViewAsType(source, R.id.appBar_search, "field 'appBar_search'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_listing_type, "method 'onListingTypeChange'");
    menuListingTypeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onListingTypeChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_search_menuItem, "method 'onSearchClick'");
    imageViewSearchMenuItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_filter, "method 'onFilterClick'");
    menuFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_sort, "method 'onSortClick'");
    menuSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.toolbar = null;
    target.searchAppBarLayout = null;
    target.searchToolBar = null;
    target.searchEditText = null;
    target.viewPager = null;
    target.navView = null;
    target.appBar_search = null;

    ((TextView) editTextSearchView).setOnEditorActionListener(null);
    editTextSearchView = null;
    ((CompoundButton) menuListingTypeView).setOnCheckedChangeListener(null);
    menuListingTypeView = null;
    imageViewSearchMenuItemView.setOnClickListener(null);
    imageViewSearchMenuItemView = null;
    menuFilterView.setOnClickListener(null);
    menuFilterView = null;
    menuSortView.setOnClickListener(null);
    menuSortView = null;
  }
}
