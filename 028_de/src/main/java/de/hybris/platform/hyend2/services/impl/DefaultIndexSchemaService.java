/*
 * Builds an in-memory HyendIndexSchema from the persisted Hyend2 model items of the schema with a
 * given name: the EAC and record-store connection data, the index elements with their properties,
 * range dimensions and dimensions, the precedence rules and the catalog versions.
 * getIndexSchemaByName walks each index element model and hands every property, range and
 * dimension to factory helpers, which look up resolvers by id in PropertyResolverService and copy
 * configuration flags onto the new objects. The useTypePrefix flag is shared state: when it is
 * set, each property and dimension built gets its index element's type as type-aware attribute.
 * The service also offers name-clash checks for configuration, schema and element models, and
 * passes last-index-time updates to the DAO. Both collaborators must be injected through their
 * setters before any call.
 */
package de.hybris.platform.hyend2.services.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.hyend2.daos.IndexSchemaDao;
import de.hybris.platform.hyend2.enums.Hyend2BoundType;
import de.hybris.platform.oblarix.items.AbstractResolvable;
import de.hybris.platform.oblarix.items.Dimension;
import de.hybris.platform.oblarix.items.EacConfig;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.items.IndexElement;
import de.hybris.platform.oblarix.items.PrecedenceRule;
import de.hybris.platform.oblarix.items.Property;
import de.hybris.platform.oblarix.items.RangeDimension;
import de.hybris.platform.oblarix.items.RangeEntry;
import de.hybris.platform.oblarix.items.RecordStoreData;
import de.hybris.platform.hyend2.model.Hyend2AbstractAttributeModel;
import de.hybris.platform.hyend2.model.Hyend2CasEacConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2CategoryDimensionModel;
import de.hybris.platform.hyend2.model.Hyend2DimensionModel;
import de.hybris.platform.hyend2.model.Hyend2EndecaAttributeConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2EndecaDimensionConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2IndexElementModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.hyend2.model.Hyend2PrecedenceRuleModel;
import de.hybris.platform.hyend2.model.Hyend2PropertyModel;
import de.hybris.platform.hyend2.model.Hyend2RangeEntryModel;
import de.hybris.platform.hyend2.model.Hyend2RangeModel;
import de.hybris.platform.hyend2.model.Hyend2SearchInterfaceModel;
import de.hybris.platform.hyend2.recordstore.constants.Schema;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.oblarix.resolvers.taxonomy.TaxonomyResolver;
import de.hybris.platform.oblarix.resolvers.taxonomy.impl.RangeTaxonomyResolver;
import de.hybris.platform.hyend2.services.IndexSchemaService;
import de.hybris.platform.hyend2.services.PropertyResolverService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DefaultIndexSchemaService implements IndexSchemaService
{
	/**
	 * Used only to warn when a property or dimension gets no resolver parameter.
	 */
	private static final Logger LOG = Logger.getLogger( DefaultIndexSchemaService.class.getName() );

	/**
	 * Supplies model lookups by name and the last-index-time update.
	 */
	private IndexSchemaDao indexSchemaDao;
	/**
	 * Looks up property resolvers and taxonomy resolvers by their configured id strings.
	 */
	private PropertyResolverService propertyResolverService;

	/**
	 * Defaults to false; when true, every property and dimension built, including those inside
	 * precedence rules, is tagged with the owning index element's type.
	 */
	private boolean useTypePrefix;


	@Override
	public HyendIndexSchema getIndexSchemaByName( final String name )
	{
		// The schema and its CAS/EAC configuration are dereferenced without checks, so a schema
		// with this name and its configuration must exist.
		final Hyend2IndexSchemaModel isModel = indexSchemaDao.findIndexSchemaByName( name );
		final Hyend2CasEacConfigurationModel casConfiguration = isModel.getCasConfiguration();

		final EacConfig eacConfig = new EacConfig( casConfiguration.getEacHost(), casConfiguration.getEacPort(),
				casConfiguration.getEacAppName() );

		// The RecordStoreData constructor takes host, app name and then port, an order unlike the
		// EacConfig constructor above.
		final RecordStoreData recordStoreData = new RecordStoreData( casConfiguration.getCasHost(), casConfiguration.getCasAppName(),
				casConfiguration.getCasPort() );

		final List< IndexElement > indexElements = new ArrayList< IndexElement >();

		for ( final Hyend2IndexElementModel ie : isModel.getIndexElements() )
		{
			final IndexElement indexElement = createIndexElement( ie );

			for ( final Hyend2PropertyModel prop : ie.getProperties() )
			{
				final Property property = createProperty( prop );

				// Each range of a property becomes its own RangeDimension whose source is that
				// property; it is added to the element as a dimension before the property itself
				// is added.
				for ( final Hyend2RangeModel range : prop.getRanges() )
				{
					final RangeDimension rangeDimension = createDimensionFromRange( range, property );
					// The RangeTaxonomyResolver is set here after construction, because
					// createDimensionFromRange passes null for that constructor argument.
					rangeDimension.setTaxonomyResolver( new RangeTaxonomyResolver() );
					if ( useTypePrefix )
					{
						rangeDimension.setTypeAwareAttribute( ie.getType() );
					}
					indexElement.addDimension( rangeDimension );
				}

				if ( useTypePrefix )
				{
					property.setTypeAwareAttribute( ie.getType() );
				}
				indexElement.addProperty( property );
			}

			// Root category is set after createDimension, which may also have picked that root
			// category as the resolver parameter through getParameter.
			for ( final Hyend2CategoryDimensionModel dim : ie.getCategoryDimensions() )
			{
				final Dimension dimension = createDimension( dim );
				dimension.setRootCategory( dim.getRootCategory() );
				if ( useTypePrefix )
				{
					dimension.setTypeAwareAttribute( ie.getType() );
				}
				indexElement.addDimension( dimension );
			}

			// A category dimension held in this collection also gets its root category; one held
			// in both collections is converted and added twice.
			for ( final Hyend2DimensionModel dim : ie.getDimensions() )
			{
				final Dimension dimension = createDimension( dim );

				if ( dim instanceof Hyend2CategoryDimensionModel )
				{
					final Hyend2CategoryDimensionModel myDim = ( Hyend2CategoryDimensionModel ) dim;
					dimension.setRootCategory( myDim.getRootCategory() );
				}
				if ( useTypePrefix )
				{
					dimension.setTypeAwareAttribute( ie.getType() );
				}
				indexElement.addDimension( dimension );
			}
			indexElements.add( indexElement );
		}


		// Precedence rules build their own Dimension objects rather than reusing the ones added to
		// the index elements above.
		final List< PrecedenceRule > prRules = getPrecedenceRules( isModel.getPrecedenceRules() );

		// Copied into a new list so the schema does not hold the model's collection.
		final List< CatalogVersionModel > catalogVersions = new ArrayList< CatalogVersionModel >( isModel.getCatalogVersions() );

		final HyendIndexSchema indexSchema = new HyendIndexSchema( eacConfig, recordStoreData, indexElements, catalogVersions );
		indexSchema.setLastIndexTime( isModel.getLastIndexTime() );
		indexSchema.addPrecedenceRules( prRules );

		return indexSchema;
	}


	/**
	 * The export id is the range name with spaces turned into underscores, so a range named "Price
	 * Range" is exported as "Price_Range".
	 */
	private RangeDimension createDimensionFromRange( final Hyend2RangeModel range, final Property property )
	{
		final String exportId = StringUtils.replace( range.getName(), " ", "_" );

		// The inline resolver always returns an empty list; the dimension is tied to its values
		// through setSource with the property instead.
		final RangeDimension dimension = new RangeDimension( exportId, new PropertyResolver()
		{
			@Override
			public Collection resolve( final ExportContext exportContext, final ItemModel item, final Object parameter )
			{
				return Collections.EMPTY_LIST;
			}
		}, null );

		setDimensionConfiguration( range, dimension );

		dimension.setSource( property );
		setSearchInterfaces( range, dimension );
		// Entries are appended in the order the range model returns them.
		for ( final Hyend2RangeEntryModel rangeEntry : range.getRangeEntries() )
		{
			final RangeEntry entry = createRangeEntry( rangeEntry );
			dimension.addEntry( entry );
		}
		return dimension;
	}

	/**
	 * Copies both bounds and their inclusive flags, and uses the entry's display name as the entry
	 * name.
	 */
	private RangeEntry createRangeEntry( final Hyend2RangeEntryModel rangeEntry )
	{
		final RangeEntry entry = new RangeEntry();
		entry.setLowerBound( rangeEntry.getLowerBound() );
		entry.setUpperBound( rangeEntry.getUpperBound() );
		entry.setIncludeLowerBound( rangeEntry.getIncludeLowerBound() );
		entry.setIncludeUpperBound( rangeEntry.getIncludeUpperBound() );
		entry.setName( rangeEntry.getDisplayName() );
		return entry;
	}

	/**
	 * For each rule model, scans every index element that uses the target dimension and every
	 * schema that element belongs to, and emits a rule each time that schema equals the rule's own
	 * schema. One model can therefore give several rules: if the target dimension is used by
	 * elements A and B, both in the rule's schema, two rules are made, tagged with A's and B's
	 * types. Both the source and the target dimension take the type of the element found through
	 * the target.
	 */
	private List< PrecedenceRule > getPrecedenceRules( final Collection< Hyend2PrecedenceRuleModel > precedenceRules )
	{
		final List< PrecedenceRule > precRules = new ArrayList< PrecedenceRule >();
		for ( final Hyend2PrecedenceRuleModel model : precedenceRules )
		{
			for ( final Hyend2IndexElementModel ielement : model.getTo().getIndexElements() )
			{
				for ( final Hyend2IndexSchemaModel indexSchema : ielement.getIndexSchemas() )
				{
					if ( indexSchema.equals( model.getIndexSchema() ) )
					{
						final Dimension dimensionFrom = createDimension( model.getFromDimension() );
						if ( useTypePrefix )
						{
							dimensionFrom.setTypeAwareAttribute( ielement.getType() );
						}

						final Dimension dimensionTo = createDimension( model.getTo() );
						if ( useTypePrefix )
						{
							dimensionTo.setTypeAwareAttribute( ielement.getType() );
						}

						final PrecedenceRule rule = createPrecedenceRule( model, dimensionFrom, dimensionTo );
						precRules.add( rule );
					}
				}
			}
		}

		return precRules;
	}

	/**
	 * The source dimension value spec comes from the non-blank string on the model first;
	 * otherwise it is derived from the value item through the source dimension's taxonomy
	 * resolver, so that branch needs the source dimension to have one. If neither is set, the spec
	 * stays null.
	 */
	private PrecedenceRule createPrecedenceRule( final Hyend2PrecedenceRuleModel model, final Dimension dimensionFrom,
			final Dimension dimensionTo )
	{
		String sourceDimvalSpec = null;
		if ( StringUtils.isNotBlank( model.getDimensionValueString() ) )
		{
			sourceDimvalSpec = model.getDimensionValueString();
		}
		else if ( model.getDimensionValueItem() != null )
		{
			sourceDimvalSpec = dimensionFrom.getTaxonomyResolver().getDimensionValueSpecifier( model.getDimensionValueItem() );
		}

		// Joins source attribute, value spec and target attribute with colons: "color", "red" and
		// "size" give "color:red:size". A null spec or attribute appears as the text "null".
		final String qualifiedSpec = new StringBuilder( String.valueOf( dimensionFrom.getAttribute() ) ).append( ":" )
				.append( sourceDimvalSpec ).append( ":" ).append( dimensionTo.getAttribute() ).toString();

		final String sourceDimensionName = dimensionFrom.getAttribute();
		final String targetDimensionName = dimensionTo.getAttribute();

		// The rule type is the lowercase form of the enum code.
		final String type = model.getRuleType().getCode().toLowerCase();

		final PrecedenceRule rule = new PrecedenceRule( qualifiedSpec, sourceDimensionName, sourceDimvalSpec, targetDimensionName,
				type );

		return rule;
	}


	/**
	 * Copies the baseline, update and delete queries with their users, plus the element type used
	 * for type-aware tagging.
	 */
	private IndexElement createIndexElement( final Hyend2IndexElementModel indexElementModel )
	{
		final IndexElement indexElement = new IndexElement();
		indexElement.setBaselineQuery( indexElementModel.getBaselineQuery() );
		indexElement.setBaselineQueryUser( indexElementModel.getBaselineQueryUser() );
		indexElement.setUpdateQuery( indexElementModel.getUpdateQuery() );
		indexElement.setUpdateQueryUser( indexElementModel.getUpdateQueryUser() );
		indexElement.setDeleteQuery( indexElementModel.getDeleteQuery() );
		indexElement.setDeleteQueryUser( indexElementModel.getDeleteQueryUser() );
		indexElement.setType( indexElementModel.getType() );
		return indexElement;
	}

	/**
	 * A null parameter is only logged; the property is still built with it.
	 */
	private Property createProperty( final Hyend2PropertyModel prop )
	{
		final PropertyResolver resolver = propertyResolverService.getResolverById( prop.getResolver() );
		final Object parameter = getParameter( prop );
		if ( parameter == null )
		{
			LOG.warn( "Null parameter for dimension: " + prop.getExportId() + ". It may cause problems during property resolements." );
		}
		final Property property = new Property( prop.getExportId(), resolver, parameter );

		// Needs the model's attribute configuration and property type to be present, as both are
		// dereferenced.
		setAttributeConfiguration( prop, property );
		setSearchInterfaces( prop, property );
		return property;
	}

	/**
	 * The taxonomy resolver is set only when the model names one; otherwise the dimension keeps
	 * whatever the Dimension constructor gives it.
	 */
	private Dimension createDimension( final Hyend2DimensionModel dim )
	{
		final PropertyResolver resolver = propertyResolverService.getResolverById( dim.getResolver() );
		final Object parameter = getParameter( dim );
		if ( parameter == null )
		{
			LOG.warn( "Null parameter for dimension: " + dim.getExportId() + ". It may cause problems during property resolements." );
		}
		final Dimension dimension = new Dimension( dim.getExportId(), resolver, parameter );

		final String taxonomyResolverId = dim.getTaxonomyResolver();
		if ( taxonomyResolverId != null )
		{
			final TaxonomyResolver taxonomyResolver = propertyResolverService.getTaxonomyResolverById( taxonomyResolverId );
			dimension.setTaxonomyResolver( taxonomyResolver );
		}

		setDimensionConfiguration( dim, dimension );
		setSearchInterfaces( dim, dimension );
		return dimension;
	}

	/**
	 * BooleanUtils.toBoolean turns a null flag into false, so unset flags end up off. The display
	 * name falls back to the export id, and the data type is the property type code in lowercase.
	 */
	private void setAttributeConfiguration( final Hyend2PropertyModel prop, final Property property )
	{
		final Hyend2EndecaAttributeConfigurationModel endecaAttributeConfiguration = prop.getEndecaAttributeConfiguration();
		property.setSearchable( BooleanUtils.toBoolean( endecaAttributeConfiguration.getSearchable() ) );
		property.setShowWithList( BooleanUtils.toBoolean( endecaAttributeConfiguration.getShowWithList() ) );
		property.setShowWithRecord( BooleanUtils.toBoolean( endecaAttributeConfiguration.getShowWithRecord() ) );
		property.setRollupKey( BooleanUtils.toBoolean( endecaAttributeConfiguration.getRollupKey() ) );
		property.setOfflineSort( BooleanUtils.toBoolean( endecaAttributeConfiguration.getOfflineSort() ) );
		property.setRecordFilterable( BooleanUtils.toBoolean( endecaAttributeConfiguration.getRecordFilterable() ) );
		property.setSearchWildcard( BooleanUtils.toBoolean( endecaAttributeConfiguration.getSearchWildcard() ) );
		property.setDisplayName( prop.getDisplayName() == null ? prop.getExportId() : prop.getDisplayName() );
		property.setDataType( prop.getEndecaPropertyType().getCode().toLowerCase() );
	}

	/**
	 * The display name falls back to the export id when the model has none.
	 */
	private void setDimensionConfiguration( final Hyend2DimensionModel dim, final Dimension dimension )
	{
		final Hyend2EndecaDimensionConfigurationModel endecaDimensionConfiguration = dim.getEndecaDimensionConfiguration();

		setCommonDimensionConfiguration( dimension, endecaDimensionConfiguration );

		dimension.setDisplayName( dim.getDisplayName() == null ? dim.getExportId() : dim.getDisplayName() );
	}

	/**
	 * Both typed overloads just pass the model's search interfaces to the collection-based
	 * variant.
	 */
	private void setSearchInterfaces( final Hyend2AbstractAttributeModel source, final AbstractResolvable target )
	{
		setSearchInterfaces( source.getSearchInterfaces(), target );
	}

	private void setSearchInterfaces( final Hyend2RangeModel source, final AbstractResolvable target )
	{
		setSearchInterfaces( source.getSearchInterfaces(), target );
	}

	private void setSearchInterfaces( final Collection< Hyend2SearchInterfaceModel > searchInterfaces,
			final AbstractResolvable target )
	{
		// A null or empty collection leaves the target's search interfaces as they were, instead
		// of setting an empty list.
		if ( searchInterfaces == null || searchInterfaces.isEmpty() )
		{
			return;
		}
		// Only the interface names are passed on, in iteration order.
		final List< String > sifs = new ArrayList< String >();
		for ( final Hyend2SearchInterfaceModel searchInterface : searchInterfaces )
		{
			sifs.add( searchInterface.getName() );
		}
		target.setSearchInterfaces( sifs );
	}

	/**
	 * Unlike the export id, the display name keeps the range name's spaces. The match type is the
	 * range type's string form in lowercase.
	 */
	private void setDimensionConfiguration( final Hyend2RangeModel range, final RangeDimension dimension )
	{
		final Hyend2EndecaDimensionConfigurationModel endecaDimensionConfiguration = range.getEndecaDimensionConfiguration();

		setCommonDimensionConfiguration( dimension, endecaDimensionConfiguration );

		dimension.setDisplayName( range.getName() );
		dimension.setMatchType( range.getRangeType().toString().toLowerCase() );

		final Hyend2BoundType boundType = range.getBoundType();
		// The range must have a bound type, since switching on null throws. Any bound type besides
		// the three listed leaves the comparison type unchanged.
		switch ( boundType )
		{
		case INTEGER:
			dimension.setComparisonType( "integer" );
			break;
		case FLOATING_POINT:
			dimension.setComparisonType( "decimal" );
			break;
		case STRING:
			dimension.setComparisonType( "string" );
			break;
		default:
			break;
		}
	}

	/**
	 * Shared by plain and range dimensions. Boolean flags map null to false, the refinement count
	 * is copied as is, and the sort, multiselect and refinement-order values are translated by the
	 * Schema helpers.
	 */
	private void setCommonDimensionConfiguration( final Dimension dimension,
			final Hyend2EndecaDimensionConfigurationModel endecaDimensionConfiguration )
	{
		dimension.setAutogen( BooleanUtils.toBoolean( endecaDimensionConfiguration.getAutogen() ) );
		dimension.setComputeRefinementCount( BooleanUtils.toBoolean( endecaDimensionConfiguration.getComputeRefinementCount() ) );
		dimension.setSearchable( BooleanUtils.toBoolean( endecaDimensionConfiguration.getSearchable() ) );
		dimension.setShowWithList( BooleanUtils.toBoolean( endecaDimensionConfiguration.getShowWithList() ) );
		dimension.setShowWithRecord( BooleanUtils.toBoolean( endecaDimensionConfiguration.getShowWithRecord() ) );
		dimension.setRollupKey( BooleanUtils.toBoolean( endecaDimensionConfiguration.getRollupKey() ) );
		dimension.setOfflineSort( BooleanUtils.toBoolean( endecaDimensionConfiguration.getOfflineSort() ) );
		dimension.setSearchWildcard( BooleanUtils.toBoolean( endecaDimensionConfiguration.getSearchWildcard() ) );
		dimension.setDynRankingEnabled( BooleanUtils.toBoolean( endecaDimensionConfiguration.getDynRankingEnabled() ) );

		dimension.setDynRankingMore( BooleanUtils.toBoolean( endecaDimensionConfiguration.getDynRankingMore() ) );
		dimension.setDynRankingRefinementCount( endecaDimensionConfiguration.getDynRankingRefinementCount() );
		dimension.setDynRankSort( Schema.getDynRankSort( endecaDimensionConfiguration.getDynRankingSort() ) );

		dimension.setHidden( BooleanUtils.toBoolean( endecaDimensionConfiguration.getHidden() ) );
		dimension.setHierarchyDimSearch( BooleanUtils.toBoolean( endecaDimensionConfiguration.getHierarchyDimSearch() ) );
		dimension.setHierarchyRecordSearch( BooleanUtils.toBoolean( endecaDimensionConfiguration.getHierarchyRecordSearch() ) );
		dimension.setMultiselectType( Schema.getMultiselectType( endecaDimensionConfiguration.getMultiselectType() ) );
		dimension.setRefinementsSortOrder( Schema.getRefinementsSortOrder( endecaDimensionConfiguration.getRefinementsSortOrder() ) );
	}

	/**
	 * Picks the first available parameter in this order: the attribute, the classification
	 * attribute, the root category (category dimensions only), then a non-blank resolver parameter
	 * string. For example, a category dimension with no attributes, root category C and resolver
	 * parameter "x" yields C. Returns null when none applies.
	 */
	private Object getParameter( final Hyend2AbstractAttributeModel attribute )
	{
		if ( attribute.getAttribute() != null )
		{
			return attribute.getAttribute();
		}
		else
		{
			if ( attribute.getClassificationAttribute() != null )
			{
				return attribute.getClassificationAttribute();
			}
			else
			{
				if ( ( attribute instanceof Hyend2CategoryDimensionModel )
						&& ( ( ( Hyend2CategoryDimensionModel ) attribute ).getRootCategory() != null ) )
				{
					return ( ( Hyend2CategoryDimensionModel ) attribute ).getRootCategory();
				}

				if ( StringUtils.isNotBlank( attribute.getResolverParameter() ) )
				{
					return attribute.getResolverParameter();
				}
			}
		}
		return null;
	}

	@Override
	public Date updateLastIndexTime( final String name )
	{
		// Returns the Date supplied by the DAO.
		return indexSchemaDao.updateLastIndexTime( name );
	}

	public void setIndexSchemaDao( final IndexSchemaDao indexSchemaDao )
	{
		this.indexSchemaDao = indexSchemaDao;
	}

	public void setPropertyResolverService( final PropertyResolverService propertyResolverService )
	{
		this.propertyResolverService = propertyResolverService;
	}

	/**
	 * Returns true only when a different configuration, one whose PK does not equal this one's,
	 * already has the same name; no match, or a match on the same item, gives false.
	 */
	@Override
	public boolean checkIfEacConfigurationExists( final Hyend2CasEacConfigurationModel casEacConfig )
	{
		final Hyend2CasEacConfigurationModel configuration = indexSchemaDao.findEacCasConfigurationByName( casEacConfig.getName() );
		// A model not yet saved whose PK is null counts as a clash when any configuration with its
		// name is found.
		if ( configuration == null || ( configuration != null && configuration.getPk().equals( casEacConfig.getPk() ) ) )
		{
			return false;
		}
		return true;
	}

	/**
	 * Same name-clash rule as for configurations, applied to index schemas.
	 */
	@Override
	public boolean checkIfIndexSchemaExists( final Hyend2IndexSchemaModel indexSchemaToCheck )
	{
		final Hyend2IndexSchemaModel indexSchema = indexSchemaDao.findIndexSchemaByName( indexSchemaToCheck.getName() );
		if ( indexSchema == null || ( indexSchema != null && indexSchema.getPk().equals( indexSchemaToCheck.getPk() ) ) )
		{
			return false;
		}
		return true;
	}

	/**
	 * Same name-clash rule, applied to index elements looked up by name.
	 */
	@Override
	public boolean checkIfIndexElementExists( final Hyend2IndexElementModel indexElementToCheck )
	{
		final Hyend2IndexElementModel indexSchema = indexSchemaDao.findIndexElementByName( indexElementToCheck.getName() );
		if ( indexSchema == null || ( indexSchema != null && indexSchema.getPk().equals( indexElementToCheck.getPk() ) ) )
		{
			return false;
		}
		return true;
	}


	/**
	 * @return the useTypePrefix
	 */
	public boolean isUseTypePrefix()
	{
		return this.useTypePrefix;
	}


	/**
	 * @param useTypePrefix
	 *           the useTypePrefix to set
	 */
	public void setUseTypePrefix( final boolean useTypePrefix )
	{
		this.useTypePrefix = useTypePrefix;
	}

}
