/*
 * Drives the Lucene search pages of the admin console over HTTP. Each test first builds its data
 * in-process: an English session context, Title or Product items and a Lucene index configured on
 * their code and name. It then logs the console in and either performs an action on an item's PK
 * or posts an editor or explorer form. Form field names and the editor id are scraped from the
 * fetched HTML with find and id before posting. Assertions check the returned HTML for an editor
 * link to the expected item's PK, or query the index directly.
 */
package de.hybris.platform.lucenesearch.hmc;

import static de.hybris.platform.hmc.HMCHttpSession.find;
import static de.hybris.platform.hmc.HMCHttpSession.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.hmc.HMCConsoleTestCase;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.lucenesearch.jalo.AttributeConfiguration;
import de.hybris.platform.lucenesearch.jalo.IndexConfiguration;
import de.hybris.platform.lucenesearch.jalo.LuceneIndex;
import de.hybris.platform.lucenesearch.jalo.LucenesearchManager;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.junit.Test;


/**
 * The Lucene search's pages of the admin console (159), through HTTP against the console on the web start of the
 * lucenesearch module.
 */
public class LucenesearchConsoleTest extends HMCConsoleTestCase
{
	@Test
	public void theRebuildIndexActionIndexesTheItemsOfTheIndex() throws Exception
	{
		english();
		// A separate context set to English is used, so the localized name is both written and
		// searched in English.
		final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
		ctx.setLanguage(C2LManager.getInstance().getLanguageByIsoCode("en"));
		final ComposedType titleType = TypeManager.getInstance().getComposedType("Title");
		// The nanosecond suffix gives each index its own code; LuceneIndexTest shows that a second
		// index with an existing code is refused.
		final LuceneIndex index = keep(LucenesearchManager.getInstance().createLuceneIndex("hmc8bIndex" + System.nanoTime()));
		index.createLanguageConfiguration(C2LManager.getInstance().getLanguageByIsoCode("en"));
		index.createIndexConfiguration(titleType,
				Arrays.asList(titleType.getAttributeDescriptor("code"), titleType.getAttributeDescriptor("name")));
		final Item title = keep(titleType.newInstance(ctx, Map.of("code", "hmc8bTitle")));
		title.setAttribute(ctx, "name", "quince");
		console.logIn();

		// The index is not rebuilt beforehand, so any search hit below comes from the action
		// itself.
		final String page = console.perform(index.getPK(), RebuildIndexAction.class.getName()).body();

		assertTrue(page, page.contains("The index has been rebuilt"));
		// Besides the confirmation text, this queries the index directly and expects exactly the
		// one title named quince among the first ten hits.
		assertEquals(List.of(title), index.searchItems(ctx, "quince", 0, 10).getResult());
	}

	@Test
	public void theAttributeConfigurationCreatorAddsTheChosenAttributeToTheIndexConfiguration() throws Exception
	{
		english();
		final ComposedType titleType = TypeManager.getInstance().getComposedType("Title");
		final AttributeDescriptor name = titleType.getAttributeDescriptor("name");
		final LuceneIndex index = keep(LucenesearchManager.getInstance().createLuceneIndex("hmc8bIndex" + System.nanoTime()));
		// The configuration starts with code only, so after the post the name attribute can only
		// come from the creator chip.
		final IndexConfiguration configuration = index.createIndexConfiguration(titleType,
				Arrays.asList(titleType.getAttributeDescriptor("code")));
		console.logIn();

		final String editor = console.get("/editor?pk=" + configuration.getPK());
		// Captures the chip-numbered name of the first select on the editor page; that select is
		// the attribute chooser whose value is posted.
		final String selector = find("<select name=\"(chip\\d+)\"", editor);
		// Finds the option whose label is the name descriptor's string form; Pattern.quote makes
		// any regex characters in that label match literally, and the captured value is the option
		// number to submit.
		final String position = find("<option value=\"(\\d+)\">" + Pattern.quote(name.toString()) + "</option>", editor);
		console.post("/editor", "id", id(editor), selector, position, AttributeConfigurationCreatorChip.CREATE_COMMAND, "create");

		// Collected into a set so the check ignores the order of the attribute configurations:
		// code from setup plus the newly created name.
		final Set<AttributeDescriptor> configured = new HashSet<>();
		for (final AttributeConfiguration each : configuration.getAttributeConfigurations())
		{
			configured.add(each.getIndexedAttribute());
		}
		assertEquals(Set.of(titleType.getAttributeDescriptor("code"), name), configured);
	}
	@Test
	public void theSearchInAnIndexsEditorSearchesThatIndex() throws Exception
	{
		english();
		final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
		ctx.setLanguage(C2LManager.getInstance().getLanguageByIsoCode("en"));
		final ComposedType titleType = TypeManager.getInstance().getComposedType("Title");
		final Item title = keep(titleType.newInstance(ctx, Map.of("code", "hmc14Title")));
		title.setAttribute(ctx, "name", "medlar");
		final List<LuceneIndex> indexes = new ArrayList<>();
		// Two identically configured indexes are made, but only the first is rebuilt, so the
		// second holds nothing and acts as the control.
		for (final String code : List.of("hmc14Index", "hmc14Unbuilt"))
		{
			final LuceneIndex index = keep(LucenesearchManager.getInstance().createLuceneIndex(code + System.nanoTime()));
			index.createLanguageConfiguration(C2LManager.getInstance().getLanguageByIsoCode("en"));
			index.createIndexConfiguration(titleType,
					Arrays.asList(titleType.getAttributeDescriptor("code"), titleType.getAttributeDescriptor("name")));
			indexes.add(index);
		}
		indexes.get(0).rebuildIndex();
		console.logIn();

		final List<String> pages = new ArrayList<>();
		for (final LuceneIndex index : indexes)
		{
			final String editor = console.get("/editor?pk=" + index.getPK());
			// Captures the chip prefix of the search field, whose name has the form
			// chipN[pattern-key]; the brackets are escaped for the regex and added back when
			// posting.
			final String search = find("name=\"(chip\\d+)\\[" + AbstractLuceneSearchChip.SEARCH_PATTERN + "\\]\"", editor);
			// Each editor posts the pattern medlar with the search command flag, and the result
			// page is kept per index in creation order.
			pages.add(console.post("/editor", "id", id(editor), search + "[" + AbstractLuceneSearchChip.SEARCH_PATTERN + "]",
					"medlar", search + "[" + AbstractLuceneSearchChip.SEARCH_COMMAND + "]", "true").body());
		}

		final String link = "href=\"/hmc/editor?pk=" + title.getPK() + "\"";
		assertTrue(pages.get(0), pages.get(0).contains(link));
		// The unbuilt index must not list the title, which shows that the editor searches its own
		// index rather than some shared one.
		assertFalse(pages.get(1), pages.get(1).contains(link));
	}

	@Test
	public void aSearchForAParenthesisedGroupOfWordsFindsTheItem() throws Exception
	{
		english();
		final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
		ctx.setLanguage(C2LManager.getInstance().getLanguageByIsoCode("en"));
		final ComposedType titleType = TypeManager.getInstance().getComposedType("Title");
		final Item title = keep(titleType.newInstance(ctx, Map.of("code", "hmc14GroupTitle")));
		title.setAttribute(ctx, "name", "loquat");
		final LuceneIndex index = keep(LucenesearchManager.getInstance().createLuceneIndex("hmc14Group" + System.nanoTime()));
		index.createLanguageConfiguration(C2LManager.getInstance().getLanguageByIsoCode("en"));
		index.createIndexConfiguration(titleType,
				Arrays.asList(titleType.getAttributeDescriptor("code"), titleType.getAttributeDescriptor("name")));
		index.rebuildIndex();
		console.logIn();
		final String editor = console.get("/editor?pk=" + index.getPK());
		final String search = find("name=\"(chip\\d+)\\[" + AbstractLuceneSearchChip.SEARCH_PATTERN + "\\]\"", editor);

		// Only loquat occurs in an item name, and sloe occurs in none, so the expected hit shows
		// that the parenthesised group does not require every word to match.
		final String page = console.post("/editor", "id", id(editor), search + "[" + AbstractLuceneSearchChip.SEARCH_PATTERN + "]",
				"(loquat sloe)", search + "[" + AbstractLuceneSearchChip.SEARCH_COMMAND + "]", "true").body();

		assertTrue(page, page.contains("href=\"/hmc/editor?pk=" + title.getPK() + "\""));
	}

	@Test
	public void theExplorersLuceneSearchFindsAProduct() throws Exception
	{
		english();
		final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
		ctx.setLanguage(C2LManager.getInstance().getLanguageByIsoCode("en"));
		final CatalogModel catalog = keep(modelService.create(CatalogModel.class));
		catalog.setId("hmc10Catalog");
		final CatalogVersionModel version = keep(modelService.create(CatalogVersionModel.class));
		version.setCatalog(catalog);
		version.setVersion("Staged");
		final ProductModel product = keep(modelService.create(ProductModel.class));
		product.setCode("hmc10Product");
		product.setCatalogVersion(version);
		// Saved together because the product refers to the version and the version to the catalog,
		// and all three are new.
		modelService.saveAll(catalog, version, product);
		// The jalo item behind the product model lets the localized name be set through the
		// English context.
		final Item productItem = modelService.getSource(product);
		productItem.setAttribute(ctx, "name", "quince jelly");
		final ComposedType productType = TypeManager.getInstance().getComposedType("Product");
		final LuceneIndex index = keep(LucenesearchManager.getInstance().createLuceneIndex("hmc10Index" + System.nanoTime()));
		index.createLanguageConfiguration(C2LManager.getInstance().getLanguageByIsoCode("en"));
		index.createIndexConfiguration(productType,
				Arrays.asList(productType.getAttributeDescriptor("code"), productType.getAttributeDescriptor("name")));
		index.rebuildIndex();
		// The toolbar searches the index named by this parameter, so the test points the parameter
		// at its own index and restores the previous value in finally, even when an assertion
		// fails.
		final String defaultIndex = Config.getParameter("hmc.lucenesearch.defaultindex");
		Config.setParameter("hmc.lucenesearch.defaultindex", index.getCode());
		try
		{
			console.logIn();

			// The toolbar form posts the pattern together with the start-search flag to the
			// explorer.
			final String page = console.post("/explorer", LucenesearchToolbarActionChip.PATTERN, "quince",
					LucenesearchToolbarActionChip.START_SEARCH, "true").body();

			assertTrue(page, page.contains("href=\"/hmc/editor?pk=" + productItem.getPK() + "\""));
			// Besides the editor link, the product's code must appear as text in the result list.
			assertTrue(page, page.contains(">hmc10Product<"));
		}
		finally
		{
			Config.setParameter("hmc.lucenesearch.defaultindex", defaultIndex);
		}
	}
}
