/*
 * Declares callback-based device access: fetch a device by ID, push an updated device to the
 * server, and read the ID of the device last stored locally.
 */
package com.vallelix.storage.repository.device;

import com.vallelix.model.Device;

public interface DeviceRepository {

    interface OnDeviceSuccessListener {
        void onSuccess(Device device);
    }

    interface OnFailureListener {
        void onFailure(Throwable exception);
    }

    void getDevice(String deviceId, OnDeviceSuccessListener onSuccessListener, OnFailureListener onFailureListener);

    void updateDevice(Device device, OnDeviceSuccessListener onSuccessListener, OnFailureListener onFailureListener);

    String getLastRegisteredDeviceId();
}
