/*
 * Text view that renders an HTML string, passing it through an attachment tag handler and an
 * optional image getter while it is parsed. The image getter and file mapping are read during
 * setHtml, so they must be set before it is called to take effect.
 */
package com.vallelix.ui.view.customView.htmlTextView;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Map;

public class HtmlTextView extends AppCompatTextView {

    private Html.ImageGetter imageGetter;
    private AttachmentsTagHandler tagHandler;

    public HtmlTextView(Context context) {
        super(context);
        init();
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        tagHandler = new AttachmentsTagHandler(this.getContext());
    }

    public void setImageGetter(Html.ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
    }

    public void setFileMapping(Map<String, String> mapping) {
        tagHandler.setAttachmentMapping(mapping);
    }

    public void setHtml(String html) {
        // The handler is reset first, then it rewrites tags in the raw HTML before parsing.
        tagHandler.clear();

        html = tagHandler.overrideTags(html);
        // Keep plain line breaks as HTML line breaks
        html = html.replace("\n", "<br/>");
        Spanned result;
        // Newer platform versions take an explicit legacy mode flag; older ones use the call
        // without it.
        if (Build.VERSION.SDK_INT > 24) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
        } else {
            result = Html.fromHtml(html, imageGetter, tagHandler);
        }

        setText(result);
    }
}
