/*
 * Reads an update description and downloads the update file. getUpdataInfo walks an XML stream
 * with a pull parser and copies the text of the version, url, description and code tags into one
 * UpdataInfo. getFileFromServer streams a file from a URL into the app's files folder while moving
 * a ProgressDialog's bar. The two are independent: a caller can pass the parsed URL to the
 * download.
 */
package com.valretia.origin.lottery.moduel.model;

import android.app.ProgressDialog;
import android.os.Environment;
import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;

public class UpdataInfoParser {

    public static UpdataInfo getUpdataInfo(InputStream stream) throws Exception {

        XmlPullParser parser = Xml.newPullParser();
        // Decodes the stream as UTF-8 whatever the XML prolog declares.
        parser.setInput(stream, "utf-8");
        int type = parser.getEventType();
        UpdataInfo info = new UpdataInfo();
        while (type != XmlPullParser.END_DOCUMENT) {
            switch (type) {
                case XmlPullParser.START_TAG:
                    // Tags are matched by name at any depth, and a later tag with the same name
                    // overwrites an earlier value; any tag that is absent leaves its field at its
                    // default.
                    if ("version".equals(parser.getName())) {
                        info.setVersion(parser.nextText());
                    } else if ("url".equals(parser.getName())) {
                        info.setUrl(parser.nextText());
                    } else if ("description".equals(parser.getName())) {
                        info.setDescription(parser.nextText());
                    } else if ("code".equals(parser.getName())) {
                        // Text that is not an integer throws NumberFormatException, which
                        // propagates out of the method.
                        info.setCode(Integer.valueOf(parser.nextText()));
                    }
                    break;

                default:
                    break;
            }
            // nextText leaves the parser on the closing tag, so this call moves on to the next
            // event without skipping a sibling.
            type = parser.next();

        }
        return info;
    }

    /**
     * Blocks on the network, so it must run off the main thread: Android throws
     * NetworkOnMainThreadException there. It returns null when the external storage state is
     * anything other than mounted.
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            // getContentLength gives -1 when the server sends no length, and the bar then has no
            // usable maximum.
            pd.setMax(conn.getContentLength());
            // kept in the app's private files folder, where no other app can replace it
            File file = new File(pd.getContext().getFilesDir(), "updata.apk");
            try (InputStream is = conn.getInputStream();
                 BufferedInputStream bis = new BufferedInputStream(is);
                 FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    // Progress is the running byte count. Example: three reads of 1024, 1024 and
                    // 300 bytes move the bar to 1024, 2048 and then 2348.
                    pd.setProgress(total);
                }
                return file;
            } finally {
                conn.disconnect();
            }
        } else {
            return null;
        }
    }

}
