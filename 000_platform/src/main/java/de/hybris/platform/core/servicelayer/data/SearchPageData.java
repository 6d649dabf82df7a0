package de.hybris.platform.core.servicelayer.data;

import java.io.Serializable;


/**
 * A page of the results of a search of the service layer, of the type of its results.
 */
public class SearchPageData<RESULT> implements Serializable
{
	private static final long serialVersionUID = 1L;
}
