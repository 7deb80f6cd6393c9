/*
 * Supplies data-binding adapters for layout attributes. Three of them load server images into
 * ImageViews through one shared Picasso, one hands a URL to a Fresco view, one puts fallback text
 * into a TextView, and one sets a toggle from a manga's favourite state. Every image URL is the
 * server's image base followed by the bound path. Each adapter catches its own exceptions, so a
 * bad bind only logs or falls back instead of crashing the layout.
 */
package com.lannolix.jawad.manga.helpers;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.lannolix.jawad.manga.App;
import com.lannolix.jawad.manga.R;
import com.lannolix.jawad.manga.api.ServerInfo;
import com.lannolix.jawad.manga.data.entities.Page;
import com.squareup.picasso.Picasso;

public class BindingUtils {
    /**
     * One Picasso, with its threads and cache, serves every bind; the first bind builds it.
     */
    private static Picasso picasso;

    /**
     * Builds the shared instance on the first call with the caller's context and a failure
     * listener attached; later calls ignore their context and return that same instance.
     */
    private static Picasso picasso(Context context) {
        if (picasso == null) {
            Picasso.Builder builder = new Picasso.Builder(context);
            builder.listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                    Log.v("", "");
                }
            });
            picasso = builder.build();
        }
        return picasso;
    }

    /**
     * Binds bind:imageUrl and resizes the image to 100x100 pixels, showing the manga icon while
     * loading and on failure; a null url is concatenated as the text "null".
     */
    @BindingAdapter("bind:imageUrl")
    public static void loadImage(android.widget.ImageView view, String url) {
        try {
            String newurl = ServerInfo.Companion.getImageUrl() + url;

            Log.d("aa", "loadImage: " + url);
            picasso(view.getContext())
                    .load(newurl)
                    .resize(100, 100)
                    .placeholder(R.drawable.ic_mangaicon_primary)
                    .error(R.drawable.ic_mangaicon_primary)
                    .into(view);
        } catch (Exception ex) {
            Log.v("image load", ex.getMessage());
        }
    }

    @BindingAdapter("bind:imageFrescoUrl")
    public static void loadFrescoImage(SimpleDraweeView photoDraweeView, String url) {
        try {
            String newurl = ServerInfo.Companion.getImageUrl() + url;


            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(Uri.parse(newurl));
            // Passing the view's current controller lets Fresco reuse it instead of building a
            // fresh one on every rebind.
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    super.onFailure(id, throwable);
                    Log.v("", "");
                }
            });

            photoDraweeView.setController(controller.build());

        } catch (Exception ex) {
            Log.v("image load", ex.getMessage());
        }
    }

    /**
     * Loads a full page at the width and hight stored on the Page, each converted with
     * Integer.valueOf. If the conversion or a null page throws, the catch only logs, and the view
     * keeps whatever it showed before.
     */
    @BindingAdapter("bind:pageImageUrl")
    public static void loadPageImage(android.widget.ImageView view, Page page) {
        try {
            String newurl = ServerInfo.Companion.getImageUrl() + page.getLink();

            picasso(view.getContext())
                    .load(newurl)
                    .resize(Integer.valueOf(page.getWidth()), Integer.valueOf(page.getHight()))
                    .placeholder(R.drawable.ic_mangaicon_primary)
                    .error(R.drawable.ic_mangaicon_primary)
                    .into(view);
        } catch (Exception ex) {
            Log.v("image load", ex.getMessage());
        }
    }


    @BindingAdapter("bind:thumbPageImageUrl")
    public static void loadThumbPageImage(android.widget.ImageView view, Page page) {
        // The division runs on the converted integers and truncates, so a hight of 1205 gives 120.
        try {
            // Example: width "800" and hight "1200" give an 80x120 thumbnail. Sizes below 10 round
            // down to 0.
            String newurl = ServerInfo.Companion.getImageUrl() + page.getLink();

            // thumbnails are loaded at a tenth of the page width
            picasso(view.getContext())
                    .load(newurl)
                    .resize(Integer.valueOf(page.getWidth()) / 10, Integer.valueOf(page.getHight()) / 10)
                    .placeholder(R.drawable.ic_mangaicon_primary)
                    .error(R.drawable.ic_mangaicon_primary)
                    .into(view);
        } catch (Exception ex) {
            Log.v("image load", ex.getMessage());
        }
    }


    /**
     * Shows the NoTitle string resource for null or empty text; text made only of spaces is not
     * empty and is shown as it is.
     */
    @BindingAdapter("bind:testWithDefault")
    public static void setText(android.widget.TextView view, String text) {
        try {
            if (text == null || text.isEmpty()) {
                view.setText(R.string.NoTitle);
            } else
                view.setText(text);

        } catch (Exception ex) {
        }
    }

    /**
     * Reads the favourite state from the datasource held by the App instance. If the application
     * context is not an App, the datasource is missing, or the lookup throws, the toggle is left
     * unchecked.
     */
    @BindingAdapter("bind:isFavorite")
    public static void setFavorite(android.widget.ToggleButton favorite, String mangaId) {
        try {
            boolean result = ((App) favorite.getContext().getApplicationContext()).datasource.isFavorite(favorite.getContext(),mangaId);
                favorite.setChecked(result);
        } catch (Exception ex) {
            favorite.setChecked(false);
        }
        Log.v("", "");
    }

}
