/*
 * Builds the display data for one row of a recipient picker, from either a fixed section kind or a
 * RecipientGroup. The constructor switches on Type once and fills only the fields that kind needs.
 * Every other field stays null, and enabled stays true. After construction the object is read
 * through getters, and the recipient eid is the only field a caller can change.
 */
package com.vallelix.controller.recipient;

import com.vallelix.model.GroupType;
import com.vallelix.model.ModelExtensions;
import com.vallelix.model.RecipientGroup;
import com.vallelix.model.domain.MessageModel;
import com.vallelix.usecase.IconStringProvider;
import com.vallelix.util.GroupUtil;

import java.util.List;

public class RecipientViewHolder {

    /**
     * Each constant carries the group type id used for name lookups. Several constants share one
     * id: BUSINESS_UNIT, BUSINESS_UNIT_WITH_CHILDREN and BUSINESS_UNITS_PARENT all map to
     * "business_unit", so the id alone does not identify the constant.
     */
    public enum Type {

        NONE(""),
        NETWORK("network"),
        BUSINESS_UNIT("business_unit"),
        BUSINESS_UNIT_WITH_CHILDREN("business_unit"),
        DEPARTMENT("department"),
        GROUP("public"),
        BUSINESS_UNITS_PARENT("business_unit"),
        DEPARTMENTS_PARENT("department"),
        GROUPS_PARENT("public");

        private final String groupTypeId;

        Type(String groupTypeId) {
            this.groupTypeId = groupTypeId;
        }

        public String getGroupTypeId() {
            return groupTypeId;
        }

        /**
         * Only NETWORK yields "network"; every other constant, NONE included, yields "group".
         */
        public String getRecipientType() {
            return this == NETWORK ? "network" : "group";
        }

    }

    private Type type;
    private String recipientEid;
    private String name;
    private String parentName;
    private String description;
    private String iconText;
    private String iconUrl;
    /**
     * Starts true and is recomputed only for BUSINESS_UNIT_WITH_CHILDREN, so rows of every other
     * type are always enabled.
     */
    private boolean enabled = true;

    public RecipientViewHolder(Type type,
                               RecipientGroup group,
                               MessageModel.Type messageType,
                               List<GroupType> groupTypes,
                               RecipientsStringProvider stringProvider,
                               IconStringProvider iconStringProvider) {

        this.type = type;

        // The three parent cases and NETWORK read only type and groupTypes and never touch group,
        // so group may be null for them; the other four cases dereference group. A null type
        // throws here before any case runs.
        switch (type) {
            case BUSINESS_UNITS_PARENT:
                name = stringProvider.getGroupTypeName(type.getGroupTypeId(), groupTypes);
                iconText = iconStringProvider.getBuilding();
                break;
            case DEPARTMENTS_PARENT:
                name = stringProvider.getGroupTypeName(type.getGroupTypeId(), groupTypes);
                iconText = iconStringProvider.getSitemap();
                break;
            case GROUPS_PARENT:
                name = stringProvider.getGroupTypeName(type.getGroupTypeId(), groupTypes);
                iconText = iconStringProvider.getUsers();
                break;
            case NETWORK:
                name = stringProvider.getGroupTypeName(type.getGroupTypeId(), groupTypes);
                description = stringProvider.getPublicVisibilityDescription();
                iconText = iconStringProvider.getGlobe();
                break;
            case BUSINESS_UNIT_WITH_CHILDREN:
                recipientEid = group.getEid();
                name = group.getName();
                iconUrl = GroupUtil.getEmblemUrlByGroupType(group);
                // Picks the permission by message kind. POLL checks "post_poll"; any other kind,
                // including a null messageType, checks "post_message".
                enabled = ModelExtensions.hasPermission(group, MessageModel.Type.POLL.equals(messageType) ? "post_poll" : "post_message");
                // The description receives the computed enabled flag, whereas the other group
                // cases always pass true.
                description = stringProvider.getGroupTypeDescription(group.getGroupType(), enabled, groupTypes);
                break;
            case BUSINESS_UNIT:
                recipientEid = group.getEid();
                name = group.getName();
                description = stringProvider.getGroupTypeDescription(group.getGroupType(), true, groupTypes);
                iconUrl = GroupUtil.getEmblemUrlByGroupType(group);
                break;
            case DEPARTMENT:
                recipientEid = group.getEid();
                name = group.getName();
                // A department without a parent keeps parentName null.
                if (group.getParent() != null) {
                    parentName = group.getParent().getName();
                }
                description = stringProvider.getGroupTypeDescription(group.getGroupType(), true, groupTypes);
                iconUrl = GroupUtil.getEmblemUrlByGroupType(group);
                break;
            case GROUP:
                recipientEid = group.getEid();
                name = group.getName();
                description = stringProvider.getGroupTypeDescription(group.getGroupType(), true, groupTypes);
                iconUrl = GroupUtil.getEmblemUrlByGroupType(group);
                break;

            // Reached only by NONE, the one constant without a case here.
            default:
                throw new IllegalArgumentException("RecipientViewHolder type was not found.");
        }
    }

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public String getDescription() {
        return description;
    }

    public String getIconText() {
        return iconText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRecipientEid() {
        return recipientEid;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The only setter; it lets a caller set an eid on rows the constructor left without one, such
     * as NETWORK or the section headers.
     */
    public void setRecipientEid(String recipientEid) {
        this.recipientEid = recipientEid;
    }

    public Type getType() {
        return type;
    }

}
