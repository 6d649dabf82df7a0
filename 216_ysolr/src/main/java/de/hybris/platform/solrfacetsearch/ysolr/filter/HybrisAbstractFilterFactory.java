package de.hybris.platform.solrfacetsearch.ysolr.filter;

import de.hybris.platform.solrfacetsearch.ysolr.YSolrConstants;
import de.hybris.platform.solrfacetsearch.ysolr.util.WeakArrayList;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.util.ResourceLoader;
import org.apache.lucene.analysis.util.ResourceLoaderAware;
import org.apache.lucene.analysis.util.TokenFilterFactory;
import org.apache.lucene.analysis.util.TokenizerFactory;
import org.apache.solr.core.SolrResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default YSolr implementation of {@link TokenFilterFactory} and
 * {@link ResourceLoaderAware} interface. This class is used for filters that
 * are single token filters. In case of multi-filters or filters that must have 
 * acess to whole input stream, the {@link HybrisAbstractMultiFilterFactory} must be used.
 */
public abstract class HybrisAbstractFilterFactory extends TokenFilterFactory implements ResourceLoaderAware
{

	/** Logger. */
	protected static final Logger LOG = LoggerFactory.getLogger(HybrisAbstractFilterFactory.class);

	/** Regex to detect tokenizer factory parameter. */
	private static final String TOKENIZER_FACTORY = "^tokenizerFactory\\.";

	/** Filters created by this factory. They need to be refreshed when dictionary changes. */
	protected final List<RefreshableTokenFilter> filters = new WeakArrayList<RefreshableTokenFilter>();

	/** Arguments passed to the custom TokenizerFactory. */
	private final Map<String, String> tokArgs = new HashMap<String, String>();

	/** Language configured for filter. */
	protected String langCode = "en";

	/** By default IGNORE CASE filters are enabled. */
	protected boolean ignoreCase = false;

	/** SOLR core name. */
	protected String coreName;

	/** TokenizerFactory implementation as String. */
	protected String tokenizerFactory = null;

	/**
	 * Initialize this TokenFilterFactory. Reads 'ignoreCase', 'tokenizerFactory' and 'coreName'
	 * from the configuration arguments.
	 * 
	 * @param args Map of key-value pair with config arguments.
	 */
	public HybrisAbstractFilterFactory(final Map<String, String> args)
	{
		super(args);
		// If "ignoreCase" is absent this yields true, overriding the field's false initializer.
		ignoreCase = getBoolean(args, "ignoreCase", true);
		tokenizerFactory = get(args, "tokenizerFactory");
		// This is the initial core name; resolveCoreNameForMulticore may replace it later.
		setCoreName(get(args, "coreName"));
	}

	/**
	 * This method is used to fill tokenization arguments into a Map.
	 * 
	 * No checking is done here, since this is done in loadTokenizer().
	 * 
	 * @param args
	 *           Configuration arguments.
	 */
	protected void fillTokenizerFactoryParameters(final Map<String, String> args)
	{
		// Without a tokenizerFactory argument, nothing is copied and args is left untouched.
		if (tokenizerFactory != null)
		{
			// assureMatchVersion fails unless a luceneMatchVersion is set, so tokArgs always
			// carries one.
			assureMatchVersion();
			tokArgs.put("luceneMatchVersion", getLuceneMatchVersion().toString());
			final Iterator<String> itr = args.keySet().iterator();
			while (itr.hasNext())
			{
				final String key = itr.next();
				// Strips only a leading "tokenizerFactory." prefix, so
				// "tokenizerFactory.minGramSize" becomes "minGramSize". Keys without it are copied
				// unchanged. A prefixed luceneMatchVersion key overwrites the value put above.
				tokArgs.put(key.replaceAll(TOKENIZER_FACTORY, ""), args.get(key));
				// Every key is removed, so the caller's map is left empty.
				itr.remove();
			}
		}
	}


	/**
	 * This method is used to get default location for data directory.
	 * 
	 * @param loader
	 *           Resource loader
	 * @param filename
	 *           File name in default data directory
	 * @return Default path to data directory.
	 */
	protected File getDataFile(final SolrResourceLoader loader, final String filename)
	{
		final String dataDir = getDataDir(loader);

		// With no data directory from either source there is no file, and callers get null.
		if (dataDir == null)
		{
			return null;
		}
		// No separator goes between filename and langCode. For example, dataDir "/srv/data",
		// filename "synonyms_" and langCode "en" give "/srv/data/ydata/synonyms_en.txt".
		return new File(new StringBuilder(dataDir).append(File.separator).append(YSolrConstants.DEFAULT_DATA_CATALOG)
				.append(File.separator).append(filename).append(langCode).append(".txt").toString());
	}


	/**
	 * 
	 * Get dataDir from loaders or solrcore.properties.
	 * 
	 * @param loader
	 * @return The data dir from server loaders or solrcore.properties
	 */
	private String getDataDir(final SolrResourceLoader loader)
	{
		final String dataDir = loader.getDataDir();
		// The core property "dataDir" is consulted only when the loader reports none, and it may
		// itself be null.
		if (null == dataDir && loader.getCoreProperties() != null)
		{
			return loader.getCoreProperties().getProperty("dataDir");
		}
		return dataDir;
	}

	protected Tokenizer loadTokenizer(final ResourceLoader loader, final String cname, final Reader reader) throws IOException
	{
		// The named class must be a TokenizerFactory with a public constructor taking a Map.
		final Class<? extends TokenizerFactory> clazz = loader.findClass(cname, TokenizerFactory.class);
		try
		{
			// Each call builds a new factory from the current tokArgs.
			final TokenizerFactory tokFactory = clazz.getConstructor(Map.class).newInstance(tokArgs);
			if (tokFactory instanceof ResourceLoaderAware)
			{
				((ResourceLoaderAware) tokFactory).inform(loader);
			}
			return tokFactory.create(reader);
		}
		catch (final Exception e)
		{
			// Any failure after the class is found, including from inform or create, is rethrown
			// unchecked.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Resolves the SOLR core name if the multicore feature is being used.
	 * 
	 * @param loader
	 *           Resource loader from search engine server
	 */
	protected void resolveCoreNameForMulticore(final SolrResourceLoader loader)
	{
		final Properties coreProperties = loader.getCoreProperties();
		if (coreProperties == null)
		{
			return;
		}

		// "name" takes precedence; "solr.core.name" is read only when "name" is blank.
		String coreName = coreProperties.getProperty("name");

		if (StringUtils.isBlank(coreName))
		{
			coreName = coreProperties.getProperty("solr.core.name");
		}
		// If both are blank, the core name from the constructor argument is kept.
		if (!StringUtils.isBlank(coreName))
		{
			setCoreName(coreName);
		}
	}

	public String getCoreName()
	{
		return coreName;
	}

	public void setCoreName(final String coreName)
	{
		this.coreName = coreName;
	}
}
