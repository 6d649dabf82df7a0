/*
 * Builds a SolrInputDocument for one item. It adds an id field from the indexed type's identity
 * provider bean and a pk field holding the PK's long value. When the item has a catalog version it
 * adds catalogId and catalogVersion fields, and then every value returned by each indexed
 * property's field value provider. Providers are looked up by bean name for every document, so a
 * name with no bean fails at indexing time rather than when the configuration is loaded.
 */
package de.hybris.platform.solrfacetsearch.indexer.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.exceptions.AttributeNotSupportedException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.indexer.spi.SolrDocumentFactory;
import de.hybris.platform.solrfacetsearch.provider.FieldValue;
import de.hybris.platform.solrfacetsearch.provider.FieldValueProvider;
import de.hybris.platform.solrfacetsearch.provider.IdentityProvider;

import java.util.Collection;

import org.apache.solr.common.SolrInputDocument;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Required;


/**
 * Makes the index document of an item: its identifier (from the indexed type's identity provider), its PK, the
 * catalog and version of an item of a catalog version, and the field values of the indexed properties, each from the
 * value provider that the property names, or else from the indexed type's default one.
 */
@SuppressWarnings("deprecation")
public class DefaultSolrDocumentFactory implements SolrDocumentFactory, BeanFactoryAware
{
	public static final String ID_FIELD = "id";
	public static final String PK_FIELD = "pk";
	public static final String CATALOG_ID_FIELD = "catalogId";
	public static final String CATALOG_VERSION_FIELD = "catalogVersion";

	private static final String CATALOG_VERSION_ATTRIBUTE = "catalogVersion";

	private ModelService modelService;

	private BeanFactory beanFactory;

	@Override
	public SolrInputDocument createInputDocument(final ItemModel item, final IndexConfig indexConfig,
			final IndexedType indexedType) throws FieldValueProviderException
	{
		// Indexes every property of the type; the other overload lets callers restrict the fields
		// to a given subset.
		return createInputDocument(item, indexConfig, indexedType, indexedType.getIndexedProperties().values());
	}

	@Override
	public SolrInputDocument createInputDocument(final ItemModel item, final IndexConfig indexConfig,
			final IndexedType indexedType, final Collection<IndexedProperty> indexedProperties)
			throws FieldValueProviderException
	{
		final SolrInputDocument document = new SolrInputDocument();
		// The raw IdentityProvider class means the bean's type parameter is not checked; the bean
		// must accept the item it is given.
		final IdentityProvider<ItemModel> identityProvider = beanFactory.getBean(indexedType.getIdentityProvider(),
				IdentityProvider.class);
		document.addField(ID_FIELD, identityProvider.getIdentifier(indexConfig, item));
		// Stored as a Long rather than as the PK object, so the field holds a plain number.
		document.addField(PK_FIELD, Long.valueOf(item.getPk().getLongValue()));
		final CatalogVersionModel catalogVersion = getCatalogVersion(item);
		// Catalog fields appear only when the item's catalogVersion attribute holds a
		// CatalogVersionModel; otherwise the document has only id, pk and property fields.
		if (catalogVersion != null)
		{
			document.addField(CATALOG_ID_FIELD, catalogVersion.getCatalog().getId());
			document.addField(CATALOG_VERSION_FIELD, catalogVersion.getVersion());
		}
		for (final IndexedProperty indexedProperty : indexedProperties)
		{
			// A property without its own provider name falls back to the indexed type's default
			// provider name.
			final String providerName = indexedProperty.getFieldValueProvider() == null ? indexedType
					.getDefaultFieldValueProvider() : indexedProperty.getFieldValueProvider();
			final FieldValueProvider provider = beanFactory.getBean(providerName, FieldValueProvider.class);
			for (final FieldValue fieldValue : provider.getFieldValues(indexConfig, indexedProperty, item))
			{
				// addField appends values, so several FieldValues with the same name make a
				// multi-valued field, and a provider using id or pk would add a second value to
				// those fields.
				document.addField(fieldValue.getFieldName(), fieldValue.getValue());
			}
		}
		return document;
	}

	protected CatalogVersionModel getCatalogVersion(final ItemModel item)
	{
		try
		{
			// Reading by attribute name lets any item type be checked. A type without the
			// attribute throws AttributeNotSupportedException, which becomes null, and a value of
			// another class also gives null.
			final Object value = modelService.getAttributeValue(item, CATALOG_VERSION_ATTRIBUTE);
			return value instanceof CatalogVersionModel ? (CatalogVersionModel) value : null;
		}
		catch (final AttributeNotSupportedException e)
		{
			return null;
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
		this.beanFactory = beanFactory;
	}
}
