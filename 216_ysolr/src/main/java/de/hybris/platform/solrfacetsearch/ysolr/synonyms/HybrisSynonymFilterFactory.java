/*
 * Applies runtime-replaceable synonym rules for one language, whose code comes from the "synonyms"
 * argument. The constructor registers an event listener; an update event for this core and
 * language parses the rule text into synonymMap, saves the text to a per-core fallback file and
 * reloads every filter in the inherited filters collection. inform parses that fallback file when
 * the core starts and also reloads filters already created. prepareSynonymMap tokenizes the rules
 * with the configured tokenizer factory, or on whitespace if none is set, and lowercases them when
 * ignoreCase is on, so rules match the same way filtered tokens do.
 */
package de.hybris.platform.solrfacetsearch.ysolr.synonyms;

import de.hybris.platform.solrfacetsearch.ysolr.event.AbstractHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.event.HybrisEventListener;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.EventDispatcher;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.UpdateSynonymsHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.filter.HybrisAbstractFilterFactory;
import de.hybris.platform.solrfacetsearch.ysolr.filter.RefreshableTokenFilter;
import de.hybris.platform.solrfacetsearch.ysolr.synonyms.data.SynonymsData;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.text.ParseException;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.core.LowerCaseFilter;
import org.apache.lucene.analysis.core.WhitespaceTokenizer;
import org.apache.lucene.analysis.synonym.SolrSynonymParser;
import org.apache.lucene.analysis.synonym.SynonymFilter;
import org.apache.lucene.analysis.synonym.SynonymMap;
import org.apache.lucene.analysis.util.ResourceLoader;
import org.apache.lucene.util.Version;
import org.apache.solr.core.SolrResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HybrisSynonymFilterFactory extends HybrisAbstractFilterFactory {
	/**
	 * Name prefix passed to getDataFile to locate this factory's fallback file.
	 */
	protected static final String FILENAME = "y_synonyms_";

	private static final Logger LOG = LoggerFactory
			.getLogger(HybrisSynonymFilterFactory.class);

	/**
	 * Null until a fallback file or update event is parsed; filters then get no synonym filter.
	 */
	private SynonymMap synonymMap = null;

	public HybrisSynonymFilterFactory(Map<String, String> args) {
		super(args);

		this.langCode = require(args, "synonyms");

		fillTokenizerFactoryParameters(args);

		EventDispatcher
				.registerListener(new HybrisEventListener<UpdateSynonymsHybrisEvent>() {

					@Override
					public Class<? extends AbstractHybrisEvent> getAcceptedType() {
						return UpdateSynonymsHybrisEvent.class;
					}

					@Override
					public void onEvent(UpdateSynonymsHybrisEvent event)
							throws Exception {
						final String eventCoreName = event.getCore().getName();
						// Events for other cores are ignored.
						if (getCoreName().equals(eventCoreName)) {
							updateSynonyms(event);
						}
					}
				});
	}

	@Override
	public TokenStream create(TokenStream input) {
		final RefreshableTokenFilter filter = new RefreshableTokenFilter(input,
				langCode);
		setLangFilter(filter, synonymMap);
		// The filter is kept so later updates and inform can swap the synonym map inside it.
		filters.add(filter);

		return filter;
	}

	@Override
	public void inform(ResourceLoader loader) {
		if (loader instanceof SolrResourceLoader) {
			final SolrResourceLoader solrResourceLoader = (SolrResourceLoader) loader;

			if (StringUtils.isBlank(coreName)) {
				resolveCoreNameForMulticore(solrResourceLoader);
			}

			final File synonymsBackupFile = getDataFile(solrResourceLoader,
					FILENAME);

			// try to load synonyms stored in local file system
			if (synonymsBackupFile != null && synonymsBackupFile.exists()) {
				try {
					synonymMap = prepareSynonymMap(new FileReader(
							synonymsBackupFile), solrResourceLoader);
					// Filters already in filters are reloaded so they pick up the map read from
					// disk.
					if (synonymMap != null) {
						for (final RefreshableTokenFilter filter : filters) {
							setLangFilter(filter, synonymMap);
						}
					}
				} catch (final Exception e) {
					// A parse or read failure is only logged; the previous map, null at start,
					// stays.
					LOG.warn("Synonyms could not be read from fallback file", e);
				}
			}
		}
	}

	/**
	 * Update synonyms set when receiving UpdateSynonymsHybrisEvent.
	 */
	private void updateSynonyms(final UpdateSynonymsHybrisEvent event)
			throws Exception {
		final SynonymsData data = event.getData();

		// Rules for other languages are skipped, since each factory serves one language.
		if (data.getLang().equals(langCode)) {
			// The map is replaced before the file write, so the update takes effect even if
			// writing fails.
			this.synonymMap = prepareSynonymMap(
					new StringReader(data.getSynonyms()),
					event.getCore().getResourceLoader());

			final File file = getDataFile(event.getCore().getResourceLoader(),
					FILENAME);

			if (file != null) {
				write2FallbackFile(data, file);
			} else {
				// Without a file the new rules apply only until a restart.
				LOG.error("cannot write synonyms to disk for core "
						+ event.getCore().getName()
						+ ": File Not Found. Still updating core for now, but after a restart the synonyms will need to be exported, again.");
			}

			// Filters created before this event are rebuilt on the new map.
			for (final RefreshableTokenFilter filter : filters) {
				setLangFilter(filter, synonymMap);
			}
		}
	}

	private SynonymMap prepareSynonymMap(final Reader reader,
			final ResourceLoader loader) throws IOException, ParseException {
		// The parser runs this analyzer over both sides of each rule to split it into terms.
		final Analyzer analyzer = new Analyzer() {
			@Override
			protected Analyzer.TokenStreamComponents createComponents(
					String fieldName, Reader reader) {
				Tokenizer tokenizer = null;
				// A configured tokenizer factory name takes precedence over whitespace splitting.
				if (StringUtils.isNotEmpty(tokenizerFactory)) {
					try {
						tokenizer = loadTokenizer(loader,
								tokenizerFactory, reader);
					} catch (final IOException e) {
						// createComponents cannot throw checked exceptions, so a tokenizer load
						// failure is rethrown unchecked and aborts the parse.
						throw new IllegalStateException("Could not load tokenizer: "
								+ tokenizerFactory, e);
					}
				} else {
					tokenizer = new WhitespaceTokenizer(Version.LUCENE_45,
							reader);
				}

				TokenStream stream = tokenizer;
				// Lowercasing the rule terms lets ignoreCase matching in setLangFilter find them.
				if (ignoreCase) {
					stream = new LowerCaseFilter(Version.LUCENE_45, tokenizer);
				}

				return new Analyzer.TokenStreamComponents(tokenizer, stream);
			}
		};

		// With dedup and expand both true, repeated rules are merged and a list like "tv,
		// television" maps each term to both terms.
		final SolrSynonymParser parser = new SolrSynonymParser(true, true,
				analyzer);
		parser.parse(reader);

		return parser.build();
	}

	/**
	 * Set new synonym list to filter
	 * 
	 * @param filter
	 * @param map
	 */
	@SuppressWarnings("deprecation")
	protected void setLangFilter(final RefreshableTokenFilter filter,
			final SynonymMap map) {
		// A map parsed from no rules has a null fst, which SynonymFilter rejects, so the filter is
		// reloaded with null instead. Matching against the map follows ignoreCase.
		filter.reload(map == null || map.fst == null ? null
				: new SynonymFilter(filter.getInput(), map, ignoreCase));
	}

	/**
	 * Write lines from synonyms to fallback file.
	 * 
	 * @param synonyms
	 *            Synonym data
	 * @param file
	 *            fallback file
	 */
	protected void write2FallbackFile(final SynonymsData synonyms,
			final File file) {
		try {
			if (!file.exists()) {
				final File parentDirectory = file.getParentFile();
				if (parentDirectory != null) {
					parentDirectory.mkdirs();
				}
				file.createNewFile();
			}
			final FileWriter fWriter = new FileWriter(file);
			// FileWriter truncates the file, so it holds only the latest rule text.
			fWriter.write(synonyms.getSynonyms());
			fWriter.close();
		} catch (final IOException e) {
			// A write failure is only logged; the parsed map stays in use.
			LOG.warn("Synonyms could not be written to fallback file", e);
		}
	}
}
