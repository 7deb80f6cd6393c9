/*
 * Stand-in for PhotoDraweeView, not the real library: a Fresco SimpleDraweeView that fits the
 * whole image in the view and takes the loaded image's size through update(). It has no zoom or
 * pan gestures.
 */
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
    }

    /**
     * Gives the view the loaded image's aspect ratio, which sizes it when one side wraps its
     * content. A size with a zero or negative side is ignored.
     */
    public void update(int imageWidth, int imageHeight) {
        if (imageWidth <= 0 || imageHeight <= 0) return;
        setAspectRatio((float) imageWidth / imageHeight);
    }
}
