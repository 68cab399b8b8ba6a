/*
 * Lists every intent the comments list can dispatch, each carrying the ids its handler needs, so a
 * when over the sealed class can be exhaustive without an else branch.
 */
package com.vallelix.viewmodel.comments

sealed class CommentsListAction {
    data class SubscribeForData(val networkEid: String, val parentEid: String) : CommentsListAction()
    data class LoadData(val networkEid: String, val parentEid: String, val offset: Int) : CommentsListAction()
    data class ToggleLike(val networkEid: String, val commentEid: String, val isLike: Boolean) : CommentsListAction()
    data class DeleteComment(val networkEid: String, val commentEid: String) : CommentsListAction()
    data class TranslateComment(val networkEid: String, val parentEid: String, val commentEid: String) : CommentsListAction()
    data class RemoveTranslation(val parentEid: String, val commentEid: String) : CommentsListAction()
    data class ExpandComment(val commentEid: String) : CommentsListAction()
    data class OpenComposeComment(val parentEid: String, val commentEid: String) : CommentsListAction()
    /**
     * Unlike its siblings this is a plain class, so equal fields don't make two instances equal
     * and there is no generated copy or toString; fileUrl may be null.
     */
    class DownloadFile(val networkEid: String, val fileUrl: String?, val fileName: String, val mimeType: String) :
        CommentsListAction()

    data class NavigateToAuthor(val networkEid: String, val authorEid: String) : CommentsListAction()
}
