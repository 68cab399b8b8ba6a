/*
 * Gathers file helpers: picking an icon for a MIME type, reading a file's name, size and MIME type
 * from a content or file URI, queuing downloads with the system DownloadManager, and opening the
 * system picker for images, videos or any file. downloadFile checks storage permission, asks a use
 * case from the app component whether the URL is internal for the current network, fetches an
 * access token only then, and hands off to enqueueDownload, which adds the bearer header and
 * queues the request. Every picker helper builds the same ACTION_GET_CONTENT chooser; results
 * return under the request codes declared here.
 */
package com.vallelix.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.vallelix.VallelixApplication;
import com.vallelix.api.error.ApiError;
import com.vallelix.dagger.components.AppComponent;
import com.vallelix.model.LocalAttachment;
import com.vallelix.usecase.CheckIsInternalUrlUseCase;

import java.io.File;
import java.util.HashMap;

import kotlin.Pair;

import nl.vallelix.ryanco.R;

public class FileUtils {

    /**
     * Request codes passed to startActivityForResult; the activity tells picker results apart by
     * these values in onActivityResult.
     */
    public static final int ATTACH_FILE_REQUEST_CODE = 401;
    public static final int ATTACH_IMAGE_REQUEST_CODE = 403;
    public static final int ATTACH_VIDEO_REQUEST_CODE = 405;

    public static final String TAG = FileUtils.class.getName();

    /**
     * Each constant pairs a large and a small drawable for the same file kind.
     */
    public enum FileIcon {
        FILE_AUDIO(R.drawable.ic_file_sound_large, R.drawable.ic_file_sound),
        FILE_DOC(R.drawable.ic_file_word_large, R.drawable.ic_file_word),
        FILE_FOLDER(R.drawable.ic_file_folder_large, R.drawable.ic_file_folder),
        FILE_IMAGE(R.drawable.ic_file_image_large, R.drawable.ic_file_image),
        FILE_KEYNOTE(R.drawable.ic_file_keynote_large, R.drawable.ic_file_keynote),
        FILE_NUMBERS(R.drawable.ic_file_numbers_large, R.drawable.ic_file_numbers),
        FILE_OTHER(R.drawable.ic_file_unknown_large, R.drawable.ic_file_unknown),
        FILE_PAGES(R.drawable.ic_file_pages_large, R.drawable.ic_file_pages),
        FILE_PDF(R.drawable.ic_file_pdf_large, R.drawable.ic_file_pdf),
        FILE_PPT(R.drawable.ic_file_powerpoint_large, R.drawable.ic_file_powerpoint),
        FILE_TEXT(R.drawable.ic_file_text_large, R.drawable.ic_file_text),
        FILE_VIDEO(R.drawable.ic_file_movie_large, R.drawable.ic_file_movie),
        FILE_XLS(R.drawable.ic_file_excel_large, R.drawable.ic_file_excel),
        FILE_ZIP(R.drawable.ic_file_zip_large, R.drawable.ic_file_zip);

        private final int largeIconResId;
        private final int smallIconResId;

        FileIcon(final int largeIconResId, final int smallIconResId) {
            this.largeIconResId = largeIconResId;
            this.smallIconResId = smallIconResId;
        }

        public int getLargeIconResId () {
            return largeIconResId;
        }

        public int getSmallIconResId () {
            return smallIconResId;
        }
    }

    //region file icons
    private static final HashMap<String, FileIcon> mimeTypeIcon = new HashMap<>();

    static {
        // Known mime types and their icons
        mimeTypeIcon.put("application/msexcel", FileIcon.FILE_XLS);
        // Keys are matched exactly and case-sensitively; several MIME spellings map to one icon,
        // and unlisted subtypes fall through to prefix stripping and main-type matching in
        // getIconForMimeType.
        mimeTypeIcon.put("application/mspowerpoint", FileIcon.FILE_PPT);
        mimeTypeIcon.put("application/msword", FileIcon.FILE_DOC);
        mimeTypeIcon.put("application/pdf", FileIcon.FILE_PDF);
        mimeTypeIcon.put("application/vnd.apple.keynote", FileIcon.FILE_KEYNOTE);
        mimeTypeIcon.put("application/vnd.apple.numbers", FileIcon.FILE_NUMBERS);
        mimeTypeIcon.put("application/vnd.apple.pages", FileIcon.FILE_PAGES);
        mimeTypeIcon.put("application/vnd.ms-excel", FileIcon.FILE_XLS);
        mimeTypeIcon.put("application/vnd.ms-excel.template", FileIcon.FILE_XLS);
        mimeTypeIcon.put("application/vnd.ms-powerpoint", FileIcon.FILE_PPT);
        mimeTypeIcon.put("application/vnd.ms-word", FileIcon.FILE_DOC);
        mimeTypeIcon.put("application/vnd.openxmlformats-officedocument.presentationml.presentation", FileIcon.FILE_PPT);
        mimeTypeIcon.put("application/vnd.openxmlformats-officedocument.presentationml.template", FileIcon.FILE_PPT);
        mimeTypeIcon.put("application/vnd.openxmlformats-officedocument.presentationml.slideshow", FileIcon.FILE_PPT);
        mimeTypeIcon.put("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", FileIcon.FILE_XLS);
        mimeTypeIcon.put("application/vnd.openxmlformats-officedocument.spreadsheetml.template", FileIcon.FILE_XLS);
        mimeTypeIcon.put("application/vnd.openxmlformats-officedocument.wordprocessingml.document", FileIcon.FILE_DOC);
        mimeTypeIcon.put("application/vnd.openxmlformats-officedocument.wordprocessingml.template", FileIcon.FILE_DOC);
        mimeTypeIcon.put("application/x-gzip", FileIcon.FILE_ZIP);
        mimeTypeIcon.put("application/x-iwork-keynote-sffkey", FileIcon.FILE_KEYNOTE);
        mimeTypeIcon.put("application/x-iwork-numbers-sffnumbers", FileIcon.FILE_NUMBERS);
        mimeTypeIcon.put("application/x-iwork-pages-sffpages", FileIcon.FILE_PAGES);
        mimeTypeIcon.put("application/x-rar", FileIcon.FILE_ZIP);
        mimeTypeIcon.put("application/zip", FileIcon.FILE_ZIP);

        mimeTypeIcon.put("inode/directory", FileIcon.FILE_FOLDER);
    }

    /**
     * Never returns null. Null or empty input gives FILE_OTHER. Otherwise an exact key wins;
     * failing that, the text is cut at its last dot repeatedly. For
     * "application/vnd.ms-excel.sheet.macroEnabled": ".macroEnabled" goes (no key), ".sheet" goes
     * and "application/vnd.ms-excel" hits FILE_XLS, then "application/vnd" misses and the loop
     * stops with XLS kept.
     */
    public static FileIcon getIconForMimeType(final String mimeType) {
        // Best match for the mime type
        FileIcon iconCode = null;
        // Mime type that we use when guessing
        String bestMatchMime = mimeType;

        // check if it is empty
        if (TextUtils.isEmpty(bestMatchMime)) {
            iconCode = FileIcon.FILE_OTHER;
        } else {
            // We know it
            if (mimeTypeIcon.containsKey(mimeType)) {
                iconCode = mimeTypeIcon.get(bestMatchMime);
            } else {
                // Try to guess the best type. E.g. application/vnd.ms-excel.sheet will fall back to application/vnd.ms-excel
                while (bestMatchMime.indexOf('.') > -1) {
                    // The loop does not break on a hit, so when several shortened forms are keys
                    // the shortest one overwrites the rest; the string ends up cut before its
                    // first dot.
                    bestMatchMime = bestMatchMime.substring(0, bestMatchMime.lastIndexOf('.'));
                    if (mimeTypeIcon.containsKey(bestMatchMime)) {
                        iconCode = mimeTypeIcon.get(bestMatchMime);
                    }
                }
            }
        }

        // Try to match on mime "main type"
        if (iconCode == null) {
            // Uses the possibly shortened string, which still keeps the "type/" part, e.g.
            // "image/vnd.adobe.photoshop" became "image/vnd" and still gives FILE_IMAGE.
            if (bestMatchMime.startsWith("audio/")) {
                iconCode = FileIcon.FILE_AUDIO;
            } else if (bestMatchMime.startsWith("image/")) {
                iconCode = FileIcon.FILE_IMAGE;
            } else if (bestMatchMime.startsWith("text/")) {
                iconCode = FileIcon.FILE_TEXT;
            } else if (bestMatchMime.startsWith("video/")) {
                iconCode = FileIcon.FILE_VIDEO;
            } else {
                iconCode = FileIcon.FILE_OTHER;
            }
        }

        return iconCode;
    }
    //endregion

    public static Uri resourceIdToUri(Context context, int resourceId) {
        Resources resources = context.getResources();
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resourceId))
                .appendPath(resources.getResourceTypeName(resourceId))
                .appendPath(resources.getResourceEntryName(resourceId))
                .build();
    }

    public static void downloadFile(Activity context, String file_url, String fileName) {
        downloadFile(context, file_url, fileName, null);
    }

    /**
     * A null mimeType leaves the type to DownloadManager. When the permission check returns false
     * nothing is queued and no toast shows; otherwise "started" is shown before any lookup, so a
     * later failure shows the error toast after it.
     */
    public static void downloadFile(final Activity activity, final String file_url, String fileName, String mimeType) {
        if (TextUtils.isEmpty(fileName)) {
            Logger.reportWarning(TAG, "fileName is empty");
            fileName = "unknown";
        }

        final String downloadFileName = fileName;

        Log.d(TAG, "Downloading file url = " + file_url + ", fileName = " + downloadFileName);

        if (!PermissionUtil.ensureStoragePermission(activity)) {
            return;
        }

        Toast.makeText(activity, R.string.DOWNLOAD_STARTED, Toast.LENGTH_SHORT).show();

        try {
            AppComponent appComponent = VallelixApplication.getAppComponent();
            SharedStorageUtils sharedStorageUtils = appComponent.getSharedStorageUtils();
            CheckIsInternalUrlUseCase checkIsInternalUriUseCase = appComponent.getCheckIsInternalUriUseCase();
            String networkEid = sharedStorageUtils.getNetworkEid();
            // Without a network id the URL cannot be classified, so this throws into the catch
            // below, which shows the error toast.
            if (networkEid == null) {
                throw new IllegalStateException("networkEid not set");
            }

            // blockingGet waits on the calling thread until the use case answers; an error from it
            // is rethrown and handled by the catch.
            boolean isInternalUrl = checkIsInternalUriUseCase.execute(file_url, networkEid).blockingGet();
            // Only internal URLs get a token, so no Authorization header reaches other hosts.
            String validAccessToken = isInternalUrl ? sharedStorageUtils.getValidAccessToken() : null;

            FileUtils.enqueueDownload(activity, validAccessToken, file_url, downloadFileName, mimeType, isInternalUrl);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.ERROR_DOWNLOAD_UNKNOWN, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Throws ApiError before anything is queued when an internal URL has no token; external URLs
     * are fetched without credentials. The file lands in the public Downloads directory under
     * fileName, and the id returned by enqueue is discarded.
     */
    public static void enqueueDownload(Context context, String validAccessToken, String file_url, String fileName, String mimeType, boolean isInternalUrl) throws ApiError {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(file_url));

        if (isInternalUrl) {
            if (validAccessToken == null) {
                throw ApiError.genericError("Invalid Access Token");
            }
            request.addRequestHeader("Authorization", "Bearer " + validAccessToken);
        }

        // The file name doubles as title and description in the download notification.
        request.setDescription(fileName);
        request.setTitle(fileName);

        if (!TextUtils.isEmpty(mimeType)) {
            request.setMimeType(mimeType);
        }

        // Let the media scanner index the file and show a notification during and after the download
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // get download service and enqueue file
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    /**
     * Retrieve the mime type of the file at the given URL from its extension.
     *
     * Returns null if the mime type could not be found.
     */
    public static String getMimeType(String url) {
        // Goes by extension only: getFileExtensionFromUrl returns an empty string when it finds
        // none, and the MimeTypeMap lookup then gives null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        String mimeType = null;

        // Uri.encode treats its second argument as characters to leave unescaped; the rest of the
        // URL outside the unreserved set is percent-encoded, while the '.' before the extension is
        // kept.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(url, "UTF-8"));
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension);
        }

        return mimeType;
    }

    /**
     * content URIs ask the ContentResolver, which may return null; every other scheme falls back
     * to the extension lookup of getMimeType(String).
     */
    public static String getMimeType(Context context, Uri uri) {
        if (uri == null) {
            return null;
        } else {
            String mimeType = "";

            String scheme = uri.getScheme();

            if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                ContentResolver cr = context.getContentResolver();
                mimeType = cr.getType(uri);
            } else {
                mimeType = FileUtils.getMimeType(uri.toString());
            }

            return mimeType;
        }
    }

    /**
     * Returns {name, human-readable size}; Formatter.formatFileSize localizes the bytes, e.g. a
     * few kilobytes become a short "kB"-style text. createLocalImageAttachment reads the two
     * entries by this order.
     */
    public static String[] getFileNameAndSize(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        Pair<String, Long> fileNameAndSize = getFileNameAndSizeBytes(context, uri);
        String[] attachmentMetadata = new String[] {fileNameAndSize.getFirst(), Formatter.formatFileSize(context, fileNameAndSize.getSecond())};
        return attachmentMetadata;

    }

    /**
     * content URIs read DISPLAY_NAME and SIZE from the first query row; file URIs read the File
     * directly, where a missing file gives length 0. Any other scheme, or a cursor with no rows,
     * leaves the name empty and the size 0.
     */
    public static Pair<String, Long> getFileNameAndSizeBytes(Context context, Uri uri) {
        String fileName = "";
        long fileSize = 0;

        String uriStr = uri.toString();

        if (uriStr.startsWith("content://")) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                // The cursor is closed in finally even when a column read throws.
                if (cursor != null && cursor.moveToFirst()) {
                    int displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    fileName = cursor.getString(displayNameIndex);
                    fileSize = cursor.getLong(sizeIndex);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (uriStr.startsWith("file://")) {
            File file = new File(uri.getPath());
            fileName = file.getName();
            fileSize = file.length();
        }

        // A provider can report a null display name; that case becomes "unknown", while an empty
        // name from other paths stays empty.
        if (fileName == null) {
            // Only the first 15 characters of the URI go into the warning, keeping the rest of the
            // path out of the log.
            String uriStart = uriStr.substring(0, Math.min(uriStr.length(), 15));
            Logger.reportWarningWithParams(TAG, "fileName is null", "URI start: " + uriStart, "fileSize: " + fileSize);
            fileName = "unknown";
        }

        return new Pair<>(fileName, fileSize);
    }

    /**
     * Instance method using the application context. Rejects an empty file name with
     * IllegalArgumentException; the MIME type is stored even when null, and the size is the
     * formatted text, not bytes.
     */
    public LocalAttachment createLocalImageAttachment(String imagePath) throws IllegalArgumentException {
        VallelixApplication context = VallelixApplication.getApplication();
        Uri fileUri = Uri.parse(imagePath);

        String[] fileNameAndSize = FileUtils.getFileNameAndSize(context, fileUri);
        String mimeType = FileUtils.getMimeType(context, fileUri);

        if (fileNameAndSize == null || fileNameAndSize.length < 2 || TextUtils.isEmpty(fileNameAndSize[0])) {
            throw new IllegalArgumentException("Failed to get file info from selected image.");
        }

        LocalAttachment attachment = new LocalAttachment(LocalAttachment.Type.SELECTED_IMAGE_FILE);
        attachment.setFileUri(fileUri);
        attachment.setFileName(fileNameAndSize[0]);
        attachment.setFileSize(fileNameAndSize[1]);
        attachment.setMimeType(mimeType);

        return attachment;
    }

    public static void dispatchChooseImageIntentWithResult(final Activity currentActivity) {
        dispatchChooseImageIntentWithResult(currentActivity, ATTACH_IMAGE_REQUEST_CODE);
    }

    public static void dispatchChooseVideoIntentWithResult(final Activity currentActivity) {
        dispatchChooseVideoIntentWithResult(currentActivity, ATTACH_VIDEO_REQUEST_CODE);
    }

    /**
     * resultCode is used as the request code that comes back in onActivityResult.
     */
    public static void dispatchChooseImageIntentWithResult(final Activity currentActivity, int resultCode) {
        startFilePickerIntent(currentActivity, resultCode, "image/*");
    }

    public static Intent createChooseImageIntentWithResult(final Activity currentActivity) {
        return createChooserIntent("image/*");
    }

    public static void dispatchChooseVideoIntentWithResult(final Activity currentActivity, int resultCode) {
        startFilePickerIntent(currentActivity, resultCode, "video/*");
    }

    public static void dispatchChooseFileIntentWithResult(final Activity currentActivity) {
        startFilePickerIntent(currentActivity, ATTACH_FILE_REQUEST_CODE, "*/*");
    }

    public static Intent createChooseFileIntentWithResult(final Activity currentActivity) {
        return createChooserIntent("*/*");
    }

    private static void startFilePickerIntent(final Activity currentActivity, int resultCode, String mimeType) {
        currentActivity.startActivityForResult(createChooserIntent(mimeType), resultCode);
    }

    private static Intent createChooserIntent(String mimeType) {
        Intent intent = new Intent();
        intent.setType(mimeType);
        intent.setAction(Intent.ACTION_GET_CONTENT);

        // create the file chooser intent
        return Intent.createChooser(intent, "");
    }
}
