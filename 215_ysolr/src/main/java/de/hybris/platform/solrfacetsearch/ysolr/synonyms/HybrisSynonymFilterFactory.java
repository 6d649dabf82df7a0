/*
 * Solr token filter factory whose synonym rules can be swapped while the core runs. create wraps
 * each stream in a RefreshableTokenFilter and keeps it; a matching update event parses the new
 * rules into synonymMap, writes them to a per-language file and reloads every kept filter. inform
 * fills a blank core name from the core properties, then loads the file and reloads existing
 * filters, so rules outlive a restart. filters is a copy-on-write list, so updates iterate while
 * create appends without locking.
 */
package de.hybris.platform.solrfacetsearch.ysolr.synonyms;

import de.hybris.platform.solrfacetsearch.ysolr.event.AbstractHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.event.HybrisEventListener;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.EventDispatcher;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.UpdateSynonymsHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.synonyms.data.SynonymsData;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.LowerCaseFilter;
import org.apache.lucene.analysis.ReusableAnalyzerBase;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.WhitespaceTokenizer;
import org.apache.lucene.analysis.synonym.SolrSynonymParser;
import org.apache.lucene.analysis.synonym.SynonymFilter;
import org.apache.lucene.analysis.synonym.SynonymMap;
import org.apache.lucene.util.Version;
import org.apache.solr.analysis.BaseTokenFilterFactory;
import org.apache.solr.common.ResourceLoader;
import org.apache.solr.core.SolrResourceLoader;
import org.apache.solr.util.plugin.ResourceLoaderAware;

/*
 * Synonym filter factory whose synonyms can be replaced at runtime through an UpdateSynonymsHybrisEvent.
 * Init args: "synonyms" (the lang code), "ignoreCase" and the optional "coreName" (resolved from the
 * core properties when blank). The last received synonyms are kept in a fallback file.
 */

public class HybrisSynonymFilterFactory extends BaseTokenFilterFactory implements ResourceLoaderAware
{

	/**
	 * Each add copies the list and iterators work on a snapshot, so a filter added during an
	 * update is set up in create from the map current at that moment.
	 */
	private final List<RefreshableTokenFilter> filters = new CopyOnWriteArrayList<RefreshableTokenFilter>();

	private String langCode = "en";
	private SynonymMap synonymMap = null;
	private boolean ignoreCase = false;
	private String coreName;

	private static final String FILENAME = "y_synonyms_";

	@Override
	public void init(final Map<String, String> args)
	{
		super.init(args);
		// The lang code comes from the synonyms arg; it selects the events accepted and the
		// fallback file name.
		this.langCode = args.get("synonyms"); // NOPMD

		// Any value other than exactly true, including a missing arg, keeps matching
		// case-sensitive.
		this.ignoreCase = "true".equals(args.get("ignoreCase"));
		setCoreName(args.get("coreName"));

		EventDispatcher.registerListener(new HybrisEventListener<UpdateSynonymsHybrisEvent>()
		{

			@Override
			public Class<? extends AbstractHybrisEvent> getAcceptedType()
			{
				return UpdateSynonymsHybrisEvent.class;
			}

			@Override
			public void onEvent(final UpdateSynonymsHybrisEvent event) throws Exception
			{
				final String eventCoreName = event.getCore().getName();
				// The core name is read when the event arrives, so a name resolved later in inform
				// applies.
				if (getCoreName().equals(eventCoreName))
				{
					updateSynonyms(event);
				}
			}
		});
	}

	private void updateSynonyms(final UpdateSynonymsHybrisEvent event) throws Exception
	{
		final SynonymsData data = event.getData();
		if (!data.getLang().equals(langCode))
		{
			return;
		}

		// The map is built before the file is written, so text that fails to parse throws and
		// leaves the filters and the file as they were.
		synonymMap = prepareSynonymMap(new StringReader(data.getSynonyms()));

		final File file = getSynonymsFile(event.getCore().getResourceLoader());
		// Write errors are only logged; the filters are still reloaded below.
		write2FallbackFile(data, file);

		for (final RefreshableTokenFilter filter : filters)
		{
			setLangFilter(filter, synonymMap);
		}
	}

	@Override
	public TokenStream create(final TokenStream input)
	{
		final RefreshableTokenFilter filter = new RefreshableTokenFilter(input, langCode);
		setLangFilter(filter, synonymMap);
		filters.add(filter);
		return filter;
	}

	private void setLangFilter(final RefreshableTokenFilter filter, final SynonymMap map)
	{
		// fst is null when the parsed text held no rules, and then the filter passes tokens
		// through. ignoreCase also lowercases the rules in prepareSynonymMap, so rules and tokens
		// compare in the same case.
		filter.reload(map == null || map.fst == null ? null : new SynonymFilter(filter.getInput(), map, ignoreCase));
	}

	private File getSynonymsFile(final SolrResourceLoader loader)
	{
		// E.g. lang en gives <configDir>/ydata/y_synonyms_en.txt.
		return new File(loader.getConfigDir() + File.separator + "ydata" + File.separator + FILENAME + langCode + ".txt");
	}

	private void write2FallbackFile(final SynonymsData synonyms, final File file)
	{
		try
		{
			if (!file.exists())
			{
				final File parentDirectory = file.getParentFile();
				if (parentDirectory != null)
				{
					parentDirectory.mkdirs();
				}
				file.createNewFile();
			}
			final FileWriter fWriter = new FileWriter(file);
			fWriter.write(synonyms.getSynonyms());
			fWriter.close();
		}
		catch (final IOException e)
		{
			log.warn("", e);
		}
	}

	private SynonymMap prepareSynonymMap(final Reader reader) throws IOException, ParseException
	{
		// Rule text is split on whitespace and, with ignoreCase, lowercased, so a rule TV,
		// Television is stored as tv and television.
		final Analyzer analyzer = new ReusableAnalyzerBase()
		{

			@Override
			protected TokenStreamComponents createComponents(final String fieldName, final Reader reader)
			{
				final Tokenizer factory = new WhitespaceTokenizer(Version.LUCENE_35, reader);

				TokenStream stream = factory;
				if (ignoreCase)
				{
					stream = new LowerCaseFilter(Version.LUCENE_35, stream);
				}
				return new TokenStreamComponents(factory, stream);
			}
		};

		// Dedup and expand are on: an equivalence line a, b, c maps each term to all the others
		// instead of to the first only.
		final SolrSynonymParser parser = new SolrSynonymParser(true, true, analyzer);
		parser.add(reader);
		return parser.build();
	}

	/**
	 * @see org.apache.solr.util.plugin.ResourceLoaderAware#inform(org.apache.solr.common.ResourceLoader)
	 */
	@Override
	public void inform(final ResourceLoader loader)
	{
		if (loader instanceof SolrResourceLoader)
		{
			final SolrResourceLoader solrResourceLoader = (SolrResourceLoader) loader;

			// A blank name means the coreName arg gave nothing usable; it is taken from the core
			// properties before the file is read.
			if (StringUtils.isBlank(coreName))
			{
				resolveCoreNameForMulticore(solrResourceLoader);
			}

			final File synonymsBackupFile = getSynonymsFile(solrResourceLoader);
			if (synonymsBackupFile.exists())
			{
				try
				{
					synonymMap = prepareSynonymMap(new FileReader(synonymsBackupFile));

					// Reloading here also covers filters created before inform ran.
					if (synonymMap != null)
					{
						for (final RefreshableTokenFilter filter : filters)
						{
							setLangFilter(filter, synonymMap);
						}
					}
				}
				catch (final Exception e)
				{
					log.warn("Synonyms could not be saved in a fallback file", e);
				}
			}
		}
	}

	private void resolveCoreNameForMulticore(final SolrResourceLoader solrResourceLoader)
	{
		final Properties coreProperties = solrResourceLoader.getCoreProperties();
		// Missing core properties or a blank name leave coreName as it was.
		if (coreProperties == null)
		{
			return;
		}
		final String coreName = coreProperties.getProperty("name");

		log.info("SolrCoreName= " + coreName);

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
		log.info(" >> setting core name : " + coreName);
		this.coreName = coreName;
	}

}
