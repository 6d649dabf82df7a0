package com.calvitro.cockpitng.editor.commonreferenceeditor;

import com.calvitro.cockpitng.search.data.SearchQueryData;
import com.calvitro.cockpitng.search.data.pageable.Pageable;


/**
 * Finds the values that a reference editor offers for a search.
 *
 * @param <T>
 *           the type of the values
 */
public interface ReferenceEditorSearchFacade<T>
{
	Pageable<T> search(SearchQueryData searchQueryData);
}
