/*
 * Receives the presenter's screen title, tab visibility, tab renames and the tab descriptors for
 * the lists to show.
 */
package com.vallelix.ui.activities.users

interface UserListContainerView {
    fun hideTabs()
    fun showTabs()
    fun setTitle(title: String)
    fun updateTabTitle(position: Int, title: String)
    fun configureLists(networkEid: String, tabDescriptors: List<TabDescriptor>)
}
