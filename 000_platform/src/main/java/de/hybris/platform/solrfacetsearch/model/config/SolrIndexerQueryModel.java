/*
 * Describes one indexer query as a persisted item. It holds an identifier, an operation type, the
 * query text, three flags for injecting the last index time, current time and current date, a
 * user, a parameter provider name and a list of named parameters. Every accessor hands a key
 * constant to the persistence context. The type shares the IndexerOperationValues enum with
 * SolrIndexOperationRecordModel.getMode, and the parameters are SolrIndexerQueryParameterModel
 * name and value items.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;

import java.util.List;


/**
 * The model of the type SolrIndexerQuery.
 */
public class SolrIndexerQueryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrIndexerQuery";
	public static final String IDENTIFIER = "identifier";
	public static final String TYPE = "type";
	public static final String QUERY = "query";
	public static final String INJECTLASTINDEXTIME = "injectLastIndexTime";
	public static final String INJECTCURRENTTIME = "injectCurrentTime";
	public static final String INJECTCURRENTDATE = "injectCurrentDate";
	public static final String USER = "user";
	public static final String PARAMETERPROVIDER = "parameterProvider";
	public static final String SOLRINDEXERQUERYPARAMETERS = "solrIndexerQueryParameters";

	public SolrIndexerQueryModel()
	{
		super();
	}

	public SolrIndexerQueryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getIdentifier()
	{
		return getPersistenceContext().getPropertyValue(IDENTIFIER);
	}

	public void setIdentifier(final String value)
	{
		getPersistenceContext().setPropertyValue(IDENTIFIER, value);
	}

	/**
	 * The operation kind this query serves, drawn from the same enum as an operation record's
	 * mode.
	 */
	public IndexerOperationValues getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final IndexerOperationValues value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	/**
	 * The query text is stored as a String. This class neither parses it nor fills in any injected
	 * values.
	 */
	public String getQuery()
	{
		return getPersistenceContext().getPropertyValue(QUERY);
	}

	public void setQuery(final String value)
	{
		getPersistenceContext().setPropertyValue(QUERY, value);
	}

	/**
	 * The three inject flags are separate boxed Booleans. Each can be null, none affects another
	 * in this class, and unboxing a null throws NullPointerException.
	 */
	public Boolean getInjectLastIndexTime()
	{
		return getPersistenceContext().getPropertyValue(INJECTLASTINDEXTIME);
	}

	public void setInjectLastIndexTime(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(INJECTLASTINDEXTIME, value);
	}

	public Boolean getInjectCurrentTime()
	{
		return getPersistenceContext().getPropertyValue(INJECTCURRENTTIME);
	}

	public void setInjectCurrentTime(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(INJECTCURRENTTIME, value);
	}

	public Boolean getInjectCurrentDate()
	{
		return getPersistenceContext().getPropertyValue(INJECTCURRENTDATE);
	}

	public void setInjectCurrentDate(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(INJECTCURRENTDATE, value);
	}

	/**
	 * The user attached to the query, with a getter only in this class.
	 */
	public UserModel getUser()
	{
		return getPersistenceContext().getPropertyValue(USER);
	}

	/**
	 * The parameter provider is stored as a String name, which this class does not resolve.
	 */
	public String getParameterProvider()
	{
		return getPersistenceContext().getPropertyValue(PARAMETERPROVIDER);
	}

	public void setParameterProvider(final String value)
	{
		getPersistenceContext().setPropertyValue(PARAMETERPROVIDER, value);
	}

	/**
	 * The named parameters of the query. Each item carries its own name and value strings.
	 */
	public List<SolrIndexerQueryParameterModel> getSolrIndexerQueryParameters()
	{
		return getPersistenceContext().getPropertyValue(SOLRINDEXERQUERYPARAMETERS);
	}
}
