/*
 * Declares the storage contract that CachedDbHandler_Factory and several repository factories here
 * depend on. It covers reads and writes of messages, events, comments, apps, group types, groups,
 * users, networks and a single platform announcement, plus clear operations. It carries no state
 * and no default methods, so every behavior, including null results and threading, belongs to the
 * implementing class.
 */
package com.vallelix.storage;

import com.vallelix.model.Application;
import com.vallelix.model.Group;
import com.vallelix.model.GroupType;
import com.vallelix.model.Message;
import com.vallelix.model.Network;
import com.vallelix.model.User;
import com.vallelix.model.domain.HasStatusModel;
import com.vallelix.model.domain.PlatformAnnouncementModel;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface IDBHandler {

    Message getMessage(String messageId);

    List<Message> getNewsByStatus(HasStatusModel.Status status);

    List<Message> getComments(String parentSourceId);

    Message getPinnedMessage();

    Message getEvent(String messageId);

    List<Message> getPastEvents(String containerId, Message.RsvpStatus rsvpStatus);

    List<Message> getFutureEvents(String containerId, Message.RsvpStatus rsvpStatus);

    ZonedDateTime getOldestEventDate();

    ZonedDateTime getNewestEventDate();

    Message getOldestMessage();

    List<Message> getAllMessagesByContainer(String containerId, boolean onlyNews);

    List<Message> getAllMessagesByType(String messageType);

    /**
     * A call that passes only a message resolves to the fixed-arity addMessage(Message) below,
     * because Java picks a varargs method only when no fixed-arity one fits. Passing any etag, or
     * an explicit empty array, selects this long-returning form.
     */
    long addMessage(Message message, String ...etags);

    void addMessage(Message message);

    void addMessages(List<Message> messages);

    /**
     * This overload differs from the one above in its containerId argument and its boolean result,
     * so a caller that needs the result must pass the container id.
     */
    boolean addMessages(List<Message> messages, String containerId);

    long removeMessage(String messageId);

    void saveComments(List<Message> comments, String parentSourceId);

    boolean saveMessages(List<Message> messageList, String containerId);

    /**
     * Uses the fully qualified Application type even though Application is also imported; both
     * name the same class.
     */
    boolean replaceApps(List<com.vallelix.model.Application> applications, String networkId);

    boolean replaceGroupTypes(List<GroupType> groupTypes, String networkId);

    List<Application> getNetworkApps(String networkId);

    List<GroupType> getGroupTypes(String networkId);

    Application getNetworkAppById(String appId, String networkId);

    User getActiveProfileUser();

    long replaceUser(User user, boolean wasNetworkChanged);

    Network getNetwork(String networkId);

    long addNetwork(Network network);

    void setActiveNetwork();

    void savePlatformAnnouncement(PlatformAnnouncementModel announcementModel);

    PlatformAnnouncementModel getPlatformAnnouncement();

    void clearPlatformAnnouncement();

    void addGroup(Group group);

    void addGroups(List<Group> groups);

    Group getGroup(String groupId);

    List<Group> getMyGroups(String networkId);

    void clearGroups();

    void updateRsvpStatus(String id, Message.RsvpStatus rsvpStatus);

    void updateMessageRead(String id, boolean read);

    void clearAllApps();

    void clearAllMessages();

    void clearAllGroupTypes();

    void clearAllEvents();

    void clearAllNews();

    void clearAllUsers();

    void clearEntireDatabase();
}
