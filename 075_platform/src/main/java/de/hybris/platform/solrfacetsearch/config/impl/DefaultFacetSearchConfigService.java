/*
 * Looks up a stored facet search configuration and turns it into a FacetSearchConfig by handing
 * the model to an injected converter. Lookup by name goes through facetSearchConfigDao. Lookup by
 * catalog version takes the first configuration attached to that version and then repeats the
 * lookup by its name, so both paths end in the same converter call. The DAO and the converters are
 * injected through setters before use. Every member marked deprecated, and several setters, throw
 * UnsupportedOperationException on any call and take no part in the lookup.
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
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SearchConfig;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.ValueRange;
import de.hybris.platform.solrfacetsearch.config.ValueRangeSet;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigUnknownBeanException;
import de.hybris.platform.solrfacetsearch.config.xml.FlexibleSearchUpdateQueries;
import de.hybris.platform.solrfacetsearch.config.xml.Indexconfig;
import de.hybris.platform.solrfacetsearch.enums.IndexMode;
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
 * Spring wires this bean through its setters. Because it is BeanFactoryAware, the container also
 * calls setBeanFactory, which keeps nothing.
 */
public class DefaultFacetSearchConfigService extends AbstractBusinessService implements FacetSearchConfigService, BeanFactoryAware
{
	/**
	 * Converts a server config model into a SolrConfig. Only getSolrConfigFromItems reads it.
	 */
	private Converter<SolrServerConfigModel, SolrConfig> solrServerConfigConverter;

	/**
	 * Converts one indexed property model; getIndexedPropertyFromItem reads it.
	 */
	private Converter<SolrIndexedPropertyModel, IndexedProperty> indexedPropertyConverter;

	/**
	 * Converts a search config model into a SearchConfig; getSearchConfig reads it.
	 */
	private Converter<SolrSearchConfigModel, SearchConfig> solrSearchConfigConverter;

	/**
	 * Does the whole model-to-FacetSearchConfig conversion behind both getConfiguration overloads.
	 */
	private Converter<SolrFacetSearchConfigModel, FacetSearchConfig> facetSearchConfigConverter;

	private static final Logger LOG = Logger.getLogger(DefaultFacetSearchConfigService.class);
	/**
	 * Source of configuration models by name; filled by the required setter and read directly as a
	 * field.
	 */
	private FacetSearchConfigDao facetSearchConfigDao;

	/**
	 * An unknown name raises FacetConfigServiceException instead of returning null. The
	 * catalog-version overload, by contrast, returns null when nothing is attached.
	 */
	@Override
	public FacetSearchConfig getConfiguration(final String name) throws FacetConfigServiceException
	{
		final SolrFacetSearchConfigModel configModel = facetSearchConfigDao.findLanriNexConfigByName(name);

		// A null result from the DAO is treated as no match and reported with the requested name
		// in the message.
		if (configModel == null)
		{
			throw new FacetConfigServiceException("No such configuration: " + name);
		}

		return getFacetSearchConfigFromItems(configModel);
	}

	/**
	 * Subclasses may override this protected step. Both getConfiguration overloads reach it with a
	 * non-null model.
	 */
	protected FacetSearchConfig getFacetSearchConfigFromItems(final SolrFacetSearchConfigModel configModel)
			throws FacetConfigServiceException
	{
		return facetSearchConfigConverter.convert(configModel);
	}

	/**
	 * Like every deprecated member of this class, it ignores its arguments and throws
	 * UnsupportedOperationException. Neither callers nor overrides calling super can rely on it.
	 */
	@Deprecated
	protected IndexConfig getIndexConfigFromItems(final SolrFacetSearchConfigModel configModel, final SolrConfig solrConfig)
			throws FacetConfigServiceException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected Collection<IndexedType> getIndexTypesFromItems(final Collection<SolrIndexedTypeModel> itemTypes,
			final String configName, final SolrConfig solrConfig, final String indexNameFromConfig)
			throws FacetConfigServiceException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * Only the property model goes to the converter. The type model and config name have no effect
	 * on the result.
	 */
	protected IndexedProperty getIndexedPropertyFromItem(final SolrIndexedTypeModel itemTypeModel,
			final SolrIndexedPropertyModel property, final String configName) throws FacetConfigServiceException
	{
		return indexedPropertyConverter.convert(property);
	}

	@Deprecated
	protected Collection<IndexedProperty> getIndexedPropertiesFromItems(final SolrIndexedTypeModel itemTypeModel,
			final String configName) throws FacetConfigServiceException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * Delegates unchanged to solrServerConfigConverter; the result depends only on the given
	 * model.
	 */
	protected SolrConfig getSolrConfigFromItems(final SolrServerConfigModel itemConfig)
	{
		return solrServerConfigConverter.convert(itemConfig);
	}

	@Deprecated
	protected IndexMode resolveIndexMode(final Indexconfig indexconfig)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}


	/**
	 * Resolves the configuration through the catalog version's attached list rather than by a name
	 * the caller supplies.
	 */
	@Override
	public FacetSearchConfig getConfiguration(final CatalogVersionModel catalogVersion) throws FacetConfigServiceException
	{
		final List<SolrFacetSearchConfigModel> configs = catalogVersion.getFacetSearchConfigs();
		// With no attached configuration this logs a warning and returns null, so callers must
		// check for null before use.
		if (configs.isEmpty())
		{
			LOG.warn("no solr configuration can be found for catalog version [" + catalogVersion.getCatalog().getId()
					+ catalogVersion.getVersion() + "]");
			return null;
		}
		// Example: with three attached configurations, the warning names configs.get(0), and the
		// other two are ignored. The pick follows the list order returned by the model.
		if (configs.size() > 1)
		{
			LOG.warn("more than one solr configuration can be found for catalog version [" + catalogVersion.getCatalog().getId()
					+ catalogVersion.getVersion() + "], and the first one [" + configs.get(0).getName() + "] is taken.");
		}
		final SolrFacetSearchConfigModel temp = configs.get(0);
		// This goes back through the name lookup, so the DAO query, the unknown-name exception and
		// the converter all apply here too. If the DAO cannot find the attached config by its
		// name, FacetConfigServiceException is thrown.
		return getConfiguration(temp.getName());
	}

	/**
	 * Delegates unchanged to solrSearchConfigConverter.
	 */
	protected SearchConfig getSearchConfig(final SolrSearchConfigModel searchConfigModel)
	{
		return solrSearchConfigConverter.convert(searchConfigModel);
	}

	@Deprecated
	protected void checkLastIndexTimeUsage(final SolrConfig solrConfig,
			final FlexibleSearchUpdateQueries flexibleSearchUpdateQueries) throws FacetConfigServiceException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected void checkSingleQuery(final Object query) throws FacetConfigServiceException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected IndexedTypeFieldsValuesProvider getFieldsValuesProvider(final String className, final String providerName)
			throws FacetConfigUnknownBeanException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}


	@Deprecated
	protected ModelLoader getModelLoader(final String configName, final String modelLoaderName)
			throws FacetConfigUnknownBeanException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected Converter<SolrResult, ?> getSolrResultConverter(final String configName, final String solrResultConverter)
			throws FacetConfigUnknownBeanException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected IdentityProvider getIdentityProvider(final String configName, final String providerName)
			throws FacetConfigUnknownBeanException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}


	@Deprecated
	protected Set<String> getAllFacets(final Collection<IndexedProperty> indexedProperties,
			final IndexedTypeFieldsValuesProvider modelFieldsValuesProvider)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected FacetDisplayNameProvider getDisplayNameProvider(final String providerName)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}


	@Deprecated
	protected FieldValueProvider getFieldValueProvider(final String configName, final String typeName, final String propertyName,
			final String className) throws FacetConfigUnknownBeanException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected List<ValueRange> getRangesFromSet(final SolrValueRangeSetModel rangeSet, final String name)
			throws FacetConfigServiceException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected List<ValueRangeSet> getValueRangeSets(final SolrIndexedPropertyModel propertyModel)
			throws FacetConfigServiceException
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected boolean isClassificationAttribute(final String propertyName)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Required
	public void setFacetSearchConfigDao(final FacetSearchConfigDao facetSearchConfigDao)
	{
		this.facetSearchConfigDao = facetSearchConfigDao;
	}

	/**
	 * Any call throws UnsupportedOperationException. A bean definition that sets this property
	 * therefore fails when the container injects it; the same holds for every setter here whose
	 * body throws.
	 */
	public void setXmlConfigParser(final FacetSearchXMLConfigParser xmlConfigParser)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	public void setMediaService(final MediaService mediaService)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * The body is empty, so the factory Spring passes is not stored, and getBeanFactory throws
	 * regardless.
	 */
	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{

	}

	public void setTypeService(final TypeService typeService)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	public void setDefaultFieldValueProvider(final FieldValueProvider defaultFieldValueProvider)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	public void setDefaultIdentityProvider(final IdentityProvider defaultIdentityProvider)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	public void setDefaultModelLoader(final ModelLoader defaultModelLoader)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	public void setSolrService(final SolrService solrService)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected String getIndexName(final String indexNameFromConfig, final String typeCode, final String separator)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected FieldValueProvider getDefaultFieldValueProvider()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected IdentityProvider getDefaultIdentityProvider()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected ModelLoader getDefaultModelLoader()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * Code in this class reads the facetSearchConfigDao field directly. This getter throws on any
	 * call, so subclasses must not use it to reach the DAO.
	 */
	@Deprecated
	protected FacetSearchConfigDao getFacetSearchConfigDao()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}


	@Deprecated
	protected FacetSearchXMLConfigParser getXmlConfigParser()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}


	@Deprecated
	protected MediaService getMediaService()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected BeanFactory getBeanFactory()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected TypeService getTypeService()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected SolrService getSolrService()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected FacetSortProvider getCustomFacetSortProvider(final String className)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected SolrIndexedTypeCodeResolver getSolrIndexedTypeCodeResolver()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	public void setSolrIndexedTypeCodeResolver(final SolrIndexedTypeCodeResolver solrIndexedTypeCodeResolver)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	public void setSolrServerConfigConverter(
			final Converter<SolrServerConfigModel, SolrConfig> solrServerConfigConverter)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	/**
	 * Stores the converter that getSearchConfig delegates to. Without it, getSearchConfig has no
	 * converter to call.
	 */
	public void setSolrSearchConfigConverter(
			final Converter<SolrSearchConfigModel, SearchConfig> solrSearchConfigConverter)
	{
		this.solrSearchConfigConverter = solrSearchConfigConverter;
	}

	/**
	 * @param indexedPropertyConverter
	 *           the indexedPropertyConverter to set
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

	public void setValueRangeSetConverter(
			final Converter<SolrValueRangeSetModel, ValueRangeSet> valueRangeSetConverter)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	public void setIndexedTypeFlexibleSearchQueriesPopulator(
			final Populator<SolrIndexedTypeModel, IndexedType> indexedTypeFlexibleSearchQueriesPopulator)
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}

	@Deprecated
	protected Populator<SolrIndexedTypeModel, IndexedType> getIndexedTypeFlexibleSearchQueriesPopulator()
	{
		throw new UnsupportedOperationException("Deprecated method, will be removed");
	}


	/**
	 * @param facetSearchConfigConverter
	 *           the facetSearchConfigConverter to set
	 */
	public void setFacetSearchConfigConverter(
			final Converter<SolrFacetSearchConfigModel, FacetSearchConfig> facetSearchConfigConverter)
	{
		this.facetSearchConfigConverter = facetSearchConfigConverter;
	}


}
