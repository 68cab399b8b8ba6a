/*
 * Registers or refreshes this device's record under a given device id. updateDeviceId first looks
 * the id up in the repository. An existing android device is copied with the new id, while a null
 * result, a non-android record or a NOT_FOUND API error leads to a fresh default device built from
 * the default notification settings. Either way the result is saved through updateDevice, which
 * relays the repository's outcome to the caller's Listener, and any other lookup error goes
 * straight to onFailure without saving.
 */
package com.vallelix.usecase;

import com.vallelix.Environment;
import com.vallelix.api.error.ApiError;
import com.vallelix.model.Device;
import com.vallelix.storage.repository.device.DeviceRepository;
import com.vallelix.usecase.model.DeviceToNotificationSettingMapper;
import com.vallelix.usecase.model.notification.NotificationSettings;

import java.util.HashMap;

public class UpdateDeviceUseCase
{
  private DeviceRepository repository;
  private DeviceToNotificationSettingMapper mapper;
  private Environment environment;

  public UpdateDeviceUseCase(DeviceRepository repository, DeviceToNotificationSettingMapper mapper,
      Environment environment) {
    this.repository = repository;
    this.mapper = mapper;
    this.environment = environment;
  }

  public void updateDeviceId(final String deviceId, final Listener listener) {
    repository.getDevice(deviceId, new DeviceRepository.OnDeviceSuccessListener() {
      @Override
      public void onSuccess(Device device) {
        // For example, a found device whose type is "ios" is not reused, and it is replaced by a
        // default android device with the requested id.
        final Device updatedDevice = (device == null || !"android".equals(device.getType()))
            ? getDefaultDevice(deviceId) : cloneDeviceWithId(device, deviceId);
        updateDevice(updatedDevice, listener);
      }
    }, new DeviceRepository.OnFailureListener() {
      @Override
      public void onFailure(Throwable throwable) {
        // An unknown device is registered with the default settings
        if (throwable instanceof ApiError &&
            ((ApiError) throwable).getCode() == ApiError.Code.NOT_FOUND) {
          final Device updatedDevice = getDefaultDevice(deviceId);
          updateDevice(updatedDevice, listener);
        } else {
          // Any error other than NOT_FOUND ends the flow with no update sent.
          listener.onFailure(throwable);
        }
      }
    });
  }

  public String getLastRegisteredDeviceId() {
    return repository.getLastRegisteredDeviceId();
  }


  private void updateDevice(Device device, final Listener listener) {
    repository.updateDevice(device, new DeviceRepository.OnDeviceSuccessListener() {
      @Override
      public void onSuccess(Device updatedDevice) {
        listener.onSuccess(updatedDevice);
      }
    }, new DeviceRepository.OnFailureListener() {
      @Override
      public void onFailure(Throwable throwable) {
        listener.onFailure(throwable);
      }
    });
  }

  private Device getDefaultDevice(String deviceId) {
    // An empty white-label app id is turned into null, so the device carries no white-label app
    // instead of an empty string.
    String whiteLabelAppId = environment.getWhiteLabelAppId().isEmpty() ? null
                                                                        : environment.getWhiteLabelAppId();
    // The base device has type "android", an empty notification type map and HIGH privacy. The
    // mapper then applies the default notification settings to this base device.
    Device defaultDevice = new Device(
        "android",
        deviceId,
        new HashMap<>(),
        Device.PrivacyLevel.HIGH,
        whiteLabelAppId
        );
    NotificationSettings defaultSettings = NotificationSettings.getDefaultSettings();
    return mapper.toDevice(defaultSettings, defaultDevice);
  }

  private Device cloneDeviceWithId(Device device, String deviceId) {
    // Copies the type, notification types, privacy level and white-label app, and only the id
    // changes.
    return new Device(
        device.getType(),
        deviceId,
        device.getNotificationTypes(),
        device.getPrivacyLevel(),
        device.getWhitelabelApp()
    );
  }

  public interface Listener {
    void onSuccess(Device device);
    void onFailure(Throwable throwable);
  }
}
