/*
 * Ties a composed type to an index name, its properties keyed by name, the names of the provider
 * beans for its documents, one query per IndexOperation and a list of sorts. All of these sit in a
 * mutable bean that stores the references it is given. code and uniqueIndexedTypeCode are free
 * Strings, and nothing here checks them against each other or against the composed type.
 */
package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.core.model.type.ComposedTypeModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;


/**
 * A type whose items go into an index: its composed type, index name, indexed properties (by name), the beans
 * that give its documents' identifiers and values, its indexer queries per operation and the sorts that a search of
 * it offers.
 */
public class IndexedType implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * code and uniqueIndexedTypeCode are set separately and neither is derived from the other, so
	 * whoever builds the object must set both.
	 */
	private String code;
	private String uniqueIndexedTypeCode;
	private ComposedTypeModel composedType;
	private String indexName;
	/**
	 * Keyed by String, with no check that a key equals the value's getName(). A lookup by name
	 * finds a property only if the builder used that name as its key.
	 */
	private Map<String, IndexedProperty> indexedProperties;
	/**
	 * This field and the next four name beans as Strings, and none of them is resolved or checked
	 * here.
	 */
	private String identityProvider;
	private String modelLoader;
	private String defaultFieldValueProvider;
	private String fieldsValuesProvider;
	private String solrResultConverter;
	/**
	 * As a Map keyed by IndexOperation, this holds at most one query per operation: putting a
	 * second UPDATE query replaces the first. On a map holding only FULL,
	 * get(IndexOperation.HOT_UPDATE) returns null. Nothing checks that a value's own getType()
	 * matches its key.
	 */
	private Map<IndexOperation, IndexedTypeFlexibleSearchQuery> flexibleSearchQueries;
	private boolean staged;
	private boolean variant;
	private List<IndexedTypeSort> sorts;

	public String getCode()
	{
		return code;
	}

	public void setCode(final String code)
	{
		this.code = code;
	}

	public String getUniqueIndexedTypeCode()
	{
		return uniqueIndexedTypeCode;
	}

	public void setUniqueIndexedTypeCode(final String uniqueIndexedTypeCode)
	{
		this.uniqueIndexedTypeCode = uniqueIndexedTypeCode;
	}

	public ComposedTypeModel getComposedType()
	{
		return composedType;
	}

	public void setComposedType(final ComposedTypeModel composedType)
	{
		this.composedType = composedType;
	}

	public String getIndexName()
	{
		return indexName;
	}

	public void setIndexName(final String indexName)
	{
		this.indexName = indexName;
	}

	public Map<String, IndexedProperty> getIndexedProperties()
	{
		return indexedProperties;
	}

	public void setIndexedProperties(final Map<String, IndexedProperty> indexedProperties)
	{
		this.indexedProperties = indexedProperties;
	}

	public String getIdentityProvider()
	{
		return identityProvider;
	}

	public void setIdentityProvider(final String identityProvider)
	{
		this.identityProvider = identityProvider;
	}

	public String getModelLoader()
	{
		return modelLoader;
	}

	public void setModelLoader(final String modelLoader)
	{
		this.modelLoader = modelLoader;
	}

	public String getDefaultFieldValueProvider()
	{
		return defaultFieldValueProvider;
	}

	public void setDefaultFieldValueProvider(final String defaultFieldValueProvider)
	{
		this.defaultFieldValueProvider = defaultFieldValueProvider;
	}

	public String getFieldsValuesProvider()
	{
		return fieldsValuesProvider;
	}

	public void setFieldsValuesProvider(final String fieldsValuesProvider)
	{
		this.fieldsValuesProvider = fieldsValuesProvider;
	}

	public String getSolrResultConverter()
	{
		return solrResultConverter;
	}

	public void setSolrResultConverter(final String solrResultConverter)
	{
		this.solrResultConverter = solrResultConverter;
	}

	public Map<IndexOperation, IndexedTypeFlexibleSearchQuery> getFlexibleSearchQueries()
	{
		return flexibleSearchQueries;
	}

	public void setFlexibleSearchQueries(final Map<IndexOperation, IndexedTypeFlexibleSearchQuery> flexibleSearchQueries)
	{
		this.flexibleSearchQueries = flexibleSearchQueries;
	}

	public boolean isStaged()
	{
		return staged;
	}

	public void setStaged(final boolean staged)
	{
		this.staged = staged;
	}

	public boolean isVariant()
	{
		return variant;
	}

	public void setVariant(final boolean variant)
	{
		this.variant = variant;
	}

	public List<IndexedTypeSort> getSorts()
	{
		return sorts;
	}

	public void setSorts(final List<IndexedTypeSort> sorts)
	{
		this.sorts = sorts;
	}
}
