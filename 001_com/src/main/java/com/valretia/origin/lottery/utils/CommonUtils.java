package com.valretia.origin.lottery.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.moduel.model.CartCommodity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.litepal.crud.DataSupport;

/**
 * Common helpers.
 */
public class CommonUtils {

    /**
     * ONE to THREE are the type of a phone code request (register, bind phone, find password).
     * FOUR is the length of the picture code.
     */
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;

    /**
     * Adds to the cart. A goods already in the cart gets the count added to its stored row and 2 is
     * returned; a new goods is saved as a new row and 1 is returned.
     */
    public static int addToCart(CartCommodity commodity, Context context) {
        int result = 1;
        List<CartCommodity> stored = DataSupport.findAll(CartCommodity.class);
        for (CartCommodity item : stored) {
            if (item.getCommId() == commodity.getCommId()) {
                ContentValues values = new ContentValues();
                values.put("count", item.getCount() + commodity.getCount());
                DataSupport.updateAll(CartCommodity.class, values, "commId = ?", String.valueOf(commodity.getCommId()));
                result = 2;
                break;
            }
        }
        if (result == 1) {
            commodity.save();
        }
        MainTabActivity.updateCartBadge();
        showToast(context, "已加入购物车");
        return result;
    }

    /**
     * Formats a time as yyyy-MM-dd HH:mm:ss.
     */
    public static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date(millis));
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the system image picker, which may return several images, for requestCode.
     */
    public static void pickImages(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Copies the images that the picker answered with (content uris) to files in the cache folder
     * and returns their paths.
     */
    public static ArrayList<String> copyPickedImages(Context context, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                copyImage(context, clip.getItemAt(i).getUri(), paths);
            }
        } else if (data.getData() != null) {
            copyImage(context, data.getData(), paths);
        }
        return paths;
    }

    private static void copyImage(Context context, Uri uri, ArrayList<String> paths) {
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + paths.size() + ".png");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            paths.add(file.getAbsolutePath());
        } catch (Exception e) {
            // an unreadable uri is left out
        }
    }

    /**
     * One form part per file, named partName, carrying the file's name and content.
     */
    public static List<MultipartBody.Part> buildFileParts(String partName, List<String> filePaths, MediaType type) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : filePaths) {
            File file = new File(path);
            parts.add(MultipartBody.Part.createFormData(partName, file.getName(), RequestBody.create(type, file)));
        }
        return parts;
    }
}
