/*
 * Solr token filter factory that lets stop words change while the core runs. Each stream from
 * create is a RefreshableTokenFilter kept in filters; a matching update event parses the new words
 * into stopWordsSet, writes them to a per-language file and pushes them to every kept filter.
 * inform reads that file at load, so the last received words outlive a restart, but it only sets
 * stopWordsSet, so only filters created afterwards use it. Event handling and stream creation
 * share stopWordsSet and filters, with filters locked in both.
 */
package de.hybris.platform.solrfacetsearch.ysolr.stopwords;

import de.hybris.platform.solrfacetsearch.ysolr.event.AbstractHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.event.HybrisEventListener;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.EventDispatcher;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.UpdateStopWordsHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.synonyms.RefreshableTokenFilter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.lucene.analysis.StopAnalyzer;
import org.apache.lucene.analysis.StopFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.util.Version;
import org.apache.solr.analysis.BaseTokenFilterFactory;
import org.apache.solr.common.ResourceLoader;
import org.apache.solr.core.SolrResourceLoader;
import org.apache.solr.util.plugin.ResourceLoaderAware;

/*
 * Stop word filter factory whose stop words can be replaced at runtime through an UpdateStopWordsHybrisEvent.
 * Reads the init args "lang" and "coreName"; the last received stop words are kept in a fallback file.
 */

public class HybrisStopWordsFilterFactory extends BaseTokenFilterFactory implements ResourceLoaderAware
{

	/**
	 * Every filter handed out is kept so a later update can reach streams already in use; access
	 * is guarded by locking this list.
	 */
	private final List<RefreshableTokenFilter> filters = new ArrayList<RefreshableTokenFilter>();

	private String langCode = "en";
	private Set stopWordsSet = null;
	private String coreName;

	private static final String FILENAME = "y_stopwords_";

	@Override
	public void init(final Map<String, String> args)
	{
		super.init(args);

		this.langCode = args.get("lang");
		this.coreName = args.get("coreName");

		EventDispatcher.registerListener(new HybrisEventListener<UpdateStopWordsHybrisEvent>()
		{

			@Override
			public Class<? extends AbstractHybrisEvent> getAcceptedType()
			{
				return UpdateStopWordsHybrisEvent.class;
			}

			@Override
			public void onEvent(final UpdateStopWordsHybrisEvent event) throws Exception
			{
				final String eventCoreName = event.getCore().getName();
				// Events for other cores are ignored; the language check follows in
				// updateStopWords.
				if (coreName.equals(eventCoreName))
				{
					updateStopWords(event);
				}
			}
		});
	}

	private void updateStopWords(final UpdateStopWordsHybrisEvent event) throws Exception
	{
		final StopWords data = event.getData();
		// An event for another language of the same core leaves this factory unchanged.
		if (!data.getLang().equals(langCode))
		{
			return;
		}

		stopWordsSet = prepareStopWordsSet(new StringReader(data.getStopWords()));
		final File file = getFileWithStopWords(event.getCore().getResourceLoader());
		// A write failure is only logged, so the loop below still refreshes the filters.
		write2FallbackFile(data, file);

		synchronized (filters)
		{
			for (final RefreshableTokenFilter filter : filters)
			{
				setLangFilter(filter, stopWordsSet);
			}
		}
	}

	@Override
	public TokenStream create(final TokenStream input)
	{
		final RefreshableTokenFilter filter = new RefreshableTokenFilter(input, langCode);
		synchronized (filters)
		{
			// Setting up and adding under the same lock the update loop takes means the filter is
			// either in the list when an update walks it or is created after that update.
			setLangFilter(filter, stopWordsSet);
			filters.add(filter);
		}
		return filter;
	}

	private void setLangFilter(final RefreshableTokenFilter filter, final Set map)
	{
		// A null or empty set gives a null delegate, so tokens pass through unchanged. The
		// StopFilter wraps the underlying input, not this wrapper, and ignoreCase is false; the
		// words arrive lowercased via StopWords.getStopWords, so only lowercase tokens are
		// removed.
		filter.reload(map == null || map.isEmpty() ? null : new StopFilter(Version.LUCENE_35, filter.getInput(), map, false));
	}

	private File getFileWithStopWords(final SolrResourceLoader loader)
	{
		// E.g. lang de gives <configDir>/ydata/y_stopwords_de.txt; the same path is written on
		// update and read in inform.
		return new File(loader.getConfigDir() + File.separator + "ydata" + File.separator + FILENAME + langCode + ".txt");
	}

	private void write2FallbackFile(final StopWords stopWordsData, final File file)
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
			// FileWriter truncates, so the file holds only the latest words.
			final FileWriter fWriter = new FileWriter(file);
			fWriter.write(stopWordsData.getStopWords());
			fWriter.close();
		}
		catch (final IOException e)
		{
			log.warn("", e);
		}
	}

	private Set prepareStopWordsSet(final Reader reader) throws IOException, ParseException
	{
		// The analyzer only serves to read the word set from the reader; the set is kept and the
		// analyzer dropped.
		final StopAnalyzer analyzer = new StopAnalyzer(Version.LUCENE_35, reader);
		return analyzer.getStopwordSet();
	}

	/**
	 * @see org.apache.solr.util.plugin.ResourceLoaderAware#inform(org.apache.solr.common.ResourceLoader)
	 */
	@Override
	public void inform(final ResourceLoader loader)
	{
		// Only a SolrResourceLoader provides the config dir; with any other loader no fallback is
		// read.
		if (loader instanceof SolrResourceLoader)
		{
			final SolrResourceLoader solrResourceLoader = (SolrResourceLoader) loader;
			final File StopWordsBackupFile = getFileWithStopWords(solrResourceLoader);

			if (StopWordsBackupFile.exists())
			{
				try
				{
					stopWordsSet = prepareStopWordsSet(new FileReader(StopWordsBackupFile));
				}
				catch (final Exception e)
				{
					log.warn("StopWords could not be saved in a fallback file", e);
				}
			}
		}
	}

}
