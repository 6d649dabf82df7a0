/*
 * Removes the stop words of one language, given by the "lang" argument, from token streams, with a
 * word list that can be replaced at runtime. The constructor registers an event listener; an
 * update event for this core and language parses the new words into stopWordsSet, writes the raw
 * text to a per-core fallback file and reloads every filter handed out so far. inform reads that
 * fallback file back when the core starts, so filters made later by create begin with the saved
 * words. create and updates share stopWordsSet and the inherited filters collection, to which
 * create adds every filter it makes.
 */
package de.hybris.platform.solrfacetsearch.ysolr.stopwords;

import de.hybris.platform.solrfacetsearch.ysolr.event.AbstractHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.event.HybrisEventListener;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.EventDispatcher;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.UpdateStopWordsHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.filter.HybrisAbstractFilterFactory;
import de.hybris.platform.solrfacetsearch.ysolr.filter.RefreshableTokenFilter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.text.ParseException;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.core.StopAnalyzer;
import org.apache.lucene.analysis.core.StopFilter;
import org.apache.lucene.analysis.util.CharArraySet;
import org.apache.lucene.analysis.util.ResourceLoader;
import org.apache.lucene.util.Version;
import org.apache.solr.core.SolrResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HybrisStopWordsFilterFactory extends HybrisAbstractFilterFactory
{
	private static final Logger LOG = LoggerFactory.getLogger(HybrisStopWordsFilterFactory.class);
	private static final String FILENAME = "y_stopwords_";

	/**
	 * Stays null until inform reads a fallback file or an update event arrives; a null or empty
	 * set gives filters no stop filter.
	 */
	private CharArraySet stopWordsSet = null;

	public HybrisStopWordsFilterFactory(final Map<String, String> args)
	{
		super(args);

		this.langCode = require(args, "lang");

		fillTokenizerFactoryParameters(args);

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
				// Events for other cores sharing the dispatcher are ignored.
				if (coreName.equals(eventCoreName))
				{
					updateStopWords(event);
				}
			}
		});
	}

	@Override
	public TokenStream create(final TokenStream input)
	{
		final RefreshableTokenFilter filter = new RefreshableTokenFilter(input, langCode);
		setLangFilter(filter, stopWordsSet);
		// The filter is kept so a later update can swap the stop filter inside it.
		filters.add(filter);
		return filter;
	}

	@Override
	public void inform(final ResourceLoader loader)
	{
		if (loader instanceof SolrResourceLoader)
		{
			final SolrResourceLoader solrResourceLoader = (SolrResourceLoader) loader;

			// The core name is only resolved here when it was not already set.
			if (StringUtils.isBlank(coreName))
			{
				resolveCoreNameForMulticore(solrResourceLoader);
			}

			final File stopWordsBackupFile = getDataFile(solrResourceLoader, FILENAME);

			// try to load stopwords stored in local file system
			if ((stopWordsBackupFile != null) && stopWordsBackupFile.exists())
			{
				try
				{

					stopWordsSet = prepareStopWordsSet(new FileReader(stopWordsBackupFile));
				}
				catch (final Exception e)
				{
					// A read failure is only logged; the factory keeps working with no stop words.
					LOG.warn("StopWords could not be read from fallback file", e);
				}
			}
		}
	}

	/**
	 * Update stop words set when receiving UpdateStopWordsHybrisEvent.
	 *
	 * @param event
	 *           Event containing new stop words
	 */
	private void updateStopWords(final UpdateStopWordsHybrisEvent event) throws Exception
	{
		final StopWords data = event.getData();

		// Each factory serves one language, so updates for other languages are skipped.
		if (data.getLang().equals(langCode))
		{
			// The set is replaced before the file is written, so the in-memory update holds even
			// if writing fails.
			stopWordsSet = prepareStopWordsSet(new StringReader(data.getStopWords()));

			final File file = getDataFile(event.getCore().getResourceLoader(), FILENAME);

			if (file != null)
			{
				write2FallbackFile(data, file);
			}
			else
			{
				// Without a file the new words apply only until a restart.
				LOG.error("cannot write stop words to disk for core " + event.getCore().getName()
						+ ": File Not Found. Still updating core for now, but after a restart the stop words will need to be exported, again.");
			}

			// Filters created before this event are rebuilt on the new set as well.
			for (final RefreshableTokenFilter filter : filters)
			{
				setLangFilter(filter, stopWordsSet);
			}
		}
	}

	/**
	 * @param reader
	 *           Reader to be parsed
	 * @return new {@link CharArraySet} containing words from reader.
	 */
	@SuppressWarnings("deprecation")
	private CharArraySet prepareStopWordsSet(final Reader reader) throws IOException, ParseException
	{
		// StopAnalyzer reads the reader as a word list, one word per line, and its set is
		// returned.
		final StopAnalyzer analyzer = new StopAnalyzer(Version.LUCENE_40, reader);
		return analyzer.getStopwordSet();
	}

	/**
	 * Sets filter with stop words.
	 *
	 * @param filter
	 * @param set
	 *           The stop words
	 */
	@SuppressWarnings("deprecation")
	private void setLangFilter(final RefreshableTokenFilter filter, final CharArraySet set)
	{
		// Each call wraps the filter's original input, not the previous stop filter, so reloads do
		// not stack.
		filter.reload((set == null) || set.isEmpty() ? null : new StopFilter(Version.LUCENE_40, filter.getInput(), set));
	}

	/**
	 * Write words from stopWords to fallback file.
	 *
	 * @param data
	 *           stop words data
	 * @param file
	 *           fallback file
	 */
	private void write2FallbackFile(final StopWords data, final File file)
	{
		try
		{
			// Parent directories are created first so createNewFile does not fail on a missing
			// path.
			if (!file.exists())
			{
				final File parentDirectory = file.getParentFile();
				if (parentDirectory != null)
				{
					parentDirectory.mkdirs();
				}
				file.createNewFile();
			}
			// FileWriter truncates the file, so it always holds just the latest word list.
			final FileWriter fWriter = new FileWriter(file);
			fWriter.write(data.getStopWords());
			fWriter.close();
		}
		catch (final IOException e)
		{
			// A write failure is only logged; the in-memory words stay in use.
			LOG.warn("StopWords could not be written to fallback file", e);
		}
	}
}
