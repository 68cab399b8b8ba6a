package com.vallelix.model

/**
 * Access precondition, such as accepting terms of use or privacy statement.
 */
data class AccessPrecondition(
  var type: String? = null,
  var url: String? = null,
  var localMessage: String? = null,
  var data: Data? = null
) {
  /**
   * Contains additional data for different precondition types.
   */
  data class Data(
    var privacyStatementUrl: String? = null,
    var privacyStatementVersion: String? = null,
    var termsOfUseUrl: String? = null,
    var termsOfUseVersion: String? = null
  )
}
