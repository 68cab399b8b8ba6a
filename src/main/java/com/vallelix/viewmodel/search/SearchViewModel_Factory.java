/*
 * Supplies dependency-free SearchViewModel objects; create reuses one factory, while get builds a
 * new view model each call.
 */
package com.vallelix.viewmodel.search;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {

    /**
     * Class initialization on first use of create builds INSTANCE lazily, without explicit
     * locking.
     */
    private static final class InstanceHolder {
        private static final SearchViewModel_Factory INSTANCE = new SearchViewModel_Factory();
    }

    @Override
    public SearchViewModel get() {
        return newInstance();
    }

    public static SearchViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchViewModel newInstance() {
        return new SearchViewModel();
    }
}
