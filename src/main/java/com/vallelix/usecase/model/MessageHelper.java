/*
 * Derives display-ready image and non-image attachment lists from a Message and stores each list
 * on the message itself. When the message reports any files or images, both methods read typed
 * embedded lists. Otherwise they filter the generic attachments list by message type and MIME
 * icon. The first call per message builds and stores the list, and later calls return the stored
 * list, so embedded data that changes afterwards is not reflected.
 */
package com.vallelix.usecase.model;

import android.text.format.Formatter;

import com.vallelix.VallelixApplication;
import com.vallelix.model.LocalAttachment;
import com.vallelix.model.Message;
import com.vallelix.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageHelper {

    public static List<LocalAttachment> getImageAttachments(Message message) {
        if (message.getLocalImageAttachments() != null) {
            return message.getLocalImageAttachments();
        }

        List<LocalAttachment> result = new ArrayList<>(5);

        final boolean hasAttachmentsByType = containsAttachmentsByType(message);

        // When counts are set, the typed images list is taken as is; otherwise each entry of the
        // mixed attachments list must pass the filter below. For example, numFiles 0 and numImages
        // 0 routes to getAttachments().
        List<Message> messages = hasAttachmentsByType ? message.getEmbedded().getImages() : message.getEmbedded().getAttachments();

        for (Message messageItem : messages) {
            Message.File file = messageItem.getFile();
            // Items without a file or display URLs are skipped even from the typed list, since the
            // thumbnail comes from those URLs.
            if (file != null && file.getDisplayUrls() != null) {
                final FileUtils.FileIcon icon = FileUtils.getIconForMimeType(file.getMimeType());
                if (hasAttachmentsByType ||
                        ("file".equals(messageItem.getMessageType()) && FileUtils.FileIcon.FILE_IMAGE == icon)) {

                    LocalAttachment attachment = new LocalAttachment(LocalAttachment.Type.NETWORK_IMAGE_FILE);
                    attachment.setThumbnailUrl(file.getDisplayUrls().getTimelinePreviewLarge());
                    attachment.setFileName(file.getFilename());
                    attachment.setFileUrl(file.getFileUrl());
                    attachment.setUploadedFileEid(messageItem.getEid());
                    result.add(attachment);
                }
            }
        }

        // Stored even when empty, so a message with no images is not scanned again on later calls.
        message.setLocalImageAttachments(result);
        return result;
    }

    public static List<LocalAttachment> getFileAttachments(Message message) {
        if (message.getLocalFileAttachments() != null) {
            return message.getLocalFileAttachments();
        }

        List<LocalAttachment> result = new ArrayList<>(5);
        // The application context is used both to format the byte size as a readable string and to
        // build the icon resource URI.
        VallelixApplication app = VallelixApplication.getApplication();

        final boolean hasAttachmentsByType = containsAttachmentsByType(message);

        List<Message> messages = hasAttachmentsByType ? message.getEmbedded().getFiles() : message.getEmbedded().getAttachments();

        for (Message messageItem : messages) {
            if (messageItem.getFile() == null) {
                continue;
            }

            FileUtils.FileIcon icon = FileUtils.getIconForMimeType(messageItem.getFile().getMimeType());

            // In the fallback branch, files whose MIME type maps to the image icon are left out
            // here, because getImageAttachments picks them up instead.
            if (hasAttachmentsByType ||
                    ("file".equals(messageItem.getMessageType()) && icon != FileUtils.FileIcon.FILE_IMAGE)) {

                LocalAttachment attachment = new LocalAttachment(LocalAttachment.Type.NETWORK_NONIMAGE_FILE);
                attachment.setFileName(messageItem.getFile().getFilename());
                attachment.setFileSize(Formatter.formatFileSize(app, messageItem.getFile().getSize()));
                attachment.setFileUrl(messageItem.getFile().getFileUrl());
                attachment.setThumbnailUri(FileUtils.resourceIdToUri(
                        app,
                        icon.getSmallIconResId()));
                attachment.setUploadedFileEid(messageItem.getEid());
                result.add(attachment);
            }
        }
        message.setLocalFileAttachments(result);
        return result;
    }

    private static boolean containsAttachmentsByType(Message message) {
        // Sums the two counters. For example, 0 files and 2 images gives true, so both getters use
        // the typed lists, and getFileAttachments then reads getFiles().
        return message.getNumFiles() + message.getNumImages() > 0;
    }
}
