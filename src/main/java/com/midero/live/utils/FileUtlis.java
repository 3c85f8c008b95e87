/*
 * Fetches and opens one study material file whose path depends only on the bean's name. Both
 * download and openFile go through getFile, so the file is written where openFile later looks.
 * openFile builds its intent whether or not the file is there yet.
 */
package com.midero.live.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.midero.study.adapter.DownloadAdapter;
import com.midero.study.bean.DownloadBean;

import java.io.File;

/**
 * Study materials on the device: each is kept under /jwDownload/ by its name, fetched with the
 * system's download manager and opened with whatever app handles its type.
 */
public class FileUtlis {

    /** The file suffix of an address, with its dot ("" when it has none): "a/b.pdf?x=1" gives ".pdf". */
    public static String getEndName(String url) {
        if (url == null) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        // Comparing the last dot with the last slash keeps a dot in a folder name from counting,
        // so "v1.2/readme" gives "".
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot) : "";
    }

    public static File getFile(DownloadBean bean, Context context) {
        return new File(Environment.getExternalStoragePublicDirectory("/jwDownload/"), bean.getLearningMaterialName());
    }

    public static void download(DownloadBean bean, Context context, DownloadAdapter.DownloadListener listener) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(bean.getLearningMaterialUrl()));
        request.setTitle(bean.getLearningMaterialName());
        request.setDestinationUri(Uri.fromFile(getFile(bean, context)));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(request);
        if (listener != null) {
            listener.download(id);
        }
    }

    public static void openFile(DownloadBean bean, Context context) {
        File file = getFile(bean, context);
        // The authority is the package name plus ".provider". It must match a provider the app
        // declares, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        String suffix = getEndName(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.isEmpty() ? "" : suffix.substring(1));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The read grant lets the viewer open the content URI. The new-task flag is needed when
        // the context is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
