/*
 * Page of the files in one folder that grows as more results arrive. firstPage starts with an
 * empty list at offset 0, not marked as last. Each updateWithResult returns a new page holding the
 * earlier files followed by the new batch, along with the offset and last-page flag the caller
 * supplies. equals and hashCode use all five fields.
 */
package com.vallelix.usecase.model.page;

import com.vallelix.model.Message;

import java.util.Collections;
import java.util.List;

public class FolderFilesPage extends FilePage {

    private final String parentFolderEid;
    /**
     * Offset for the next fetch, returned by getNextOffset.
     */
    private final int offset;

    public FolderFilesPage(String networkEid,
                           String parentFolderEid,
                           List<Message> files,
                           int offset,
                           boolean isLastPage) {
        super(networkEid, files, isLastPage);
        this.parentFolderEid = parentFolderEid;
        this.offset = offset;
    }

    @Override
    public String getNetworkEid() {
        return networkEid;
    }

    public Integer getNextOffset() {
        return offset;
    }

    public String getParentFolderEid() {
        return parentFolderEid;
    }

    public FolderFilesPage updateWithResult(List<Message> newFiles,
                                            int nextOffset,
                                            boolean lastPage) {
        // Adds the files already loaded to the front of the caller's list, which changes that list
        // and requires it to be mutable. Example: loaded [a, b] and newFiles [c] give [a, b, c].
        // The returned page keeps that same list.
        newFiles.addAll(0, this.files);
        return new FolderFilesPage(networkEid, parentFolderEid, newFiles, nextOffset, lastPage);
    }

    public static FolderFilesPage firstPage(String networkEid, String parentFolderEid) {
        // Starts with an immutable empty list. That works because updateWithResult only reads this
        // page's list and never adds to it.
        return new FolderFilesPage(networkEid, parentFolderEid, Collections.emptyList(), 0, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an instance of a subclass is never equal to this page.
        if (o == null || FolderFilesPage.class != o.getClass()) return false;

        FolderFilesPage that = (FolderFilesPage) o;

        if (offset != that.offset) return false;
        if (isLastPage != that.isLastPage) return false;
        // The network and folder ids must not be null here, because calling equals on a null field
        // throws.
        if (!networkEid.equals(that.networkEid)) return false;
        if (!parentFolderEid.equals(that.parentFolderEid)) return false;
        return files.equals(that.files);

    }

    @Override
    public int hashCode() {
        int result = networkEid.hashCode();
        result = 31 * result + parentFolderEid.hashCode();
        result = 31 * result + files.hashCode();
        result = 31 * result + offset;
        result = 31 * result + (isLastPage ? 1 : 0);
        return result;
    }
}
