/*
 * Gives read-only typed access to a SolrSynonymConfig item: the synonymFrom and synonymTo strings
 * and their language, each fetched from the persistence context by its qualifier constant. The
 * model only returns the stored values and does not split or interpret the synonym strings.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SolrSynonymConfig.
 */
public class SolrSynonymConfigModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrSynonymConfig";
	public static final String SYNONYMFROM = "synonymFrom";
	public static final String SYNONYMTO = "synonymTo";
	public static final String LANGUAGE = "language";

	public SolrSynonymConfigModel()
	{
		super();
	}

	public SolrSynonymConfigModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getSynonymFrom()
	{
		return getPersistenceContext().getPropertyValue(SYNONYMFROM);
	}

	public String getSynonymTo()
	{
		return getPersistenceContext().getPropertyValue(SYNONYMTO);
	}

	public LanguageModel getLanguage()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGE);
	}
}
