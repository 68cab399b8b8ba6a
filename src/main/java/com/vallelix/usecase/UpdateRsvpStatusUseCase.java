/*
 * Changes the current user's RSVP on an event message optimistically. The public method loads the
 * message with its event embed and the current user. The private overload then edits that message
 * in place, changing the responder counts, the audience list and the user's own RSVP, and hands it
 * to onSuccess before the change is sent. If the request fails, the message is loaded again from
 * the repository and passed to onFailure with the error.
 */
package com.vallelix.usecase;

import com.vallelix.model.Message;
import com.vallelix.model.Message.RsvpStatus;
import com.vallelix.model.User;
import com.vallelix.model.User.Meta;
import com.vallelix.storage.repository.message.MessageRepository;
import com.vallelix.storage.repository.message.MessageRepository.MessageEmbedFlag;
import com.vallelix.storage.repository.message.MessageRepository.MessageRsvpStatusParams;
import com.vallelix.storage.repository.user.UserRepository;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class UpdateRsvpStatusUseCase {

  private MessageRepository messageRepository;
  private UserRepository userRepository;

  public UpdateRsvpStatusUseCase(MessageRepository messageRepository, UserRepository userRepository) {
    this.messageRepository = messageRepository;
    this.userRepository = userRepository;
  }

  public void updateRsvpStatus(String networkEid, String messageEid,
      RsvpStatus rsvpStatus, final Listener listener) {
    final Message message = getMessage(messageEid);
    User currentUser = userRepository.getCurrentUser();
    updateRsvpStatus(networkEid, message, currentUser, rsvpStatus, listener);
  }

  private void updateRsvpStatus(String networkEid, final Message event, User user,
      RsvpStatus userRsvp, final Listener listener) {
    // The updated event is reported before the request is sent
    listener.onSuccess(updateAttendingList(event, userRsvp, user));

    MessageRsvpStatusParams messageRsvpStatusParams =
        new MessageRsvpStatusParams(networkEid, event.getEid(), userRsvp);

    // The success callback does nothing because the change was already reported to the listener.
    messageRepository.updateRsvpStatus(messageRsvpStatusParams, new Runnable() {
      @Override
      public void run() {

      }
    }, new MessageRepository.ErrorListener() {
      @Override
      public void onFailure(Throwable throwable) {
        // Reloads by eid rather than reusing event, whose in-memory copy was already modified.
        Message message = getMessage(event.getEid());
        listener.onFailure(throwable, message);
      }
    });
  }

  private Message getMessage(String messageEid) {
    return messageRepository
        .loadMessageDetails(messageEid, MessageEmbedFlag.EVENT);
  }

  private Message updateAttendingList(final Message message, RsvpStatus userRsvp, User user) {
    RsvpStatus gotUserRsvp = message.getEndUserMetadata().getRsvp();
    final Map<RsvpStatus, Integer> responderCounts = message.getEvent().getResponderCounts();
    List<User> attendingList = message.getEmbedded().getAudience();

    // One count moves between states. For example, the new status goes from 3 to 4 and the old one
    // from 2 to 1, and if both are the same status the two updates cancel out. Each status
    // involved must already have an entry in the map, or unboxing the null count throws.
    responderCounts.put(userRsvp, responderCounts.get(userRsvp) + 1);
    responderCounts.put(gotUserRsvp, responderCounts.get(gotUserRsvp) - 1);


    List<User> userList = getUpdatedAudienceWithRsvpStatus(
        attendingList, userRsvp, user);

    message.getEmbedded().setAudience(userList);
    message.getEndUserMetadata().setRsvp(userRsvp);

    return message;
  }

  private List<User> getUpdatedAudienceWithRsvpStatus(List<User> users, RsvpStatus userRsvp,
      User currentUser) {
    // The size before the loop lets the final check tell whether the loop grew the list, shrank it
    // or left it the same size.
    int oldUserListCount = users.size();
    boolean userRsvpAdded = false;
    ListIterator<User> iterator = users.listIterator();

    final User updatedCurrentUser =
        currentUser.withMeta(new Meta(userRsvp));

    while (iterator.hasNext()) {
      // Reads the upcoming element by index without advancing the iterator, so an insertion can
      // still be placed before it.
      User user = users.get(iterator.nextIndex());

      final int newSortOrder = userRsvp.getSortValue();
      final int userRsvpSortOrder = user.getMeta().getRsvp().getSortValue();
      final boolean newRsvpSortsFirst = newSortOrder <= userRsvpSortOrder;

      // Insert the current user before the first user whose RSVP sorts at or after the new one
      if (!userRsvpAdded && newRsvpSortsFirst) {
        // ListIterator.add inserts before the element that next() would return, so the current
        // user lands ahead of this user.
        iterator.add(updatedCurrentUser);
        userRsvpAdded = true;
      }

      // Advancing past this element is required before remove, which then deletes this element and
      // not the user just inserted.
      iterator.next();

      // Remove current user from old position in attending list
      if (user.getEid().equals(currentUser.getEid())) {
        iterator.remove();
      }
    }

    // If the list size changed, the user was only added or only removed: drop the last entry or append the user
    if (users.size() != oldUserListCount) {
      // Suppose the user was not in the list and was inserted: the size grew by one, so the last
      // entry is dropped and the length is kept. Suppose instead the user was removed but nothing
      // sorted at or after the new value, for example [A(1), C(1)] with C moving to 2: the list
      // shrank to [A], and C is appended, giving [A, C]. An empty audience skips the loop and
      // stays empty.
      if (userRsvpAdded) {
        users.remove(users.size() - 1);
      } else {
        users.add(updatedCurrentUser);
      }
    }
    return users;
  }

  public interface Listener {
    void onSuccess(Message message);
    void onFailure(Throwable throwable, Message message);
  }
}
