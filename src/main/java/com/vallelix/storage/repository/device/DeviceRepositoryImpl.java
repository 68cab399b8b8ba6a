/*
 * Implements the device repository over a Retrofit service, and copies each device it handles into
 * the reactive repository's cache. Both network methods enqueue an asynchronous call and report
 * back through the caller's listeners. After an update gets a reply, the device ID is also written
 * to shared preferences, where getLastRegisteredDeviceId reads it back.
 */
package com.vallelix.storage.repository.device;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.vallelix.api.VallelixService;
import com.vallelix.model.Device;
import com.vallelix.model.Feedback;
import com.vallelix.model.domain.DeviceModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceRepositoryImpl implements DeviceRepository {

    /**
     * Shared-preferences key that storeLastDeviceId writes and getLastRegisteredDeviceId reads.
     */
    private static final String LAST_DEVICE_ID_KEY = "last_device_id";

    private final VallelixService service;
    private SharedPreferences sharedPreferences;
    private DeviceRepositoryRx deviceRepositoryRx;

    public DeviceRepositoryImpl(VallelixService service, SharedPreferences sharedPreferences, DeviceRepositoryRx deviceRepositoryRx) {
        this.service = service;
        this.sharedPreferences = sharedPreferences;
        this.deviceRepositoryRx = deviceRepositoryRx;
    }

    @Override
    public void getDevice(String deviceId, final OnDeviceSuccessListener onSuccessListener,
                          final OnFailureListener onFailureListener) {
        service.getDevice(deviceId)
                .enqueue(new Callback<Device>() {
                    @Override
                    public void onResponse(@NonNull Call<Device> call, Response<Device> response) {
                        // Retrofit leaves the body null for non-success statuses, so only a
                        // non-null device is cached, but the success listener is called either way
                        // and can receive null.
                        Device device = response.body();
                        if (device != null) {
                            deviceRepositoryRx.saveDevice(DeviceModel.Companion.fromLegacy(device));
                        }
                        onSuccessListener.onSuccess(device);
                    }

                    @Override
                    public void onFailure(@NonNull Call<Device> call, @NonNull Throwable t) {
                        onFailureListener.onFailure(t);
                    }
                });
    }

    @Override
    public void updateDevice(final Device device, final OnDeviceSuccessListener onSuccessListener,
                             final OnFailureListener onFailureListener) {
        service.updateDevice(device)
                .enqueue(new Callback<Feedback>() {
                    @Override
                    public void onResponse(@NonNull Call<Feedback> call, @NonNull Response<Feedback> response) {
                        // Retrofit calls onResponse for any HTTP reply, and the Feedback body is
                        // never read, so the stored ID and the cache come from the device that was
                        // sent, not from the server's answer.
                        storeLastDeviceId(device.getDeviceId());
                        deviceRepositoryRx.saveDevice(DeviceModel.Companion.fromLegacy(device));
                        onSuccessListener.onSuccess(device);
                    }

                    @Override
                    public void onFailure(@NonNull Call<Feedback> call, @NonNull Throwable t) {
                        onFailureListener.onFailure(t);
                    }
                });
    }

    @Override
    public String getLastRegisteredDeviceId() {
        // Returns null when no preferences were supplied or when no ID has been stored yet.
        return sharedPreferences != null ? sharedPreferences.getString(LAST_DEVICE_ID_KEY, null) : null;
    }

    private void storeLastDeviceId(String deviceId) {

        //noinspection ConstantConditions
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // The editor is null-checked before use; apply() writes in the background without blocking
        // the calling thread.
        if (editor != null) {
            editor.putString(LAST_DEVICE_ID_KEY, deviceId);
            editor.apply();
        }
    }

}
