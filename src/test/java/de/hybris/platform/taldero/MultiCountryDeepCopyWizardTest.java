/*
 * Drives the multi-country CMS cockpit over HTTP with a CockpitHttpSession, whose get and send
 * return the ZK response text. Each test looks up widget UUIDs in a response, by id or by regex,
 * and sends its events against the desktop of the page it loaded first. startCockpits imports a
 * language, the login user, and a global and a country content catalog with Staged versions, of
 * which only the country version lists the user as write principal. It then builds a page with one
 * slot at Section1 in the global version. Results are checked both in the response text and in
 * models read back through FlexibleSearch or refresh, and stopCockpits removes what the tests
 * leave.
 */
package de.hybris.platform.taldero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.components.CMSParagraphComponentModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.pages.ContentPageModel;
import de.hybris.platform.cms2.model.relations.ContentSlotForPageModel;
import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4Test;
import de.hybris.platform.util.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The multi-country CMS cockpit's page on the web start, through ZK's requests as a user's browser sends them: a user
 * who may write a country's content catalog opens a global page in the page browser and its deep-copy wizard; the
 * wizard asks for the missing name and catalog version first, then copies the page with its slots into the chosen
 * version under the new name and opens the copy in a page browser of the perspective. A localized page of the country
 * shows the slot it inherits from its global page, the section's override button gives it a slot of its own, and a
 * component's remove action takes the component out of that slot.
 */
public class MultiCountryDeepCopyWizardTest extends HybrisJUnit4Test
{
	/**
	 * The employee the cockpit logs in as; the import in startCockpits makes it the write
	 * principal of the country Staged version only, and stopCockpits removes it by this login.
	 */
	private static final String LOGIN = "mcdeepcopyagent";
	private static final String PASSWORD = "secret1";
	/**
	 * One fixed left-button click, with the same position data reused for every onClick event the
	 * tests send.
	 */
	private static final String CLICK = "{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}";

	/**
	 * Value of cockpit.testids before the test, written back by stopCockpits so the test's setting
	 * does not outlast it.
	 */
	private String testIds;
	private CockpitHttpSession browser;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private CatalogVersionModel global;
	private CatalogVersionModel country;
	private ContentPageModel page;

	@Before
	public void startCockpits() throws Exception
	{
		testIds = Config.getParameter("cockpit.testids");
		Config.setParameter("cockpit.testids", "true");
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		// A single ImpEx run creates the language, the employee, both catalogs and their Staged
		// versions; the global version's writePrincipals cell is empty, so only the country
		// version names the user.
		ImpExManager.getInstance().importData(
				new ByteArrayInputStream(("INSERT_UPDATE Language;isocode[unique=true];active\n;en;true\n"
						+ "INSERT_UPDATE Employee;uid[unique=true]\n;" + LOGIN + "\n"
						+ "INSERT_UPDATE ContentCatalog;id[unique=true]\n;mcDeepGlobal\n;mcDeepCountry\n"
						+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true];writePrincipals(uid)\n"
						+ ";mcDeepGlobal;Staged;\n;mcDeepCountry;Staged;" + LOGIN + "\n").getBytes(StandardCharsets.UTF_8)),
				"UTF-8", ';', '"', false);
		((User) UserManager.getInstance().getUserByLogin(LOGIN)).setPassword(PASSWORD);
		// Each catalog has exactly the one Staged version imported above, which is what version()
		// returns as its first result.
		global = version("mcDeepGlobal");
		country = version("mcDeepCountry");

		final ContentSlotModel slot = modelService.create(ContentSlotModel.class);
		slot.setUid("mcDeepSlot");
		slot.setCatalogVersion(global);
		modelService.save(slot);
		page = modelService.create(ContentPageModel.class);
		page.setUid("mcDeepHome");
		page.setName("Deep home");
		page.setLabel("/deephome");
		page.setCatalogVersion(global);
		// The master template is created by type code, in the global version like the page and its
		// slot.
		final ItemModel template = modelService.create("PageTemplate");
		modelService.setAttributeValue(template, "uid", "mcDeepTemplate");
		modelService.setAttributeValue(template, "catalogVersion", global);
		modelService.setAttributeValue(page, "masterTemplate", template);
		modelService.save(page);
		// This relation places the slot on the page at position Section1, which the page browser
		// draws as "Section1: mcDeepSlot".
		final ContentSlotForPageModel relation = modelService.create(ContentSlotForPageModel.class);
		relation.setUid("mcDeepHomeSection1");
		relation.setCatalogVersion(global);
		relation.setPosition("Section1");
		relation.setContentSlot(slot);
		relation.setPage(page);
		modelService.save(relation);
		// Refreshed so that page.getContentSlots() lists the relation saved after the page; the
		// second test reads the global slot through it.
		modelService.refresh(page);
		browser = new CockpitHttpSession();
	}

	@After
	public void stopCockpits() throws Exception
	{
		browser.stop();
		// Order matters: relations go before the pages and slots they link, pages, slots and
		// components before their catalog versions, and the versions before their catalogs further
		// down; only items of the two test versions are matched.
		for (final String type : List.of("ContentSlotForPage", "AbstractPage", "ContentSlot", "AbstractCMSComponent", "CatalogVersion"))
		{
			// CatalogVersion rows are matched by their own pk, every other type by its
			// catalogVersion attribute.
			modelService.removeAll(flexibleSearchService.search("SELECT {x:pk} FROM {" + type
					+ " AS x} WHERE {x:" + ("CatalogVersion".equals(type) ? "pk" : "catalogVersion") + "} IN (?versions)",
					Map.of("versions", List.of(global, country))).getResult());
		}
		// The site imported by the third test is removed before the catalogs it lists.
		modelService.removeAll(flexibleSearchService.search("SELECT {pk} FROM {CMSSite} WHERE {uid} LIKE 'mcDeep%'").getResult());
		modelService.removeAll(flexibleSearchService.search("SELECT {pk} FROM {ContentCatalog} WHERE {id} LIKE 'mcDeep%'")
				.getResult());
		UserManager.getInstance().getUserByLogin(LOGIN).remove();
		Config.setParameter("cockpit.testids", testIds);
	}

	@Test
	public void wizardCopiesThePageWithItsSlotsIntoTheChosenCountryVersionAndOpensTheCopy() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		// The page is opened by its PK; this first response stays the target of every later send,
		// while each widget UUID is taken from the response that drew it.
		final String multiCountry = browser.get("/taldero/index.zul?page=" + page.getPk());
		assertTrue(multiCountry, multiCountry.contains("Deep home"));
		assertTrue(multiCountry, multiCountry.contains("Section1: mcDeepSlot"));

		final String wizard = browser.send(multiCountry, "onClick",
				CockpitHttpSession.uuid(multiCountry, "deepCopyPageButton"), CLICK);
		assertTrue(wizard, wizard.contains("mcDeepCountry: Staged"));
		// The global version has no write principal, so the wizard must offer the country version
		// alone.
		assertFalse("only writable versions", wizard.contains("mcDeepGlobal: Staged"));

		// Done with neither a name nor a version chosen must report both missing fields and create
		// nothing in the country version.
		final String missing = browser.send(multiCountry, "onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"),
				CLICK);
		assertTrue(missing, missing.contains("The new page needs a name"));
		assertTrue(missing, missing.contains("Choose the content catalog version of the copy"));
		assertTrue(copies().isEmpty());

		// the page is drawn anew (its components get new UUIDs)
		final Matcher countryItem = Pattern.compile(
				"\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'mcDeepCountry: Staged'")
				.matcher(missing);
		// The regex captures the UUID of the list item whose first cell is labelled
		// "mcDeepCountry: Staged", read from the redrawn response.
		assertTrue(missing, countryItem.find());
		final String item = countryItem.group(1);
		// Four events in one request, in the order a user acts: name typed (start 12 puts the
		// caret after the 12 characters of "Deep home DE"), country version selected as both items
		// and reference, the open-copy box checked, then Done; field UUIDs come from the redrawn
		// response, Done's from the wizard response.
		final String done = browser.send(multiCountry,
				"onChange", CockpitHttpSession.uuid(missing, "deepCopyPageName"), "{\"value\":\"Deep home DE\",\"start\":12}",
				"onSelect", CockpitHttpSession.uuid(missing, "deepCopyCatalogVersions"),
				"{\"items\":[\"" + item + "\"],\"reference\":\"" + item + "\"}",
				"onCheck", CockpitHttpSession.uuid(missing, "deepCopyOpen"), "{\"\":true}",
				"onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"), CLICK);
		assertFalse(done, done.contains("Exception"));
		final List<ContentPageModel> copies = copies();
		// copies() counts every page of the country version, where startCockpits creates none, so
		// one page here means one copy.
		assertEquals(done, 1, copies.size());
		final ContentPageModel copy = copies.get(0);
		assertEquals("Deep home DE", copy.getName());
		assertEquals("/deephome", copy.getLabel());
		final List<ContentSlotForPageModel> relations = copy.getContentSlots();
		assertEquals(1, relations.size());
		assertEquals("Section1", relations.get(0).getPosition());
		// The slot was cloned rather than shared: it lies in the country version and its uid
		// differs from mcDeepSlot.
		assertEquals(country, relations.get(0).getContentSlot().getCatalogVersion());
		assertNotEquals("mcDeepSlot", relations.get(0).getContentSlot().getUid());
		// Because deepCopyOpen was checked, this same response must draw the copy with its new
		// slot's uid.
		assertTrue("the copy opens in a page browser of its own: " + done,
				done.contains("Deep home DE") && done.contains("Section1: " + relations.get(0).getContentSlot().getUid()));
	}

	@Test
	public void pageBrowserOverridesTheSlotThatALocalizedPageInheritsInItsCountryVersion() throws Exception
	{
		// Makes the country catalog a sub-catalog of the global one, the catalog of the localized
		// page's original.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(
				"UPDATE ContentCatalog;id[unique=true];superCatalog(id)\n;mcDeepCountry;mcDeepGlobal\n".getBytes(StandardCharsets.UTF_8)),
				"UTF-8", ';', '"', false);
		final ContentPageModel localized = modelService.create(ContentPageModel.class);
		localized.setUid("mcDeepHomeDE");
		localized.setName("Deep home DE");
		localized.setLabel("/deephome");
		localized.setCatalogVersion(country);
		// The localized page points to the global page and shares its template but gets no slot
		// relation of its own, so any Section1 it shows comes from the global page.
		localized.setOriginalPage(page);
		modelService.setAttributeValue(localized, "masterTemplate", modelService.getAttributeValue(page, "masterTemplate"));
		modelService.save(localized);
		// The paragraph lives in the country version but is put into the global slot, so the
		// override can be checked to carry it and the removal to touch only the copy.
		final CMSParagraphComponentModel paragraph = modelService.create(CMSParagraphComponentModel.class);
		paragraph.setUid("mcDeepParagraph");
		paragraph.setCatalogVersion(country);
		modelService.save(paragraph);
		final ContentSlotModel slot = page.getContentSlots().get(0).getContentSlot();
		slot.setCmsComponents(List.of(paragraph));
		modelService.save(slot);

		browser.logIn(LOGIN, PASSWORD);
		final String multiCountry = browser.get("/taldero/index.zul?page=" + localized.getPk());
		assertTrue(multiCountry, multiCountry.contains("Section1: mcDeepSlot"));
		// The reverse-override icon must be absent while the slot is inherited; it is expected
		// again after the override.
		assertFalse("an inherited slot can't be taken back", multiCountry.contains("icon_func_override_reverse.png"));

		// The character class stops at the first closing brace, so the icon must appear among the
		// attributes of the same toolbar button whose UUID is captured.
		final Matcher override = Pattern.compile("\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*icon_func_override.png")
				.matcher(multiCountry);
		assertTrue(multiCountry, override.find());
		final String overridden = browser.send(multiCountry, "onClick", override.group(1), CLICK);
		assertFalse(overridden, overridden.contains("Exception"));
		// Refreshed to see the relation that the click created through the cockpit.
		modelService.refresh(localized);
		final List<ContentSlotForPageModel> relations = localized.getContentSlots();
		assertEquals(1, relations.size());
		assertEquals("Section1", relations.get(0).getPosition());
		final ContentSlotModel copy = relations.get(0).getContentSlot();
		assertEquals(country, copy.getCatalogVersion());
		assertTrue(overridden, overridden.contains("Section1: " + copy.getUid()));
		assertTrue("the page's own slot can be taken back: " + overridden, overridden.contains("icon_func_override_reverse.png"));
		// The override gives the page a slot of its own that holds the same paragraph instance.
		assertEquals(List.of(paragraph), copy.getCmsComponents());

		final Matcher remove = Pattern.compile("\\['zul.wgt.Image','(\\w+)',\\{[^}]*cnt_elem_remove_action.png").matcher(overridden);
		assertTrue(overridden, remove.find());
		// Clicking the component's remove image only opens a confirmation, whose Yes button is
		// found in that response.
		final String confirm = browser.send(multiCountry, "onClick", remove.group(1), CLICK);
		final Matcher yes = Pattern.compile("\\['zul.wgt.Button','(\\w+)',\\{[^}]*label:'Yes'").matcher(confirm);
		assertTrue(confirm, yes.find());
		final String removed = browser.send(multiCountry, "onClick", yes.group(1), CLICK);
		assertFalse(removed, removed.contains("Exception"));
		modelService.refresh(copy);
		assertTrue("the component left the page's own slot", copy.getCmsComponents().isEmpty());
		// The global slot is reread to show that the removal changed only the country slot's
		// component list.
		modelService.refresh(slot);
		assertEquals("the global slot keeps it", List.of(paragraph), slot.getCmsComponents());
	}

	@Test
	public void personalizeViewListsThePagesOfTheLabelWithActionsThatLocalizeCopyAndRemoveThem() throws Exception
	{
		// Besides the sub-catalog link, a site carrying both catalogs is imported; stopCockpits
		// removes it by its mcDeep prefix.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(
				("UPDATE ContentCatalog;id[unique=true];superCatalog(id)\n;mcDeepCountry;mcDeepGlobal\n"
						+ "INSERT_UPDATE CMSSite;uid[unique=true];contentCatalogs(id)\n;mcDeepSite;mcDeepGlobal,mcDeepCountry\n")
						.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';', '"', false);
		// The global page becomes the default page of label /deephome, and the variant below
		// shares that label as a non-default page in the same version.
		page.setDefaultPage(Boolean.TRUE);
		modelService.save(page);
		final ContentPageModel variant = modelService.create(ContentPageModel.class);
		variant.setUid("mcDeepHomeVariant");
		variant.setName("Deep home variant");
		variant.setLabel("/deephome");
		variant.setDefaultPage(Boolean.FALSE);
		variant.setCatalogVersion(global);
		modelService.setAttributeValue(variant, "masterTemplate", modelService.getAttributeValue(page, "masterTemplate"));
		modelService.save(variant);

		browser.logIn(LOGIN, PASSWORD);
		final String multiCountry = browser.get("/taldero/index.zul?page=" + page.getPk());
		final String personalize = browser.send(multiCountry, "onClick",
				CockpitHttpSession.uuid(multiCountry, "viewModePERSONALIZE"), CLICK);
		assertTrue(personalize, personalize.contains("Deep home variant"));
		assertTrue(personalize, personalize.contains("icon_func_show_localized_page.png"));
		// With no row selected, the copy action is drawn with its off icon.
		assertTrue("no page selected, no deep copy of one: " + personalize, personalize.contains("icon_cmspage_copy_off.png"));

		// image() takes the first new-localized-page icon in the response; the original-page check
		// below expects it to be in the variant's row.
		final String popup = browser.send(multiCountry, "onClick", image(personalize, "icon_func_new_localized_page.png"), CLICK);
		final Matcher nameBox = Pattern.compile("\\['zul.inp.Textbox','(\\w+)'").matcher(popup);
		assertTrue(popup, nameBox.find());
		final Matcher versions = Pattern.compile("\\['zul.inp.Combobox','(\\w+)'").matcher(popup);
		assertTrue(popup, versions.find());
		// typing into the combo box lists the versions (the sub-model of its list model: those whose text starts so)
		final String typed = browser.send(multiCountry, "onChanging", versions.group(1), "{\"value\":\"C\",\"start\":1}");
		assertTrue(typed, typed.contains("<mcDeepCountry> Staged"));
		assertFalse("only the sub-catalogs' versions: " + typed, typed.contains("mcDeepGlobal"));
		final Matcher done = Pattern.compile("\\['zul.wgt.Button','(\\w+)',\\{[^}]*label:'Done'").matcher(popup);
		assertTrue(popup, done.find());
		// The name is typed and Done is clicked in one request; the textbox and button UUIDs come
		// from the popup response.
		final String created = browser.send(multiCountry, "onChange", nameBox.group(1), "{\"value\":\"Deep home CH\",\"start\":12}",
				"onClick", done.group(1), CLICK);
		assertFalse(created, created.contains("Exception"));
		final List<ContentPageModel> localized = copies();
		assertEquals(created, 1, localized.size());
		assertEquals("Deep home CH", localized.get(0).getName());
		// The localized page's original is the variant, which confirms whose row the clicked icon
		// was in.
		assertEquals(variant, localized.get(0).getOriginalPage());

		// The first list item of the redrawn list is selected by an onSelect on the first listbox,
		// which turns the copy action on.
		final Matcher row = Pattern.compile("\\['zul.sel.Listitem','(\\w+)'").matcher(created);
		assertTrue(created, row.find());
		final String selected = browser.send(multiCountry, "onSelect", listbox(created),
				"{\"items\":[\"" + row.group(1) + "\"],\"reference\":\"" + row.group(1) + "\"}");
		// Both lookaheads scan the same image's attributes, so only an image carrying the
		// multiSelectAction marker and the copy_ok icon together matches.
		final Matcher copy = Pattern.compile(
				"\\['zul.wgt.Image','(\\w+)',\\{(?=[^}]*multiSelectAction)(?=[^}]*icon_cmspage_copy_ok.png)").matcher(selected);
		assertTrue(selected, copy.find());
		final String wizard = browser.send(multiCountry, "onClick", copy.group(1), CLICK);
		// The wizard is recognised by its Done button's id in the response.
		assertTrue("the deep copy of the selected page: " + wizard, wizard.contains("wizardDoneButton"));

		// The first remove icon of the list, expected in the variant's row, opens a confirmation
		// with a Yes button.
		final String confirm = browser.send(multiCountry, "onClick", image(created, "cnt_elem_remove_action.png"), CLICK);
		final Matcher yes = Pattern.compile("\\['zul.wgt.Button','(\\w+)',\\{[^}]*label:'Yes'").matcher(confirm);
		assertTrue(confirm, yes.find());
		final String removed = browser.send(multiCountry, "onClick", yes.group(1), CLICK);
		assertFalse(removed, removed.contains("Exception"));
		assertTrue("the variant is removed", flexibleSearchService.search(
				"SELECT {pk} FROM {ContentPage} WHERE {uid} = 'mcDeepHomeVariant'").getResult().isEmpty());
		assertFalse("the list is drawn anew without it: " + removed, removed.contains("Deep home variant"));
	}

	/**
	 * Returns the UUID of the first image whose attributes, up to their first closing brace,
	 * contain the file name; quoting makes the dot in the name match only a dot, and the test
	 * fails with the whole response when none is found.
	 */
	private static String image(final String response, final String file)
	{
		final Matcher image = Pattern.compile("\\['zul.wgt.Image','(\\w+)',\\{[^}]*" + Pattern.quote(file)).matcher(response);
		assertTrue(response, image.find());
		return image.group(1);
	}

	/**
	 * Returns the UUID of the first listbox in a response, failing with the response as message
	 * when there is none.
	 */
	private static String listbox(final String response)
	{
		final Matcher listbox = Pattern.compile("\\['zul.sel.Listbox','(\\w+)'").matcher(response);
		assertTrue(response, listbox.find());
		return listbox.group(1);
	}

	/**
	 * Every content page of the country version; startCockpits puts none there, so whatever is
	 * found was created through the cockpit.
	 */
	private List<ContentPageModel> copies()
	{
		return flexibleSearchService.<ContentPageModel> search(
				"SELECT {pk} FROM {ContentPage} WHERE {catalogVersion} = ?version", Map.of("version", country)).getResult();
	}

	/**
	 * The first catalog version whose catalog has the given id, joined through the version's
	 * catalog attribute; it fails with an index error if the catalog has none.
	 */
	private CatalogVersionModel version(final String catalogId)
	{
		return flexibleSearchService.<CatalogVersionModel> search(
				"SELECT {v:pk} FROM {CatalogVersion AS v JOIN ContentCatalog AS c ON {v:catalog}={c:pk}} WHERE {c:id} = ?id",
				Map.of("id", catalogId)).getResult().get(0);
	}
}
