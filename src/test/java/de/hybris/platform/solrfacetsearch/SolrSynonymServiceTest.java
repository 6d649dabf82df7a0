/*
 * Covers three paths of the synonym handling. A synonym item saved for a configuration is pushed
 * by the synonym service into the indexed core. The synonym filter factory reads a rules file from
 * a core's data directory. The static event dispatcher hands an event to a listener of a
 * supertype. The first test uses the inherited fixture's index, the second builds its own rules
 * file in a temporary folder, and the third needs no index.
 */
package de.hybris.platform.solrfacetsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymService;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.model.config.SolrSynonymConfigModel;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.solrfacetsearch.ysolr.event.AbstractHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.event.HybrisEventListener;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.EventDispatcher;
import de.hybris.platform.solrfacetsearch.ysolr.synonyms.HybrisSynonymFilterFactory;
import de.hybris.platform.solrfacetsearch.ysolr.synonyms.data.SynonymsData;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.core.WhitespaceTokenizer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.util.Version;
import org.apache.solr.core.SolrResourceLoader;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;


/**
 * The synonyms of a configuration, sent to its Solr core, make a search by a synonym find the product; a listener of
 * the core's events gets the events of its accepted type and of its subtypes.
 */
public class SolrSynonymServiceTest extends AbstractFacetSearchTest
{
	/**
	 * Gives each test a fresh directory, which is deleted after the test.
	 */
	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void exportedSynonymFindsProduct() throws Exception
	{
		final FacetSearchConfig config = config();
		indexerService.performIndexerOperation(config, IndexerOperationValues.FULL);
		// Shows that the word finds nothing before any synonym exists.
		assertEquals(0, search(config, "wellingtons"));

		final SolrSynonymConfigModel synonym = modelService.create(SolrSynonymConfigModel.class);
		modelService.setAttributeValue(synonym, "synonymFrom", "wellingtons");
		modelService.setAttributeValue(synonym, "synonymTo", "boots");
		modelService.setAttributeValue(synonym, "language", modelService.get(getOrCreateLanguage("en")));
		modelService.setAttributeValue(synonym, "facetSearchConfig", configModel);
		save(synonym);
		// Reloads the configuration so that its synonyms include the one just saved before they
		// are sent to the core.
		modelService.refresh(configModel);
		((SolrSynonymService) Registry.getApplicationContext().getBean("solrSynonymService")).updateSynonyms(configModel);

		// No reindex runs between the update and this search, so the synonym takes effect at query
		// time.
		assertEquals(1, search(config, "wellingtons"));
	}

	@Test
	public void synonymOfCapitalisedWordIsFoundWhenIgnoringCase() throws Exception
	{
		final File dataDir = folder.getRoot();
		// The file sits under ydata in the data directory and is named for the language given as
		// the synonyms argument, here en.
		final File rules = new File(dataDir, "ydata/y_synonyms_en.txt");
		rules.getParentFile().mkdirs();
		Files.write(rules.toPath(), "wellingtons => boots".getBytes(StandardCharsets.UTF_8));
		final Properties coreProperties = new Properties();
		coreProperties.setProperty("dataDir", dataDir.getPath());
		// Setting ignoreCase to true is what lets the capitalised input match the lower-case rule.
		final Map<String, String> args = new HashMap<>(Map.of("luceneMatchVersion", "4.6", "synonyms", "en", "coreName",
				"synonymTest", "ignoreCase", "true"));
		final HybrisSynonymFilterFactory factory = new HybrisSynonymFilterFactory(args);
		// inform loads the rules through a resource loader whose core properties point dataDir at
		// the temporary folder; create relies on those loaded rules.
		factory.inform(new SolrResourceLoader(dataDir.getPath(), null, coreProperties));

		final TokenStream stream = factory.create(new WhitespaceTokenizer(Version.LUCENE_46, new StringReader("Wellingtons")));
		final CharTermAttribute term = stream.addAttribute(CharTermAttribute.class);
		// A Lucene token stream must be reset before its first incrementToken call.
		stream.reset();
		assertTrue(stream.incrementToken());
		// The single input token comes out replaced by the rule's target.
		assertEquals("boots", term.toString());
	}

	@Test
	public void listenerOfBaseEventTypeGetsSubclassEvent()
	{
		final List<AbstractHybrisEvent> received = new ArrayList<>();
		final HybrisEventListener<AbstractHybrisEvent> listener = new HybrisEventListener<AbstractHybrisEvent>()
		{
			@Override
			public Class<? extends AbstractHybrisEvent> getAcceptedType()
			{
				return AbstractHybrisEvent.class;
			}

			@Override
			public void onEvent(final AbstractHybrisEvent event)
			{
				received.add(event);
			}
		};
		// Its runtime class is an anonymous subclass, so delivery shows that the dispatcher
		// matches subtypes of the accepted type, not only the exact class.
		final AbstractHybrisEvent<SynonymsData> event = new AbstractHybrisEvent<SynonymsData>(this, null, null)
		{
			// a subclass that no listener of the cores accepts
		};
		EventDispatcher.registerListener(listener);
		try
		{
			EventDispatcher.dispatch(event);
		}
		finally
		{
			// The dispatcher's registry is static, so the listener is removed even when dispatch
			// throws, which keeps it away from later tests.
			EventDispatcher.removeListener(listener);
		}
		// Equality with a one-element list shows that the event arrived exactly once.
		assertEquals(List.of(event), received);
	}

	private long search(final FacetSearchConfig config, final String text) throws Exception
	{
		final SearchQuery query = query(config, "en");
		query.searchInField(text);
		return facetSearchService.search(query).getNumberOfResults();
	}
}
