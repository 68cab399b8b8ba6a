package com.vallelix.api;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.vallelix.util.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

// Request body that streams the content behind a Uri from a ContentResolver
public class FileUriRequestBody extends RequestBody {
	private static final String TAG = "FileUriRequestBody";

	private final MediaType contentType;
	private final ContentResolver contentResolver;
	private final Uri uri;
	private final long fileSize;

	public FileUriRequestBody(MediaType contentType, ContentResolver contentResolver, Uri uri) {
		if (uri == null) {
			throw new IllegalArgumentException("uri == null");
		}
		this.contentType = contentType;
		this.contentResolver = contentResolver;
		this.uri = uri;

		// Read Size of the file
		this.fileSize = getFileSize(contentResolver, uri);
	}

	private long getFileSize(ContentResolver contentResolver, Uri uri) {
		long size = -1;

		// Ask the content resolver for the file descriptor size first
		try {
			ParcelFileDescriptor parcelFileDescriptor =
					contentResolver.openFileDescriptor(uri, "r");
			if (parcelFileDescriptor != null) {
				size = parcelFileDescriptor.getStatSize();
				parcelFileDescriptor.close();
			}
		} catch (IOException e) {
			// Fall back to the size column of the content provider
			final Cursor cursor = contentResolver.query(uri, new String[]
					{"_size"}, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				size = cursor.getLong(0);
				cursor.close();
			} else {
				try {
					// Last resort: treat the uri path as a local file
					File file = new File(uri.getPath());
					size = file.length();
				} catch (SecurityException se) {
					Logger.reportWarning(TAG, null, se);
				}
			}
		}
		return size > 0 ? size : -1;
	}

	@Override
	public MediaType contentType() {
		return contentType;
	}

	@Override
	public long contentLength() {
		return fileSize;
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		Source source = null;
		try {
			InputStream inputStream = contentResolver.openInputStream(uri);
			if (inputStream == null) {
				return;
			}
			source = Okio.source(inputStream);
			sink.writeAll(source);
		} finally {
			Util.closeQuietly(source);
		}
	}
}
