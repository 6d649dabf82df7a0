/*
 * Defines the Lucene index configuration item. It links one lucene index to an indexed composed
 * type, the concrete types it covers and per-attribute field configurations. Creation checks the
 * mandatory attributes and, if none are given, fills the included types from the concrete,
 * non-jalo-only types of the indexed type's hierarchy. Rebuilds go through addToIndex, which asks
 * a pluggable IndexedDataFactory for item PKs, loads the items in pages and lets indexItem write
 * one Lucene Document per item and language writer. Incremental work is tracked as IndexUpdate
 * items per cron job, read with FlexibleSearch. Removal deletes updates and attribute
 * configurations before the item itself.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.ConsistencyCheckAction;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.lucenesearch.constants.GeneratedLucenesearchConstants;
import de.hybris.platform.persistence.property.JDBCValueMappings;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.SingletonCreator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.FastHashMap;
import org.apache.log4j.Logger;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;

/**
 * The <code>IndexConfiguration</code> contains the definition
 * of a lucene index. it defines which type and subtypes should be
 * indexed and which attributes are indexed.
 * 
 */
public class IndexConfiguration extends GeneratedIndexConfiguration
{
	private static final Logger log = Logger.getLogger( IndexConfiguration.class.getName() );

	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
		throws JaloBusinessException
	{

		// The non-short-circuit | makes both checks run, so missing collects every absent name; if
		// neither attribute is given, both appear in the message.
		final Set missing = new HashSet();
		if (!checkMandatoryAttribute("luceneIndex", allAttributes, missing)
				| !checkMandatoryAttribute("indexedType", allAttributes, missing))
		{
			throw new JaloInvalidParameterException("missing " + missing + " for creating a new " + type.getCode(), 0);
		}
		// Rejects an indexed type whose hierarchy has no concrete, non-jalo-only type, because
		// such a configuration could never index any item.
		allAttributes.addConsistencyCheck(new ConsistencyCheckAction()
		{
			public void execute(final ItemAttributeMap m) throws ConsistencyCheckException
			{
				if (getPermittedTypes((ComposedType) m.get("indexedType")).isEmpty())
				{
					throw new JaloInvalidParameterException("indexed type " + ((ComposedType) m.get("indexedType")).getCode()
							+ " has no indexable instances or subtypes", 0);
				}
			}
		});
		// make those 2 attributes initial
		allAttributes.setAttributeMode("luceneIndex", AttributeMode.INITIAL);
		allAttributes.setAttributeMode("indexedType", AttributeMode.INITIAL);

		// A missing or empty includedTypes defaults to every permitted type. For example, an
		// abstract indexed type with two concrete subtypes gets those two subtypes.
		if ((allAttributes.get("includedTypes") == null) || ((Collection) allAttributes.get("includedTypes")).isEmpty())
		{
			allAttributes.put("includedTypes", getPermittedTypes((ComposedType) allAttributes.get("indexedType")));
		}
		// Guards that includedTypes is still non-empty when the item is written.
		allAttributes.addConsistencyCheck(new ConsistencyCheckAction()
		{
			public void execute(final ItemAttributeMap m) throws ConsistencyCheckException
			{
				if ((m.get("includedTypes") == null) || ((Collection) m.get("includedTypes")).isEmpty())
				{
					throw new JaloSystemException("attribute includedTypes should never be empty ( m = " + m + " )", 0);
				}
			}
		});
		return super.createItem(ctx, type, allAttributes);
	}

	/**
	 * Dependent IndexUpdate and AttributeConfiguration items are removed before this item; null
	 * entries in either collection are skipped.
	 */
	@Override
	public void remove(final SessionContext ctx) throws ConsistencyCheckException
	{

		// remove all updates
		for (final IndexUpdate upd : getAllUpdates(ctx))
		{
			
			if (upd == null)
			{
				continue;
			}
			upd.remove(ctx);
		}

		// remove all attribute configurations
		for (final AttributeConfiguration ac : getAttributeConfigurations(ctx))
		{
			if (ac == null)
			{
				continue;
			}
			ac.remove(ctx);
		}

		// Runs last, so the configuration is only deleted after its dependents are gone.
		super.remove(ctx);
	}

	/**
	 * A new factory is created reflectively on each call. A null class name, an unknown class or a
	 * failed instantiation all fall back to DefaultIndexedDataFactory; the last two are also
	 * logged. Callers that use it repeatedly fetch it once and pass it on.
	 */
	protected IndexedDataFactory getIndexedDataFactory()
	{
		IndexedDataFactory ret = null;
		try
		{
			if (getIndexedDataFactoryClassName() != null)
			{
				final Class factoryClass = Class.forName(getIndexedDataFactoryClassName());
				ret = (IndexedDataFactory) factoryClass.newInstance();
			}
		}
		catch (final ClassNotFoundException e)
		{
			log.error("unknown index data factory class '" + getIndexedDataFactoryClassName() + "' - using default");
		}
		catch (InstantiationException | IllegalAccessException e)
		{
			log.error("cannot instantiate index data factory '" + getIndexedDataFactoryClassName() + "' - using default");
		}
		if (ret == null)
		{
			ret = new DefaultIndexedDataFactory();
		}
		return ret;
	}

	/**
	 * True only when the index has a rebuild start timestamp and the factory reports no change
	 * since then; an index that was never rebuilt is never up to date.
	 */
	public boolean isUpToDate()
	{
		final Date lastIndexingTimestamp = getLuceneIndex().getRebuildStartTimestamp();
		if (lastIndexingTimestamp != null)
		{
			if (!getIndexedDataFactory().needUpdate(this, lastIndexingTimestamp))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * writers maps each language to its writer, so every indexable item becomes one document per
	 * language.
	 */
	protected void addToIndex(final Map<Language, IndexWriter> writers)
	{
		try
		{
			final long start = System.currentTimeMillis();

			final IndexedDataFactory df = getIndexedDataFactory();

			final List<PK> itemPKs = df.getIndexableItems(this);
			// The page size comes from configuration and defaults to 1000. With 2500 PKs the pages
			// are [0,1000), [1000,2000) and [2000,2500); Math.min caps the last page at the list
			// size.
			final int pageSize = Config.getInt("lucenesearch.rebuild.pagesize", 1000);
			final int s = itemPKs.size();
			for (int i = 0; i < s; i += pageSize)
			{
				// load the items page by page
				final Collection<Item> items = getSession().getItems(ctx(), itemPKs.subList(i, Math.min(s, i + pageSize)), true,
						false);
				// The factory turns the loaded page into IndexedData, and each entry is written to
				// every language writer.
				for (final IndexedData data : df.getIndexedData(this, items))
				{
					for (final Map.Entry<Language, IndexWriter> e : writers.entrySet())
					{
						
						indexItem(e.getKey(), e.getValue(), data, df);
					}
				}
			}
			if (log.isDebugEnabled())
			{
				log.debug("  building index on " + getIndexedType().getCode() + " took " + (System.currentTimeMillis() - start)
						+ " ms");
			}
		}
		catch (final IOException e)
		{
			// IOExceptions from the writers are rethrown unchecked, tagged with the index code.
			throw new IndexAccessException(e, getLuceneIndex().getCode());
		}

	}

	/**
	 * Uses the attribute qualifier as the field name.
	 */
	private Field createField(final IndexedData.AttributeValue attributeValue)
	{
		return createField(null, attributeValue);
	}

	/**
	 * An explicit fieldName overrides the qualifier, and null text becomes an empty string. Exact
	 * values are not analyzed, so they are indexed as one term. A non-null weight becomes the
	 * field boost.
	 */
	private Field createField(final String fieldName, final IndexedData.AttributeValue attributeValue)
	{
		final Field f = new Field(fieldName != null ? fieldName : attributeValue.getQualifier(),
				attributeValue.getText() == null ? "" : attributeValue.getText(),
				attributeValue.isStoreData() ? Field.Store.YES : Field.Store.NO, attributeValue.isExact() ? Field.Index.NOT_ANALYZED
						: Field.Index.ANALYZED);
		if (attributeValue.getWeight() != null)
		{
			f.setBoost(attributeValue.getWeight().floatValue());
		}
		return f;
	}

	/**
	 * Stored so the PK can be read back from a hit, and not analyzed so it matches exactly.
	 */
	protected Field createPKField(final IndexedData data)
	{
		return new Field("pk", data.getPK().getLongValueAsString(), Field.Store.YES, Field.Index.NOT_ANALYZED);
	}

	/**
	 * The map lives in the tenant's static cache under a fixed ID, so all configurations of a
	 * tenant share it. FastHashMap in fast mode reads without locking and copies the map on each
	 * write.
	 */
	protected Map<PK, String> getTypeStringCache()
	{
		return (Map<PK, String>) getTenant().getCache().getStaticCacheContent(
				new SingletonCreator.Creator<Map<PK, String>>()
				{
					@Override
					protected Map<PK, String> create() throws Exception
					{
						final FastHashMap fm = new FastHashMap();
						fm.setFast(true);
						return fm;
					}

					@Override
					protected String getID()
					{
						return "lucene.supertype.string";
					}
				});
	}

	/**
	 * Builds the type code followed by the codes of all its supertypes, separated by spaces, and
	 * caches the result per type PK. A type B with supertypes A and X gives "B A X", in the order
	 * of getAllSuperTypes.
	 */
	protected String getTypeFieldString(final PK typePK)
	{
		final Map<PK, String> typeStringCache = getTypeStringCache();
		String cached = typeStringCache.get(typePK);
		if (cached == null)
		{
			// Resolves the type through the current JaloSession, so a session must be active on
			// this thread.
			final ComposedType ct = (ComposedType) JaloSession.getCurrentSession().getItem(typePK);
			final StringBuilder str = new StringBuilder(ct.getCode());
			for (final Iterator iter = ct.getAllSuperTypes().iterator(); iter.hasNext();)
			{
				final ComposedType superType = (ComposedType) iter.next();
				str.append(" ").append(superType.getCode());
			}
			typeStringCache.put(typePK, cached = str.toString());
		}
		return cached;
	}

	/**
	 * Not stored but analyzed, so the writer's analyzer tokenizes the type and supertype codes for
	 * queries on type.
	 */
	protected Field createTypeField(final IndexedData data)
	{
		return new Field("type", getTypeFieldString(data.getTypePK()), Field.Store.NO, Field.Index.ANALYZED);
	}

	/**
	 * Each document holds the pk field, the type field, the item's values for this language and
	 * one group field per group. The factory's documentCreated hook then sees the document before
	 * it is added.
	 */
	protected void indexItem(final Language lang, final IndexWriter writer, final IndexedData itemData,
			final IndexedDataFactory df) throws IOException
	{

		final Document doc = new Document();
		doc.add(createPKField(itemData));
		doc.add(createTypeField(itemData));
		for (final IndexedData.AttributeValue val : itemData.getValues(lang.getPK()))
		{

			// Values without text are skipped instead of producing empty fields.
			if (val.getText() != null)
			{
				doc.add(createField(val));
			}

		}
		for (final Iterator iter = itemData.getGroups().iterator(); iter.hasNext();)
		{
			final String nextString = (String) iter.next();
			// Group values are stored and not analyzed, so each group string is kept and matched
			// whole.
			doc.add(new Field("group", nextString, Field.Store.YES, Field.Index.NOT_ANALYZED));
		}
		// Runs after all standard fields and before addDocument, so fields the factory adds or
		// changes are written.
		df.documentCreated(this, itemData, doc);
		if (log.isDebugEnabled())
		{
			log.debug("indexing " + itemData.getPK());
		}
		 
		writer.addDocument(doc);
	}

	/**
	 * Works like addToIndex but without paging, for the given items. It only adds documents and
	 * removes none.
	 */
	protected void updateIndexForItem(final Map<Language, IndexWriter> writers, final Collection<Item> item)
	{
		try
		{

			final IndexedDataFactory df = getIndexedDataFactory();

			for (final IndexedData data : df.getIndexedData(this, item))
			{
				for (final Map.Entry<Language, IndexWriter> e : writers.entrySet())
				{

					indexItem(e.getKey(), e.getValue(), data, df);
				}
			}

		}
		catch (final IOException e)
		{
			throw new IndexAccessException(e, getLuceneIndex().getCode());
		}

	}

	@Override
	public void setActivationAttribute(final SessionContext ctx, final AttributeDescriptor descr)
	{
		// A non-null descriptor must be declared directly on the indexed type; an attribute
		// inherited from a supertype has a different enclosing type and is rejected. Null passes
		// through.
		if ((descr != null) && !descr.getEnclosingType().equals(getIndexedType()))
		{
			throw new JaloInvalidParameterException("activation attribute " + descr.getQualifier() + " belongs to "
					+ descr.getEnclosingType() + ", not to indexed type " + getIndexedType(), 0);
		}
		super.setActivationAttribute(ctx, descr);
	}

	/**
	 * Groups configurations by field name, so several attributes can feed the same Lucene field.
	 */
	protected Map<String, List<AttributeConfiguration>> getIndexFieldMap()
	{
		final Map<String, List<AttributeConfiguration>> ret = new HashMap<String, List<AttributeConfiguration>>();
		for (final AttributeConfiguration cfg : getAttributeConfigurations())
		{
			final String fieldName = cfg.getFieldName();
			List<AttributeConfiguration> fieldCfgs = ret.get(fieldName);
			if (fieldCfgs == null)
			{
				ret.put(fieldName, fieldCfgs = new ArrayList<AttributeConfiguration>(3));
			}
			fieldCfgs.add(cfg);
		}
		return ret;
	}

	@Override
	public Collection<AttributeConfiguration> getAttributeConfigurations()
	{
		return super.getAttributeConfigurations();
	}

	@Override
	public Collection<AttributeConfiguration> getAttributeConfigurations(final SessionContext ctx)
	{
		// Ignores ctx and finds the configurations by their indexConfiguration reference.
		return LucenesearchHelper.getItemsByAttribute(getSession(), GeneratedLucenesearchConstants.TC.ATTRIBUTECONFIGURATION,
				"indexConfiguration", this);
	}

	/**
	 * Distinct descriptors in configuration order; duplicates are filtered with a linear contains
	 * check.
	 */
	public Collection<AttributeDescriptor> getIndexedAttributes()
	{
		final Collection<AttributeDescriptor> ret = new ArrayList<AttributeDescriptor>();
		for (final AttributeConfiguration cfg : getAttributeConfigurations())
		{
			final AttributeDescriptor ad = cfg.getIndexedAttribute();
			if (!ret.contains(ad))
			{
				ret.add(ad);
			}
		}
		return ret;
	}

	/**
	 * Can only drop configurations, never add them. With old {a,b,c} and new {a,c}, b is removed.
	 * With new {a,d} the first loop throws on d before the removal loop runs, so nothing is
	 * removed.
	 */
	@Override
	public void setAttributeConfigurations(final SessionContext ctx,
			final Collection<AttributeConfiguration> attributeConfigurations)
	{
		// check if we can remove all old attribute configurations
		final Collection toBeRemoved = new HashSet(getAttributeConfigurations(ctx));

		for (final Iterator iter = attributeConfigurations.iterator(); iter.hasNext();)
		{
			final AttributeConfiguration nextNew = (AttributeConfiguration) iter.next();
			final boolean inOld = toBeRemoved.remove(nextNew);
			if (!inOld)
			{
				throw new JaloSystemException(null, "cannot add new AttributeConfiguration " + nextNew + " to " + this
						+ " in setAttributeConfigurations " + "(AttributeConfiguration's IndexConfiguration is "
						+ nextNew.getIndexConfiguration() + ")", 0);
			}
		}
		// Anything left in toBeRemoved is an old configuration that is missing from the new
		// collection.
		for (final Iterator iter = toBeRemoved.iterator(); iter.hasNext();)
		{
			try
			{
				final AttributeConfiguration nextRemove = (AttributeConfiguration) iter.next();
				nextRemove.remove(ctx);
			}
			catch (final ConsistencyCheckException e)
			{
				// should never happen
				throw new JaloSystemException(null, "unexpected removal veto", 0);
			}
		}
	}

	public AttributeConfiguration createAttributeConfiguration(final AttributeDescriptor descr)
	{
		return createAttributeConfiguration(descr, null, null, false);
	}

	/**
	 * fieldName and weight are only put into the map when non-null, so otherwise the item's
	 * defaults apply.
	 */
	public AttributeConfiguration createAttributeConfiguration(final AttributeDescriptor descr, final String fieldName,
			final Double weight, final boolean exact)
	{
		final ItemAttributeMap attribs = new ItemAttributeMap();
		attribs.put("indexConfiguration", this);
		attribs.put("indexedAttribute", descr);
		attribs.put("exact", exact ? Boolean.TRUE : Boolean.FALSE);
		if (fieldName != null)
		{
			attribs.put("fieldName", fieldName);
		}
		if (weight != null)
		{
			attribs.put("weight", weight);
		}
		return LucenesearchManager.getInstance().createAttributeConfiguration(attribs);
	}

	@Override
	public Collection getAllAvailableAttributes(final SessionContext ctx)
	{
		// Offers every descriptor of the indexed type, private ones included; ctx is unused.
		return getIndexedType().getAttributeDescriptorsIncludingPrivate();
	}

	@Override
	public Collection getAvailableActivationAttributes(final SessionContext ctx)
	{
		// The activation, indexable and grouping choices all come from the factory, so a custom
		// factory controls what is offered.
		return getIndexedDataFactory().getActivationAttributes(this);
	}

	@Override
	public Collection getAvailableIndexableAttributes(final SessionContext ctx)
	{
		return getIndexedDataFactory().getIndexableAttributes(this);
	}

	@Override
	public Collection getAvailableGroupingAttributes(final SessionContext ctx)
	{
		return getIndexedDataFactory().getGroupingAttributes(this);
	}

	@Override
	protected void setIndexedType(final SessionContext ctx, final ComposedType type)
	{
		// After the type changes, included types are reset to its permitted types and the grouping
		// attribute to its Item.TYPE descriptor. If that descriptor is missing, the error is only
		// logged.
		super.setIndexedType(ctx, type);
		if (type != null)
		{
			setIncludedTypes(getPermittedTypes(type));
			try
			{
				setGroupingAttribute(type.getAttributeDescriptor(Item.TYPE));
			}
			catch (final JaloItemNotFoundException e)
			{
				log.error(e);
			}
		}
	}

	/**
	 * The type itself plus all subtypes that are neither abstract nor jalo-only. The result can be
	 * empty, for example for an abstract type without concrete subtypes.
	 */
	protected Collection<ComposedType> getPermittedTypes(final ComposedType type)
	{
		final Set permitted = new HashSet();

		if (!type.isAbstract() && !type.isJaloOnly())
		{
			permitted.add(type);
		}
		for (final ComposedType subtype : type.getAllSubTypes())
		{
			if (!subtype.isAbstract() && !subtype.isJaloOnly())
			{
				permitted.add(subtype);
			}
		}
		return permitted;
	}

	/**
	 * Yields one IndexUpdate per item and active cron job. An existing update for the same job and
	 * item is reused with its remove flag overwritten, so repeated scheduling adds no duplicates.
	 * The attribute map is reused, and itemPK and the cron job are overwritten on each pass.
	 */
	public Collection<IndexUpdate> scheduleUpdate(final Collection<CronJob> performingCronJobs, final Collection<Item> items,
			final boolean remove)
	{
		final ItemAttributeMap a = new ItemAttributeMap();
		a.put("indexConfiguration", this);
		a.put("remove", remove ? Boolean.TRUE : Boolean.FALSE);

		final LucenesearchManager lm = LucenesearchManager.getInstance();

		final Collection<IndexUpdate> ret = new ArrayList<IndexUpdate>(items.size());
		for (final Item i : items)
		{
			final PK itemPK = i.getPK();
			a.put("itemPK", itemPK);
			for (final CronJob cronJob : performingCronJobs)
			{
				// Inactive cron jobs are skipped and only logged at debug level. So 3 items with
				// one active and one inactive job give 3 results.
				if (cronJob.isActiveAsPrimitive())
				{
					a.put("updateIndexCronJob", cronJob);
					final IndexUpdate existing = getScheduledUpdate(cronJob, itemPK);
					if (existing == null)
					{
						ret.add(lm.createIndexUpdate(a));
					}
					else
					{
						existing.setRemove(remove);
						ret.add(existing);
					}
				}
				else
				{
					if (log.isDebugEnabled())
					{
						log.debug("Will not schedule item " + i.getPK().toString() + " for CronJob " + cronJob.getCode()
								+ " because CronJob is not active)");
					}
				}
			}
		}

		return ret;
	}

	public IndexUpdate getScheduledUpdate(final CronJob cronJob, final PK itemPK)
	{
		final Map params = new HashMap();
		params.put("me", this);
		params.put("cronJob", cronJob);
		params.put("itemPK", itemPK);
		final List<IndexUpdate> rows = FlexibleSearch.getInstance()
				.search(
						"SELECT {" + Item.PK_2 + "} " + "FROM {"
								+ GeneratedLucenesearchConstants.TC.INDEXUPDATE + "} " +
								"WHERE " +
								"{" + "itemPK" + "}=?itemPK AND " +
								"{" + "indexConfiguration" + "}=?me AND " +
								"{" + "updateIndexCronJob" + "}=?cronJob ", params, IndexUpdate.class).getResult();
		// Returns null when nothing matches. More than one match is logged and the first row is
		// returned.
		switch (rows.size())
		{
			case 0:
				return null;
			case 1:
				return rows.get(0);
			default:
				log.error("found more than one scheduled update for item '" + itemPK + "' - " + rows);
				return rows.get(0);
		}
	}

	/**
	 * @see de.hybris.platform.lucenesearch.jalo.GeneratedIndexConfiguration#getIncludedTypes()
	 */
	@Override
	public Collection<ComposedType> getIncludedTypes()
	{
		// Uses the session's current context.
		return getIncludedTypes(getSession().getSessionContext());
	}

	/**
	 * @see de.hybris.platform.lucenesearch.jalo.GeneratedIndexConfiguration#getIncludedTypes(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public Collection<ComposedType> getIncludedTypes(final SessionContext ctx)
	{
		return super.getIncludedTypes(ctx);
	}

	/**
	 * @see de.hybris.platform.lucenesearch.jalo.GeneratedIndexConfiguration#setIncludedTypes(de.hybris.platform.jalo.SessionContext, java.util.Collection)
	 */
	@Override
	public void setIncludedTypes(final SessionContext ctx, final Collection<ComposedType> types)
	{
		// A null or empty collection falls back to just the indexed type, even if that type is
		// abstract.
		if ((types == null) || types.isEmpty())
		{
			super.setIncludedTypes(ctx, Collections.singleton(getIndexedType()));
		}
		else
		{
			final Collection toSet = new HashSet(types);

			final ComposedType myType = getIndexedType();

			// Drops types outside the permitted set. With concrete subtypes S1 and S2 of T, {S1,U}
			// becomes {S1}, and {U} alone falls back to {T}.
			toSet.retainAll(getPermittedTypes(myType));
			if (toSet.isEmpty())
			{
				toSet.add(myType);
			}

			super.setIncludedTypes(ctx, toSet);
		}
	}

	/* (non-Javadoc)
	 * @see de.hybris.platform.lucenesearch.jalo.GeneratedIndexConfiguration#getPendingUpdates()
	 */
	@Override
	public Collection<IndexUpdate> getPendingUpdates()
	{
		// Uses the session's current context.
		return getPendingUpdates(getSession().getSessionContext());
	}

	/**
	 * Returns every update of this configuration, whatever its inProgress state, so remove also
	 * reaches updates that are in progress.
	 */
	protected Collection<IndexUpdate> getAllUpdates(final SessionContext ctx)
	{
		return FlexibleSearch.getInstance()
				.search(
						"SELECT {" + Item.PK_2 + "} " +
								"FROM {"
								+ GeneratedLucenesearchConstants.TC.INDEXUPDATE + "} " +
								"WHERE " +
								"{" + "indexConfiguration" + "}=?me ", Collections.singletonMap("me", this),
						IndexUpdate.class).getResult();
	}

	/* (non-Javadoc)
	 * @see de.hybris.platform.lucenesearch.jalo.GeneratedIndexConfiguration#getPendingUpdates()
	 */
	@Override
	public Collection<IndexUpdate> getPendingUpdates(final SessionContext ctx)
	{
		// Returns only updates not in progress (inProgress null or false), oldest first, with PK
		// breaking ties in creation time so the order is stable.
		return FlexibleSearch.getInstance()
				.search(
						"SELECT {" + Item.PK_2 + "} " +
								"FROM {"
								+ GeneratedLucenesearchConstants.TC.INDEXUPDATE + "} " +
								"WHERE " +
								"{" + "indexConfiguration" + "}=?me AND " +
								"( {" + "inProgress" + "} IS NULL OR {" + "inProgress" + "} = " + JDBCValueMappings.F
								+ " ) " +
								"ORDER BY {" + Item.CREATION_TIME + "} ASC, {" + Item.PK_2 + "} ASC ",
						Collections.singletonMap("me", this), IndexUpdate.class).getResult();
	}

	/* (non-Javadoc)
	 * @see de.hybris.platform.lucenesearch.jalo.GeneratedIndexConfiguration#setPendingUpdates(java.util.Collection)
	 */
	@Override
	public void setPendingUpdates(final SessionContext ctx, final Collection<IndexUpdate> updates)
	{
		// Can only shrink the pending set. Pending updates missing from the argument are removed,
		// and given updates that are not pending are not added. A null argument changes nothing.
		final Collection<IndexUpdate> toRemove = new HashSet<IndexUpdate>(getPendingUpdates(ctx));
		if (updates != null)
		{
			for (final IndexUpdate upd : updates)
			{
				// Every update is checked before any removal, so a foreign update aborts the call
				// with nothing removed.
				if (!equals(upd.getIndexConfiguration()))
				{
					throw new JaloInvalidParameterException(
							"update belongs to different index configuration : expected " + this + " but got "
									+ upd.getIndexConfiguration(), 0);
				}
			}
			toRemove.removeAll(updates);
			for (final IndexUpdate rem : toRemove)
			{
				try
				{
					rem.remove(ctx);
				}
				catch (final ConsistencyCheckException e)
				{
					// A removal veto is rethrown unchecked.
					throw new JaloSystemException(e);
				}
			}
		}
	}

	/**
	 * True as soon as any configured attribute is localized, and false when there are no
	 * configurations.
	 */
	public boolean hasLocalizedAttribute()
	{
		for (final AttributeConfiguration attributeConfiguration : getAttributeConfigurations())
		{
			if (attributeConfiguration.getIndexedAttribute().isLocalized())
			{
				return true;
			}
		}
		return false;
	}
}
