/*
 * Declares the single hook by which a view receives a Message to display.
 */
package com.vallelix.ui.view.message;

import com.vallelix.model.Message;

public interface MessageViewInterface {
    void setData(Message message);
}
