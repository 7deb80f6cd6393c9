/*
 * Binds one Page to a frame holding a single ImageView and has BindingUtils.loadPageImage fill
 * that image. A call to setPage or setVariable stores the page, sets dirty bit 1 and requests a
 * rebind; executeBindings then forwards the page to the helper. The lock-guarded mDirtyFlags mask
 * is the only state the setters and executeBindings share. The static inflate and bind methods
 * build instances, and bind throws for a view whose root tag does not name
 * chapterpage_itemgallery_layout.
 */
package com.lannolix.jawad.manga.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lannolix.jawad.manga.BR;
import com.lannolix.jawad.manga.R;
import com.lannolix.jawad.manga.data.entities.Page;
import com.lannolix.jawad.manga.helpers.BindingUtils;

/**
 * Generated binding for chapterpage_itemgallery_layout that loads the full page image from a Page.
 * Dirty bit 1 means the page changed, and bit 2 means everything must be rebound.
 */
public class ChapterpageItemgalleryLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private Page mPage;
    /**
     * Pending-work mask written by setPage and invalidateAll and consumed by executeBindings; each
     * access after the constructor's first write holds the lock on this binding.
     */
    private long mDirtyFlags;

    public ChapterpageItemgalleryLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super( bindingComponent, root, 0 );
        this.mDirtyFlags = -1L;
        // Locates the two views through the layout's binding tags: the frame at index 0 and the
        // image at 1.
        Object[] bindings = mapBindings( bindingComponent, root, 2, sIncludes, sViewsWithIds );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag( null );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag( null );
        setRootTag( root );
        // Swaps the -1 set above for bit 2, so the first pass loads the image.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not set by returning false; a non-Page value throws
        // ClassCastException at the cast.
        if (BR.page == variableId) {
            setPage( (Page) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable Page Page) {
        // A null page is stored as-is and reaches loadPageImage on the next pass.
        this.mPage = Page;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged( BR.page );
        // Defers the image load to executeBindings; nothing is drawn here.
        super.requestRebind();
    }

    @Nullable
    public Page getPage() {
        return this.mPage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this binding never reacts to field changes.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask in one locked step keeps a setPage that arrives during
            // the pass from being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Page page = this.mPage;
        // The whole page goes to the adapter, which reads its link and width.
        if ((dirtyFlags & 3L) != 0L) {
            // Example: a mask of 1 or 2 ANDed with 3 is nonzero, so both a new page and a full
            // invalidation reload the image, even when the same page object is set twice.
            BindingUtils.loadPageImage( this.mboundView1, page );
        }
    }

    @NonNull
    public static ChapterpageItemgalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when none is given.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static ChapterpageItemgalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates chapterpage_itemgallery_layout and returns this binding for its
        // root.
        return (ChapterpageItemgalleryLayoutBinding) DataBindingUtil.inflate( inflater, R.layout.chapterpage_itemgallery_layout, root, attachToRoot, bindingComponent );
    }

    @NonNull
    public static ChapterpageItemgalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static ChapterpageItemgalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root through bind.
        return bind( inflater.inflate( R.layout.chapterpage_itemgallery_layout, null, false ), bindingComponent );
    }

    @NonNull
    public static ChapterpageItemgalleryLayoutBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static ChapterpageItemgalleryLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of chapterpage_itemgallery_layout carries this tag.
        if ("layout/chapterpage_itemgallery_layout_0".equals( view.getTag() )) {
            return new ChapterpageItemgalleryLayoutBinding( bindingComponent, view );
        }
        // The message names the tag that was actually present.
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
