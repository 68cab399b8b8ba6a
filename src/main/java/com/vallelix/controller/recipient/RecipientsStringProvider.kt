/*
 * Builds Android string-resource names at runtime from a group type id and resolves them to
 * localized recipient picker text. Each public lookup first turns the type id into a key through
 * getGroupTypeNameKey, adds a fixed prefix, and hands the name to getStringResource.
 * getStringResource finds the resource id by name and formats it with an optional argument.
 * Unknown types and missing resources are logged as warnings and come back as null instead of
 * throwing.
 */
package com.vallelix.controller.recipient

import android.content.Context
import android.content.res.Resources

import com.vallelix.VallelixApplication
import com.vallelix.model.GroupType
import com.vallelix.util.Logger

import nl.vallelix.ryanco.R

/**
 * Class that encapsulates providing localized strings related to groups and group types based on keys.
 */
class RecipientsStringProvider(val context: Context) {

  private val TAG = RecipientsStringProvider::class.java.simpleName

  fun getPublicVisibilityDescription(): String = context.getString(R.string.COMPOSE_GROUP_PUBLIC_DESCRIPTION)

  fun getGroupTypeName(typeId: String, groupTypes: List<GroupType>): String? =
    getStringResource("RECIPIENTPICKER_TYPE_${getGroupTypeNameKey(typeId, groupTypes)}")

  fun getGroupTypeDescription(typeId: String, isAllowed: Boolean, groupTypes: List<GroupType>): String? {
    val groupTypeId = getGroupTypeNameKey(typeId, groupTypes)
    // Example: typeId "network" with isAllowed false gives the name
    // RECIPIENTPICKER_DESCRIPTION_NOT_ALLOWED_everyone.
    val template = if (isAllowed) "RECIPIENTPICKER_DESCRIPTION_$groupTypeId" else "RECIPIENTPICKER_DESCRIPTION_NOT_ALLOWED_$groupTypeId"
    return getStringResource(template)
  }

  fun getGroupTypeHeader(typeId: String, groupTypes: List<GroupType>): String? =
    getStringResource("RECIPIENTPICKER_HEADER_${getGroupTypeNameKey(typeId, groupTypes)}")

  fun getGroupTypeChildGroupsTitle(typeId: String, parentName: String?, groupTypes: List<GroupType>): String? =
    getStringResource("RECIPIENTPICKER_CHILDGROUPS_${getGroupTypeNameKey(typeId, groupTypes)}", parentName)

  // The "network" type maps to the "everyone" key, other types use the name of the matching group type
  private fun getGroupTypeNameKey(typeId: String, groupTypes: List<GroupType>): String? =
    (if (typeId == "network") "everyone" else groupTypes.find { it.id == typeId }?.name)
      .also {
        // A null key still flows on into the callers' templates, so the name ends in "null", no
        // resource matches, and getStringResource returns null.
        if (it == null) {
          Logger.reportWarning(TAG, "Could not find groupTypeId $typeId in groupTypes with size ${groupTypes.size}")
        }
      }

  private fun getStringResource(key: String, arg: String? = null): String? = try {
    // getIdentifier returns 0 for an unknown name, and getString(0) then throws the
    // NotFoundException caught below; names are resolved in the application's package.
    val stringResId = context.resources.getIdentifier(key, "string", VallelixApplication.application.packageName)
    if (arg == null) context.resources.getString(stringResId) else context.resources.getString(stringResId, arg)
  } catch (e: Resources.NotFoundException) {
    Logger.reportWarning(TAG, "Could not find recipient string resource: key $key arg $arg", e)
    null
  }
}
