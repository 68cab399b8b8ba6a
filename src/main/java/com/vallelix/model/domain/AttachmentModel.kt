/*
 * A marker type, a message model that declares no members of its own.
 */
package com.vallelix.model.domain

interface AttachmentModel : MessageModel {

}
