/*
 * Builds Lucene index records for items by reading their attribute values through FlexibleSearch
 * and turning them into text fields. getIndexedData turns the requested items into a PK condition
 * suited to the database, searchIndexedDataInternal runs one query per column bunch and merges the
 * rows by PK, and buildIndexedDataList then reads each merged row in exactly the column order the
 * queries selected. Attributes that cannot be selected are read from the item itself. On MySQL,
 * localized columns are split across several queries by a counter kept on the instance between
 * calls. needUpdate and getIndexableItems apply the same activation and configuration-parameter
 * filters.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.MapType;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.ItemPropertyValueCollection;
import de.hybris.platform.util.Utilities;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.apache.lucene.document.Document;

/**
 * Default implementation for creating {@link IndexedData} Objects from {@link Item} Objects.
 */
public class DefaultIndexedDataFactory implements IndexedDataFactory
{

	private static final Logger LOG = Logger.getLogger( DefaultIndexedDataFactory.class );

	/**
	 * Largest number of localized columns per query on MySQL, read once at construction from the
	 * property below, default 40.
	 */
	private final int BUNCH_SIZE;
	/**
	 * Running count of localized columns added, shared by all calls of getDataSearchFields on this
	 * instance; isNextBunchNeeded resets it only when it reaches a multiple of BUNCH_SIZE.
	 */
	private int currentLanguageConfiguration;
	private final String MAX_BUNCH_SIZE_PROP = "lucenesearch.language.bunch.size";


	public DefaultIndexedDataFactory()
	{
		BUNCH_SIZE = Config.getInt(MAX_BUNCH_SIZE_PROP, 40);
	}


	@Override
	public Collection getIndexableAttributes(final IndexConfiguration config)
	{
		final List result = new ArrayList();
		// Keeps the order of config.getAllAvailableAttributes, dropping those isAttributeIndexable
		// rejects.
		for (final Iterator iter = config.getAllAvailableAttributes().iterator(); iter.hasNext();)
		{
			final AttributeDescriptor ad = (AttributeDescriptor) iter.next();
			if (isAttributeIndexable(ad))
			{
				result.add(ad);
			}
		}
		return result;
	}

	@Override
	@Deprecated
	public Collection getGroupingAttributes(final IndexConfiguration config)
	{
		return getIndexableAttributes(config);
	}

	@Override
	@Deprecated
	public Collection getActivationAttributes(final IndexConfiguration config)
	{
		final Collection ret = new ArrayList();
		for (final Iterator iter = getIndexableAttributes(config).iterator(); iter.hasNext();)
		{
			final AttributeDescriptor ad = (AttributeDescriptor) iter.next();
			// Because getIndexableAttributes admits only string, enumeration or manager-forced
			// attributes, a Boolean attribute reaches the check below only when
			// LucenesearchManager forces it.
			if (ad.isLocalized() || !ad.isSearchable())
			{
				continue;
			}
			final Type t = ad.getRealAttributeType();
			if (t instanceof AtomicType && Boolean.class.equals(((AtomicType) t).getJavaClass()))
			{
				ret.add(ad);
			}
		}
		return ret;
	}

	protected boolean isAttributeIndexable(final AttributeDescriptor ad)
	{
		// PK and type are already carried by every IndexedData through the first two selected
		// columns, so they are never offered as indexable text.
		if (Item.PK_2.equalsIgnoreCase(ad.getQualifier()) || Item.TYPE.equalsIgnoreCase(ad.getQualifier()))
		{
			return false; // exclude PK and TYPE from indexing!
		}

		if (LucenesearchManager.getInstance().isForceLuceneIndexableAsPrimitive(ad))
		{
			return true;
		}
		// A localized attribute's real type is a map per language; its return type is the
		// per-language value type that decides indexability.
		Type attrType = ad.getRealAttributeType();
		if (ad.isLocalized())
		{
			attrType = ((MapType) attrType).getReturnType();
		}
		if (isStringType(attrType))
		{
			return true;
		}
		if (isEnumType(attrType))
		{
			return true;
		}

		return false;
	}

	private boolean isStringType(final Type attrType)
	{
		if (attrType instanceof AtomicType)
		{
			final AtomicType at = (AtomicType) attrType;
			if (String.class.isAssignableFrom(at.getJavaClass()))
			{
				return true;
			}
		}
		return false;
	}

	private boolean isEnumType(final Type attrType)
	{
		return attrType instanceof EnumerationType;
	}

	/**
	 * Chooses the Java type FlexibleSearch should return for a selected column: composed types
	 * give their jalo class, atomic types their Java class, property collections
	 * ItemPropertyValueCollection, and anything else String.
	 */
	private Class getSelectType(final Type attrType, final AttributeDescriptor ad)
	{
		if (attrType instanceof ComposedType)
		{
			return ((ComposedType) attrType).getJaloClass();
		}
		else if (attrType instanceof AtomicType)
		{
			return ((AtomicType) attrType).getJavaClass();
		}
		else if (attrType instanceof CollectionType && ad.isProperty())
		{
			return ItemPropertyValueCollection.class;
		}
		return String.class;
	}

	@Override
	public boolean needUpdate(final IndexConfiguration config, final Date lastRebuildTimestamp)
	{

		final Map searchValues = new HashMap();
		final List signature = new ArrayList();

		final StringBuilder query = new StringBuilder();
		// Counts instead of fetching rows, since only "is there at least one" matters.
		query.append("SELECT COUNT( {" + Item.PK_2 + "} ) ");
		signature.add(Integer.class);

		query.append("FROM {").append(config.getIndexedType().getCode()).append(" AS indexed} ");
		// Items with no modification time are counted as changed too, so they are never missed.
		query.append("WHERE ( {").append(Item.MODIFIED_TIME).append("} IS NULL OR ");
		query.append("{").append(Item.MODIFIED_TIME).append("} > ?lastBuild ) ");
		searchValues.put("lastBuild", lastRebuildTimestamp);

		final String activation = getActivationClause(config, searchValues);
		if (activation != null)
		{
			query.append(" AND ( ").append(activation).append(" ) ");
		}

		final String configurationParams = config.getIndexedDataParams();
		if (configurationParams != null)
		{
			query.append(" AND ( ").append(configurationParams).append(" ) ");
		}

		// A COUNT query yields exactly one row, so the first result is the count; any count above
		// zero means the index is stale.
		final int result = ((Integer) (config.getSession().getFlexibleSearch()
				.search(query.toString(), searchValues, signature, true, true, 0, -1).getResult().iterator()
				.next()))
				.intValue();

		if (result > 0)
		{
			return true;
		}

		return false;
	}

	protected List searchIndexedData(final IndexConfiguration config, final String additionalConditionQuery,
			final Map additionalConditionValues)
	{
		final Collection<ComposedType> types = config.getIncludedTypes();
		// With no included types there is nothing to search, so the query is skipped entirely.
		if (types.isEmpty())
		{
			return Collections.EMPTY_LIST;
		}
		final Map searchValues = new HashMap();

		return searchIndexedDataInternal(config, additionalConditionQuery, additionalConditionValues, types, searchValues);
	}

	// runs one query per bunch of selected columns and merges the resulting rows by PK
	private List searchIndexedDataInternal(final IndexConfiguration config, final String additionalConditionQuery,
			final Map additionalConditionValues, final Collection<ComposedType> types, final Map searchValues)
	{
		// Keyed by PK and insertion-ordered, so rows keep the order the first bunch returned them
		// in.
		final Map<PK, List> mergedResult = new LinkedHashMap<>();

		final List<LangIndexSearchBunch> bunches = getDataSearchFields(config);
		for (final LangIndexSearchBunch single : bunches)
		{

			final StringBuilder query = single.getQuery();
			final List<Class> signature = single.getClassSignatures();

			// The grouping column is added only to the last bunch, which puts it at the very end
			// of each merged row, where buildIndexedDataList reads it after all attribute values.
			if (single == bunches.get(bunches.size() - 1))
			{
				addGroupingSearchFields(config, query, signature);
			}

			query.append("FROM {").append(config.getIndexedType().getCode()).append(" AS indexed} ");
			query.append("WHERE {indexed:").append(Item.TYPE).append("} IN ( ?types )");
			// The same searchValues map is reused for every bunch; entries are simply overwritten
			// with equal values on later passes.
			searchValues.put("types", types);


			final String activation = getActivationClause(config, searchValues);
			if (activation != null)
			{
				query.append(" AND ( ").append(activation).append(" ) ");
			}

			if (additionalConditionQuery != null)
			{
				query.append(" AND ( ");
				query.append(additionalConditionQuery);

				// On the SQL Server path getIndexedData inlines the PKs and passes null values, so
				// a null map is accepted here.
				if (additionalConditionValues != null && !additionalConditionValues.isEmpty())
				{
					searchValues.putAll(additionalConditionValues);
				}

				query.append(" ) ");
			}

			final String configurationParams = config.getIndexedDataParams();
			if (configurationParams != null)
			{
				query.append(" AND ( ").append(configurationParams).append(" ) ");
			}

			// Ordering by creation time then PK gives every bunch query the same row order.
			query.append(" ORDER BY {").append(Item.CREATION_TIME).append("} ASC, {").append(Item.PK_2).append("} ASC ");

			final List result = config.getSession().getFlexibleSearch()
					.search(query.toString(), searchValues, signature, true, true, 0, -1).getResult();
			for (final Iterator subResultIter = result.iterator(); subResultIter.hasNext();)
			{
				List subResult = (List) subResultIter.next();
				if (CollectionUtils.isEmpty(subResult))
				{
					continue;
				}
				else
				{
					// Every bunch row starts with PK and type; a later bunch only appends its own
					// columns, skipping those first two, so the merged row is PK, type, bunch 1
					// columns, bunch 2 columns and so on.
					if (mergedResult.containsKey(subResult.get(0)))
					{
						final List mergedSubResult = mergedResult.get(subResult.get(0));
						mergedSubResult.addAll(subResult.subList(2, subResult.size()));
					}
					else
						mergedResult.put((PK) subResult.get(0), new ArrayList<>(subResult));
				}
			}
		}
		return new ArrayList<>(mergedResult.values());
	}

	protected List<PK> searchIndexableItens(final IndexConfiguration config, final String additionalConditionQuery,
			final Map additionalConditionValues)
	{
		final Collection<ComposedType> types = config.getIncludedTypes();
		if (types.isEmpty())
		{
			return Collections.EMPTY_LIST;
		}

		final Map searchValues = new HashMap();

		final StringBuilder query = new StringBuilder();
		// Only PKs are selected here; values are loaded later through getIndexedData.
		query.append("SELECT {" + Item.PK_2 + "} ");
		query.append("FROM {").append(config.getIndexedType().getCode()).append(" AS indexed} ");
		query.append("WHERE {indexed:").append(Item.TYPE).append("} IN ( ?types )");
		searchValues.put("types", types);

		final String activation = getActivationClause(config, searchValues);
		if (activation != null)
		{
			query.append(" AND ( ").append(activation).append(" ) ");
		}

		if (additionalConditionQuery != null)
		{
			query.append(" AND ( ");
			query.append(additionalConditionQuery);

			searchValues.putAll(additionalConditionValues);

			query.append(" ) ");
		}

		final String configurationParams = config.getIndexedDataParams();
		if (configurationParams != null)
		{
			query.append(" AND ( ").append(configurationParams).append(" ) ");
		}

		query.append(" ORDER BY {").append(Item.CREATION_TIME).append("} ASC, {").append(Item.PK_2).append("} ASC ");

		// Unlike searchIndexedData, an empty included-type collection returns early above and the
		// single-column search uses the PK-only signature.
		return config.getSession().getFlexibleSearch().search(query.toString(), searchValues, PK.class).getResult();
	}

	/**
	 * Filters attributes that are flexible search selectable, that means it transforms the list of attributes into a
	 * list of selectable attributes which are those that return their own value column when searched for, as opposed to
	 * other attributes that need special JDBC access, like relation sink attributes which need to perform several
	 * statements to fetch all data.
	 *
	 * @param cfgs
	 *           list of {@link AttributeConfiguration}s to be analysed/filtered
	 * @return new list containing only selectable elements from the original list
	 */
	protected List<AttributeConfiguration> getSelectableAttributes(final Collection<AttributeConfiguration> cfgs)
	{
		final List<AttributeConfiguration> ret = new ArrayList<AttributeConfiguration>(cfgs.size());
		for (final AttributeConfiguration cfg : cfgs)
		{
			if (isFlexibleSearchSelectable(cfg))
			{
				ret.add(cfg);
			}
		}
		return ret;
	}

	/**
	 * Filters attributes that are not flexible search selectable, that means it transforms the list of attributes into a
	 * list of non-selectable attributes which are the opposite of a list return by
	 * {@link #getSelectableAttributes(Collection)}.
	 *
	 * @param cfgs
	 *           list of {@link AttributeConfiguration}s to be analysed/filtered
	 * @return new Collection containing only non-selectable elements from the original list
	 */
	protected Collection<AttributeConfiguration> getNonSelectableAttributes(final Collection<AttributeConfiguration> cfgs)
	{
		final List<AttributeConfiguration> ret = new ArrayList<AttributeConfiguration>(cfgs.size());
		for (final AttributeConfiguration cfg : cfgs)
		{
			if (!isFlexibleSearchSelectable(cfg))
			{
				ret.add(cfg);
			}
		}
		return ret;
	}

	/**
	 * Checks if an attribute is flexible search selectable, that means does return its own value column when searched for,
	 * as opposed to other attributes that need special JDBC access, like relation sink attributes which need to perform
	 * several statements to fetch all data.
	 * <p />
	 * <b>Note:</b> By default a attribute is said to be selectable if it has a reference to a database column, but this
	 * behaviour could be extended by subclasses to mark as non-selectable an attribute explicitly (eg. by its name), for
	 * performance reasons.
	 * </p>
	 *
	 * @param cfg
	 *           the {@link AttributeConfiguration} to be analysed
	 * @return true if the given attribute is selectable, false otherwise
	 */
	protected boolean isFlexibleSearchSelectable(final AttributeConfiguration cfg)
	{
		final AttributeDescriptor ad = cfg.getIndexedAttribute();
		if (ad.getDatabaseColumn() != null)
		{
			return true;
		}
		return false;
	}

	protected List<LangIndexSearchBunch> getDataSearchFields(final IndexConfiguration config)
	{
		// Each bunch is one SELECT prefix plus its matching list of result classes; column order
		// in both must stay aligned.
		final List<LangIndexSearchBunch> bunches = new ArrayList<>(2);

		LangIndexSearchBunch currentBunch = new LangIndexSearchBunchImpl();

		// Non-selectable attributes get no column here; buildIndexedDataList reads them from the
		// item instead.
		for (final AttributeConfiguration cfg : getSelectableAttributes(config.getAttributeConfigurations()))
		{
			final AttributeDescriptor ad = cfg.getIndexedAttribute();
			if (ad.isLocalized())
			{
				// One column per configured language, in the order of getLanguageConfigurations,
				// which buildIndexedDataList iterates in the same order to consume them.
				for (final LanguageConfiguration lcfg : config.getLuceneIndex().getLanguageConfigurations())
				{
					// The check runs before the column is appended, so the column that triggers a
					// split opens the new bunch. With BUNCH_SIZE 40, a counter starting at 0 and
					// 100 languages, bunches hold 39, 40 and 21 localized columns.
					if (isNextBunchNeeded())
					{
						bunches.add(currentBunch);
						currentBunch = new LangIndexSearchBunchImpl();
					}
					// Selects the value for one language, identified by that language's PK as a
					// long string.
					currentBunch.getQuery()
							.append(", {indexed:" + ad.getQualifier() + "[" + lcfg.getIndexedLanguage().getPK()
									.getLongValueAsString() + "]:O} ");
					currentBunch.getClassSignatures()
							.add(getSelectType(((MapType) ad.getRealAttributeType()).getReturnType(), ad));

				}
			}
			else
			{
				// Unlocalized attributes never trigger a split; they join whichever bunch is
				// current.
				currentBunch.getQuery().append(", {indexed:" + ad.getQualifier() + "} ");
				currentBunch.getClassSignatures().add(getSelectType(ad.getAttributeType(), ad));
			}
		}

		// The current bunch is added only if no split already stored it, so an attribute-less
		// configuration still yields one bunch selecting just PK and type.
		if (!(bunches.contains(currentBunch)))
		{
			bunches.add(currentBunch);
		}
		return bunches;
	}

	protected boolean isNextBunchNeeded()
	{
		// Splitting only happens on MySQL; on other databases everything stays in one bunch and
		// the counter is untouched.
		if (Config.isMySQLUsed())
		{
			// Pre-increment counts the column about to be added, so the split fires on the 40th,
			// 80th and so on when BUNCH_SIZE is 40.
			if (((++currentLanguageConfiguration) % BUNCH_SIZE) == 0)
			{
				currentLanguageConfiguration = 0;
				return true;
			}
		}
		return false;
	}


	/**
	 * Turns a value into index text. Null gives "". An enumeration value with a localized name
	 * gives "name - code", for example "Red - red", and otherwise just the code. Numbers and dates
	 * are formatted with the locale of locCtx, or of the current session when locCtx is null.
	 */
	protected String valueToString(final SessionContext locCtx, final Object rowValue)
	{
		if (rowValue == null)
		{
			return "";
		}
		else if (rowValue instanceof EnumerationValue)
		{
			final EnumerationValue ev = (EnumerationValue) rowValue;
			final String evName = locCtx != null ? ev.getName(locCtx) : null;
			return evName != null ? (evName + " - " + ev.getCode()) : ev.getCode();
		}
		else if (rowValue instanceof Number)
		{
			return Utilities.getNumberInstance(
					(locCtx != null ? locCtx : JaloSession.getCurrentSession().getSessionContext()).getLocale()).format(rowValue);
		}
		else if (rowValue instanceof Date)
		{
			return Utilities.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
					(locCtx != null ? locCtx : JaloSession.getCurrentSession().getSessionContext()).getLocale()).format(rowValue);
		}
		else if (rowValue instanceof String)
		{
			return (String) rowValue;
		}
		else
		{
			return rowValue.toString();
		}
	}

	protected List buildIndexedDataList(final IndexConfiguration config, final List rows)
	{
		final List ret = new ArrayList(rows.size());
		final Collection<LanguageConfiguration> langConfigs = config.getLuceneIndex().getLanguageConfigurations();
		final Collection<AttributeConfiguration> indexedAttributes = config.getAttributeConfigurations();

		// create 2 lists, containing flexible-search selectable and non selectable attributes
		// each attribute in one of these lists (no hybrid filters)
		final List<AttributeConfiguration> selectableAttributes = getSelectableAttributes(indexedAttributes);
		final Collection<AttributeConfiguration> nonSelectableAttributes = getNonSelectableAttributes(indexedAttributes);

		final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext(); // one context reused for all rows

		// Each row must hold, in order, PK, type, the selectable attribute columns in
		// getSelectableAttributes order with one column per language for localized ones, then the
		// grouping value if configured.
		for (final Iterator itemiter = rows.iterator(); itemiter.hasNext();)
		{
			final List row = asList(itemiter.next());
			final Iterator rowIter = row.iterator();

			final PK pk = (PK) rowIter.next();
			final PK typePK = (PK) rowIter.next();
			final IndexedData data = new IndexedData(typePK, pk);
			ret.add(data);

			if (!selectableAttributes.isEmpty())
			{
				// first add all the flexible search attributes
				for (final AttributeConfiguration cfg : selectableAttributes)
				{
					final AttributeDescriptor ad = cfg.getIndexedAttribute();
					// An explicit field name wins over the attribute qualifier.
					final String fieldName = (cfg.getFieldName() != null ? cfg.getFieldName() : ad.getQualifier());
					final Double weight = cfg.getWeight();
					final boolean exact = cfg.isExactAsPrimitive();
					final boolean store = cfg.isStoreDataAsPrimitive();

					if (ad.isLocalized())
					{
						for (final LanguageConfiguration lcfg : langConfigs)
						{
							final Language l = lcfg.getIndexedLanguage();
							// The shared context's language is set before formatting, so
							// enumeration names, numbers and dates come out in that language's
							// locale.
							ctx.setLanguage(l);
							final Object value = rowIter.next();
							// A null column still consumes its row position; only the field is
							// skipped.
							if (value != null)
							{
								data.addLocalized(l.getPK(), fieldName, valueToString(ctx, value), weight, exact, store);
							}
						}
					}
					else
					// unlocalized
					{
						final Object value = rowIter.next();
						if (value != null)
						{
							// Passing null context formats numbers and dates with the current
							// session's locale and gives an enumeration its bare code.
							data.addUnlocalized(fieldName, valueToString(null, value), weight, exact, store);
							if (value instanceof EnumerationValue)
							{ // index the enum value as searchable without using an own localized search field
								// An unlocalized enumeration is also added once per language with
								// its localized name, so it can be found by that name in each
								// language.
								for (final LanguageConfiguration lcfg : langConfigs)
								{
									final Language l = lcfg.getIndexedLanguage();
									ctx.setLanguage(l);
									data.addLocalized(l.getPK(), fieldName, valueToString(ctx, value), weight, exact, store);
								}
							}
						}
					}
				}
			}

			if (!nonSelectableAttributes.isEmpty())
			{
				// now process all flexible search non selectable attributes
				final Item item = JaloSession.getCurrentSession().getItem(pk);
				for (final AttributeConfiguration cfg : nonSelectableAttributes)
				{
					final AttributeDescriptor attr = cfg.getIndexedAttribute();
					final String qualifier = attr.getQualifier();
					final String fieldName = (cfg.getFieldName() != null ? cfg.getFieldName() : attr.getQualifier());
					final Double weight = cfg.getWeight();
					final boolean exact = cfg.isExactAsPrimitive();
					final boolean store = cfg.isStoreDataAsPrimitive();
					try
					{
						if (attr.isLocalized())
						{
							for (final LanguageConfiguration lcfg : langConfigs)
							{
								final Language l = lcfg.getIndexedLanguage();
								ctx.setLanguage(l);
								// Reads the attribute through the context whose language was just
								// set, giving that language's value.
								final Object value = item.getAttribute(ctx, qualifier);
								if (value != null)
								{
									data.addLocalized(l.getPK(), fieldName, valueToString(ctx, value), weight, exact, store);
								}
							}
						}
						else
						// unlocalized
						{
							final Object value = item.getAttribute(qualifier);
							if (value != null)
							{
								data.addUnlocalized(fieldName, valueToString(null, value), weight, exact, store);
								if (value instanceof EnumerationValue)
								{ // index the enum value as searchable without using an own field
									for (final LanguageConfiguration lcfg : langConfigs)
									{
										final Language l = lcfg.getIndexedLanguage();
										ctx.setLanguage(l);
										data.addLocalized(l.getPK(), fieldName, valueToString(ctx, value), weight, exact, store);
									}
								}
							}
						}
					}
					catch (final Exception e)
					{
						LOG.error("Error while adding non-searchable Attribute " + attr.getEnclosingType().getCode() + "."
								+ attr.getQualifier() + " to LuceneIndex: " + e.getMessage(), e);
					}
				}
			}

			if (config.getGroupingAttribute() != null)
			{
				// Its column is selected with a PK signature, but a String value is also accepted.
				final Object groupAttributeValue = rowIter.next();
				if (groupAttributeValue != null)
				{
					if (groupAttributeValue instanceof String)
					{
						data.addGroup((String) groupAttributeValue);
					}
					else if (groupAttributeValue instanceof PK)
					{
						data.addGroup(((PK) groupAttributeValue).getLongValueAsString());
					}
					else
					{
						// Any other value type, such as a collection, aborts building the whole
						// list.
						throw new RuntimeException(
								"multiple groups not supported by DefaultIndexedDataFactory (expected String, got "
										+ groupAttributeValue.getClass().getName() + ")");
					}
				}
			}

			// Values left over mean the row layout does not match the attribute configuration, so
			// this fails rather than indexing misaligned data.
			if (rowIter.hasNext())
			{
				throw new RuntimeException("unexpected next value " + rowIter.next() + " in " + row);
			}
		}
		return ret;
	}

	/**
	 * Rows that come back as a single object rather than a list are wrapped so they can be read
	 * the same way.
	 */
	private List asList(final Object obj)
	{
		if (obj instanceof List)
		{
			return (List) obj;
		}
		else
		{
			return Collections.singletonList(obj);
		}
	}

	protected void addGroupingSearchFields(final IndexConfiguration config, final StringBuilder query, final List classes)
	{
		if (config.getGroupingAttribute() != null)
		{
			// The grouping qualifier is appended without the indexed alias; its result is read as
			// a PK.
			query.append(", {" + config.getGroupingAttribute().getQualifier() + "} ");
			classes.add(PK.class);
		}
	}

	/**
	 * Side effect: stores Boolean.TRUE under "activation" in the caller's map, so that same map
	 * must be passed to the search that uses the returned clause.
	 */
	protected String getActivationClause(final IndexConfiguration config, final Map searchValues)
	{
		if (config.getActivationAttribute() == null)
		{
			return null;
		}
		else
		{
			final String clause = "{" + config.getActivationAttribute().getQualifier() + "} = ?activation";
			searchValues.put("activation", Boolean.TRUE);
			return clause;
		}
	}

	@Override
	public Collection<IndexedData> getIndexedData(final IndexConfiguration config, final Collection<Item> items)
	{
		if (items == null || items.isEmpty())
		{
			return Collections.emptyList();
		}


		final String dbName = Registry.getCurrentTenant().getDataSource().getDatabaseName();
		final boolean oracleMode = Config.DatabaseNames.ORACLE.equalsIgnoreCase(dbName);
		final boolean sqlServerMode = !oracleMode && Config.DatabaseNames.SQLSERVER.equalsIgnoreCase(dbName);


		final String query;
		final Map<String, Object> params;
		// On Oracle more than 1000 items are split into IN lists of at most 1000 joined by OR.
		// With 2500 items this gives items0 (0 to 999), items1 (1000 to 1999) and items2 (2000 to
		// 2499), and the map is sized 2500/1000+1 = 3.
		if (oracleMode && items.size() > 1000)
		{
			// Needs a List for subList; other collections are copied once.
			final List<Item> l = items instanceof List ? (List<Item>) items : new ArrayList<>(items);
			final StringBuilder sb = new StringBuilder();
			final int s = items.size();
			params = new HashMap<>(s / 1000 + 1);
			for (int i = 0; i < s; i += 1000)
			{
				if (i > 0)
				{
					sb.append(" OR ");
				}
				sb.append("{indexed:").append(Item.PK_2).append("} IN (?items").append(i / 1000).append(")");

				final int end = Math.min(s, i + 1000);
				params.put("items" + (i / 1000), l.subList(i, end));
			}
			query = sb.toString();
		}
		else if (sqlServerMode && items.size() > 2000)
		{
			final StringBuilder sb = new StringBuilder();
			sb.append("{indexed:").append(Item.PK_2).append("} IN (");
			boolean first = true;
			for (final Item i : items)
			{
				if (first)
				{
					first = false;
				}
				else
				{
					sb.append(",");
				}
				sb.append(i.getPK().getLongValueAsString());
			}
			sb.append(")");
			query = sb.toString();
			params = null;
		}
		else
		{
			// All other cases bind the whole item collection as one parameter.
			query = "{indexed:" + Item.PK_2 + "} IN (?items)";
			params = Collections.singletonMap("items", items);
		}
		return buildIndexedDataList(config, searchIndexedData(config, query, params));
	}



	@Override
	public List<PK> getIndexableItems(final IndexConfiguration config)
	{
		// No extra condition, so every item matching the types, the activation flag and the
		// configuration parameters is returned.
		return searchIndexableItens(config, null, null);
	}



	@Override
	public void documentCreated(final IndexConfiguration config, final IndexedData data, final Document doc)
	{
		// noop
	}

	/**
	 * One query prefix and its result-class list, filled in by getDataSearchFields and completed
	 * by searchIndexedDataInternal.
	 */
	interface LangIndexSearchBunch
	{
		StringBuilder getQuery();

		List<Class> getClassSignatures();
	}

	class LangIndexSearchBunchImpl implements LangIndexSearchBunch
	{
		private final StringBuilder query;
		private final List<Class> classes;

		/**
		 * Every bunch starts by selecting PK and type with two PK signatures; the merge step
		 * relies on these being exactly the first two columns.
		 */
		LangIndexSearchBunchImpl()
		{
			classes = new ArrayList<>();
			query = new StringBuilder();
			query.append("SELECT {" + Item.PK_2 + "}, {" + Item.TYPE + "} ");
			classes.add(PK.class);
			classes.add(PK.class);
		}

		@Override
		public List<Class> getClassSignatures()
		{
			// Returns the live list, which callers append to directly.
			return classes;
		}

		@Override
		public StringBuilder getQuery()
		{
			return query;
		}

		@Override
		public String toString()
		{
			return new StringBuilder().append("query[").append(getQuery()).append("] \n signatures [")
					.append(getClassSignatures()).append("]").toString();
		}

	}
}
