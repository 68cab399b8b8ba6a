/*
 * Uploads a new avatar image and then saves it on the current user's profile, reporting through a
 * two-method Listener. The upload runs first, and only its success callback triggers updateUser,
 * which swaps in the returned file eid as the avatar id and sends the updated user with the
 * device's default time zone id. A failure in either step reaches listener.onFailure, and the
 * profile update is never attempted if the upload fails.
 */
package com.vallelix.usecase;

import com.vallelix.model.ApiObject;
import com.vallelix.model.FileUploadResponse;
import com.vallelix.model.LocalAttachment;
import com.vallelix.model.User;
import com.vallelix.storage.repository.file.FileRepository;
import com.vallelix.storage.repository.user.UserRepository;
import com.vallelix.util.DateTimeProvider;

public class UpdateAvatarUseCase {
  private final FileRepository fileRepository;
  private final UserRepository userRepository;
  private final DateTimeProvider dateTimeProvider;

  public UpdateAvatarUseCase(FileRepository fileRepository, UserRepository userRepository,
      DateTimeProvider dateTimeProvider) {
    this.fileRepository = fileRepository;
    this.userRepository = userRepository;
    this.dateTimeProvider = dateTimeProvider;
  }

  public void updateUserAvatar(String networkEid, LocalAttachment avatarPhoto,
      Listener listener) {
    fileRepository.uploadFile(networkEid, avatarPhoto, new FileRepository.FileUploadListener() {
      @Override
      public void onSuccess(FileUploadResponse response) {
        updateUser(networkEid, response.getEid(), listener);
      }
    }, new FileRepository.ErrorListener() {
      @Override
      public void onFailure(Throwable throwable) {
        listener.onFailure(throwable);
      }
    }, "avatar");
  }

  private void updateUser(String networkEid, String objectId, Listener listener) {
    User user = userRepository.getCurrentUser();
    // Keeps the existing avatar's type and replaces only its id, so the current user must already
    // have an avatar object, since getAvatar() is dereferenced here.
    user = user.withAvatar(new ApiObject(objectId, user.getAvatar().getType()));
    // The zone id string from java.time, such as a region id, is sent along with the user on every
    // avatar change.
    String userTimezone = dateTimeProvider.getDefaultZoneId().getId();
    userRepository.updateUserInfo(networkEid, user, userTimezone, listener::onSuccess,
        listener::onFailure);
  }

  public interface Listener{
    void onSuccess(User user);
    void onFailure(Throwable throwable);
  }
}
