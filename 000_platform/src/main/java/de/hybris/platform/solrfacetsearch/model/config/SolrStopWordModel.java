/*
 * Gives read-only typed access to a SolrStopWord item: the stop word text and its language, each
 * fetched from the persistence context under its qualifier constant.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SolrStopWord.
 */
public class SolrStopWordModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrStopWord";
	/**
	 * This qualifier starts with a capital S, unlike the others, and lookups pass it exactly as
	 * written.
	 */
	public static final String STOPWORD = "StopWord";
	public static final String LANGUAGE = "language";

	public SolrStopWordModel()
	{
		super();
	}

	public SolrStopWordModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getStopWord()
	{
		return getPersistenceContext().getPropertyValue(STOPWORD);
	}

	public LanguageModel getLanguage()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGE);
	}
}
