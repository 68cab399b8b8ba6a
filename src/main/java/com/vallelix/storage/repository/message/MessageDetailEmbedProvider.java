/*
 * Builds the query parameters that decide which related objects a message request embeds and which
 * properties each of them returns. getEmbed makes a new map and hands it to setEmbed, which writes
 * one fixed group of "embed", "properties[...]" and "limit[...]" entries chosen by the
 * MessageEmbedFlag. The string constants are comma-separated property lists shared between cases.
 * The class keeps no other state, so one instance can serve any number of calls.
 */
package com.vallelix.storage.repository.message;

import com.vallelix.storage.repository.message.MessageRepository.MessageEmbedFlag;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MessageDetailEmbedProvider {

  /**
   * Property list for the message itself, and in FULL_MESSAGE_FULL_PARENT also for its parent,
   * joined into one string when the class loads.
   */
  private static final String FULL_MESSAGE =
      "attachments,body," +
          "bubble,commentable,created,deletedBy,EID,file,files,images,locked,mentions,messageType,numAttachments,numComments,numFiles,numImages,numLikes,numVideos," +
          "status,videos,_user,embed,embeds";
  private static final String APP = "name,localName,icon,iconThumbnailUrl";
  /**
   * USER is USER_SHORT plus jobTitle and EID; USER_SHORT is used only for event audiences and for
   * news authors and likers.
   */
  private static final String USER =
      "avatarThumbnailUrl,external,fullName,headerBackgroundUrl,deleted,userState,jobTitle,EID";
  private static final String USER_SHORT = "avatarThumbnailUrl,external,fullName,headerBackgroundUrl,deleted,userState";
  private static final String USER_PINNER = "fullName,EID";
  private static final String ATTACHMENT = "messageType,file";
  /**
   * ATTACHMENT plus a view count, used only for the videos and parent.videos keys.
   */
  private static final String VIDEOS_ATTACHMENT = "messageType,file,numVideoViews";
  private static final String RECIPIENTS = "groupType,name";

  /**
   * No-argument constructor marked for injection, so the injector can build this class without any
   * dependencies.
   */
  @Inject
  public MessageDetailEmbedProvider() {}

  public Map<String, String> getEmbed(
      int maxResults,
      MessageEmbedFlag messageEmbedFlag
  ) {
    // A new map per call means callers never share entries, and the boolean from setEmbed is
    // dropped here.
    Map<String, String> queryParams = new HashMap<>();
    setEmbed(queryParams, maxResults, messageEmbedFlag);
    return queryParams;
  }

  /**
   * Sets the embed GET parameter to fetch appropriate data.
   * Returns false only for {@link MessageEmbedFlag#CONCISE_MESSAGE_CONCISE_PARENT}.
   */
  public boolean setEmbed(
      Map<String, String> queryParams,
      int maxResults,
      MessageEmbedFlag messageEmbedFlag
  ) {
    // Entries are added with put, so keys already in the map are overwritten and other keys stay.
    // Only the concise case clears this flag, so every other flag, including the default branch,
    // returns true.
    boolean isEmpty = true;
    // A null flag throws NullPointerException here, because a switch on an enum reads its ordinal.
    switch (messageEmbedFlag) {
      case FULL_MESSAGE_FULL_PARENT:
        // Keys prefixed "parent." aim properties and limits at the parent's own relations, while
        // properties[parent] shapes the parent itself.
        queryParams.put(
            "embed",
            "app,author,files,images,attachments,recentCommenters,recipient,recipients,videos,parent,parent.app,parent.author,parent.files,parent.images,parent.recentCommenters,parent.recipient,parent.recipients,parent.videos,title"
        );
        queryParams.put("properties[self]", FULL_MESSAGE);
        queryParams.put("properties[parent]", FULL_MESSAGE);
        queryParams.put("properties[app]", APP);
        queryParams.put("properties[author]", USER);
        queryParams.put("properties[files]", ATTACHMENT);
        queryParams.put("properties[attachments]", ATTACHMENT);
        queryParams.put("properties[images]", ATTACHMENT);
        queryParams.put("properties[recentCommenters]", USER);
        queryParams.put("properties[videos]", VIDEOS_ATTACHMENT);
        queryParams.put("limit[recentCommenters]", "3");
        queryParams.put("properties[parent.app]", APP);
        queryParams.put("properties[parent.author]", USER);
        queryParams.put("properties[parent.files]", ATTACHMENT);
        queryParams.put("properties[parent.images]", ATTACHMENT);
        queryParams.put("properties[parent.recentCommenters]", USER);
        queryParams.put("properties[parent.videos]", VIDEOS_ATTACHMENT);
        queryParams.put("limit[parent.recentCommenters]", "3");
        break;
      case CONCISE_MESSAGE_CONCISE_PARENT:
        // Smallest request: it embeds only the parent and asks for EID and messageType on both the
        // message and its parent.
        queryParams.put("embed", "parent");
        queryParams.put("properties[self]", "EID,messageType");
        queryParams.put("properties[parent]", "EID,messageType");
        isEmpty = false;
        break;

      // Same relations as the full-parent case without the parent, plus pinner with its two-field
      // list; no properties[self] is sent here.
      case FULL_MESSAGE:
        queryParams.put(
            "embed",
            "app,author,files,images,attachments,recentCommenters,recipient,recipients,videos,pinner"
        );
        queryParams.put("properties[app]", APP);
        queryParams.put("properties[author]", USER);
        queryParams.put("properties[images]", ATTACHMENT);
        queryParams.put("properties[attachments]", ATTACHMENT);
        queryParams.put("properties[files]", ATTACHMENT);
        queryParams.put("properties[videos]", VIDEOS_ATTACHMENT);
        queryParams.put("properties[recentCommenters]", USER);
        queryParams.put("properties[pinner]", USER_PINNER);
        queryParams.put("limit[recentCommenters]", "3");
        break;

      case EVENT:
        queryParams.put("embed", "attachments,author,likers,recipients,recentCommenters,rsvpSortedAudience");
        // The only place maxResults is used, so for example 20 becomes "20". String.valueOf does
        // no range check, so zero or negative values are sent as given.
        queryParams.put("limit[rsvpSortedAudience]", String.valueOf(maxResults));
        queryParams.put("limit[likers]", "2");
        queryParams.put("limit[recipients]", "1");
        queryParams.put("properties[attachments]", ATTACHMENT);
        queryParams.put("properties[rsvpSortedAudience]", USER_SHORT);
        queryParams.put("limit[recentCommenters]", "3");
        queryParams.put("properties[recentCommenters]", USER);
        queryParams.put("properties[author]", USER);
        queryParams.put("properties[likers]", USER);
        queryParams.put("properties[recipients]", RECIPIENTS);
        break;

      case NEWS:
        // Like EVENT, but it adds videos and pinner, drops rsvpSortedAudience, and uses the
        // shorter user list for the author and likers.
        queryParams.put("embed", "attachments,author,likers,recentCommenters,recipients,videos,pinner");
        queryParams.put("limit[likers]", "2");
        queryParams.put("limit[recipients]", "1");
        queryParams.put("properties[attachments]", ATTACHMENT);
        queryParams.put("properties[author]", USER_SHORT);
        queryParams.put("limit[recentCommenters]", "3");
        queryParams.put("properties[recentCommenters]", USER);
        queryParams.put("properties[likers]", USER_SHORT);
        queryParams.put("properties[recipients]", RECIPIENTS);
        queryParams.put("properties[videos]", VIDEOS_ATTACHMENT);
        queryParams.put("properties[pinner]", USER_PINNER);
        break;

      // Leaves the map unchanged and returns true.
      default:
        break;
    }
    return isEmpty;
  }
}
