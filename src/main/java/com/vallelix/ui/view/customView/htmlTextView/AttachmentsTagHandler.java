package com.vallelix.ui.view.customView.htmlTextView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.vallelix.ui.view.customView.CenteredImageSpan;
import com.vallelix.util.FileUtils;
import com.vallelix.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.vallelix.ryanco.R;

import org.xml.sax.XMLReader;

/**
 * AttachmentsTagHandler
 * Adds visualization for the supported tags:
 * <a> - href of the attached content -> displays the file icon, after which the link is placed and when opened
 * displays the url ot the attachment related to the icon width is
 */
class AttachmentsTagHandler implements Html.TagHandler {

    /**
     * Matches one whole <a> element whose opening tag contains data-rel="attachment". The lazy .*?
     * stops at the first </a>, so adjacent links are matched separately.
     */
    private static final String FILE_TAG = "<a(?=[^>]*data-rel=\"attachment\").*?</a>";

    // Custom tags the list tags are renamed to:
    // 'ul' -> 'ESCAPED_UL_TAG'
    // 'ol' -> 'ESCAPED_OL_TAG'
    // 'li' -> 'ESCAPED_LI_TAG'
    private static final String UNORDERED_LIST = "ESCAPED_UL_TAG";
    private static final String ORDERED_LIST = "ESCAPED_OL_TAG";
    private static final String LIST_ITEM = "ESCAPED_LI_TAG";
    private static final int LIST_ITEM_INDENT_DP = 20;

    @NonNull
    private final Context context;
    private Pattern pattern;
    private int listItemIndentPx;
    private Stack<String> lists;
    private ArrayList<Integer> fullIndex;
    // This is used to map file names to mimetypes and optionally pass them around
    private Map<String, String> attachmentMapping;
    // generatedTagToMimetypeMapping maps generated tags to mimetypes (Used in handleTag)
    private Map<String, String> tagMapping;

    // Marker span for the start of a list item
    private static class ListMark {}

    AttachmentsTagHandler(@NonNull Context context) {
        this.pattern = Pattern.compile(FILE_TAG, Pattern.CASE_INSENSITIVE);
        this.lists = new Stack<>();
        // The application context is kept so the handler does not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.listItemIndentPx = UiUtils.convertDpsToPixels(context, LIST_ITEM_INDENT_DP);
        this.fullIndex = new ArrayList<>();
    }

    void setAttachmentMapping(Map<String, String> attachmentMapping) {
        this.attachmentMapping = attachmentMapping;
    }

    /**
     * Resets list nesting and counters so the next parse starts at top level, with numbering from
     * 1.
     */
    public void clear() {
        this.lists.clear();
        this.fullIndex.clear();
    }

    /**
     * Perform the setup for the proper tag parsing:
     * 1. Replace the unsupported HTML tags with escaped ones recognized by our Tag Handler
     * 2. Append identificator before the <a> tags relating to attachments
     * @param originalHtmlText original html payload
     * @return patched html content
     */
    String overrideTags(String originalHtmlText) {
        // Null input passes through unchanged.
        if (originalHtmlText == null) {
            return null;
        }

        // 1. Replace UL, OL and LI to escaped ones
        // so Html.fromHtml passes them to this tag handler
        originalHtmlText = originalHtmlText
                .replace("<ul", "<" + UNORDERED_LIST)
                .replace("</ul>", "</" + UNORDERED_LIST + ">")
                .replace("<ol", "<" + ORDERED_LIST)
                .replace("</ol>", "</" + ORDERED_LIST + ">")
                .replace("<li", "<" + LIST_ITEM)
                .replace("</li>", "</" + LIST_ITEM + ">");

        // 2. Prepend tag information before the link
        Matcher matcher = pattern.matcher(originalHtmlText);
        String fileNameFromHref;
        String fileIdentificationTag;
        // The matcher keeps scanning the string it was created on, so inserting tags into
        // originalHtmlText does not shift its positions.
        while (matcher.find()) {
            // group() -> <a ...>...</a>
            String fileHtmlBlock = matcher.group();

            // 2.1 Extract file name
            int infoStartIndex = fileHtmlBlock.indexOf(">");
            // The file name is the link text between the first '>' and the next '<'. For <a
            // data-rel="attachment">a.pdf</a> it is "a.pdf".
            int infoEndIndex = fileHtmlBlock.indexOf("<", infoStartIndex);
            fileNameFromHref = fileHtmlBlock.substring(infoStartIndex + 1, infoEndIndex);

            // 2.2 Generate tag from file name
            // * Generate tags to make lookup easier without the need for exact mapping *
            fileIdentificationTag = generateTagFromFileName(fileNameFromHref);

            // 2.3 Store the mimetype related to the generated tag
            updateTagMapping(fileIdentificationTag, fileNameFromHref, attachmentMapping);

            // 2.4 Add tag in the beginning (With the start of the string, to avoid Regex inconsistency)
            originalHtmlText = originalHtmlText.replace(fileHtmlBlock, "<" + fileIdentificationTag + "/>" + fileHtmlBlock);
        }

        return originalHtmlText;
    }

    /**
     * Generates a unique tag based on inserted value
     * This is needed to make a more clear distinction between the tags used for proper resolution of the attachment
     * identification
     * @param originalTagFromAttachmentData insert string
     * @return base64 encoded tag name, WITHOUT opening and NOR closing tag sybols ("<, />")
     */
    private String generateTagFromFileName(@NonNull String originalTagFromAttachmentData) {
        // URL-safe, unpadded, unwrapped Base64 gives one token of letters, digits, '-' and '_'.
        // For example, "ab" becomes "YWI".
        return Base64.encodeToString(originalTagFromAttachmentData.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * Maps the generated base64 tag to the resolved mimetype based on the filename in the href of the inserted <a> tag
     * @param generatedTag base64 GENERATED tag (MIGHT BE DIFFERENT FROM THE ORIGINAL ONE)
     * @param fileNameFromHref file name used to look up the mimetype
     * @param attachmentMapping mapping providing info about mimetype by file name
     */
    private void updateTagMapping(@NonNull String generatedTag, @NonNull String fileNameFromHref, @Nullable Map<String, String> attachmentMapping) {
        if (attachmentMapping == null) {
            return;
        }

        // Only file names present in attachmentMapping get a mimetype entry. Other links still get
        // their tag but no icon.
        String retrievedMimeTypeFromFileName = attachmentMapping.get(fileNameFromHref);

        if (retrievedMimeTypeFromFileName != null) {
            if (tagMapping == null) {
                tagMapping = new HashMap<>();
            }

            tagMapping.put(generatedTag, retrievedMimeTypeFromFileName);
        }
    }

    /**
     * Converts extracted tag information (this tag contains information about the mime type related to the current
     * attachment.
     * @param opening flag indicating whether we are opening or closing a tag
     * @param tag current tag name
     * @param output original content (initially empty string)
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            if (tag.equalsIgnoreCase(UNORDERED_LIST)) {
                lists.push(tag);
            } else if (tag.equalsIgnoreCase(ORDERED_LIST)) {
                lists.push(tag);
                // Each ordered list adds its own counter. It starts at 1 because items increment
                // before printing.
                fullIndex.add(1);
            } else if (tag.equalsIgnoreCase(LIST_ITEM)) {
                // Go next line, if the previous one is not empty and not ending with new line symbol
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append("\n");
                }

                // Depending on what type of list we are in - behaviour differs (e.g. ordered vs unodered)
                if (!lists.isEmpty()) {
                    String parentList = lists.peek();
                    ListMark listMark;

                    if (parentList.equalsIgnoreCase(ORDERED_LIST)) {
                        listMark = new ListMark();
                        start(output, listMark);

                        // The last counter belongs to the innermost ordered list. After the first
                        // nested item the counters are [3, 2], which buildIndex prints as "2.1. ".
                        int listIndex = fullIndex.size() - 1;
                        fullIndex.set(listIndex, fullIndex.get(listIndex) + 1);
                        output.append(buildIndex(fullIndex));
                    } else if (parentList.equalsIgnoreCase(UNORDERED_LIST)) {
                        listMark = new ListMark();
                        start(output, listMark);
                        CenteredImageSpan span = new CenteredImageSpan(this.context, R.drawable.html_bullet);
                        span.setIndent(context, CenteredImageSpan.DEFAULT_INDENTATION);
                        output.append("\t");
                        output.append("\t");
                        // The bullet image replaces the second tab, and the first tab stays as
                        // spacing.
                        int bulletPosition = output.length() - 1;
                        output.setSpan(span, bulletPosition, output.length(), Spanned.SPAN_MARK_MARK);
                    }
                }
            } else {
                if (tagMapping != null && tagMapping.get(tag) != null) {
                    String mimeType = tagMapping.get(tag);
                    FileUtils.FileIcon fileIcon = FileUtils.getIconForMimeType(mimeType);
                    Drawable iconDrawable = ContextCompat.getDrawable(context, fileIcon.getSmallIconResId());
                    // Without bounds the drawable has an empty rectangle and the span shows
                    // nothing.
                    iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());

                    ImageSpan span = new ImageSpan(iconDrawable, ImageSpan.ALIGN_BASELINE);
                    int currentIndex = output.length();
                    output.append("\t");
                    output.append("\t");
                    output.append("\t");
                    // The icon replaces the first of the three tabs, and the other two separate it
                    // from the link text.
                    output.setSpan(span, currentIndex, currentIndex + 1, Spanned.SPAN_MARK_MARK);
                }
            }
        } else {
            if (tag.equalsIgnoreCase(UNORDERED_LIST)) {
                lists.pop();
            } else if (tag.equalsIgnoreCase(ORDERED_LIST)) {
                lists.pop();
                fullIndex.remove(fullIndex.size() - 1);
            } else if (tag.equalsIgnoreCase(LIST_ITEM)) {
                if (!lists.isEmpty()) {
                    // Go next line, if the previous one is not empty and not ending with new line symbol
                    if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                        output.append("\n");
                    }

                    // Only items in nested lists get the left margin. It runs from the item's
                    // ListMark to the current end.
                    if (lists.size() > 1) {
                        end(output, ListMark.class, false, new LeadingMarginSpan.Standard(listItemIndentPx));
                    }
                }
            } else {
                if (attachmentMapping != null && attachmentMapping.get(tag) != null) {
                    output.append("\t").append("\t");
                }
            }
        }
    }

    /**
     * Joins the counters of all open ordered lists, outermost first, each minus one and followed
     * by a dot, then adds a trailing space.
     */
    private String buildIndex(List<Integer> itemIndex) {
        StringBuilder index = new StringBuilder();
        for (Integer i : itemIndex) {
            index.append(i - 1).append(".");
        }

        return index.append(" ").toString();
    }

    private void start(final Editable text, final Object mark) {
        final int length = text.length();
        text.setSpan(mark, length, length, Spanned.SPAN_MARK_MARK);
    }

    /**
     * Replaces the most recent ListMark with the given spans over the text written since it. An
     * empty item gets no spans.
     */
    private void end(final Editable text, final Class<?> kind, final boolean paragraphStyle, final Object... replaces) {
        final Object obj = getLast(text, kind);
        final int where = text.getSpanStart(obj);
        final int len = text.length();
        text.removeSpan(obj);

        if (where != len) {
            if (paragraphStyle) {
                text.append("\n");
            }

            for (final Object replace : replaces) {
                text.setSpan(replace, where, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static Object getLast(final Editable text, final Class<?> kind) {
        final Object[] objs = text.getSpans(0, text.length(), kind);
        if (objs.length == 0) {
            return null;
        } else {
            // Scans from the end of the array returned by getSpans and takes the first span whose
            // flags are exactly SPAN_MARK_MARK.
            for (int i = objs.length; i > 0; i--) {
                if (text.getSpanFlags(objs[i - 1]) == Spanned.SPAN_MARK_MARK) {
                    return objs[i - 1];
                }
            }

            return null;
        }
    }
}
