/*
 * Binds one Chapter to a list-item layout holding a RelativeLayout, two text views and an image
 * button. The constructor locates the views once, and setChapter stores the chapter and raises a
 * dirty bit. executeBindings, run later by the data binding framework after requestRebind, copies
 * the chapter's episode string into the first text view and its title into the title view. The
 * dirty flags are a bitmask read and written only while holding this object's lock. The static
 * inflate and bind helpers are the ways to create an instance, and bind rejects any view whose tag
 * does not name this layout.
 */
package com.lannolix.jawad.manga.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannolix.jawad.manga.BR;
import com.lannolix.jawad.manga.R;
import com.lannolix.jawad.manga.data.entities.Chapter;
import com.lannolix.jawad.manga.helpers.BindingUtils;

public class MangachapterItemLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageButton chapterepsido;
    @Nullable
    private Chapter mChapter;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView title;
    /**
     * Bit value 1 means a new chapter was set and bit value 2 means everything must be rebound; 0
     * means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.chapterepsido, 3 );
    }

    public MangachapterItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super( bindingComponent, root, 0 );
        this.mDirtyFlags = -1L;
        // Fills a 4-slot array from the view tree, matching each view by its binding tag or
        // through sViewsWithIds.
        Object[] bindings = mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds );
        this.chapterepsido = (ImageButton) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that was only needed to find this view during mapping.
        this.mboundView0.setTag( null );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag( null );
        this.title = (TextView) bindings[2];
        this.title.setTag( null );
        setRootTag( root );
        // Schedules a first pass right away, so the text views are written even if no chapter is
        // ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, but value 2 still passes the mask 3 check in
            // executeBindings, so any pending chapter bit is covered.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setChapter or invalidateAll until executeBindings resets the
            // flags to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout ignores it.
        if (BR.chapter == variableId) {
            setChapter( (Chapter) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChapter(@Nullable Chapter Chapter) {
        this.mChapter = Chapter;
        synchronized (this) {
            // Only the flag update is locked; the field itself is written before the lock is
            // taken.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged( BR.chapter );
        super.requestRebind();
    }

    @Nullable
    public Chapter getChapter() {
        return this.mChapter;
    }

    /**
     * Reports no change for every observed field, so edits made inside a Chapter object show only
     * after setChapter or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String chapterTitle = null;
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a setChapter arriving mid-pass raises
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Chapter chapter = this.mChapter;
        String chapterEpsido = null;
        // Example: after invalidateAll the flags are 2, 2 & 3 = 2, so the texts are read; with a
        // null chapter both strings stay null.
        if ((dirtyFlags & 3L) != 0L && chapter != null) {
            chapterTitle = chapter.getTitle();
            chapterEpsido = chapter.getEpsido();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The episode goes through the standard TextView adapter, while the title goes through
            // the project's BindingUtils helper.
            TextViewBindingAdapter.setText( this.mboundView1, chapterEpsido );
            BindingUtils.setText( this.title, chapterTitle );
        }
    }

    @NonNull
    public static MangachapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static MangachapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MangachapterItemLayoutBinding) DataBindingUtil.inflate( inflater, R.layout.mangachapter_item_layout, root, attachToRoot, bindingComponent );
    }

    @NonNull
    public static MangachapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static MangachapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result, which runs the tag check below.
        return bind( inflater.inflate( R.layout.mangachapter_item_layout, null, false ), bindingComponent );
    }

    @NonNull
    public static MangachapterItemLayoutBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static MangachapterItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view ends in a
        // RuntimeException.
        if ("layout/mangachapter_item_layout_0".equals( view.getTag() )) {
            return new MangachapterItemLayoutBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
