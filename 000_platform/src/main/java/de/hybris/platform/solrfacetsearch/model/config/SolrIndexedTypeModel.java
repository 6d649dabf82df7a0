/*
 * Describes one indexed type: an identifier, the ComposedTypeModel it indexes, a variant flag,
 * provider, loader and converter names stored as Strings, and an index name. It also links to its
 * indexer queries, its indexed properties, its sorts, and the SolrFacetSearchConfigModel it
 * belongs to, which is read under LANRINEXCONFIG. Every accessor forwards a key constant to the
 * persistence context, so the class holds no state beyond those constants. Only sorts among the
 * list-valued links can be written through this class.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type SolrIndexedType.
 */
public class SolrIndexedTypeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrIndexedType";
	public static final String IDENTIFIER = "identifier";
	public static final String TYPE = "type";
	public static final String VARIANT = "variant";
	public static final String IDENTITYPROVIDER = "identityProvider";
	public static final String MODELLOADER = "modelLoader";
	public static final String DEFAULTFIELDVALUEPROVIDER = "defaultFieldValueProvider";
	public static final String VALUESPROVIDER = "valuesProvider";
	public static final String INDEXNAME = "indexName";
	public static final String SOLRRESULTCONVERTER = "solrResultConverter";
	public static final String SOLRINDEXERQUERIES = "solrIndexerQueries";
	public static final String SOLRINDEXEDPROPERTIES = "solrIndexedProperties";
	/**
	 * The key for the owning config. Its string is the attribute name that getLanriNexConfig
	 * reads, not a class name.
	 */
	public static final String LANRINEXCONFIG = "lanriNexConfig";
	public static final String SORTS = "sorts";

	public SolrIndexedTypeModel()
	{
		super();
	}

	public SolrIndexedTypeModel(final ItemModelContext ctx)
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
	 * The type to index is a ComposedTypeModel, not a String name. The identifier is the separate
	 * String key for this entry.
	 */
	public ComposedTypeModel getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	/**
	 * The value is a boxed Boolean, so unboxing a null result throws NullPointerException.
	 */
	public Boolean getVariant()
	{
		return getPersistenceContext().getPropertyValue(VARIANT);
	}

	public void setVariant(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(VARIANT, value);
	}

	/**
	 * The identity provider, model loader, default field value provider, values provider and
	 * result converter all hold only String names. This class does not resolve them.
	 */
	public String getIdentityProvider()
	{
		return getPersistenceContext().getPropertyValue(IDENTITYPROVIDER);
	}

	public void setIdentityProvider(final String value)
	{
		getPersistenceContext().setPropertyValue(IDENTITYPROVIDER, value);
	}

	public String getModelLoader()
	{
		return getPersistenceContext().getPropertyValue(MODELLOADER);
	}

	public void setModelLoader(final String value)
	{
		getPersistenceContext().setPropertyValue(MODELLOADER, value);
	}

	public String getDefaultFieldValueProvider()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTFIELDVALUEPROVIDER);
	}

	public void setDefaultFieldValueProvider(final String value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTFIELDVALUEPROVIDER, value);
	}

	public String getValuesProvider()
	{
		return getPersistenceContext().getPropertyValue(VALUESPROVIDER);
	}

	public String getIndexName()
	{
		return getPersistenceContext().getPropertyValue(INDEXNAME);
	}

	public void setIndexName(final String value)
	{
		getPersistenceContext().setPropertyValue(INDEXNAME, value);
	}

	public String getSolrResultConverter()
	{
		return getPersistenceContext().getPropertyValue(SOLRRESULTCONVERTER);
	}

	public void setSolrResultConverter(final String value)
	{
		getPersistenceContext().setPropertyValue(SOLRRESULTCONVERTER, value);
	}

	public List<SolrIndexerQueryModel> getSolrIndexerQueries()
	{
		return getPersistenceContext().getPropertyValue(SOLRINDEXERQUERIES);
	}

	/**
	 * The properties of this type. SolrIndexedPropertyModel.getSolrIndexedType reads the same link
	 * from the property side.
	 */
	public List<SolrIndexedPropertyModel> getSolrIndexedProperties()
	{
		return getPersistenceContext().getPropertyValue(SOLRINDEXEDPROPERTIES);
	}

	/**
	 * The owning facet search config, typed as SolrFacetSearchConfigModel and read under the
	 * LANRINEXCONFIG key.
	 */
	public SolrFacetSearchConfigModel getLanriNexConfig()
	{
		return getPersistenceContext().getPropertyValue(LANRINEXCONFIG);
	}

	public List<SolrSortModel> getSorts()
	{
		return getPersistenceContext().getPropertyValue(SORTS);
	}

	/**
	 * Replaces the whole sort list. To add one sort, read the list, extend it and set it again.
	 */
	public void setSorts(final List<SolrSortModel> value)
	{
		getPersistenceContext().setPropertyValue(SORTS, value);
	}
}
