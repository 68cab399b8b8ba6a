/*
 * Bridges the app's callback listeners to Retrofit calls on VallelixService for stream locations,
 * link metadata and multipart file uploads. Each method enqueues an asynchronous call and forwards
 * the result to a success listener or the Throwable to an ErrorListener. Uploads still in flight
 * are held in a map keyed by attachment, so cancelUpload can find the call and stop it.
 */
package com.vallelix.storage.repository.file;

import android.content.ContentResolver;

import com.vallelix.api.FileUriRequestBody;
import com.vallelix.api.VallelixService;
import com.vallelix.model.FileUploadResponse;
import com.vallelix.model.LocalAttachment;
import com.vallelix.model.Message;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileRepositoryImpl implements FileRepository {

    private VallelixService service;
    private ContentResolver contentResolver;
    /**
     * Holds only uploads still in flight: an entry is added when the upload is enqueued and
     * removed in either callback.
     */
    private Map<LocalAttachment, Call<FileUploadResponse>> callCache;

    public FileRepositoryImpl(VallelixService service, ContentResolver cr) {
        this.service = service;
        this.contentResolver = cr;
        callCache = new HashMap<>();
    }

    @Override
    public void getStreamLocation(String streamEid, final StreamLocationListener listener, final ErrorListener errorListener) {
        service.getStreamLocation(streamEid).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Passes on the URL of the request that produced the final response, not the body,
                // which is Void; with OkHttp following redirects, this is the address the stream
                // location resolved to.
                listener.onSuccess(response.raw().request().url().toString());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void getUrlMetadata(String url, final MetadataListener listener, final ErrorListener errorListener) {
        service.getUrlMetadata(url).enqueue(new Callback<Message.Embed>() {
            @Override
            public void onResponse(Call<Message.Embed> call, Response<Message.Embed> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Message.Embed> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void uploadFile(String networkEid, final LocalAttachment attachment, final FileUploadListener listener, final ErrorListener errorListener, String uploadType) {
        // The body reads the file through the ContentResolver from the attachment's URI, using the
        // attachment's MIME type.
        FileUriRequestBody requestFile = new FileUriRequestBody(MediaType.parse(attachment.getMimeType()), contentResolver, attachment.getFileUri());
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", attachment.getFileName(), requestFile);
        HashMap<String, RequestBody> queryMap = new HashMap<>();
        // The "type" part is sent only when an upload type is given; with null the map stays
        // empty.
        if(uploadType!=null)
            queryMap.put("type", RequestBody.create(uploadType, MultipartBody.FORM));

        Call<FileUploadResponse> call = service.uploadFile(networkEid, attachment.getFileName(), body, queryMap);
        // The call is stored before it is enqueued, so cancelUpload can reach it even if it is
        // invoked straight away.
        callCache.put(attachment, call);
        call.enqueue(new Callback<FileUploadResponse>() {
            @Override
            public void onResponse(Call<FileUploadResponse> call, Response<FileUploadResponse> response) {
                callCache.remove(attachment);
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<FileUploadResponse> call, Throwable t) {
                callCache.remove(attachment);
                // A cancelled call also ends up here, so this check stops a user's cancel from
                // being reported as an error.
                if(!call.isCanceled())
                    errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void cancelUpload(LocalAttachment attachment) {
        // Does nothing for an attachment with no upload in flight, including one whose upload has
        // already finished.
        if(callCache.containsKey(attachment))
            callCache.get(attachment).cancel();
    }
}
