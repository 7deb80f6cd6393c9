/*
 * Binds one Manga to a list row. setManga stores the value, marks bit 1 and requests a rebind, and
 * executeBindings later pushes the manga's image, title, date and favourite key into the row's
 * views together. The flag word links the setters to the binding pass and is guarded by the
 * object's lock. The static inflate and bind factories build the object from the layout and reject
 * a view not tagged as this layout's root.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lannolix.jawad.manga.BR;
import com.lannolix.jawad.manga.R;
import com.lannolix.jawad.manga.data.entities.Manga;
import com.lannolix.jawad.manga.helpers.BindingUtils;

/**
 * Generated binding for manga_item_layout (the list row) that fills the cover, title, date and
 * favourite toggle from a Manga. Dirty bit 1 means the manga changed, and bit 2 means everything
 * must be rebound.
 */
public class MangaItemLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ToggleButton favbtn;
    @Nullable
    private Manga mManga;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Pending-change bits; zero means nothing is waiting to be bound.
     */
    private long mDirtyFlags;

    public MangaItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super( bindingComponent, root, 0 );
        // All bits are set while the views are mapped; invalidateAll at the end narrows this to 2.
        this.mDirtyFlags = -1L;
        // Every view here carries a binding tag, so none is looked up by id.
        Object[] bindings = mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds );
        // Slots follow the layout's binding tags: the toggle is slot 4, the root slot 0; each tag
        // is cleared once the view is taken.
        this.favbtn = (ToggleButton) bindings[4];
        this.favbtn.setTag( null );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag( null );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag( null );
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag( null );
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag( null );
        setRootTag( root );
        // Requests the first full pass, so the row is bound once even before any manga is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, since bit 2 alone makes executeBindings rebind all
            // four views.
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
        if (BR.manga == variableId) {
            // A non-Manga value throws ClassCastException; null clears the manga.
            setManga( (Manga) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setManga(@Nullable Manga Manga) {
        // Only the flag update below is under the lock, not this field write.
        this.mManga = Manga;
        synchronized (this) {
            // ORing keeps a pending full rebind: 2 becomes 3, and 3 & 3 still rebinds everything.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged( BR.manga );
        super.requestRebind();
    }

    @Nullable
    public Manga getManga() {
        return this.mManga;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Manga is not observed for its own changes, so edits to it show only after setManga
        // or invalidateAll.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a setManga arriving mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Manga manga = this.mManga;
        String mangaIm = null;
        String mangaT = null;
        String mangaRealDate = null;
        String mangaI = null;
        // Without a manga the four values stay null and are still passed to the views below.
        if ((dirtyFlags & 3L) != 0L && manga != null) {
            mangaIm = manga.getIm();
            mangaT = manga.getT();
            mangaRealDate = manga.getRealDate();
            mangaI = manga.getI();
        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingUtils.loadImage( this.mboundView1, mangaIm );
            BindingUtils.setText( this.mboundView2, mangaT );
            TextViewBindingAdapter.setText( this.mboundView3, mangaRealDate );
            BindingUtils.setFavorite( this.favbtn, mangaI );
        }
    }

    @NonNull
    public static MangaItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static MangaItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MangaItemLayoutBinding) DataBindingUtil.inflate( inflater, R.layout.manga_item_layout, root, attachToRoot, bindingComponent );
    }

    @NonNull
    public static MangaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static MangaItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout parameters apply; bind then checks the tag.
        return bind( inflater.inflate( R.layout.manga_item_layout, null, false ), bindingComponent );
    }

    @NonNull
    public static MangaItemLayoutBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static MangaItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; a different or null tag throws below.
        if ("layout/manga_item_layout_0".equals( view.getTag() )) {
            return new MangaItemLayoutBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
