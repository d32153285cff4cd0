package com.valretia.origin.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * The app's one image loader (Glide); the bindings call it with the image URL of their data.
 */
public class ImageLoader {

    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    /**
     * Puts the image at the left of the text, one line high.
     */
    public static void loadImage(final TextView view, String url) {
        Glide.with(view.getContext()).load(url).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                int size = view.getLineHeight();
                resource.setBounds(0, 0, size, size);
                view.setCompoundDrawables(resource, null, null, null);
            }
        });
    }

    public static void displayImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setFresco(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void load(ImageView view, String url) {
        loadImage(view, url);
    }
}
