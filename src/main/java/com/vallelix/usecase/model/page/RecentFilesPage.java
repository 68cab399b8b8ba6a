/*
 * Page of the recent files in a network. It has no offset, and updateOnResult replaces the list
 * rather than appending to it. A new page gets the network id, the new list and the new flag.
 */
package com.vallelix.usecase.model.page;

import com.vallelix.model.Message;

import java.util.Collections;
import java.util.List;

public class RecentFilesPage extends FilePage {

    public RecentFilesPage(String networkEid, List<Message> files, boolean isLastPage) {
        super(networkEid, files, isLastPage);
    }

    public RecentFilesPage updateOnResult(List<Message> newFiles, boolean lastPage) {
        return new RecentFilesPage(networkEid, newFiles, lastPage);
    }

    public static RecentFilesPage firstPage(String networkEid) {
        // The first page is empty and is already marked as the last page.
        return new RecentFilesPage(networkEid, Collections.emptyList(), true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match. equals and hashCode compare the network id, the list and
        // the last-page flag, and the network id must not be null.
        if (o == null || RecentFilesPage.class != o.getClass()) return false;

        RecentFilesPage that = (RecentFilesPage) o;

        if (isLastPage != that.isLastPage) return false;
        if (!networkEid.equals(that.networkEid)) return false;
        return files.equals(that.files);

    }

    @Override
    public int hashCode() {
        int result = networkEid.hashCode();
        result = 31 * result + files.hashCode();
        result = 31 * result + (isLastPage ? 1 : 0);
        return result;
    }
}
