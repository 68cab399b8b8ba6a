/*
 * One page of items, plus whether it is the final page.
 */
package com.vallelix.usecase.model.page;

import java.util.List;

public interface Page<T> {

    List<T> getItems();

    boolean isLastPage();
}
