/*
 * Calls the presenter makes to show a document, its title, failures, the end of refreshing and
 * closing.
 */
package com.vallelix.ui.activities.legaldocuments

interface LegalNoticeView {

    fun displayDocument(documentUrl: String)

    fun close(networkEid: String?)

    fun showPageTitle(name: String)

    fun showMessageFailedToLoad(errorMessage: String)

    fun hideRefreshing()

}
