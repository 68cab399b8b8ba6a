/*
 * Pairs an EID with optional data that holds one nested conversation object.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class ApiResponse(@SerializedName("EID") var eid: String, var data: Data?) {
  data class Data(var conversation: ApiObject?)
}
