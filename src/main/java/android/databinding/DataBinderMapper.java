/*
 * Resolves generated data-binding classes for seven layouts. getDataBinder switches on a layout
 * resource id and calls the matching binding class's bind with the root view. getLayoutId turns a
 * view tag string into that same layout id. convertBrIdToString turns a binding-variable index
 * into its name. Ids, tags or indexes it does not know give null or 0 rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.lannolix.jawad.manga.R;
import com.lannolix.jawad.manga.databinding.CategoryItemLayoutBinding;
import com.lannolix.jawad.manga.databinding.ChapterpageItemLayoutBinding;
import com.lannolix.jawad.manga.databinding.ChapterpageItemgalleryLayoutBinding;
import com.lannolix.jawad.manga.databinding.MangaItemGridLayoutBinding;
import com.lannolix.jawad.manga.databinding.MangaItemLayoutBinding;
import com.lannolix.jawad.manga.databinding.MangaSortItemLayoutBinding;
import com.lannolix.jawad.manga.databinding.MangachapterItemLayoutBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 14;
  public DataBinderMapper() {
  }
  /**
   * The view and component are passed unchanged to the matching bind call. A layout id outside the
   * seven cases returns null, so callers must check the result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case R.layout.category_item_layout:
        return CategoryItemLayoutBinding.bind(view, bindingComponent);
      case R.layout.chapterpage_item_layout:
        return ChapterpageItemLayoutBinding.bind(view, bindingComponent);
      case R.layout.chapterpage_itemgallery_layout:
        return ChapterpageItemgalleryLayoutBinding.bind(view, bindingComponent);
      case R.layout.manga_item_grid_layout:
        return MangaItemGridLayoutBinding.bind(view, bindingComponent);
      case R.layout.manga_item_layout:
        return MangaItemLayoutBinding.bind(view, bindingComponent);
      case R.layout.manga_sort_item_layout:
        return MangaSortItemLayoutBinding.bind(view, bindingComponent);
      case R.layout.mangachapter_item_layout:
        return MangachapterItemLayoutBinding.bind(view, bindingComponent);
    }
    return null;
  }
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * A null tag gives 0, which matches none of the layout ids returned below. The switch uses
   * String.hashCode, so each lookup costs one hash and at most one equals. The equals inside each
   * case rejects a different string that shares the hash, and the lookup then falls through to
   * return 0.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    switch(code) {
      case 1208783627: {
        if(tag.equals("layout/category_item_layout_0")) {
          return com.lannolix.jawad.manga.R.layout.category_item_layout;
        }
        break;
      }
      case 2029978115: {
        if(tag.equals("layout/chapterpage_itemgallery_layout_0")) {
          return com.lannolix.jawad.manga.R.layout.chapterpage_itemgallery_layout;
        }
        break;
      }
      case -2138534209: {
        if(tag.equals("layout/chapterpage_item_layout_0")) {
          return com.lannolix.jawad.manga.R.layout.chapterpage_item_layout;
        }
        break;
      }
      case 1885955686: {
        if(tag.equals("layout/mangachapter_item_layout_0")) {
          return com.lannolix.jawad.manga.R.layout.mangachapter_item_layout;
        }
        break;
      }
      case -1958653256: {
        if(tag.equals("layout/manga_item_grid_layout_0")) {
          return com.lannolix.jawad.manga.R.layout.manga_item_grid_layout;
        }
        break;
      }
      case -59144105: {
        if(tag.equals("layout/manga_item_layout_0")) {
          return com.lannolix.jawad.manga.R.layout.manga_item_layout;
        }
        break;
      }
      case -1099529002: {
        if(tag.equals("layout/manga_sort_item_layout_0")) {
          return com.lannolix.jawad.manga.R.layout.manga_sort_item_layout;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * Index 0 is the catch-all name "_all". For example, id 4 gives "manga", while -1 or 6 (the
   * array length) gives null instead of throwing.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holds binding-variable names in index order, and convertBrIdToString relies on that order.
   * Inserting a name shifts the id of every later name.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
            "_all",
            "category",
            "chapter",
            "columnsort",
            "manga",
            "page"};
  }
}
