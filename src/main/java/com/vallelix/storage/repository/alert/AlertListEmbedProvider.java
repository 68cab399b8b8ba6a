/*
 * Builds the query parameters that ask the alerts endpoint to embed each alert's app, message,
 * parent message, originators and groups, and that limit each embedded object to a fixed list of
 * properties.
 */
package com.vallelix.storage.repository.alert;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The embed GET parameters of the alerts list: what AlertsFragment and the alert formatters show of each alert.
 */
public class AlertListEmbedProvider {

    /**
     * Comma-separated property names, sent as they stand in the properties[...] values.
     */
    private static final String USER = "avatarThumbnailUrl,EID,external,fullName,deleted,userState";
    private static final String MESSAGE = "EID,messageType,title,body,created,parent,publishAt,status";
    private static final String GROUP = "EID,name,emblemThumbnailUrl,defaultEmblemThumbnailUrl";
    private static final String APP = "name,localName,icon,iconThumbnailUrl";

    @Inject
    public AlertListEmbedProvider() {}

    public Map<String, String> getEmbed() {
        // A new map is built on each call, so a caller may add its own parameters without changing
        // later results.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("embed", "alerts.app,alerts.message,alerts.message.parent,alerts.originators,alerts.group,alerts.groups");
        queryParams.put("properties[alerts.app]", APP);
        queryParams.put("properties[alerts.message]", MESSAGE);
        // The parent message uses the same property list as the message itself.
        queryParams.put("properties[alerts.message.parent]", MESSAGE);
        queryParams.put("properties[alerts.originators]", USER);
        queryParams.put("properties[alerts.group]", GROUP);
        queryParams.put("properties[alerts.groups]", GROUP);
        return queryParams;
    }
}
