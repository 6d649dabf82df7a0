/*
 * Builds FacetSearchConfig objects from stored Solr facet search configuration models. A lookup by
 * name asks the FacetSearchConfigDao for the model and passes it to the facet search config
 * converter. A lookup by catalog version picks the first configuration attached to that version
 * and then repeats the name lookup. The remaining live helpers each forward to one injected
 * converter. Every deprecated helper and most legacy setters throw UnsupportedOperationException,
 * so only the DAO and the converters set through working setters take part in any lookup.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.FacetSortProvider;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SearchConfig;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.ValueRange;
import de.hybris.platform.solrfacetsearch.config.ValueRangeSet;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigUnknownBeanException;
import de.hybris.platform.solrfacetsearch.indexer.SolrIndexedTypeCodeResolver;
import de.hybris.platform.solrfacetsearch.loader.ModelLoader;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrServerConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrValueRangeModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrValueRangeSetModel;
import de.hybris.platform.solrfacetsearch.provider.FacetDisplayNameProvider;
import de.hybris.platform.solrfacetsearch.provider.FieldValueProvider;
import de.hybris.platform.solrfacetsearch.provider.IdentityProvider;
import de.hybris.platform.solrfacetsearch.provider.IndexedTypeFieldsValuesProvider;
import de.hybris.platform.solrfacetsearch.search.impl.SolrResult;
import de.hybris.platform.solrfacetsearch.solr.SolrService;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Required;

/**
 * Holds no per-call state: each lookup reads only the injected DAO and converters, so the
 * container must wire them before the first call.
 */
public class DefaultFacetSearchConfigService extends AbstractBusinessService implements FacetSearchConfigService,
		BeanFactoryAware
{
	/**
	 * Used only by getSolrConfigFromItems to turn a server config model into a SolrConfig.
	 */
	private Converter<SolrServerConfigModel, SolrConfig> solrServerConfigConverter;
	/**
	 * Used only by getIndexedPropertyFromItem; the type model and config name passed there never
	 * reach it.
	 */
	private Converter<SolrIndexedPropertyModel, IndexedProperty> indexedPropertyConverter;
	/**
	 * Used only by getSearchConfig to turn a search config model into a SearchConfig.
	 */
	private Converter<SolrSearchConfigModel, SearchConfig> solrSearchConfigConverter;
	/**
	 * Does all the building for both getConfiguration overloads, since each ends in
	 * getFacetSearchConfigFromItems.
	 */
	private Converter<SolrFacetSearchConfigModel, FacetSearchConfig> facetSearchConfigConverter;

	private static final Logger LOG = Logger.getLogger(DefaultFacetSearchConfigService.class);

	private FacetSearchConfigDao facetSearchConfigDao;

	/**
	 * Resolves a configuration by its unique name and converts the model found; the catalog
	 * version overload also ends up here.
	 */
	@Override
	public FacetSearchConfig getConfiguration(final String name) throws FacetConfigServiceException
	{
		// The DAO returns null rather than throwing when no model has this name, so the null check
		// below is the only guard before conversion.
		final SolrFacetSearchConfigModel configModel = facetSearchConfigDao.findLanriNexConfigByName(name);
		if (configModel == null)
		{
			// For an unknown name such as "xyz", the caller gets the message "No such
			// configuration: xyz" instead of a null result.
			throw new FacetConfigServiceException("No such configuration: " + name);
		}

		return getFacetSearchConfigFromItems(configModel);
	}

	/**
	 * Returns FacetConfig based on given properties
	 *
	 * @param configModel
	 * @return newly initialized {@link FacetSearchConfig} instance
	 * @throws FacetConfigServiceException
	 */
	protected FacetSearchConfig getFacetSearchConfigFromItems(final SolrFacetSearchConfigModel configModel)
			throws FacetConfigServiceException
	{
		// The result is whatever the converter builds, so nested types, properties and server
		// settings are filled in by the converter and not by this class.
		return facetSearchConfigConverter.convert(configModel);
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected Collection<IndexedType> getIndexTypesFromItems(final Collection<SolrIndexedTypeModel> itemTypes,
			final String configName, final SolrConfig solrConfig, final String indexNameFromConfig)
			throws FacetConfigServiceException
	{

		// Kept only for signature compatibility; any call fails at once.
		throw new UnsupportedOperationException("Deprecated method, will be removed");

	}

	/**
	 * Populates {@link IndexedProperty} for given parameters.
	 *
	 * @param itemTypeModel
	 *           {@link SolrIndexedTypeModel}, not used
	 * @param property
	 *           {@link SolrIndexedPropertyModel} used to populate properties
	 * @param configName
	 *           configName, not used
	 * @return newly initialized {@link IndexedProperty}
	 * @throws FacetConfigServiceException
	 */
	protected IndexedProperty getIndexedPropertyFromItem(final SolrIndexedTypeModel itemTypeModel,
			final SolrIndexedPropertyModel property, final String configName) throws FacetConfigServiceException
	{
		// Only the property model decides the result; the other two arguments are accepted for
		// callers that still pass them.
		return indexedPropertyConverter.convert(property);
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected Collection<IndexedProperty> getIndexedPropertiesFromItems(final SolrIndexedTypeModel itemTypeModel,
			final String configName) throws FacetConfigServiceException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");

	}

	/**
	 * Populates and returns {@link SolrConfig} from it's item representation.
	 *
	 * @param itemConfig
	 *           {@link SolrServerConfigModel}
	 * @return initialized {@link SolrConfig}
	 */
	protected SolrConfig getSolrConfigFromItems(final SolrServerConfigModel itemConfig)
	{
		// Forwards straight to the server config converter and adds no checks of its own.
		return solrServerConfigConverter.convert(itemConfig);
	}

	/**
	 * Unlike the name lookup, a catalog version with no configuration gives null instead of an
	 * exception, so callers must check for null.
	 */
	@Override
	public FacetSearchConfig getConfiguration(final CatalogVersionModel catalogVersion) throws FacetConfigServiceException
	{
		// The configurations are read from the catalog version model itself, not through the DAO.
		final List<SolrFacetSearchConfigModel> configs = catalogVersion.getFacetSearchConfigs();

		// A version with an empty list logs a warning and stops here, with no fallback to another
		// catalog version.
		if (configs.isEmpty())
		{
			// Catalog id and version are joined with no separator, so catalog "Default" with
			// version "Online" is logged as "[DefaultOnline]".
			LOG.warn("no solr configuration can be found for catalog version [" + catalogVersion.getCatalog().getId()
					+ catalogVersion.getVersion() + "]");
			return null;
		}
		else
		{
			// With two or more configurations the list order decides: index 0 is used and the rest
			// are only named in a warning through the first entry.
			if (configs.size() > 1)
			{
				LOG.warn("more than one solr configuration can be found for catalog version [" + catalogVersion.getCatalog().getId()
						+ catalogVersion.getVersion() + "], and the first one [" + configs.get(0).getName() + "] is taken.");
			}

			// Going back through the name lookup means the first configuration's name is looked up
			// again through the DAO, and a failed lookup there throws FacetConfigServiceException.
			return getConfiguration(configs.get(0).getName());
		}
	}

	protected SearchConfig getSearchConfig(final SolrSearchConfigModel searchConfigModel)
	{
		// Converts a search config model with the injected converter and adds no defaults of its
		// own.
		return solrSearchConfigConverter.convert(searchConfigModel);
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected void checkSingleQuery(final Object query) throws FacetConfigServiceException
	{
		// This and the following deprecated helpers keep their signatures for subclasses but
		// always throw when called.
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected IndexedTypeFieldsValuesProvider getFieldsValuesProvider(final String name, final String typeName)
			throws FacetConfigUnknownBeanException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected ModelLoader getModelLoader(final String configName, final String modelLoaderName)
			throws FacetConfigUnknownBeanException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected Converter<SolrResult, ?> getSolrResultConverter(final String configName, final String solrResultConverter)
			throws FacetConfigUnknownBeanException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected IdentityProvider getIdentityProvider(final String configName, final String providerName)
			throws FacetConfigUnknownBeanException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected List<ValueRange> getRangesFromSet(final SolrValueRangeSetModel rangeSet, final String setType)
			throws FacetConfigServiceException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected List<ValueRangeSet> getValueRangeSets(final SolrIndexedPropertyModel property) throws FacetConfigServiceException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected boolean isClassificationAttribute(final String code)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * The container rejects a bean definition that leaves this property unset, which makes sure
	 * name lookups have a DAO.
	 */
	@Required
	public void setFacetSearchConfigDao(final FacetSearchConfigDao facetSearchConfigDao)
	{
		this.facetSearchConfigDao = facetSearchConfigDao;
	}

	/**
	 * Because this setter throws, a bean definition that still sets mediaService fails when the
	 * container creates the bean.
	 */
	public void setMediaService(final MediaService mediaService)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");

	}

	/**
	 * Required by BeanFactoryAware; the container calls it during setup, and the body keeps
	 * nothing, so no bean lookups happen through the factory.
	 */
	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
	}

	/**
	 * Throws like setMediaService, so the typeService property must not be set on this bean.
	 */
	public void setTypeService(final TypeService typeService)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");

	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	public void setDefaultFieldValueProvider(final FieldValueProvider defaultFieldValueProvider)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");

	}

	/**
	 * The identity, model loader, solr service, type code resolver, value range and populator
	 * setters below also throw, so none of those properties may be configured.
	 */
	public void setDefaultIdentityProvider(final IdentityProvider defaultIdentityProvider)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");

	}

	public void setDefaultModelLoader(final ModelLoader defaultModelLoader)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");

	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	public void setSolrService(final SolrService solrService)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");

	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected String getIndexName(final String code, final String name, final String prefix)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected FieldValueProvider getDefaultFieldValueProvider()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected IdentityProvider getDefaultIdentityProvider()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected ModelLoader getDefaultModelLoader()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected FacetSearchConfigDao getFacetSearchConfigDao()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected MediaService getMediaService()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected BeanFactory getBeanFactory()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected TypeService getTypeService()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected SolrService getSolrService()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected Set<String> getAllFacets(final Collection<IndexedProperty> properties,
			final IndexedTypeFieldsValuesProvider modelFieldsValuesProvider)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected FacetDisplayNameProvider getDisplayNameProvider(final String displayNameProviderName)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected FieldValueProvider getFieldValueProvider(final String itemCode, final String propertyName, final String configName,
			final String valueProviderName) throws FacetConfigUnknownBeanException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");

	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected FacetSortProvider getCustomFacetSortProvider(final String customFacetSortProvider)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected SolrIndexedTypeCodeResolver getSolrIndexedTypeCodeResolver()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	public void setSolrIndexedTypeCodeResolver(final SolrIndexedTypeCodeResolver solrIndexedTypeCodeResolver)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	public void setSolrServerConfigConverter(final Converter<SolrServerConfigModel, SolrConfig> solrServerConfigConverter)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * Supplies the converter that getSearchConfig relies on.
	 */
	public void setSolrSearchConfigConverter(
			final Converter<SolrSearchConfigModel, SearchConfig> solrSearchConfigConverter)
	{
		this.solrSearchConfigConverter = solrSearchConfigConverter;
	}

	/**
	 * Supplies the converter that getIndexedPropertyFromItem relies on.
	 */
	public void setIndexedPropertyConverter(
			final Converter<SolrIndexedPropertyModel, IndexedProperty> indexedPropertyConverter)
	{
		this.indexedPropertyConverter = indexedPropertyConverter;
	}

	public void setValueRangeConverter(final Converter<SolrValueRangeModel, ValueRange> valueRangeConverter)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	public void setValueRangeSetConverter(final Converter<SolrValueRangeSetModel, ValueRangeSet> valueRangeSetConverter)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	public void setIndexedTypeFlexibleSearchQueriesPopulator(
			final Populator<SolrIndexedTypeModel, IndexedType> indexedTypeFlexibleSearchQueriesPopulator)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * @deprecated will be removed
	 */
	@Deprecated
	protected Populator<SolrIndexedTypeModel, IndexedType> getIndexedTypeFlexibleSearchQueriesPopulator()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * Supplies the converter behind every successful getConfiguration call; without it both
	 * lookups fail after the model is found.
	 */
	public void setFacetSearchConfigConverter(
			final Converter<SolrFacetSearchConfigModel, FacetSearchConfig> facetSearchConfigConverter)
	{
		this.facetSearchConfigConverter = facetSearchConfigConverter;
	}
}
