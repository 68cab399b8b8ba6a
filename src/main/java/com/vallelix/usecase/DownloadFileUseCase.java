/*
 * Starts downloads through FileUtils using the Activity supplied at construction, taking either a
 * message file or a bare URL and name.
 */
package com.vallelix.usecase;

import android.app.Activity;

import com.vallelix.model.Message;
import com.vallelix.util.FileUtils;

public class DownloadFileUseCase {

    private Activity activity;

    public DownloadFileUseCase(Activity activity) {
        this.activity = activity;
    }

    public void downloadFile(Message.File file) {
        FileUtils.downloadFile(
                activity,
                file.getFileUrl(),
                file.getFilename(),
                file.getMimeType());
    }

    /**
     * Builds a temporary Message.File with only the URL and filename set, so the MIME type passed
     * on is whatever Message.File holds by default.
     */
    public void downloadFile(String url, String name) {

        Message.File file = new Message.File();
        file.setFileUrl(url);
        file.setFilename(name);

        downloadFile(file);
    }
}
