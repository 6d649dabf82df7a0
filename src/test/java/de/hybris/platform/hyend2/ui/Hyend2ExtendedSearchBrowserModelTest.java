/*
 * Drives the hyend2 cockpit page over HTTP with a CockpitHttpSession. Each test logs in as the
 * employee made in startCockpits and loads /oblarix/index.zul. It then scrapes component UUIDs
 * from ZK's response text with find and posts events to them with send, searching each response
 * for the next component to use. Results are checked both in the returned markup and in the
 * database through flexible search queries. schema, app, modelService, catalogVersion and created
 * come from the base class; tests add the items they make to created and take out the one the page
 * itself deleted.
 */
package de.hybris.platform.hyend2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.hyend2.AbstractHyend2ExportTest;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.hyend2.model.Hyend2RangeEntryModel;
import de.hybris.platform.hyend2.model.Hyend2RangeModel;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The hyend2 page over HTTP, as its browser sends ZK's requests: the property resolvers named in its navigation area
 * (028's ResolverSectionRenderer); the index schemas listed by 028's browser model; a selected schema, on the Delete key
 * and the user's yes, is removed from the platform and from the list; a schema's editor lists its catalog versions, adds
 * the one picked below the list and removes the selected ones.
 */
public class Hyend2ExtendedSearchBrowserModelTest extends AbstractHyend2ExportTest
{
	private static final String LOGIN = "hyend2tester";
	private static final String PASSWORD = "secret1";

	private User user;
	private CockpitHttpSession browser;

	public Hyend2ExtendedSearchBrowserModelTest()
	{
		super("hyend2browser", 18560);
	}

	@Before
	public void startCockpits() throws Exception
	{
		// A fresh employee with these credentials is made per test, and logIn uses the same pair.
		// stopCockpits removes the employee again.
		user = CockpitHttpSession.employee(LOGIN, PASSWORD);
		browser = new CockpitHttpSession();
	}

	@After
	public void stopCockpits() throws Exception
	{
		browser.stop();
		user.remove();
	}

	@Test
	public void removesTheSelectedSchemaAfterTheUserConfirmedIt() throws Exception
	{
		final Hyend2IndexSchemaModel schema = schema("SELECT {pk} FROM {Product}");
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/oblarix/index.zul");
		// The navigation area must have been rendered with the property resolver's name as a
		// label.
		assertTrue(page, page.contains("label:'simpleTypesPropertyResolver'"));
		// Captures the UUID of the list item whose first cell is labelled with the schema name
		// app. [^{}]* keeps each match inside one component's property map, so the label cannot
		// come from a neighbouring component.
		final String row = find(page, "\\['zul.sel.Listitem','(\\w+)',\\{[^{}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{[^{}]*label:'" + app
				+ "'");
		// The list component is found by its listView style class, and its UUID is the target of
		// the selection and key events.
		final String list = find(page, "'(\\w+)',\\{[^{}]*sclass:'listView'");

		// Selecting with items and reference both set to the one row selects exactly that schema.
		browser.send(page, "onSelect", list, "{\"items\":[\"" + row + "\"],\"reference\":\"" + row + "\"}");
		// Key code 46 is Delete. The response must hold the confirmation dialog for the one
		// selected item.
		final String confirm = browser.send(page, "onCtrlKey", list, "{\"keyCode\":46}");
		assertTrue(confirm, confirm.contains("Remove the 1 selected item(s)?"));
		// The dialog alone deletes nothing: the schema is still stored until Yes is clicked.
		assertEquals(1, schemasNamed(app));

		// Clicking the Yes button found in the dialog's markup performs the removal.
		final String removed = browser.send(page, "onClick", find(confirm, "'(\\w+)',\\{[^{}]*label:'Yes'"), "{}");
		// The page has already deleted the schema, so it is dropped from created.
		created.remove(schema);
		assertEquals(0, schemasNamed(app));
		// The redrawn list in the response no longer names the schema.
		assertFalse(removed, removed.contains(app));
	}

	@Test
	public void rangeWizardCreatesTheRangeAndItsEntries() throws Exception
	{
		// Ranges stored before the wizard runs, so the new one can be singled out by difference
		// after Next.
		final List<Object> rangesBefore = ranges();
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/oblarix/index.zul");
		// The new range button opens the wizard. uuid finds components by their id in the returned
		// markup.
		final String rangePage = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "newRangeButton"), "{}");
		browser.send(page, "onChange", CockpitHttpSession.uuid(rangePage, "editor_Hyend2Range_name"), "{\"value\":\"" + app
				+ "\"}");

		// The assertion below shows that Next stores exactly one new range.
		final String entriesPage = browser.send(page, "onClick", CockpitHttpSession.uuid(rangePage, "wizardNextButton"), "{}");
		final List<Object> ranges = ranges();
		ranges.removeAll(rangesBefore);
		assertEquals(entriesPage, 1, ranges.size());
		final Hyend2RangeModel range = (Hyend2RangeModel) ranges.get(0);
		created.add(range);
		// One request carries three onChange events, given as event, UUID and data triples, for
		// the entry's display name and bounds.
		browser.send(page, "onChange", CockpitHttpSession.uuid(entriesPage, "editor_Hyend2RangeEntry_displayName"),
				"{\"value\":\"10 - 20\"}", "onChange", CockpitHttpSession.uuid(entriesPage, "editor_Hyend2RangeEntry_lowerBound"),
				"{\"value\":\"10\"}", "onChange", CockpitHttpSession.uuid(entriesPage, "editor_Hyend2RangeEntry_upperBound"),
				"{\"value\":\"20\"}");
		// The collection editor's add button creates the entry from the values typed above.
		final String added = browser.send(page, "onClick",
				find(entriesPage, "'(\\w+)',\\{[^{}]*sclass:'collectionReferenceEditorAdd'"), "{}");

		// Reloads the range so getRangeEntries shows the entry the page added.
		modelService.refresh(range);
		assertEquals(added, 1, range.getRangeEntries().size());
		final Hyend2RangeEntryModel entry = range.getRangeEntries().iterator().next();
		created.add(entry);
		assertEquals("10", entry.getLowerBound());
		assertEquals("20", entry.getUpperBound());
		assertTrue(added, added.contains("value:'10 - 20'"));
		// Done closes the wizard; its response is not checked.
		browser.send(page, "onClick", CockpitHttpSession.uuid(rangePage, "wizardDoneButton"), "{}");
	}

	@Test
	public void schemaEditorListsItsCatalogVersionsAddsAPickedOneAndRemovesTheSelectedOnes() throws Exception
	{
		final Hyend2IndexSchemaModel schema = schema("SELECT {pk} FROM {Product}");
		// A second catalog version, Online, in the same catalog as the base class's
		// catalogVersion.
		final CatalogVersionModel online = modelService.create(CatalogVersionModel.class);
		online.setCatalog(catalogVersion.getCatalog());
		online.setVersion("Online");
		modelService.save(online);
		// Inserted at catalogVersion's index in created, so it stands before that version in the
		// list.
		created.add(created.indexOf(catalogVersion), online);
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/oblarix/index.zul");
		final String row = find(page, "\\['zul.sel.Listitem','(\\w+)',\\{[^{}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{[^{}]*label:'" + app
				+ "'");
		// Double-clicking the schema's row opens its editor. The response holds the editor's
		// markup.
		final String editor = browser.send(page, "onDoubleClick", row, "{}");
		final String versions = find(editor, "\\['zul.wgt.Div','(\\w+)',\\{[^{}]*id:'editor_Hyend2IndexSchema_catalogVersions'");
		// Cutting the markup at the catalog versions editor confines the later searches to that
		// editor and what follows it.
		final String list = editor.substring(editor.indexOf(versions));
		assertTrue(list, list.contains("label:'Staged'"));
		final String picker = find(list, "\\['zul.inp.Combobox','(\\w+)',\\{[^{}]*sclass:'simpleReferenceEditor'");
		// The combo item whose label ends with Online's PK is the one to pick.
		final String onlineItem = find(list, "\\['zul.inp.Comboitem','(\\w+)',\\{[^{}]*label:'[^']*" + online.getPk() + "'");

		// Picking is sent as ZK sends it: onSelect on the item, then onChange whose value is that
		// item's own label, scraped from the list.
		final String added = browser.send(page, "onSelect", picker, "{\"items\":[\"" + onlineItem + "\"],\"reference\":\""
				+ onlineItem + "\"}", "onChange", picker, "{\"value\":\"" + find(list, "'" + onlineItem + "',\\{[^{}]*label:'([^']*)'") + "\"}");
		assertFalse(added, added.contains("Exception"));
		modelService.refresh(schema);
		// After the add, the schema holds the original version, then Online, in that order.
		assertEquals(List.of(catalogVersion, online), new ArrayList<Object>(schema.getCatalogVersions()));
		assertTrue("the editor is drawn anew with both: " + added, added.contains("label:'Online'"));

		final String addedList = added.substring(added.indexOf("editor_Hyend2IndexSchema_catalogVersions"));
		// (?s) lets the dot cross line breaks. The tempered group stops at the next list item, so
		// the captured UUID is that of the item whose own cells carry Staged.
		final String stagedRow = find(addedList,
				"(?s)\\['zul.sel.Listitem','(\\w+)',\\{[^{}]*\\},\\[(?:(?!zul.sel.Listitem).)*?label:'Staged'");
		// Searched in the redrawn editor, because the earlier UUIDs belong to the editor before
		// the add.
		final String versionList = find(addedList, "'(\\w+)',\\{[^{}]*sclass:'listView'");
		browser.send(page, "onSelect", versionList, "{\"items\":[\"" + stagedRow + "\"],\"reference\":\"" + stagedRow + "\"}");
		final String removed = browser.send(page, "onCtrlKey", versionList, "{\"keyCode\":46}");
		assertFalse(removed, removed.contains("Exception"));
		modelService.refresh(schema);
		// Delete on the selected Staged row leaves only Online.
		assertEquals(List.of(online), new ArrayList<Object>(schema.getCatalogVersions()));
	}

	private List<Object> ranges()
	{
		// Copied into an ArrayList so the caller can removeAll from the result.
		return new ArrayList<Object>(((FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService"))
				.search(new FlexibleSearchQuery("SELECT {pk} FROM {Hyend2Range}")).getResult());
	}

	private int schemasNamed(final String name)
	{
		// Counts schemas whose name equals the argument exactly, with the name bound as a query
		// parameter.
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {Hyend2IndexSchema} WHERE {name} = ?name");
		query.addQueryParameter("name", name);
		return ((FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService")).search(query)
				.getResult().size();
	}

	/**
	 * Returns group 1 of the first match. With no match, the test fails with the regex and the
	 * whole text searched, so the response is in the failure message.
	 */
	private static String find(final String text, final String regex)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(text);
		assertTrue(regex + " in " + text, matcher.find());
		return matcher.group(1);
	}
}
