/*
 * Chooses the emblem thumbnail URL to show for a group. Two overloads share one rule, one for
 * RecipientGroup comparing type strings and one for GroupModel comparing GroupType values: the
 * default emblem URL wins only when it is non-empty and the group is a department, local
 * department or business unit.
 */
package com.vallelix.util;

import android.text.TextUtils;

import com.vallelix.model.RecipientGroup;
import com.vallelix.model.domain.GroupModel;
import com.vallelix.model.domain.GroupType;

public class GroupUtil {

    public static String getEmblemUrlByGroupType(final RecipientGroup group) {
        String defaultEmblemThumbnailUrl = group.getDefaultEmblemThumbnailUrl();

        // For example, a business_unit with an empty default URL falls through to its own emblem
        // URL, as does any other type whatever its default.
        if (!TextUtils.isEmpty(defaultEmblemThumbnailUrl) &&
                (group.getGroupType().equals("department") || group.getGroupType().equals("local_department") || group.getGroupType().equals("business_unit"))) {
            defaultEmblemThumbnailUrl = group.getDefaultEmblemThumbnailUrl();
        } else {
            defaultEmblemThumbnailUrl = group.getEmblemThumbnailUrl();
        }
        return defaultEmblemThumbnailUrl;
    }

    public static String getEmblemUrlByGroupType(final GroupModel group) {
        String defaultEmblemThumbnailUrl = group.getDefaultEmblemThumbnailUrl();
        if (!TextUtils.isEmpty(defaultEmblemThumbnailUrl) &&
                (group.getGroupType().equals(GroupType.DEPARTMENT) || group.getGroupType().equals(GroupType.LOCAL_DEPARTMENT) || group.getGroupType().equals(GroupType.BUSINESS_UNIT))) {
            defaultEmblemThumbnailUrl = group.getDefaultEmblemThumbnailUrl();
        } else {
            defaultEmblemThumbnailUrl = group.getEmblemThumbnailUrl();
        }
        return defaultEmblemThumbnailUrl;
    }
}
