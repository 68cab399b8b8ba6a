/*
 * Base class for a page of Message items in one network. It stores the item list and the last-page
 * flag and returns them through the Page interface.
 */
package com.vallelix.usecase.model.page;

import com.vallelix.model.Message;

import java.util.List;

public abstract class FilePage implements Page<Message> {

    protected final String networkEid;
    /**
     * Stores the list reference that was passed in, with no copy made.
     */
    protected final List<Message> files;
    protected final boolean isLastPage;

    public FilePage(String networkEid, List<Message> files, boolean isLastPage) {
        this.networkEid = networkEid;
        this.files = files;
        this.isLastPage = isLastPage;
    }

    public String getNetworkEid() {
        return networkEid;
    }

    @Override
    public List<Message> getItems() {
        return files;
    }

    @Override
    public boolean isLastPage() {
        return isLastPage;
    }

}
