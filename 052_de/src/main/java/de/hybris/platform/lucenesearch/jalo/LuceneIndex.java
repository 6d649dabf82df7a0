/*
 * Manages a Lucene full-text index kept as one on-disk index per configured language, in
 * directories named by tenant, index code and language. Writes (rebuildIndex, updateIndexForItem,
 * removeItemFromIndex) first take each productive directory's write lock from the shared
 * IndexProvider. That provider also caches one IndexSearcher per directory and yields null while a
 * LOCKED marker stands in for it, so searches then return empty results. Rebuilds write into fresh
 * temporary directories and swap them in by rename; updates delete documents by pk term and append
 * new ones. Searches parse patterns with MyQueryParser, apply group, filter and facet
 * restrictions, count facets through cached document id sets that the write paths invalidate, and
 * load hits as items page by page.
 */
package de.hybris.platform.lucenesearch.jalo;

import com.google.common.base.Preconditions;

import de.hybris.platform.cache.AbstractCacheUnit;
import de.hybris.platform.cache.Cache;
import de.hybris.platform.core.AbstractTenant;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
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
import de.hybris.platform.lucenesearch.lucene.FullWildcardEnabledMultiFieldQueryParser;
import de.hybris.platform.persistence.property.JDBCValueMappings;
import de.hybris.platform.regioncache.key.RegistrableCacheKey;
import de.hybris.platform.regioncache.key.legacy.AbstractLegacyRegistrableCacheKey;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.SingletonCreator;
import de.hybris.platform.util.Utilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.Term;
import org.apache.lucene.queryParser.MultiFieldQueryParser;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.ChainedFilter;
import org.apache.lucene.search.DocIdSet;
import org.apache.lucene.search.DocIdSetIterator;
import org.apache.lucene.search.Filter;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.QueryWrapperFilter;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.OpenBitSetDISI;

public class LuceneIndex extends GeneratedLuceneIndex
{
	/**
	 * Upper bound on how many hits createResult turns into items per page; bounded requests that
	 * need fewer use a smaller page.
	 */
	private static final int BUFFER_SIZE = 50;

	/**
	 * Cache unit holding the document id set matching a single facet value.
	 */
	public static class ResultBitSetCacheUnit extends AbstractCacheUnit
	{


		/**
		 * Registrable key whose dependent type is the per-index string from toCacheKey, so
		 * invalidating that string in invalidateQueryCaches drops every bitset of one index on one
		 * cluster node, across languages and facet queries.
		 */
		static class ResultBitSetCacheKey extends AbstractLegacyRegistrableCacheKey
		{
			/**
			 * Always a one-element array in this file, holding the same string as the first
			 * element of the key.
			 */
			private final String[] dependents;

			public ResultBitSetCacheKey(final String tenantId, final String[] dependents, final Object[] key)
			{
				super(key, tenantId);
				this.dependents = dependents;
			}

			@Override
			public String[] getDependentTypes()
			{
				return dependents;
			}

			@Override
			public String toString()
			{
				return new StringBuilder("ResultBitSetCacheKeyUnit [").append(tenantId).append(",").append(Arrays.deepToString(key))
						.append("]").toString();
			}
		}

		/**
		 * Interned prefix of every key string built by toCacheKey; KEY_SEPARATOR joins prefix,
		 * cluster node and index PK.
		 */
		public static final String BIT_SET_CACHE_KEY = "ResultBitSetCacheUnit".intern();
		public static final char KEY_SEPARATOR = '-';

		/**
		 * Built once in the constructor; createKey exposes its legacy Object array and getKey the
		 * key itself.
		 */
		private final ResultBitSetCacheKey cacheKey;
		private final Facet.FacetValue fv;
		/**
		 * The reader that compute runs against. It is not part of the key, so a set computed on an
		 * older reader is served until invalidateQueryCaches removes it.
		 */
		private final IndexReader ir;
		private final LuceneIndex idx;
		private final SessionContext ctx;

		public ResultBitSetCacheUnit(final SessionContext ctx, final Cache cache, final int clusterNode,
				final Facet.FacetValue fv, final IndexReader ir, final LuceneIndex idx)
		{
			super(cache);
			this.fv = fv;
			this.ir = ir;
			this.idx = idx;
			this.ctx = ctx;
			// Key elements are the index string, the PK of the session language and the interned
			// facet query, so the same query in two languages is cached twice. ctx and its
			// language must be non-null, because both are dereferenced here.
			final String keyString = toCacheKey(clusterNode, idx.getPK());
			this.cacheKey = new ResultBitSetCacheKey(cache.getTenantId(), new String[] { keyString }, new Object[] { keyString,
					ctx.getLanguage().getPK(), fv.getQuery().intern() });
		}

		/**
		 * Example: cluster node 0 and an index PK printing as 123 give
		 * ResultBitSetCacheUnit-0-123.
		 */
		static String toCacheKey(final int clusterNode, final PK indexPk)
		{
			final StringBuilder string = new StringBuilder(BIT_SET_CACHE_KEY);
			string.append(KEY_SEPARATOR);
			string.append(clusterNode);
			string.append(KEY_SEPARATOR);
			string.append(indexPk);
			return string.toString();
		}

		/**
		 * Called by the cache on a miss; evaluates the facet value's query against the reader
		 * given to the constructor.
		 */
		@Override
		public Object compute() throws Exception
		{
			return idx.queryFacetBits(ctx, ir, fv);
		}

		@Override
		public Object[] createKey()
		{
			return this.cacheKey.getLegacyKey();
		}

		@Override
		public RegistrableCacheKey getKey()
		{
			return cacheKey;
		}

		/**
		 * get() returns the cached value or triggers compute; the cast holds because compute only
		 * returns what queryFacetBits returns.
		 */
		DocIdSet getResult() throws Exception
		{
			return (DocIdSet) get();
		}

	}


	/**
	 * Cap on the number of items createResult collects. It is not final, so code in this package
	 * can change it at runtime.
	 */
	static int MAX_HITS = Integer.MAX_VALUE;
	private static final String PRODUCTIVE_DIRECTORY = "prod";
	private static final Logger LOG = Logger.getLogger(LuceneIndex.class.getName());

	/**
	 * Shared holder obtained through getIndexProvider. It maps directory names (the simple name,
	 * not the full path) to either an open IndexSearcher or the LOCKED marker. It also keeps one
	 * ReentrantReadWriteLock per directory name, whose write lock guards index writes.
	 */
	protected static class IndexProvider
	{
		private final ConcurrentMap<String, ReentrantReadWriteLock> locksMap = new ConcurrentHashMap(64);
		private final Map<String, Object> cache = new ConcurrentHashMap();
		/**
		 * Compared by identity (==), never with equals; while it is stored, getIndexSearcher
		 * reports the directory as unavailable.
		 */
		private final Object LOCKED = "locked".intern();

		/**
		 * Private, so instances come only from SINGLETON_CREATOR.
		 */
		private IndexProvider()
		{
		}

		/**
		 * Double-checked lookup: a cached searcher is returned without synchronization, and a
		 * missing one is created under this object's monitor so concurrent callers share one
		 * searcher. Returns null while the LOCKED marker is stored. It takes no read lock, so the
		 * marker is its only sign of a running write.
		 */
		protected IndexSearcher getIndexSearcher(final File directory) throws IOException
		{
			final String directoryName = directory.getName();
			Object cached = cache.get(directoryName);
			if (LOCKED == cached)
			{
				return null;
			}
			if (cached == null)
			{
				synchronized (this)
				{
					cached = cache.get(directoryName);
					if (LOCKED == cached)
					{
						return null;
					}
					if (cached == null)
					{
						// The searcher opened here stays cached until lock, unlock or clear closes
						// and removes it.
						cache.put(directoryName, cached = createSearcher(directory));
					}
				}
			}
			return (IndexSearcher) cached;
		}

		/**
		 * Each call opens a new searcher, so only the caching in getIndexSearcher keeps it to one
		 * per directory name.
		 */
		protected IndexSearcher createSearcher(final File directory) throws IOException
		{
			final Directory dir = FSDirectory.open(directory);
			return new IndexSearcher(dir);
		}

		/**
		 * Takes the directory's write lock, creating the lock object on first use, then closes any
		 * cached searcher and leaves LOCKED in its place. If nothing was cached, no marker is
		 * stored, and getIndexSearcher may open a searcher while the lock is held. The lock is
		 * reentrant, so each call needs a matching unlock.
		 */
		private void lock(final String directoryName)
		{
			ReentrantReadWriteLock lock = null;
			// putIfAbsent returns the existing lock, or null when the freshly created one was
			// inserted; in that case the map is read again to get it.
			lock = locksMap.putIfAbsent(directoryName, lock = new ReentrantReadWriteLock());
			if (lock == null)
			{
				lock = locksMap.get(directoryName);
			}
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Locking for folder ").append(directoryName).append(" by ").append(this).toString());
			}
			lock.writeLock().lock();
			final Object current = this.cache.remove(directoryName);
			if (current != null && current != LOCKED)
			{
				this.cache.put(directoryName, LOCKED);
				try
				{
					((IndexSearcher) current).close();
				}
				catch (final IOException e)
				{
					LOG.error(new StringBuilder("Error closing index searcher for ").append(directoryName).append(" : ")
							.append(e.getMessage()).toString());
				}
			}
		}

		/**
		 * Only the thread holding the write lock may unlock; any other thread, or a name never
		 * locked, gets an IllegalStateException. A second unlock after the hold count reached zero
		 * fails the same way.
		 */
		private void unlock(final String directoryName)
		{
			final ReentrantReadWriteLock lock = locksMap.get(directoryName);
			if (lock == null || !lock.writeLock().isHeldByCurrentThread())
			{
				throw new IllegalStateException(new StringBuilder("Other thread ").append(Thread.currentThread())
						.append(" was trying to unlock the lock ").append(lock).append(" for directory ").append(directoryName)
						.toString());
			}
			else
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder("Unlocking for folder ").append(directoryName).append(" by ").append(this)
							.toString());
				}
				// Removes the LOCKED marker, or a searcher cached meanwhile, before the lock is
				// released, so the next search opens a new searcher on the current files.
				clear(directoryName);
				lock.writeLock().unlock();
			}
		}

		/**
		 * Close errors are logged and not thrown, so unlock always goes on to release the lock.
		 */
		private void clear(final String directoryName)
		{
			// clear cache
			final Object removed = this.cache.remove(directoryName);
			if (removed instanceof IndexSearcher)
			{
				try
				{
					((IndexSearcher) removed).close();
				}
				catch (final IOException e)
				{
					LOG.error(new StringBuilder("Error closing index searcher for ").append(directoryName).append(" : ")
							.append(e.getMessage()).toString());
				}
			}
		}

		/**
		 * Closes every cached searcher and empties the map; called from the singleton's destroy.
		 * LOCKED markers are simply dropped, and the locks map is left as it is.
		 */
		private synchronized void clear()
		{
			final Collection toClose = new ArrayList(this.cache.values());
			this.cache.clear();

			final Iterator iter = toClose.iterator();
			while (iter.hasNext())
			{
				try
				{
					final Object entry = iter.next();
					if (entry instanceof IndexSearcher)
					{
						((IndexSearcher) entry).close();
					}
				}
				catch (final IOException e)
				{
					LOG.error(new StringBuilder("Error closing index searcher : ").append(e.getMessage()).toString());
				}
			}
		}
	}

	/**
	 * Creator handed to Registry.getSingleton: the ID is the provider's class name, create builds
	 * an empty provider, and destroy closes all of its searchers.
	 */
	private static final SingletonCreator.Creator<IndexProvider> SINGLETON_CREATOR = new SingletonCreator.Creator<IndexProvider>()
	{
		private final String SINGLETON_CREATOR_ID = IndexProvider.class.getName().intern();

		@Override
		public String getID()
		{
			return this.SINGLETON_CREATOR_ID;
		}

		@Override
		public IndexProvider create() throws Exception
		{
			return new IndexProvider();
		}

		@Override
		public void destroy(final IndexProvider ip) throws Exception
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Clearing singleton ").append(ip).toString());
			}
			ip.clear();
		}
	};

	/**
	 * All lock, unlock and searcher lookups in this class go through this accessor rather than
	 * through a stored reference.
	 */
	protected static final IndexProvider getIndexProvider()
	{
		return (IndexProvider) Registry.getSingleton(SINGLETON_CREATOR);
	}

	/**
	 * Overridden to enforce requirement for valid non-<code>null</code> code of new index
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		// check code
		final Set missing = new HashSet<>();
		// The code must be present when the item is created; missing collects the names of absent
		// mandatory attributes for the message.
		if (!checkMandatoryAttribute(LuceneIndex.CODE, allAttributes, missing))
		{
			throw new JaloInvalidParameterException(new StringBuilder("missing ").append(missing).append(" to create a new ")
					.append(type.getCode()).toString(), 0);
		}
		// Runs as a consistency check during creation. If a lookup by the new code finds an index,
		// creation is vetoed; a null result or JaloItemNotFoundException lets it proceed.
		allAttributes.addConsistencyCheck(new ConsistencyCheckAction()
		{
			@Override
			public void execute(final ItemAttributeMap m) throws ConsistencyCheckException
			{
				final String code = (String) m.get(LuceneIndex.CODE);
				try
				{
					// if code is not unique an item with this code will be found ...
					final LuceneIndex idx = LucenesearchManager.getInstance().getLuceneIndex(code);
					// ...and therefore index cannot be created
					if (idx != null)
					{
						throw new ConsistencyCheckException(new StringBuilder("lucene index with code ").append(code)
								.append(" already exists :").append(idx).toString(), 0);
					}
				}
				catch (final JaloItemNotFoundException e)
				{
					// if index was not found then it can be created
				}
			}
		});
		allAttributes.setAttributeMode(LuceneIndex.CODE, AttributeMode.INITIAL);

		final Item item = super.createItem(ctx, type, allAttributes);
		return item;
	}

	/**
	 * Overridden to remove all linked lucene configuration items
	 */
	@Override
	public void remove(final SessionContext ctx) throws ConsistencyCheckException
	{
		// remove all linked language configurations
		for (final LanguageConfiguration cfg : this.getLanguageConfigurations(ctx))
		{
			cfg.remove(ctx);
		}
		// remove all linked index configurations
		for (final IndexConfiguration cfg : this.getIndexConfigurations(ctx))
		{
			cfg.remove(ctx);
		}

		// Configurations are removed before the index item itself. A veto from any of them
		// propagates and leaves the index in place, although configurations removed earlier stay
		// removed.
		super.remove(ctx);
	}

	/**
	 * Creates the configuration with a null analyzer definition.
	 */
	public LanguageConfiguration createLanguageConfiguration(final Language lang)
	{
		return this.createLanguageConfiguration(lang, null);
	}

	/**
	 * Creates a new <code>LanguageConfiguration</code> instance.
	 * 
	 * @param lang
	 *           a language that is not already included in any of currently registered with this <code>LuceneIndex</code>
	 *           <code>LanguageConfiguration</code>.
	 * @return new <code>LanguageConfiguration</code>
	 */
	public LanguageConfiguration createLanguageConfiguration(final Language lang, final String analyzerDefinition)
	{
		// Only one configuration per language is allowed; a second call for the same language
		// fails before anything is created.
		if (this.getLanguageConfiguration(lang) != null)
		{
			throw new JaloInvalidParameterException(new StringBuilder("index ").append(this.getCode())
					.append(" already got a configuration for language ").append(lang).toString(), 0);
		}
		final Map attributes = new ItemAttributeMap();
		attributes.put(LanguageConfiguration.LUCENEINDEX, this);
		attributes.put(LanguageConfiguration.INDEXEDLANGUAGE, lang);
		attributes.put(LanguageConfiguration.ANALYZERDEFINITION, analyzerDefinition);
		// create item
		return LucenesearchManager.getInstance().createLanguageConfiguration(attributes);
	}

	/**
	 * Creates a new <code>IndexConfiguration</code> instance.
	 * 
	 * @param indexedType
	 *           type to be mapped to this <code>LuceneIndex</code>.
	 * @return new <code>IndexConfiguration</code>
	 */
	public IndexConfiguration createIndexConfiguration(final ComposedType indexedType)
	{
		// Creates the configuration without any attribute configurations.
		return this.createIndexConfiguration(indexedType, Collections.EMPTY_LIST);
	}

	/**
	 * Creates a new <code>IndexConfiguration</code> instance and the given set of
	 * {@link de.hybris.platform.lucenesearch.jalo.AttributeConfiguration AttributeConfigurations}.
	 * 
	 * @param indexedType
	 *           type to be mapped to this <code>LuceneIndex</code>.
	 * @param indexedAttributes
	 *           the attributes of that type to be indexed.
	 * @return new <code>IndexConfiguration</code>
	 */
	public IndexConfiguration createIndexConfiguration(final ComposedType indexedType,
			final Collection<AttributeDescriptor> indexedAttributes)
	{
		final Map params = new HashMap();
		params.put(IndexConfiguration.LUCENEINDEX, this);
		params.put(IndexConfiguration.INDEXEDTYPE, indexedType);
		final IndexConfiguration indexConfig = LucenesearchManager.getInstance().createIndexConfiguration(params);
		// One AttributeConfiguration per descriptor, created after the IndexConfiguration exists;
		// an empty collection leaves it without attributes.
		for (final AttributeDescriptor attr : indexedAttributes)
		{
			indexConfig.createAttributeConfiguration(attr);
		}
		return indexConfig;
	}

	/**
	 * Cannot attach configurations: every entry must already reference this index, or the call
	 * fails before any removal. Configurations of this index that are missing from the argument
	 * are removed; nothing else changes.
	 */
	@Override
	public void setIndexConfigurations(final SessionContext ctx, final Collection<IndexConfiguration> indexConfigurations)
	{
		for (final IndexConfiguration cfg : indexConfigurations)
		{
			if (!this.equals((cfg.getLuceneIndex())))
			{
				throw new JaloInvalidParameterException(new StringBuilder("index configuration ").append(cfg).append(
						" doesn't belong to ").append(this).toString(), 0);
			}
		}
		final Collection<IndexConfiguration> toBeRemoved = new HashSet(this.getIndexConfigurations());
		toBeRemoved.removeAll(indexConfigurations);
		for (final IndexConfiguration i : toBeRemoved)
		{
			try
			{
				i.remove(ctx);
			}
			catch (final ConsistencyCheckException e)
			{
				// A veto surfaces as JaloSystemException; configurations removed before it stay
				// removed.
				throw new JaloSystemException(e, "unexpected removal veto", 0);
			}
		}
	}

	@Override
	public Collection<IndexConfiguration> getIndexConfigurations()
	{
		return super.getIndexConfigurations();
	}

	/**
	 * Finds configurations whose index attribute is this item, using the item's own session; ctx
	 * is not passed on.
	 */
	@Override
	public Collection<IndexConfiguration> getIndexConfigurations(final SessionContext ctx)
	{
		return LucenesearchHelper.getItemsByAttribute(this.getSession(), GeneratedLucenesearchConstants.TC.INDEXCONFIGURATION,
				IndexConfiguration.LUCENEINDEX, this);
	}

	/**
	 * Matches on both this index and the exact indexed type.
	 */
	public Collection<IndexConfiguration> getIndexConfigurationsByIndexedType(final ComposedType indexedType)
	{
		return LucenesearchHelper.getItemsByAttributes(this.getSession(), GeneratedLucenesearchConstants.TC.INDEXCONFIGURATION,
				LucenesearchHelper.map(IndexConfiguration.LUCENEINDEX, this, IndexConfiguration.INDEXEDTYPE, indexedType));
	}

	/**
	 * Returns false as soon as one configuration is not up to date; an index without
	 * configurations counts as up to date.
	 */
	@Override
	public Boolean isUpToDate(final SessionContext ctx)
	{
		for (final IndexConfiguration cfg : this.getIndexConfigurations())
		{
			if (!cfg.isUpToDate())
			{
				return Boolean.FALSE;
			}
		}
		return Boolean.TRUE;
	}

	protected void setRebuildStartTimestamp(final Date ts)
	{
		this.setProperty("rebuildStartTimestamp", ts);
	}

	protected void setRebuildEndTimestamp(final Date ts)
	{
		this.setProperty("rebuildEndTimestamp", ts);
	}

	/**
	 * Rebuild order: drop pending IndexUpdate items, write-lock every language's productive
	 * directory, and let each index configuration write into fresh temporary directories. Then,
	 * for each language, the writer is optimized and closed and its temporary directory is swapped
	 * in while the lock is still held. Meanwhile searches see no searcher and return empty
	 * results.
	 */
	public void rebuildIndex() throws IndexAccessException
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Starting rebuild of index ").append(this.getCode()).toString());
		}
		final long start = System.currentTimeMillis();
		this.setRebuildStartTimestamp(new Date(start));
		IndexAccessException tothrow = null;
		final Set<String> lockedDirNames = new LinkedHashSet<>();
		Map<Language, IndexWriter> writerMap = null;
		try
		{
			try
			{
				this.clearAllScheduledUpdates();
				final Collection<LanguageConfiguration> languages = this.getLanguageConfigurations();

				for (final LanguageConfiguration cfg : languages)
				{
					final String indexDirectoryName = this.getProductiveDirectoryName(cfg.getIndexedLanguage()).intern();
					// getIndexDirectory creates the productive directory if it is missing, so
					// setProductiveImpl later finds it and takes the backup-and-replace path.
					final File indexDir = this.getIndexDirectory(indexDirectoryName);
					getIndexProvider().lock(indexDirectoryName);
					// Kept in insertion order so the finally block can unlock exactly the
					// directories that no successful swap has released yet.
					lockedDirNames.add(indexDirectoryName);
				}

				final Collection<IndexConfiguration> configs = this.getIndexConfigurations();
				// rebuild=true opens a writer for every language configuration, each on a new
				// empty temporary directory; the configuration count only matters for update
				// tuning.
				writerMap = this.createWriterMap(true, configs.size());
				for (final IndexConfiguration cfg : configs)
				{
					cfg.addToIndex(writerMap);
				}
				for (final Map.Entry<Language, IndexWriter> e : writerMap.entrySet())
				{
					// The file of the writer's temporary directory is captured here and handed to
					// setProductiveImpl after close.
					final File tempDir = ((FSDirectory) e.getValue().getDirectory()).getFile();
					e.getValue().optimize();
					e.getValue().close();

					// The swap runs under the write lock taken above. The returned name is
					// unlocked at once and dropped from the set, so the finally block does not
					// unlock it again, which would throw IllegalStateException.
					final String removedDirName = this.setProductiveImpl(e.getKey(), tempDir);
					lockedDirNames.remove(removedDirName);
					getIndexProvider().unlock(removedDirName);
				}
			}
			catch (final IOException e)
			{
				// Only I/O failures are wrapped; IndexAccessException from renames or
				// createWriterMap passes through unchanged.
				tothrow = new IndexAccessException(e, this.getCode());
				throw tothrow;
			}
		}
		finally
		{
			try
			{
				// update rebuildEndTimeStamp attribute and invalidate query cache even if exception 
				this.setRebuildEndTimestamp(new Date());
				// Drops all cached facet bitsets of this index, whose document ids no longer match
				// the rebuilt files.
				this.invalidateQueryCaches();
			}
			catch (final Exception e)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(e.getMessage());
				}
				// tothrow, when set, is the exception already propagating; throwing it again keeps
				// the I/O failure as what the caller sees.
				if (tothrow != null)
				{
					throw tothrow;
				}
			}
			finally
			{
				if (writerMap != null)
				{
					// Writers already closed in the success path are closed again here; failures
					// are only logged at debug level.
					for (final IndexWriter w : writerMap.values())
					{
						try
						{
							w.close();
						}
						catch (final Exception e)
						{
							if (LOG.isDebugEnabled())
							{
								LOG.debug(e.getMessage());
							}
						}
					}
				}
				// unlock all locked dirs
				for (final String lockedDirName : lockedDirNames)
				{
					// Releases locks still held after a failure, for example for directories whose
					// swap never ran.
					getIndexProvider().unlock(lockedDirName);
				}
			}
		}
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Building index '").append(this.getCode()).append("' took ")
					.append(Utilities.formatTime(System.currentTimeMillis() - start)).append(".").toString());
		}
	}

	/**
	 * Deletes all IndexUpdate items of this index's configurations in rounds of 100, ordered by
	 * PK. Deleted rows drop out of the next query, so each round reads from offset 0 again, and
	 * the loop stops when a round returns fewer than 100 rows. Failed deletions are logged and
	 * skipped.
	 */
	protected void clearAllScheduledUpdates()
	{
		List<IndexUpdate> updates = null;
		do
		{
			updates = FlexibleSearch
					.getInstance()
					.search(
							new StringBuilder("SELECT {up.").append(IndexUpdate.PK).append("} ").append("FROM {")
									.append(GeneratedLucenesearchConstants.TC.INDEXUPDATE).append(" AS up ").append("JOIN ")
									.append(GeneratedLucenesearchConstants.TC.INDEXCONFIGURATION).append(" AS cfg ").append("ON {up.")
									.append(IndexUpdate.INDEXCONFIGURATION).append("}={cfg.").append(IndexConfiguration.PK)
									.append("}  } ").append("WHERE {cfg.").append(IndexConfiguration.LUCENEINDEX).append("}=?me ")
									.append("ORDER BY {up.").append(IndexUpdate.PK).append("}").toString(),
							Collections.singletonMap("me", this), Collections.singletonList(IndexUpdate.class), true, true, 0, 100)
							.getResult();
			final Iterator iter = updates.iterator();
			while (iter.hasNext())
			{
				try
				{
					((IndexUpdate) iter.next()).remove();
				}
				catch (final Exception e)
				{
					// it's ok to ignore it
					LOG.warn("Could not remove an IndexUpdate item.", e);
				}
			}
		}
		while (updates.size() == 100);
	}

	/**
	 * Sets given tempDir as productive directory for given language. Old directory is renamed first and deleted
	 * afterwards. When old directory cannot be backed up an IndexAccessException is thrown and old directory left
	 * untouched.
	 */
	protected void setProductive(final Language l, final File tempDir) throws IOException
	{
		// Unlike setProductiveImpl, this method takes and releases the directory's lock itself,
		// and does so only when the productive directory already exists. With create=false the
		// directory is only looked up, not made, so a first build is a plain rename.
		final File prodDir = this.getIndexDirectory(this.getProductiveDirectoryName(l), false);
		final String proDirectoryName = prodDir.getName();
		if (!prodDir.exists())
		{
			this.renameOrFail(tempDir, prodDir);
		}
		else
		{
			try
			{
				getIndexProvider().lock(proDirectoryName);
				final File oldDir = this.getIndexDirectory("obsolete-" + this.getCode() + "-" + System.currentTimeMillis(), false);
				// If this first rename fails, renameOrFail throws and neither directory has moved.
				// If the second fails, the old index stays under the obsolete name.
				this.renameOrFail(prodDir, oldDir);
				// replace old directory with new one
				this.renameOrFail(tempDir, prodDir);
				// just delete backup dir - done
				this.deleteRecursively(oldDir);
			}
			finally
			{
				getIndexProvider().unlock(proDirectoryName);
			}
		}
	}

	/**
	 * Sets given tempDir as productive directory for given language. Old directory is renamed first and deleted
	 * afterwards. When old directory cannot be backed up an IndexAccessException is thrown and old directory left
	 * untouched.
	 * 
	 * @return the name of the productive directory
	 */
	private String setProductiveImpl(final Language l, final File tempDir) throws IOException
	{
		// Same swap as setProductive but without locking: callers must already hold the write lock
		// of the returned name, as rebuildIndex does.
		final File prodDir = this.getIndexDirectory(this.getProductiveDirectoryName(l), false);
		final String proDirectoryName = prodDir.getName();
		if (!prodDir.exists())
		{
			this.renameOrFail(tempDir, prodDir);
		}
		else
		{
			// Example: code products gives obsolete-products-<nanoTime> next to the productive
			// directory under the index root; nanoTime keeps names apart when several languages
			// are swapped in quick succession.
			final File oldDir = this.getIndexDirectory("obsolete-" + this.getCode() + "-" + System.nanoTime(), false);
			this.renameOrFail(prodDir, oldDir);
			// replace old directory with new one
			this.renameOrFail(tempDir, prodDir);
			// just delete backup dir - done
			this.deleteRecursively(oldDir);
		}
		return proDirectoryName;
	}

	/**
	 * Under the directory's write lock, renames the productive directory of the configuration's
	 * language to a removed-... name and deletes it; nothing happens when the directory does not
	 * exist. IndexAccessException is unchecked, since createWriterMap throws it undeclared. Rename
	 * or delete failures therefore bypass the IOException catch and propagate after the finally
	 * block unlocks.
	 */
	protected void notifyLanguageConfigurationRemoving(final LanguageConfiguration cfg)
	{
		final Language l = cfg.getIndexedLanguage();
		final File indexDir = this.getIndexDirectory(this.getProductiveDirectoryName(l), false);
		final String indexDirName = indexDir.getName();
		if (indexDir.exists())
		{
			try
			{
				getIndexProvider().lock(indexDirName);
				final File obsolete = this.getIndexDirectory(
						"removed-" + this.getProductiveDirectoryName(l) + "-" + System.nanoTime(), false);
				this.renameOrFail(indexDir, obsolete);
				this.deleteRecursively(obsolete);
			}
			catch (final IOException e)
			{
				// it's ok to ignore that
				LOG.error(e);
			}
			finally
			{
				getIndexProvider().unlock(indexDirName);
			}
		}
	}

	/**
	 * Creates a new map of IndexWriters.
	 * 
	 * @return a running IndexWriter for each configured language.
	 */
	protected Map<Language, IndexWriter> createWriterMap(final boolean rebuild, final int indexConfigurationSize)
	{
		// Languages without a writer are left out of the map. For updates the productive directory
		// is opened with create=false and appended to; for rebuilds a new temporary directory is
		// created and the writer starts a new index.
		final Map<Language, IndexWriter> ret = new HashMap<>();
		// create one writer for each language
		for (final LanguageConfiguration cfg : this.getLanguageConfigurations())
		{
			IndexWriter writer = null;
			final Language l = cfg.getIndexedLanguage();
			File indexDir;
			if (rebuild)
			{
				indexDir = this.getIndexDirectory(this.createTemporaryDirectoryName(l));
			}
			else
			{
				indexDir = this.getIndexDirectory(this.getProductiveDirectoryName(l));
			}
			try
			{
				// getIndexDirectory(String) creates the directory, so exists() is true here in
				// both modes; on update the writer then has to find an index inside.
				if (rebuild || indexDir.exists())
				{
					if (LOG.isDebugEnabled())
					{
						LOG.debug(new StringBuilder("creating writer map for dir ").append(indexDir.getName().intern()).toString());
					}
					writer = this.configureIndexWriter(new IndexWriter(FSDirectory.open(indexDir), cfg.getAnalyzer(), rebuild,
							IndexWriter.MaxFieldLength.UNLIMITED), indexConfigurationSize, rebuild);
				}
			}
			catch (final FileNotFoundException e)
			{
				// can be ok when updating...
				if (rebuild)
				{
					// On update a FileNotFoundException is swallowed and that language gets no
					// writer; on rebuild it is fatal.
					throw new IndexAccessException(e, this.getCode());
				}

			}
			catch (final IOException e)
			{
				throw new IndexAccessException(e, this.getCode());
			}
			if (writer != null)
			{
				ret.put(l, writer);
			}
		}
		return ret;
	}

	/**
	 * Rebuild reads lucenesearch.rebuild.mergefactor (default 1000) for both merge factor and
	 * buffered documents. Updates read lucenesearch.update.mergefactor, whose default is the
	 * configuration count but at least 2: one configuration gives 2, five give 5.
	 */
	protected IndexWriter configureIndexWriter(final IndexWriter writer, final int indexConfigurationSize, final boolean rebuild)
	{
		if (rebuild)
		{
			writer.setMergeFactor(Config.getInt("lucenesearch.rebuild.mergefactor", 1000));
			writer.setMaxBufferedDocs(Config.getInt("lucenesearch.rebuild.mergefactor", 1000));
		}
		else
		{
			writer.setMergeFactor(Config.getInt("lucenesearch.update.mergefactor", Math.max(2, indexConfigurationSize)));
			writer.setMaxBufferedDocs(Config.getInt("lucenesearch.update.mergefactor", Math.max(2, indexConfigurationSize)));
		}
		return writer;
	}

	/**
	 * Groups items by the configurations whose included types contain the item's exact composed
	 * type. Example: a Product item with configurations A and B both including Product yields A to
	 * {item} and B to {item}. An item whose type no configuration includes is left out entirely,
	 * and duplicates collapse in the per-configuration sets.
	 */
	public Map<IndexConfiguration, Set<Item>> getIndexConfigurationsUpdateMap(final Collection<Item> items)
	{
		final Map<IndexConfiguration, Set<Item>> ret = new HashMap<>();
		final Map<ComposedType, Set<IndexConfiguration>> typeCfgMap = this.getType2IndexConfigMap();
		for (final Item item : items)
		{
			final ComposedType ct = item.getComposedType();
			final Set<IndexConfiguration> typeCfgs = typeCfgMap.get(ct);
			if (typeCfgs != null)
			{
				for (final IndexConfiguration cfg : typeCfgs)
				{
					Set<Item> itemCfgs = ret.get(cfg);
					if (itemCfgs == null)
					{
						ret.put(cfg, itemCfgs = new HashSet<>());
					}
					itemCfgs.add(item);
				}
			}
		}
		return ret;
	}

	/**
	 * Inverts getIncludedTypes of every configuration. It is rebuilt on each call, so it reflects
	 * the current configurations.
	 */
	protected Map<ComposedType, Set<IndexConfiguration>> getType2IndexConfigMap()
	{
		final Map<ComposedType, Set<IndexConfiguration>> ret = new HashMap<>();
		for (final IndexConfiguration cfg : this.getIndexConfigurations())
		{
			for (final ComposedType ct : cfg.getIncludedTypes())
			{
				Set<IndexConfiguration> cfgSet = ret.get(ct);
				if (cfgSet == null)
				{
					ret.put(ct, cfgSet = new HashSet<>());
				}
				cfgSet.add(cfg);
			}
		}
		return ret;
	}

	/**
	 * Removes an item of any type from the index.
	 */
	public void removeItemFromIndex(final Item item)
	{
		// Passes the PK rather than the item; removeItemFromIndexImpl accepts Item, PK or String.
		this.removeItemFromIndex(Collections.singleton(item.getPK()));
	}

	/**
	 * Removes all items of given collection from the index.
	 */
	public void removeItemFromIndex(final Collection items)
	{
		// 1. lock all related directories
		for (final LanguageConfiguration cfg : this.getLanguageConfigurations())
		{
			final String indexDirectoryName = this.getProductiveDirectoryName(cfg.getIndexedLanguage()).intern();
			getIndexProvider().lock(indexDirectoryName);
		}
		try
		{
			this.removeItemFromIndexImpl(items);
		}
		finally
		{
			// Names are computed again for unlocking; they match the locked ones as long as the
			// index code and language configurations do not change in between.
			for (final LanguageConfiguration cfg : this.getLanguageConfigurations())
			{
				final String indexDirectoryName = this.getProductiveDirectoryName(cfg.getIndexedLanguage()).intern();
				getIndexProvider().unlock(indexDirectoryName);
			}
		}
	}

	/**
	 * The caller must hold the write locks of all productive directories; this method only opens
	 * readers. For each language, a writable reader deletes every document whose pk term equals
	 * the string form of an entry. Entries must be Item, PK or String; anything else fails the
	 * cast.
	 */
	private void removeItemFromIndexImpl(final Collection items)
	{
		IndexReader reader = null;
		try
		{
			// 2. removing items from reader
			for (final LanguageConfiguration cfg : this.getLanguageConfigurations())
			{
				final String indexDirectoryName = this.getProductiveDirectoryName(cfg.getIndexedLanguage()).intern();
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder("removing directory ").append(indexDirectoryName).toString());
				}
				// readOnly=false is required for deleteDocuments; each reader is closed before the
				// next language is opened, which writes its deletions.
				reader = IndexReader.open(FSDirectory.open(this.getIndexDirectory(indexDirectoryName)), false);
				for (final Object toRemove : items)
				{
					String toRemoveStr;
					if (toRemove instanceof Item)
					{
						toRemoveStr = ((Item) toRemove).getPK().toString();
					}
					else if (toRemove instanceof PK)
					{
						toRemoveStr = ((PK) toRemove).toString();
					}
					else
					{
						// must be a String already
						toRemoveStr = (String) toRemove;
					}
					reader.deleteDocuments(new Term("pk", toRemoveStr));
				}
				reader.close();
				// Nulled so the finally block only closes a reader left open by an exception.
				reader = null;
			}
		}
		catch (final FileNotFoundException e)
		{
			// A missing index ends the whole loop, so later languages are skipped. The message is
			// written at info level but only when debug logging is on.
			if (LOG.isDebugEnabled())
			{
				LOG.info(new StringBuilder("Index ").append(this.getCode()).append(" not created - cannot remove item from it")
						.toString(), e);
			}
		}
		catch (final IOException e)
		{
			throw new IndexAccessException(e, this.getCode());
		}
		finally
		{
			if (reader != null)
			{
				try
				{
					reader.close();
				}
				catch (final IOException e)
				{
					// make sure all readers opened are closed
				}
			}
			// Runs on failure too, so cached facet bitsets are dropped after any attempt to change
			// the index.
			this.invalidateQueryCaches();
		}
	}

	/**
	 * Updates the index for a single item.
	 */
	public void updateIndexForItem(final Item item)
	{
		// Wraps the single item in a list; getIndexConfigurationsUpdateMap then groups the items
		// per configuration.
		this.updateIndexForItem(Collections.singletonList(item));
	}

	/**
	 * Updates the index for a set of items.
	 */
	public void updateIndexForItem(final Collection<Item> items)
	{
		// If no item's type is covered by any configuration, the map is empty and the next method
		// returns without touching the index.
		this.updateIndexForItem(this.getIndexConfigurationsUpdateMap(items));
	}

	/**
	 * Updates the index using a given configuration/items map.
	 * 
	 * @param cfg2ItemsMap
	 *           a map of configurations mapped to items that have to be updated. A map usually gathered using
	 *           {@link #getIndexConfigurationsUpdateMap(Collection)}.
	 */
	public void updateIndexForItem(final Map<IndexConfiguration, Set<Item>> cfg2ItemsMap)
	{
		// Early return: no lock, no write and no cache invalidation.
		if (cfg2ItemsMap.isEmpty())
		{
			return;
		}
		// Union over all configurations, so an item mapped to two configurations is deleted from
		// the index once before both rewrite it.
		final Set allItems = new HashSet();
		for (final Map.Entry e : cfg2ItemsMap.entrySet())
		{
			allItems.addAll((Set) e.getValue());
		}
		Language configurationLanguage = null;
		Map<Language, IndexWriter> writerMap = null;
		final Set<String> lockedDirNames = new LinkedHashSet<>();
		try
		{
			for (final LanguageConfiguration cfg : getLanguageConfigurations())
			{
				// Locks every language first; getIndexDirectory creates missing productive
				// directories.
				final File indexDir = this.getIndexDirectory(this.getProductiveDirectoryName(cfg.getIndexedLanguage()));
				getIndexProvider().lock(indexDir.getName());
				lockedDirNames.add(indexDir.getName());
			}

			// 1. remove old items from index 
			this.removeItemFromIndexImpl(allItems);
			// 2. write data to index
			writerMap = this.createWriterMap(false, cfg2ItemsMap.size());
			// The writers were created in update mode with the map size, i.e. the number of
			// affected configurations, as input for configureIndexWriter; each configuration then
			// appends its own items.
			for (final Map.Entry e : cfg2ItemsMap.entrySet())
			{
				final IndexConfiguration cfg = (IndexConfiguration) e.getKey();
				cfg.updateIndexForItem(writerMap, (Set) e.getValue());
			}

			// 3. close writers
			for (final Map.Entry e : writerMap.entrySet())
			{
				configurationLanguage = (Language) e.getKey();
				((IndexWriter) e.getValue()).close();
				// Each writer's directory is unlocked right after its close and dropped from the
				// set; languages without a writer stay locked until the finally block.
				final File indexDir = this.getIndexDirectory(this.getProductiveDirectoryName(configurationLanguage), false);
				getIndexProvider().unlock(indexDir.getName());
				lockedDirNames.remove(indexDir.getName());
			}
		}
		catch (final FileNotFoundException e)
		{
			// I/O failures are logged, not thrown, so the items stay saved while the index may
			// lack them until a rebuild.
			LOG.error(new StringBuilder(
					"No Lucene files were found but item is saved. Rebuild index manually or wait for the lucene cronjob. Cause: ")
					.append(e.getMessage()).toString());
		}
		catch (final IOException e)
		{
			LOG.error(new StringBuilder("IOException occurs: ").append(e.getMessage()).append(" Code: ").append(this.getCode())
					.toString());
		}
		finally
		{
			// Writers left open by an exception are closed; closing a closed writer does nothing.
			for (final IndexWriter writer : writerMap != null ? writerMap.values() : Collections.<IndexWriter> emptyList())
			{
				try
				{
					writer.close();
				}
				catch (final IOException e)
				{
					if (LOG.isDebugEnabled())
					{
						LOG.debug(e.getMessage());
					}
				}
			}
			this.invalidateQueryCaches();
			for (final String lockedDirName : lockedDirNames)
			{
				getIndexProvider().unlock(lockedDirName);
			}
		}

	}

	/**
	 * With no tenant or the master tenant, the prefix is kept; any other tenant appends its id, so
	 * tenants sharing one index root use separate directories. Example: prod with tenant junit
	 * gives prod-junit.
	 */
	protected String createTenantAwarePrefix(final String oldPrefix)
	{
		final Tenant currentTenant = Registry.getCurrentTenantNoFallback();
		if (currentTenant != null && !currentTenant.equals(Registry.getMasterTenant()))
		{
			return new StringBuilder(String.valueOf(oldPrefix)).append("-").append(currentTenant.getTenantID()).toString();
		}
		else
		{
			return oldPrefix;
		}
	}

	/**
	 * Example: master tenant, code products and language iso code DE give prod-products-de. The
	 * same name keys the provider's locks and cached searchers.
	 */
	protected String getProductiveDirectoryName(final Language l)
	{
		return new StringBuilder(String.valueOf(this.createTenantAwarePrefix("prod"))).append("-").append(this.getCode())
				.append("-").append(l.getIsoCode().toLowerCase()).toString();
	}

	/**
	 * Appends System.nanoTime so each rebuild writes into a new directory, e.g.
	 * temp-products-de-123456789.
	 */
	protected String createTemporaryDirectoryName(final Language l)
	{
		return new StringBuilder(String.valueOf(this.createTenantAwarePrefix("temp"))).append("-").append(this.getCode())
				.append("-").append(l.getIsoCode().toLowerCase()).append("-").append(System.nanoTime()).toString();
	}

	protected File getIndexDirectory(final String dirName)
	{
		return this.getIndexDirectory(dirName, true);
	}

	/**
	 * The root comes from lucenesearch.indexdir, or is luceneindex relative to the working
	 * directory when unset or empty. Root and child must not be plain files. mkdir creates only
	 * the last path element and its result is ignored; with create=false the returned File may not
	 * exist.
	 */
	protected File getIndexDirectory(final String dirName, final boolean create)
	{
		String indexRootName = Config.getParameter("lucenesearch.indexdir");
		if (indexRootName == null || indexRootName.equals(""))
		{
			indexRootName = "luceneindex";
		}

		// Check for the Lucene index directory.
		// Throw an exception if the path specifies an existing file (not directory).

		final File indexRoot = new File(indexRootName);
		if (indexRoot.isFile())
		{
			throw new JaloSystemException(null, "illegal value of lucenesearch.indexdir: not a directory", 0);
		}
		indexRoot.mkdir();

		final File subDir = new File(indexRoot, dirName);
		if (subDir.isFile())
		{
			throw new JaloSystemException(null, new StringBuilder("illegal value of lucenesearch.indexdir: child ").append(dirName)
					.append(" not a directory").toString(), 0);
		}

		if (create)
		{
			subDir.mkdir();
		}

		return subDir;
	}

	/**
	 * Turns any failure of moveDirectory into an unchecked IndexAccessException whose message
	 * shows both paths with their fileToString flags.
	 */
	protected void renameOrFail(final File from, final File to) throws IOException
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Called rename for ").append(from).append(" (exists-").append(from.exists())
					.append(", rw-").append(from.canWrite()).append(")  to ").append(to).append("(exists-").append(to.exists())
					.append(", rw-").append(to.canWrite()).append(") by thread ").append(Thread.currentThread()).toString());
		}

		try
		{
			this.moveDirectory(from, to);
		}
		catch (final IOException e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(e);
			}
			final IndexAccessException iae = new IndexAccessException(new StringBuilder("renaming ").append(this.fileToString(from))
					.append(" to ").append(this.fileToString(to)).append(" failed : ").append(e.getMessage()).toString(),
					this.getCode());
			throw (iae);
		}
	}

	/**
	 * Tries a plain rename first. When File.renameTo refuses, as it can across file systems, the
	 * tree is copied and the source deleted. A source still present after the copy raises an
	 * IOException, so a normal return means the source is gone.
	 */
	private void moveDirectory(final File srcDir, final File destDir) throws IOException
	{
		if (srcDir == null)
		{
			throw new NullPointerException("Source must not be null");
		}
		if (destDir == null)
		{
			throw new NullPointerException("Destination must not be null");
		}
		if (!srcDir.exists())
		{
			throw new FileNotFoundException(new StringBuilder("Source '").append(srcDir).append("' does not exist").toString());
		}
		if (!srcDir.isDirectory())
		{
			throw new IOException(new StringBuilder("Source '").append(srcDir).append("' is not a directory").toString());
		}
		final boolean rename = srcDir.renameTo(destDir);
		if (!rename)
		{
			FileUtils.copyDirectory(srcDir, destDir);
			FileUtils.deleteDirectory(srcDir);
			if (srcDir.exists())
			{
				throw new IOException(new StringBuilder("Failed to delete original directory '").append(srcDir)
						.append("' after copy to '").append(destDir).append("'").toString());
			}
		}
	}

	/**
	 * Appends flags for exists, directory, file, readable and writable: an existing writable
	 * directory prints as luceneindex/prod-products-de(edrw), and a missing path as name().
	 */
	protected String fileToString(final File file)
	{
		final StringBuilder buffer = new StringBuilder();
		buffer.append(file.toString());
		buffer.append("(");
		if (file.exists())
		{
			buffer.append("e");
		}
		if (file.isDirectory())
		{
			buffer.append("d");
		}
		if (file.isFile())
		{
			buffer.append("f");
		}
		if (file.canRead())
		{
			buffer.append("r");
		}
		if (file.canWrite())
		{
			buffer.append("w");
		}
		buffer.append(")");
		return buffer.toString();
	}

	/**
	 * Deletes a directory recursively.
	 */
	protected void deleteRecursively(final File file)
	{


		// Wraps the IOException of FileUtils.deleteDirectory in an unchecked IndexAccessException
		// carrying the index code.
		try
		{
			FileUtils.deleteDirectory(file);
		}
		catch (final IOException ioe)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(ioe);
			}
			final IndexAccessException iae = new IndexAccessException(new StringBuilder("failed to delete ").append(file)
					.append(" due to : ").append(ioe.getMessage()).toString(), this.getCode());
			throw (iae);
		}
	}

	/**
	 * Creates a new filter instance on each call, loaded with this class's class loader; a missing
	 * class name selects DefaultPostQueryFilter. The class needs an accessible no-argument
	 * constructor, and reflective failures become JaloSystemException.
	 */
	protected PostQueryFilter getPostQueryFilter()
	{
		try
		{
			String className = this.getPostQueryFilterClassName();
			if (className == null)
			{
				className = DefaultPostQueryFilter.class.getName();
			}
			// limitation: use classes ClassLoader instead of context classloader
			final Class filterClass = Class.forName(className);
			return (PostQueryFilter) filterClass.newInstance();
		}
		catch (final ClassNotFoundException e)
		{
			throw new JaloSystemException(e);
		}
		catch (final InstantiationException e)
		{
			throw new JaloSystemException(e);
		}
		catch (final IllegalAccessException e)
		{
			throw new JaloSystemException(e);
		}
	}

	/**
	 * The overloads below fill in null groups, filter, sort and facets in turn; all of them end in
	 * the facet-aware searchItems.
	 */
	public LuceneSearchResult searchItems(final SessionContext ctx, final String pattern, final int requestedStart,
			final int requestedCount)
	{
		return this.searchItems(ctx, pattern, null, requestedStart, requestedCount);
	}

	public LuceneSearchResult searchItems(final SessionContext ctx, final String pattern, final List groups,
			final int requestedStart, final int requestedCount)
	{
		return this.searchItems(ctx, pattern, groups, null, null, requestedStart, requestedCount);
	}

	public LuceneSearchResult searchItems(final SessionContext ctx, final String pattern, final List groups,
			final String orderBy, final boolean ascending, final int requestedStart, final int requestedCount)
	{
		// When orderBy is given, results are sorted on that field, reversed when ascending is
		// false; a null orderBy passes no Sort, so Lucene's score order applies.
		return this.searchItems(ctx, pattern, groups, null, orderBy != null ? new Sort(new SortField(orderBy, 11,
				!ascending)) : null, requestedStart, requestedCount);
	}

	public LuceneSearchResult searchItems(final SessionContext ctx, final String pattern, final List groups, final Filter filter,
			final Sort sort, final int requestedStart, final int requestedCount)
	{
		return this.searchItems(ctx, pattern, groups, filter, sort, null, requestedStart, requestedCount);
	}

	public LuceneSearchResult searchItems(final SessionContext ctx, final String pattern, final List groups, final Filter filter,
			final Sort sort, final Set<Facet> facets, final int requestedStart, final int requestedCount)
	{
		// A null pattern becomes "", which parseQuery turns into *.
		String adaptedPattern = pattern;
		if (adaptedPattern == null)
		{
			adaptedPattern = "";
		}
		try
		{
			final long start = System.currentTimeMillis();
			LuceneSearchResult result = null;

			final Query queryContent = this.parseQuery(ctx, adaptedPattern);

			// create group query
			Query queryComplete = null;
			// Groups restrict on the indexed group field: Item entries contribute their PK, other
			// entries their toString. Any one group may match (SHOULD), while content and group
			// query are both MUST; groups g1 and g2 give +(content) +(group:g1 group:g2).
			if (groups != null && !groups.isEmpty())
			{
				final BooleanQuery queryGroup = new BooleanQuery();
				final Iterator iter = groups.iterator();
				while (iter.hasNext())
				{
					String nextGroupString;
					final Object nextGroupObject = iter.next();
					if (nextGroupObject instanceof Item)
					{
						nextGroupString = ((Item) nextGroupObject).getPK().toString();
					}
					else
					{
						nextGroupString = nextGroupObject.toString();
					}
					queryGroup.add(new TermQuery(new Term("group", nextGroupString)), BooleanClause.Occur.SHOULD);
				}

				// combine content and group queries
				queryComplete = new BooleanQuery();
				((BooleanQuery) queryComplete).add(queryContent, BooleanClause.Occur.MUST);
				((BooleanQuery) queryComplete).add(queryGroup, BooleanClause.Occur.MUST);
			}
			else
			{
				queryComplete = queryContent;
			}
			result = this.searchItems(ctx, queryComplete, filter, sort, facets, requestedStart, requestedCount);
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Search for \"").append(adaptedPattern).append("\" took ")
						.append(System.currentTimeMillis() - start).append(" ms and results in ").append(result.getTotalCount())
						.append(" total and ").append(result.getCount()).append(" gathered items. ").toString());
			}

			return result;
		}
		catch (final org.apache.lucene.queryParser.ParseException e)
		{
			// Lucene's checked ParseException is rethrown as this package's ParseException.
			throw new de.hybris.platform.lucenesearch.jalo.ParseException(e);
		}
	}

	/**
	 * Blank or null patterns become *. A new parser is built on each call over all configured
	 * field names, with the analyzer of the context's language.
	 */
	public Query parseQuery(final SessionContext ctx, String pattern) throws org.apache.lucene.queryParser.ParseException
	{
		if (pattern != null)
		{
			pattern = pattern.trim();
		}
		if (pattern == null || pattern.length() == 0)
		{
			pattern = "*";
		}

		// create query parser
		final MultiFieldQueryParser qp = new MyQueryParser(this.getFieldMappings(), ctx);
		return qp.parse(pattern);
	}

	/**
	 * Returns a map connecting fields to analysing behaviour.
	 * 
	 * @return A Map form field names to booleans. A value of <code>Boolean.FALSE</code> indicates that a field is to be
	 *         analysed, <code>Boolean.TRUE</code> indicates not to analyze it. This map is used for lucene queries.
	 */
	protected Map<String, Boolean> getFieldMappings()
	{
		// Keyed by field name, or by the attribute qualifier when no field name is set, in
		// configuration order. A field counts as exact once any of its attribute configurations is
		// exact: false then true gives TRUE, and true then false stays TRUE.
		final Map<String, Boolean> ret = new LinkedHashMap<>();
		for (final IndexConfiguration cfg : getIndexConfigurations())
		{
			for (final AttributeConfiguration aCfg : cfg.getAttributeConfigurations())
			{
				String f = aCfg.getFieldName();
				if (f == null)
				{
					f = aCfg.getIndexedAttribute().getQualifier();
				}
				ret.put(f, aCfg.isExactAsPrimitive() || Boolean.TRUE.equals(ret.get(f)) ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		return ret;
	}

	/**
	 * Resolves field names case-insensitively to their configured spelling and decides per field
	 * whether expanded terms (prefix, wildcard, fuzzy, range) are lowercased, exact fields keeping
	 * their case. Each override sets the flag through checkField and restores the saved value in
	 * finally.
	 */
	protected class MyQueryParser extends FullWildcardEnabledMultiFieldQueryParser
	{
		/**
		 * Lowercased field name mapped to {configured name, exact flag}.
		 */
		private final Map<String, Object[]> validFields = new HashMap<>();
		/**
		 * Value of lowercaseExpandedTerms saved by the last checkField call and restored after
		 * each query is built.
		 */
		private boolean prevLowerCase = false;

		MyQueryParser(final Map<String, Boolean> fieldMappings, final SessionContext ctx)
		{
			super(fieldMappings.keySet().toArray(new String[fieldMappings.size()]), LuceneIndex.this.getAnalyzer(ctx));
			for (final Map.Entry<String, Boolean> e : fieldMappings.entrySet())
			{
				validFields.put(e.getKey().toLowerCase(), new Object[] { e.getKey(), e.getValue() });
			}
		}

		/**
		 * Delegates with slop 0 and restores the saved lowercasing flag afterwards.
		 */
		public Query getFieldQuery(final String field, final String queryText, final boolean quoted)
				throws org.apache.lucene.queryParser.ParseException
		{
			try
			{
				return this.getFieldQuery(field, queryText, 0);
			}
			finally
			{
				setLowercaseExpandedTerms(prevLowerCase);
			}
		}

		/**
		 * Example: with a configured field Code marked exact, code:ABC* resolves to field Code
		 * with lowercasing off, so the prefix stays ABC. type and pk always count as exact. Other
		 * unknown fields keep their name and leave the flag as it is, and a null field changes
		 * nothing.
		 */
		protected String checkField(String fieldName) throws ParseException
		{
			String ret = fieldName;
			if (fieldName != null)
			{
				fieldName = fieldName.toLowerCase();
				final Object[] record = this.validFields.get(fieldName);
				Boolean exact;
				if ("type".equalsIgnoreCase(fieldName))
				{
					exact = Boolean.TRUE;
				}
				else if ("pk".equalsIgnoreCase(fieldName))
				{
					exact = Boolean.TRUE;
				}
				else
				{
					exact = (record != null ? (Boolean) record[1] : null);
				}
				// Saved before the change so the calling override can restore it in its finally
				// block.
				prevLowerCase = getLowercaseExpandedTerms();
				if (exact != null)
				{
					setLowercaseExpandedTerms(!exact);
				}

				if (record != null)
				{
					ret = (String) record[0];
				}
			}
			return ret;
		}

		@Override
		protected Query _getFieldQuery(final String field, final String queryText)
				throws org.apache.lucene.queryParser.ParseException
		{
			try
			{
				return super._getFieldQuery(checkField(field), queryText);
			}
			finally
			{
				setLowercaseExpandedTerms(prevLowerCase);
			}
		}

		@Override
		protected Query _getFuzzyQuery(final String field, final String termStr, final float minSimilarity)
				throws org.apache.lucene.queryParser.ParseException
		{
			try
			{
				return super._getFuzzyQuery(checkField(field), termStr, minSimilarity);
			}
			finally
			{
				setLowercaseExpandedTerms(prevLowerCase);
			}
		}

		@Override
		protected Query _getPrefixQuery(final String field, final String termStr)
				throws org.apache.lucene.queryParser.ParseException
		{
			try
			{
				return super._getPrefixQuery(checkField(field), termStr);
			}
			finally
			{
				setLowercaseExpandedTerms(prevLowerCase);
			}
		}

		@Override
		protected Query _getRangeQuery(final String field, final String part1, final String part2, final boolean inclusive)
				throws org.apache.lucene.queryParser.ParseException
		{
			try
			{
				return super._getRangeQuery(checkField(field), part1, part2, inclusive);
			}
			finally
			{
				setLowercaseExpandedTerms(prevLowerCase);
			}
		}

		@Override
		protected Query _getWildcardQuery(final String field, final String termStr)
				throws org.apache.lucene.queryParser.ParseException
		{
			try
			{
				return super._getWildcardQuery(checkField(field), termStr);
			}
			finally
			{
				setLowercaseExpandedTerms(prevLowerCase);
			}
		}
	}

	/**
	 * Returns an analyzer for the given session context.
	 * 
	 * @param ctx
	 *           jalo session context to be searched in
	 * @return an instance of the specified analyzer
	 * 
	 * @throws IllegalArgumentException
	 *            when no language is set for search
	 */
	protected Analyzer getAnalyzer(final SessionContext ctx)
	{
		// Falls back to the current session's language when ctx or its language is null.
		final Language l = (ctx == null || ctx.getLanguage() == null) ? JaloSession.getCurrentSession().getSessionContext()
				.getLanguage() : ctx.getLanguage();
		if (l == null)
		{
			throw new IllegalArgumentException("missing language!");
		}

		// Writers in createWriterMap use the same configuration's analyzer, so queries are
		// analyzed like the documents written for that language.
		final LanguageConfiguration cfg = this.getLanguageConfiguration(l);
		if (cfg == null)
		{
			throw new de.hybris.platform.lucenesearch.jalo.NoneLanguageForIndexFoundException(new StringBuilder("index ").append(
					this.getCode()).append(" doesnt contain language ").append(l).toString(), 0);
		}

		return cfg.getAnalyzer();
	}

	/**
	 * Variant without facets; this package's ParseException is rethrown as JaloSystemException.
	 */
	public LuceneSearchResult searchItems(final SessionContext ctx, final Query query, final Filter filter, final Sort sort,
			final int requestedStart, final int requestedCount)
	{
		try
		{
			return this.searchItems(ctx, query, filter, sort, null, requestedStart, requestedCount);
		}
		catch (final ParseException e)
		{
			throw new JaloSystemException(e);
		}
	}

	/**
	 * null stays null, and an empty set returns the shared immutable empty set. Otherwise each
	 * facet is cloned into an insertion-ordered set, with its total and per-value hit counts reset
	 * to zero so that counting starts from zero on the clones.
	 */
	public Set<Facet> cloneFacets(final Set<Facet> facets)
	{
		Set<Facet> ret = null;
		if (facets != null)
		{
			if (facets.isEmpty())
			{
				return Collections.EMPTY_SET;
			}

			final Iterator i = facets.iterator();
			while (i.hasNext())
			{
				if (ret == null)
				{
					ret = new LinkedHashSet<>();
				}
				final Facet f = (Facet) i.next();
				final Facet cloned = (Facet) f.clone();
				ret.add(cloned);
				cloned.setAllHitsCount(0);
				for (final Facet.FacetValue fv : cloned.getAllValues())
				{
					fv.setHitCount(0);
				}
			}
		}
		return ret;
	}

	/**
	 * Computes facet counts only, without fetching documents; the language decides which
	 * productive directory is searched. While the directory is locked, the clones come back with
	 * all counts at zero.
	 */
	public Set<Facet> queryFacets(final SessionContext ctx, final Query query, final Filter filter, final Set<Facet> _facets)
	{
		long startTime = 0;
		long endTime = 0;
		if (LOG.isDebugEnabled())
		{
			startTime = System.currentTimeMillis();
			LOG.debug("Starting faceted search");
		}
		final Language l = (ctx == null || ctx.getLanguage() == null) ? JaloSession.getCurrentSession().getSessionContext()
				.getLanguage() : ctx.getLanguage();
		if (l == null)
		{
			throw new JaloInvalidParameterException("cannot search without session language", 0);
		}
		try
		{
			final Set<Facet> facets = this.cloneFacets(_facets);
			final IndexSearcher searcher = getIndexProvider().getIndexSearcher(
					this.getIndexDirectory(this.getProductiveDirectoryName(l)));
			if (searcher == null)
			{
				LOG.warn(new StringBuilder("Index ").append(this.getCode()).append(" currently not available - cannot search")
						.toString());
				if (facets != null)
				{
					final Iterator i = facets.iterator();
					while (i.hasNext())
					{
						final Facet f = (Facet) i.next();
						f.setAllHitsCount(0);
						for (final Facet.FacetValue fv : f.getAllValues())
						{
							fv.setHitCount(0);
						}
					}
				}
			}
			else
			{
				final Filter facetFilter = this.createMandatoryValuesFilter(ctx, facets);
				// Both filters are ANDed when present; otherwise whichever exists is used, or
				// none.
				final Filter effectiveFilter = (filter != null && facetFilter != null) ? new CombinedFilter(
						new Filter[] { filter, facetFilter }) : (filter != null ? filter : (facetFilter != null ? facetFilter
						: null));
				this.processFacets(ctx, searcher, query, effectiveFilter, facets);
			}
			if (LOG.isDebugEnabled())
			{
				endTime = System.currentTimeMillis();
				LOG.debug(new StringBuilder("Finished faceted search with pattern ").append(query.toString()).append(" in ")
						.append(endTime - startTime).append("ms").toString());
			}
			return facets;
		}
		catch (final FileNotFoundException e)
		{
			throw new IndexAccessException("index not created - cannot search", this.getCode());
		}
		catch (final IOException e)
		{
			throw new IndexAccessException(e, this.getCode());
		}
	}

	/**
	 * Main search: picks the language's searcher, builds the effective filter from the given
	 * filter and from facet values marked as filters, counts facets, fetches top documents and
	 * turns them into items. When the directory is locked the result is empty, and facets with
	 * zero counts are attached only when facets were given.
	 */
	public LuceneSearchResult searchItems(final SessionContext ctx, final Query query, final Filter filter, final Sort sort,
			final Set<Facet> _facets, final int requestedStart, int requestedCount) throws ParseException
	{
		final Language l = (ctx == null || ctx.getLanguage() == null) ? JaloSession.getCurrentSession().getSessionContext()
				.getLanguage() : ctx.getLanguage();
		if (l == null)
		{
			throw new JaloInvalidParameterException("cannot search without session language", 0);
		}
		try
		{
			final Set<Facet> facets = this.cloneFacets(_facets);
			LuceneSearchResult ret = null;
			final IndexSearcher searcher = getIndexProvider().getIndexSearcher(
					this.getIndexDirectory(this.getProductiveDirectoryName(l)));
			if (searcher == null)
			{
				LOG.warn(new StringBuilder("Index ").append(this.getCode()).append(" currently not available - cannot search")
						.toString());
				// if index is currently locked return empty search
				ret = new LuceneSearchResult(Collections.EMPTY_LIST, Collections.EMPTY_LIST, requestedStart, requestedCount, 0);
				if (facets != null)
				{
					final Iterator i = facets.iterator();
					while (i.hasNext())
					{
						final Facet f = (Facet) i.next();
						f.setAllHitsCount(0);
						for (final Facet.FacetValue fv : f.getAllValues())
						{
							fv.setHitCount(0);
						}
					}
					ret.setFacets(facets);
					return ret;
				}

			}
			else
			{
				// facet values used as filter are turned into a mandatory filter
				final Filter facetFilter = this.createMandatoryValuesFilter(ctx, facets);
				final Filter effectiveFilter = (filter != null && facetFilter != null) ? new CombinedFilter(
						new Filter[] { filter, facetFilter }) : (filter != null ? filter : (facetFilter != null ? facetFilter
						: null));

				// query facets
				this.processFacets(ctx, searcher, query, effectiveFilter, facets);

				// -1 requests all hits.
				if (requestedCount == -1)
				{
					requestedCount = Integer.MAX_VALUE;
				}
				// Lucene has to return start plus count top documents to cover the requested page:
				// start 20 and count 10 fetch 30. For an unbounded request the offset is not
				// added, since Integer.MAX_VALUE plus start would overflow.
				final int requestedCountWithOffset = requestedCount
						+ (requestedCount == Integer.MAX_VALUE ? 0 : requestedStart);
				TopDocs topDocs = null;
				// The four branches differ only in which of filter and sort are passed to
				// IndexSearcher.search.
				if (effectiveFilter != null && sort != null)
				{
					topDocs = searcher.search(query, effectiveFilter, requestedCountWithOffset, sort);
				}
				else if (effectiveFilter != null)
				{
					topDocs = searcher.search(query, effectiveFilter, requestedCountWithOffset);
				}
				else if (sort != null)
				{
					topDocs = searcher.search(query, requestedCountWithOffset, sort);
				}
				else
				{
					topDocs = searcher.search(query, requestedCountWithOffset);
				}
				ret = this.createResult(ctx, topDocs, facets, requestedStart, requestedCount, searcher);
			}
			return ret;
		}
		catch (final FileNotFoundException e)
		{
			LOG.error(e);
			throw new IndexAccessException("index not created - cannot search", this.getCode());
		}
		catch (final IOException e)
		{
			throw new IndexAccessException(e, this.getCode());
		}
	}

	/**
	 * A document passes only if it passes every wrapped filter (ChainedFilter.AND).
	 */
	protected static class CombinedFilter extends ChainedFilter
	{
		public CombinedFilter(final Filter... filters)
		{
			super(filters, ChainedFilter.AND);
		}
	}

	/**
	 * Builds a filter that requires, for each facet with filter-marked values, at least one of
	 * those values, and requires all such facets together. Example: marked values red and blue of
	 * color and L of size give (red OR blue) AND L. Returns null when no value is marked, so no
	 * filter is applied.
	 */
	protected Filter createMandatoryValuesFilter(final SessionContext ctx, final Set<Facet> facets) throws ParseException
	{
		BooleanQuery allFacetsQuery = null;
		if (facets != null)
		{
			final Iterator fi = facets.iterator();
			while (fi.hasNext())
			{
				final Facet f = (Facet) fi.next();
				final Query valuesQuery = this.createMandatoryValuesQuery(ctx, f);
				if (valuesQuery != null)
				{
					if (allFacetsQuery == null)
					{
						allFacetsQuery = new BooleanQuery();
					}
					allFacetsQuery.add(valuesQuery, BooleanClause.Occur.MUST);
				}
			}
		}
		return allFacetsQuery != null ? new QueryWrapperFilter(allFacetsQuery) : null;
	}

	/**
	 * Null when no value of the facet is marked useAsFilter; otherwise an OR of the parsed queries
	 * of the marked values.
	 */
	protected Query createMandatoryValuesQuery(final SessionContext ctx, final Facet f)
	{
		BooleanQuery facetQuery = null;
		for (final Facet.FacetValue fv : f.getAllValues())
		{
			if (fv.useAsFilter())
			{
				if (facetQuery == null)
				{
					facetQuery = new BooleanQuery();
				}
				final Query cq = this.createCountQuery(ctx, fv);
				if (cq != null)
				{
					facetQuery.add(cq, BooleanClause.Occur.SHOULD);
				}
			}
		}
		return facetQuery;
	}

	/**
	 * One parsed query per facet value, in value order; a facet without values gives the shared
	 * empty map.
	 */
	protected Map<Facet.FacetValue, Query> createCountQueries(final SessionContext ctx, final Facet f)
	{
		Map<Facet.FacetValue, Query> ret = null;
		for (final Facet.FacetValue fv : f.getAllValues())
		{
			if (ret == null)
			{
				ret = new LinkedHashMap<>();
			}
			final Query cq = this.createCountQuery(ctx, fv);
			if (cq != null)
			{
				ret.put(fv, cq);
			}
		}
		return ret != null ? ret : Collections.EMPTY_MAP;
	}

	/**
	 * A facet value's query is parsed like a user pattern, with the same field mapping and
	 * session-language analyzer; a parse error becomes this package's ParseException.
	 */
	protected Query createCountQuery(final SessionContext ctx, final Facet.FacetValue value)
	{
		try
		{
			return this.parseQuery(ctx, value.getQuery());
		}
		catch (final org.apache.lucene.queryParser.ParseException e)
		{
			throw new de.hybris.platform.lucenesearch.jalo.ParseException(e);
		}
	}

	/**
	 * Invalidates by the per-index dependent key, dropping every cached facet bitset of this index
	 * in all languages. The cluster ID comes from the item's tenant, matching the clusterNode that
	 * processFacets used when the entries were created.
	 */
	protected void invalidateQueryCaches()
	{
		final AbstractTenant currentTenant = (AbstractTenant) getTenant();
		final int clusterId = currentTenant.getClusterID();
		currentTenant.getCache().invalidate(new Object[] { ResultBitSetCacheUnit.toCacheKey(clusterId, this.getPK()) }, 2);
	}

	/**
	 * Recomputes the value's document set on the given reader; the result holds that reader's
	 * document ids.
	 */
	protected DocIdSet queryFacetBits(final SessionContext ctx, final IndexReader ir, final Facet.FacetValue fv)
			throws IOException
	{
		return new QueryWrapperFilter(createCountQuery(ctx, fv)).getDocIdSet(ir);
	}

	/**
	 * Caching is on unless lucenesearch.facets.cache is false. Entries are keyed by index,
	 * language and query string without the reader, so they match the current index only because
	 * the write paths call invalidateQueryCaches. Errors on either path become
	 * JaloSystemException.
	 */
	protected DocIdSet getFacetValueBitsCached(final SessionContext ctx, final int clusterNode, final IndexReader ir,
			final Facet.FacetValue fv)
	{
		if (Config.getBoolean("lucenesearch.facets.cache", true))
		{
			final Cache c = getTenant().getCache();
			final ResultBitSetCacheUnit key = new ResultBitSetCacheUnit(ctx, c, clusterNode, fv, ir, this);
			try
			{
				return key.getResult();
			}
			catch (final Exception e)
			{
				throw new JaloSystemException(e);
			}
		}
		else
		{
			try
			{
				return queryFacetBits(ctx, ir, fv);
			}
			catch (final IOException e1)
			{
				throw new JaloSystemException(e1);
			}
		}
	}


	/**
	 * A value's count is the number of documents matching both its query and the permitted set
	 * (base query plus filter). A facet's all-hits count is the number of permitted documents
	 * matching any of its values. Example: permitted {1,2,3}, red {1,4} and blue {2,5} give red 1,
	 * blue 1 and all hits 2.
	 */
	protected void processFacets(final SessionContext ctx, final IndexSearcher searcher, final Query baseQuery,
			final Filter filter, final Set<Facet> facets) throws IOException
	{
		if (facets == null || facets.isEmpty())
		{
			return;
		}

		final IndexReader ir = searcher.getIndexReader();
		final int clusterNode = ((AbstractTenant) getTenant()).getClusterID();

		// Bitsets are sized to maxDoc, so every document id of this reader fits.
		final int max = ir.maxDoc();
		final DocIdSet permitted = ((filter != null ? new CombinedFilter(new Filter[] { new QueryWrapperFilter(baseQuery), filter })
				: new QueryWrapperFilter(baseQuery))).getDocIdSet(ir);
		// A null iterator or an immediate NO_MORE_DOCS means no document is permitted; all counts
		// are then set to zero without touching the cache.
		if (permitted.iterator() == null || permitted.iterator().nextDoc() == DocIdSetIterator.NO_MORE_DOCS)
		{
			for (final Facet f : facets)
			{
				for (final Facet.FacetValue fv : f.getAllValues())
				{
					fv.setHitCount(0);
				}
				f.setAllHitsCount(0);
			}
			return;
		}

		final OpenBitSetDISI allFacetMatches = new OpenBitSetDISI(max);
		for (final Facet f : facets)
		{
			for (final Facet.FacetValue fv : f.getAllValues())
			{
				final DocIdSetIterator docIdSetIterator = getFacetValueBitsCached(ctx, clusterNode, ir, fv).iterator();
				if (docIdSetIterator != null)
				{
					// valueMatches is a separate set, so ANDing it with the permitted set leaves
					// the union in allFacetMatches unrestricted until the end of the facet.
					final OpenBitSetDISI valueMatches = new OpenBitSetDISI(docIdSetIterator, max);
					allFacetMatches.inPlaceOr(valueMatches.iterator());
					valueMatches.inPlaceAnd(permitted.iterator());
					fv.setHitCount((int) valueMatches.cardinality());
				}
			}
			allFacetMatches.inPlaceAnd(permitted.iterator());
			f.setAllHitsCount((int) allFacetMatches.cardinality());

			// Reset allFacetMatches; this is much cheaper than re-create OpenBitSetDISI
			allFacetMatches.clear(0, allFacetMatches.size());
		}
	}

	/**
	 * Reads top documents page by page, loads their items from the pk field, passes each page
	 * through the post-query filter and keeps the items from requestedStart up to requestedCount.
	 */
	protected LuceneSearchResult createResult(final SessionContext ctx, final TopDocs hits, final Set<Facet> facets,
			final int requestedStart, final int requestedCount, final IndexSearcher searcher) throws IOException
	{
		// calculate page size
		int myBufferSize = LuceneIndex.BUFFER_SIZE;
		// Page size example: start 0 and count 10 give 10 + 2 = 12; start 40 and count 20 give 60
		// + 12 = 72, capped to 50; unbounded requests use 50. If start plus count overflows, the
		// size turns negative and the Preconditions check rejects it with
		// IllegalArgumentException.
		if (requestedCount < Integer.MAX_VALUE)
		{
			int requiredItems = Math.max(0, requestedStart) + Math.max(1, requestedCount);
			requiredItems += (int) (requiredItems * 0.2);
			myBufferSize = Math.min(requiredItems, LuceneIndex.BUFFER_SIZE);
		}

		// gather all hits in subsets
		int totalCount = 0;
		int availableHits = hits.scoreDocs.length;

		final ArrayList itemResult = new ArrayList();
		final ArrayList scoreResult = new ArrayList();
		Preconditions.checkArgument(myBufferSize > 0);
		// Each page reads up to myBufferSize score docs, and availableHits counts those still
		// unread; the loop also ends once MAX_HITS items are collected. Example: 30 hits with page
		// size 12 read 12, 12 and then 6.
		pages: for (int page = 0; itemResult.size() < LuceneIndex.MAX_HITS && availableHits > 0; page++, availableHits -= myBufferSize)
		{
			final int startPos = page * myBufferSize;
			final int count = Math.min(availableHits, myBufferSize);
			Set<PK> pkSet = null;
			List<Float> scoreList = null;
			// A new post-query filter instance per page.
			final PostQueryFilter filter = getPostQueryFilter();
			for (int i = 0; i < count; i++)
			{
				final int docId = hits.scoreDocs[startPos + i].doc;
				final Document doc = searcher.doc(docId);

				// get specific item ... 
				// ... and if it's ok we add it to result 
				final PK itemPK = de.hybris.platform.core.PK.parse(doc.get("pk"));
				if (pkSet == null)
				{
					pkSet = new LinkedHashSet(count);
					scoreList = new ArrayList(count);
				}
				// A PK seen twice within one page is kept once, with the score of its first hit,
				// so scoreList stays aligned with the order of pkSet.
				if (pkSet.add(itemPK))
				{
					scoreList.add(new Float(hits.scoreDocs[startPos + i].score));
				}
			}
			if (pkSet != null)
			{
				// Loads the page's items in one call; the filter may set array entries to null,
				// which are skipped and not counted.
				final Collection<? extends Item> items = this.getSession().getItems(ctx, pkSet, true, true);
				final Item[] itemArray = items.toArray(new Item[items.size()]);
				if (filter != null)
				{
					filter.filterItems(ctx, this, itemArray);
				}

				for (int i = 0; i < itemArray.length; i++)
				{
					if (itemArray[i] != null)
					{
						// Items before requestedStart are counted but not kept, so the offset
						// applies to items that survived the filter, not to raw hits: start 5
						// skips the first five surviving items.
						if (totalCount >= requestedStart
								&& (requestedCount == Integer.MAX_VALUE || (requestedCount > itemResult.size())))
						{
							itemResult.add(itemArray[i]);
							scoreResult.add(scoreList.get(i));
						}

						totalCount++;

						// Leaves the page loop once the requested count is reached. availableHits
						// is reduced by the entries read in this page, and it then feeds
						// maxHitsExceeded.
						if (requestedCount < Integer.MAX_VALUE && itemResult.size() == requestedCount)
						{
							// Example: 30 hits, page size 12 and count 10 reached at i = 9 of the
							// first page leave availableHits at 20, so maxHitsExceeded is true.
							availableHits -= i + 1;
							break pages;
						}
					}
				}
			}
		}
		// totalHits is Lucene's match count before deduplication and post-query filtering, so it
		// can exceed the number of items actually available.
		final LuceneSearchResult ret = new LuceneSearchResult(itemResult, scoreResult, requestedStart, requestedCount,
				(hits.totalHits));
		// True when hits were left unread because the loop stopped at the requested count or at
		// MAX_HITS; after reading all hits availableHits is zero or below.
		ret.setMaxHitsExceeded(availableHits > 0);
		ret.setFacets(facets);
		return ret;
	}

	/**
	 * Indexed languages in configuration creation order.
	 */
	public Collection<Language> getLanguages()
	{
		final Collection<Language> ret = new ArrayList();
		for (final LanguageConfiguration cfg : getLanguageConfigurations())
		{
			ret.add(cfg.getIndexedLanguage());
		}
		return ret;
	}

	/**
	 * Uses FS for getting the related language configurations in order to ensure creation date order
	 */
	@Override
	public Collection<LanguageConfiguration> getLanguageConfigurations()
	{
		return this.getLanguageConfigurations(this.getSession().getSessionContext());
	}

	/**
	 * Ordered by creation time, with PK breaking ties between configurations created at the same
	 * instant.
	 */
	@Override
	public Collection<LanguageConfiguration> getLanguageConfigurations(final SessionContext ctx)
	{
		return FlexibleSearch
				.getInstance()
				.search(
						new StringBuilder("SELECT {").append(LanguageConfiguration.PK).append("} ").append("FROM {")
								.append(GeneratedLucenesearchConstants.TC.LANGUAGECONFIGURATION).append("} ").append("WHERE {")
								.append(LanguageConfiguration.LUCENEINDEX).append("}=?me ").append("ORDER BY {")
								.append(Item.CREATION_TIME).append("} ASC, {").append(LanguageConfiguration.PK).append("} ASC ")
								.toString(), Collections.singletonMap("me", this), LanguageConfiguration.class).getResult();
	}

	/**
	 * Returns language configuration mapped with the corresponding language (index) or a <code>null</code> if none is
	 * registered for this combination.
	 * 
	 * @param l
	 *           specified language
	 * @return an integration of language and index
	 */
	public LanguageConfiguration getLanguageConfiguration(final Language l)
	{
		final Map params = new HashMap();
		params.put("me", this);
		params.put("lang", l);
		final List<LanguageConfiguration> rows = FlexibleSearch
				.getInstance()
				.search(
						new StringBuilder("SELECT {").append(LanguageConfiguration.PK).append("} ").append("FROM {")
								.append(GeneratedLucenesearchConstants.TC.LANGUAGECONFIGURATION).append("} ").append("WHERE {")
								.append(LanguageConfiguration.LUCENEINDEX).append("}=?me AND ").append("{")
								.append(LanguageConfiguration.INDEXEDLANGUAGE).append("}=?lang").toString(), params,
						LanguageConfiguration.class).getResult();
		// createLanguageConfiguration allows one configuration per language, so the first row is
		// the only one expected; null when none exists.
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * Every given configuration must already belong to this index; configurations missing from
	 * coll are removed, and a null coll removes all of them. A removal veto becomes
	 * JaloSystemException.
	 */
	@Override
	public void setLanguageConfigurations(final SessionContext ctx, final Collection<LanguageConfiguration> coll)
	{
		final Collection<LanguageConfiguration> toRemove = new HashSet(this.getLanguageConfigurations(ctx));
		if (coll != null)
		{
			final Iterator i = coll.iterator();
			while (i.hasNext())
			{
				final LanguageConfiguration cfg = (LanguageConfiguration) i.next();
				if (!this.equals((cfg.getLuceneIndex())))
				{
					throw new JaloInvalidParameterException(new StringBuilder("language configuration ").append(cfg)
							.append(" is already owned by index ").append(cfg.getLuceneIndex()).toString(), 0);
				}
				toRemove.remove(cfg);
			}
		}
		final Iterator i = toRemove.iterator();
		while (i.hasNext())
		{
			try
			{
				((LanguageConfiguration) i.next()).remove(ctx);
			}
			catch (final ConsistencyCheckException e)
			{
				throw new JaloSystemException(e);
			}
		}
	}

	/**
	 * Counts this index's IndexUpdate items that are not in progress, meaning inProgress is null
	 * or false.
	 */
	@Override
	public Integer getPendingUpdatesCount(final SessionContext ctx)
	{
		return (Integer) FlexibleSearch
				.getInstance()
				.search(
						new StringBuilder("SELECT COUNT({up.").append(IndexUpdate.PK).append("}) ").append("FROM {")
								.append(GeneratedLucenesearchConstants.TC.INDEXUPDATE).append(" AS up ").append("JOIN ")
								.append(GeneratedLucenesearchConstants.TC.INDEXCONFIGURATION).append(" AS cfg ").append("ON {up.")
								.append(IndexUpdate.INDEXCONFIGURATION).append("}={cfg.").append(IndexConfiguration.PK)
								.append("} } ").append("WHERE ").append("{cfg.").append(IndexConfiguration.LUCENEINDEX)
								.append("}=?me AND ").append(" ( {").append(IndexUpdate.INPROGRESS).append("} IS NULL OR ")
								.append("   {").append(IndexUpdate.INPROGRESS).append("} = ").append(JDBCValueMappings.F)
								.append(" ) ").toString(), Collections.singletonMap("me", this), Integer.class).getResult()
				.iterator().next();
	}

	/**
	 * True if at least one index configuration has attribute configurations; false when there are
	 * no configurations.
	 */
	public boolean hasAttributes()
	{
		for (final IndexConfiguration ic : getIndexConfigurations())
		{
			if (!ic.getAttributeConfigurations().isEmpty())
			{
				return true;
			}
		}
		return false;
	}
}
