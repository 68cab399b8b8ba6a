/*
 * Models two outcomes: a file download has started, or storage permission must be requested first.
 */
package com.vallelix.viewmodel.delegates.htmlbody

import com.vallelix.viewmodel.rx.Result

sealed class HtmlBodyResult : Result {
    object FileDownloadStarted : HtmlBodyResult()

    object RequestStorgePermission : HtmlBodyResult()
}
