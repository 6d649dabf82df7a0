/*
 * Drives the BTG cockpit's ZUL pages through a CockpitHttpSession the way a browser would, and
 * checks what the server stored. Each test logs in, fetches a page and sends ZK events as triples
 * of event name, component uuid and JSON data; it reads the uuids it needs out of the answer text
 * with regular expressions and then queries the saved models with FlexibleSearch. Setup creates a
 * catalog, its Staged version, a CMS site and the employee who logs in. Teardown stops the session
 * and removes, in order, what tests registered through saveForTheTest, every segment of the test
 * catalog version, and then the site, version, catalog and user. Segments come unsaved from
 * segment() in the test catalog version, which is the only version segments() counts.
 */
package de.hybris.platform.btgcockpit.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGAssignToGroupDefinitionModel;
import de.hybris.platform.btg.model.BTGConfigModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.btg.model.BtgJasperWidgetPreferencesModel;
import de.hybris.platform.btg.model.CmsRestrictionActionDefinitionModel;
import de.hybris.platform.btg.model.restrictions.BtgSegmentRestrictionModel;
import de.hybris.platform.btg.services.BTGConfigurationService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.pages.ContentPageModel;
import de.hybris.platform.cms2.model.restrictions.AbstractRestrictionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cockpit.model.WidgetParameterModel;
import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The BTG cockpit's segment wizard on the web start, driven through ZK's requests as its page's browser sends them:
 * its mandatory page, website page and the result-scope and evaluation-method pages create a segment; the BTG page's
 * perspective lists the segments of its site and opens the one activated in its segment modeling browser, whose
 * Reports view shows the segment's Jasper reports.
 */
public class BTGSegmentCreationWizardTest extends HybrisJUnit4Test
{
	/**
	 * Used both to create the employee in setup and to log in; the membership test also expects it
	 * as the member's label.
	 */
	private static final String LOGIN = "btgtester";
	private static final String PASSWORD = "secret1";
	/**
	 * Data of a left-button mouse click at fixed coordinates, sent with onClick and onDoubleClick
	 * events.
	 */
	private static final String CLICK = "{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}";
	/** 101's removal action's image in a grid cell or list row */
	private static final String REMOVAL_IMAGE = "\\['zul.wgt.Image','(\\w+)',\\{[^}]*/btgcockpit/images/delete\\.png'";
	/** 101's segment removal's multi-select variant above the grid, available */
	private static final String MULTI_REMOVAL_IMAGE = "\\['zul.wgt.Image','(\\w+)',\\{[^}]*icon_func_delete_22\\.png'";
	/**
	 * The same click with the Ctrl key held, which the multi-select test uses to add a second grid
	 * cell to the selection and to take it out again.
	 */
	private static final String CTRL_CLICK = "{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5,\"ctrlKey\":true}";

	/**
	 * Looked up from the application context in startCockpits; it creates, saves, refreshes and
	 * removes every model these tests touch.
	 */
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private User user;
	/**
	 * The Staged version that setup creates. It is given to each segment, rule and page made here,
	 * and segments() filters by it.
	 */
	private CatalogVersionModel catalogVersion;
	private CMSSiteModel site;
	/**
	 * A fresh session per test, opened in setup and stopped first in teardown.
	 */
	private CockpitHttpSession browser;
	/** what a test saved for itself: removed after it, the last first, before the segments */
	private final List<Object> created = new ArrayList<Object>();

	/**
	 * The catalog, version and site are built unsaved and stored in one saveAll, so the version's
	 * reference to its catalog is saved together with the catalog.
	 */
	@Before
	public void startCockpits() throws Exception
	{
		// Both services come from the platform's application context by bean name; the test class
		// has no injection of its own.
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		// The employee exists before any test calls logIn with the same credentials; teardown
		// removes it last.
		user = CockpitHttpSession.employee(LOGIN, PASSWORD);
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("btgTestContentCatalog");
		catalogVersion = modelService.create(CatalogVersionModel.class);
		catalogVersion.setCatalog(catalog);
		catalogVersion.setVersion("Staged");
		site = modelService.create(CMSSiteModel.class);
		site.setUid("btgTestSite");
		modelService.saveAll(catalog, catalogVersion, site);
		browser = new CockpitHttpSession();
	}

	/**
	 * The session is stopped before anything is removed. Registered models go in reverse order,
	 * then segments, then the site, version and catalog, so that items referring to others are
	 * removed before the items they refer to.
	 */
	@After
	public void stopCockpits() throws Exception
	{
		browser.stop();
		// saveForTheTest appends in save order. For example, [siteVisitors, rule, ruleResult] is
		// removed as ruleResult, rule, siteVisitors, so the segment goes after the items pointing
		// at it.
		Collections.reverse(created);
		modelService.removeAll(created);
		// Picks up segments that no test registered, such as those the wizard creates; registered
		// segments are already gone by now, so the query no longer returns them.
		for (final BTGSegmentModel segment : segments())
		{
			modelService.remove(segment);
		}
		modelService.remove(site);
		// The catalog is read from the version before the version is removed, and it is removed
		// after it.
		final CatalogModel catalog = catalogVersion.getCatalog();
		modelService.remove(catalogVersion);
		modelService.remove(catalog);
		user.remove();
	}

	/**
	 * Walks the whole segment wizard: the mandatory page (name and catalog version), the website
	 * page, the result scope page, the evaluation method page and Done, leaving every choice after
	 * the first page at its default.
	 */
	@Test
	public void shouldCreateSegmentThroughItsWizardPages() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/btgcockpit/segments.zul");
		// The wizard's first answer holds the uuids of its editors and buttons; the later steps of
		// this test keep using those uuids.
		final String wizard = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "createSegmentButton"), CLICK);
		// the option of the catalog version: its label ends with the version's PK
		final String catalogVersionOption = find(wizard, "\\['zul.sel.Option','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'[^']*"
				+ catalogVersion.getPk() + "'");
		// Three events in one request: the name is typed, the catalog version option is selected,
		// and only then is Next clicked, so the mandatory values are set on the server before the
		// page is validated.
		String answer = browser.send(page,
				"onChange", uuid(wizard, "editor_BTGSegment_name"), "{\"value\":\"Frequent buyers\",\"start\":15}",
				"onSelect", uuid(wizard, "editor_BTGSegment_catalogVersion"), "{\"items\":[\"" + catalogVersionOption
						+ "\"],\"reference\":\"" + catalogVersionOption + "\"}",
				"onClick", uuid(wizard, "wizardNextButton"), CLICK);
		// The website container appears only once the wizard has moved past the mandatory page.
		assertTrue(answer, answer.contains("wizardWebsiteContainer"));
		answer = browser.send(page, "onClick", uuid(wizard, "wizardNextButton"), CLICK);
		assertTrue(answer, answer.contains("createSegmentWizard"));
		answer = browser.send(page, "onClick", uuid(wizard, "wizardNextButton"), CLICK);
		answer = browser.send(page, "onClick", uuid(wizard, "wizardDoneButton"), CLICK);

		final List<BTGSegmentModel> segments = segments();
		assertEquals(answer, 1, segments.size());
		final BTGSegmentModel segment = segments.get(0);
		assertEquals("Frequent buyers", segment.getName());
		assertEquals(catalogVersion, segment.getCatalogVersion());
		// No uid was typed, so the stored uid is one the wizard generated; only its "segment"
		// prefix is checked.
		assertTrue(segment.getUid(), segment.getUid().startsWith("segment"));
		// Nothing was chosen on the scope and method pages, so these are the defaults the wizard
		// applied.
		assertEquals(BTGResultScope.SESSION, segment.getDefaultResultScope());
		assertEquals(BTGEvaluationMethod.OPTIMIZED, segment.getDefaultEvaluationMethod());
	}

	/**
	 * First the mandatory page must refuse a cleared uid and keep the wizard on that page. Then a
	 * result scope option, when hovered, must open its description popup.
	 */
	@Test
	public void shouldRefuseAnEmptyUidAndShowTheDescriptionOfTheResultScopeHovered() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/btgcockpit/segments.zul");
		final String wizard = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "createSegmentButton"), CLICK);
		final String catalogVersionOption = find(wizard, "\\['zul.sel.Option','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'[^']*"
				+ catalogVersion.getPk() + "'");
		// the uid cleared: the mandatory page stays and says what is missing
		String answer = browser.send(page,
				"onChange", uuid(wizard, "editor_BTGSegment_uid"), "{\"value\":\"\",\"start\":0}",
				"onChange", uuid(wizard, "editor_BTGSegment_name"), "{\"value\":\"Frequent buyers\",\"start\":15}",
				"onSelect", uuid(wizard, "editor_BTGSegment_catalogVersion"), "{\"items\":[\"" + catalogVersionOption
						+ "\"],\"reference\":\"" + catalogVersionOption + "\"}",
				"onClick", uuid(wizard, "wizardNextButton"), CLICK);
		// The answer is JavaScript text, so the quotes around the field name come back escaped as
		// \'.
		assertTrue(answer, answer.contains("A required value is missing: \\'BTGSegment.uid\\'"));
		assertFalse(answer, answer.contains("wizardWebsiteContainer"));
		// The uid editor's uuid is read from the refusal's answer rather than from the wizard's
		// first answer. Next still uses the first answer's uuid.
		answer = browser.send(page, "onChange", uuid(answer, "editor_BTGSegment_uid"), "{\"value\":\"frequentBuyers\",\"start\":14}",
				"onClick", uuid(wizard, "wizardNextButton"), CLICK);
		assertTrue(answer, answer.contains("wizardWebsiteContainer"));

		// the result scope's options tell the server of the mouse over them in ZK 5's form: it opens the description
		final String scopes = browser.send(page, "onClick", uuid(wizard, "wizardNextButton"), CLICK);
		// The scope page must not use the comm.sendUser form for its mouse-over handlers.
		assertFalse(scopes, scopes.contains("comm.sendUser"));
		// Finds the list item whose onMouseOver listener sends an onUser event through zAu.send;
		// group 1 is that item's uuid.
		final String option = find(scopes, "\\['zul.sel.Listitem','(\\w+)',\\{listeners:\\{onMouseOver:function\\(event\\)\\{\\s*zAu.send\\(new zk.Event\\(this,'onUser','");
		// Sends the event that listener would send, with "openPopup" as its data.
		answer = browser.send(page, "onUser", option, "{\"\":\"openPopup\"}");
		// The answer must open a popup and position it "end_before".
		assertTrue(answer, answer.contains("\"open\",") && answer.contains("end_before"));
		browser.send(page, "onClick", uuid(wizard, "wizardNextButton"), CLICK);
		answer = browser.send(page, "onClick", uuid(wizard, "wizardDoneButton"), CLICK);
		final List<BTGSegmentModel> segments = segments();
		assertEquals(answer, 1, segments.size());
		assertEquals("frequentBuyers", segments.get(0).getUid());
	}

	/**
	 * Checking the site's box on the website page must store that site, and only that site, as the
	 * segment's sites.
	 */
	@Test
	public void shouldGiveSegmentTheWebsitesCheckedOnItsWebsitePage() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/btgcockpit/segments.zul");
		final String wizard = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "createSegmentButton"), CLICK);
		final String catalogVersionOption = find(wizard, "\\['zul.sel.Option','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'[^']*"
				+ catalogVersion.getPk() + "'");
		final String websitePage = browser.send(page,
				"onChange", uuid(wizard, "editor_BTGSegment_name"), "{\"value\":\"Site visitors\",\"start\":13}",
				"onSelect", uuid(wizard, "editor_BTGSegment_catalogVersion"), "{\"items\":[\"" + catalogVersionOption
						+ "\"],\"reference\":\"" + catalogVersionOption + "\"}",
				"onClick", uuid(wizard, "wizardNextButton"), CLICK);
		// the check box in the row of the site (its label names the site's uid or PK)
		final String siteCheckbox = find(websitePage, "\\['zul.wgt.Checkbox','(\\w+)',\\{[^}]*\\},\\[\\]\\],\\s*\\['zul.wgt.Label','\\w+',\\{[^}]*value:'[^']*(?:"
				+ site.getUid() + "|" + site.getPk() + ")[^']*'");
		// The box is checked and Next is clicked in the same request, so the check reaches the
		// server before the page is left.
		browser.send(page, "onCheck", siteCheckbox, "{\"\":true}", "onClick", uuid(wizard, "wizardNextButton"), CLICK);
		browser.send(page, "onClick", uuid(wizard, "wizardNextButton"), CLICK);
		final String answer = browser.send(page, "onClick", uuid(wizard, "wizardDoneButton"), CLICK);

		final List<BTGSegmentModel> segments = segments();
		assertEquals(answer, 1, segments.size());
		// The sites are copied into a list so that the comparison is against exactly one element,
		// the test site.
		assertEquals(Collections.singletonList(site), new ArrayList<CMSSiteModel>(segments.get(0).getSites()));
	}

	/**
	 * The segment list of index.zul: a known site shows only that site's segments, no site shows
	 * all of them, and an unknown site shows a message and no segments.
	 */
	@Test
	public void shouldListTheSegmentsOfThePagesSiteInTheBtgPerspective() throws Exception
	{
		final BTGSegmentModel siteVisitors = segment("siteVisitors");
		// Only siteVisitors is tied to the site; allBuyers has no sites and so must be missing
		// from the site's listing.
		siteVisitors.setSites(Collections.singletonList(site));
		final BTGSegmentModel allBuyers = segment("allBuyers");
		modelService.saveAll(siteVisitors, allBuyers);
		browser.logIn(LOGIN, PASSWORD);

		String page = browser.get("/btgcockpit/index.zul?site=" + site.getUid());
		assertTrue(page, page.contains("siteVisitors: rules"));
		// Each listed segment links to its rules page through its PK.
		assertTrue(page, page.contains("/btgcockpit/rules.zul?segment=" + siteVisitors.getPk()));
		assertFalse(page, page.contains("allBuyers: rules"));

		page = browser.get("/btgcockpit/index.zul");
		assertTrue(page, page.contains("siteVisitors: rules"));
		assertTrue(page, page.contains("allBuyers: rules"));

		// Unknown site uid: the page reports it and lists no segments.
		page = browser.get("/btgcockpit/index.zul?site=noSuchSite");
		assertTrue(page, page.contains("There is no CMS site noSuchSite."));
		assertFalse(page, page.contains("siteVisitors: rules"));
	}

	/**
	 * Opening a segment from the listing must show its rules section. Selecting a rule must open
	 * it in the content editor, where an edited code is stored, and the Members view must list the
	 * user whose result met the segment.
	 */
	@Test
	public void shouldOpenTheActivatedSegmentInItsModelingBrowserToEditItsRulesAndListItsMembers() throws Exception
	{
		final BTGSegmentModel siteVisitors = segment("siteVisitors");
		final BTGRuleModel rule = visitedOffers(siteVisitors);
		// A met result of the logged-in user, built unsaved, so that the membership view has a
		// member to show.
		final BTGSegmentResultModel result = segmentResult(siteVisitors, modelService.<UserModel> get(user.getPK()), true);
		result.setForced(Boolean.FALSE);
		// The segment is saved before the rule and result that refer to it. It is not registered,
		// so the segments() sweep in teardown removes it after them.
		modelService.save(siteVisitors);
		saveForTheTest(rule, result);
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/btgcockpit/index.zul");

		// 103's perspective opens the segment in its modeling browser (edit view): its rules section lists its rule
		final String opened = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "editSegment_siteVisitors"), CLICK);
		// The segment opens in its modeling browser, not in the editor area.
		assertFalse(opened, opened.contains("editorAreaCaption"));
		assertTrue(opened, opened.contains("segmentSection rulesSection"));
		final String ruleRow = find(opened, "\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'visitedOffers'");
		// The pattern's leading (?s).* is greedy, so on the text before the rule's row it matches
		// the last Listbox opened before that row, which is the list holding the row.
		final String rulesList = find(opened.substring(0, opened.indexOf(ruleRow)), "(?s).*\\['zul.sel.Listbox','(\\w+)'");

		// the selected rule opens in the content editor below the sections (contentEditor.BTGRule: its code and type);
		// a code entered there is stored into the rule
		final String editor = browser.send(page, "onSelect", rulesList, "{\"items\":[\"" + ruleRow + "\"],\"reference\":\""
				+ ruleRow + "\"}");
		// Group 1 is the uuid of the component whose id is editor_BTGRule_code and whose value is
		// the rule's current code.
		final String codeEditor = find(editor, "'(\\w+)',\\{id:'editor_BTGRule_code'[^}]*value:'visitedOffers'");
		assertTrue(editor, editor.contains("{sclass:'contentEditorLabel',value:'Rule "));
		// The content editor shows the code and the type, but not the creation time.
		assertFalse(editor, editor.contains("editor_BTGRule_creationtime"));
		browser.send(page, "onChange", codeEditor, "{\"value\":\"visitedAllOffers\",\"start\":16}");
		// The change is stored by the server, so the test's model must be refreshed before its
		// code is read.
		modelService.refresh(rule);
		assertEquals("visitedAllOffers", rule.getCode());

		// its membership view lists the customers that passed the segment
		final String members = browser.send(page, "onClick", find(opened,
				"\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*label:'Members'"), CLICK);
		// Everything from the membership table onward, so that the login found as a label is a row
		// of that table. If the marker is missing, indexOf returns -1 and substring throws.
		final String table = members.substring(members.indexOf("segmentMembershipTable"));
		assertTrue(table, table.contains("{label:'" + LOGIN + "'}"));
	}

	/**
	 * After ZK removes the first page's desktop, loading index.zul again must still draw the
	 * segment's rules section.
	 */
	@Test
	public void shouldReloadTheBtgPageAfterASegmentWasEdited() throws Exception
	{
		modelService.save(segment("siteVisitors"));
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/btgcockpit/index.zul");
		browser.send(page, "onClick", CockpitHttpSession.uuid(page, "editSegment_siteVisitors"), CLICK);

		// the browser leaves the page (ZK removes its desktop); the segment's sections, changed as the page is drawn
		// again, leave the earlier page's views alone
		browser.send(page, "rmDesktop", "", "{}");
		final String again = browser.get("/btgcockpit/index.zul");
		assertTrue(again, again.contains("segmentSection rulesSection"));
	}

	/**
	 * The BTG perspective shows only segments of the configured default catalog version, one grid
	 * cell each, and a double click on a cell opens that segment.
	 */
	@Test
	public void shouldShowTheSegmentsOfTheDefaultCatalogVersionAsAGridInTheBtgPerspective() throws Exception
	{
		final BTGConfigModel config = ((BTGConfigurationService) Registry.getApplicationContext().getBean(
				"btgConfigurationService")).getConfig();
		// The configuration's current default is kept so that the finally block can put it back.
		final CatalogVersionModel defaultVersion = config.getDefaultCatalogVersion();
		final CatalogVersionModel online = modelService.create(CatalogVersionModel.class);
		online.setCatalog(catalogVersion.getCatalog());
		online.setVersion("Online");
		final BTGSegmentModel stagedVisitors = segment("stagedVisitors");
		final BTGSegmentModel onlineVisitors = segment("onlineVisitors");
		onlineVisitors.setCatalogVersion(online);
		modelService.save(stagedVisitors);
		// The Online version and its segment are registered in that order, so teardown removes the
		// segment before its version.
		saveForTheTest(online, onlineVisitors);
		// Points the BTG configuration at the test's Staged version; only stagedVisitors belongs
		// to it.
		modelService.setAttributeValue(config, BTGConfigModel.DEFAULTCATALOGVERSION, catalogVersion);
		modelService.save(config);
		try
		{
			browser.logIn(LOGIN, PASSWORD);
			final String page = browser.get("/btgcockpit/index.zul");
			assertTrue(page, page.contains("stagedVisitors: rules"));
			assertFalse(page, page.contains("onlineVisitors: rules"));
			// the segment's cell: its type's icon and its name as its description (gridView.BTGSegment)
			final String cell = find(page, "\\['zul.wgt.Div','(\\w+)',\\{[^}]*sclass:'gridViewCell'\\}");
			// The text from the first grid cell onward, so that the icon and description checks
			// look inside the grid.
			final String grid = page.substring(page.indexOf(cell));
			assertTrue(grid, grid.contains("/btgcockpit/images/icon-btg-grid-btgsegment.gif"));
			// Used only as an assertion: find fails unless the cell's description label holds the
			// segment's name.
			find(grid, "\\{sclass:'gridItemDescription'\\},\\[\\s*\\['zul.wgt.Label','\\w+',\\{value:'(stagedVisitors)'\\}");

			// a double click activates the segment in the perspective: it opens in its modeling browser
			final String answer = browser.send(page, "onDoubleClick", cell, CLICK);
			assertTrue(answer, answer.contains("segmentSection rulesSection"));
		}
		finally
		{
			// Runs even when an assertion fails, so the shared configuration never keeps the
			// test's version after the test.
			modelService.setAttributeValue(config, BTGConfigModel.DEFAULTCATALOGVERSION, defaultVersion);
			modelService.save(config);
		}
	}

	/**
	 * The output action wizard, opened from a segment: choosing the assign-to-group type, a user
	 * group and a code must store one assign-to-group definition for that segment and group.
	 */
	@Test
	public void shouldAddAnOutputActionAssigningTheSegmentsCustomersToAUserGroup() throws Exception
	{
		final BTGSegmentModel frequentBuyers = segment("frequentBuyers");
		final UserGroupModel group = modelService.create(UserGroupModel.class);
		group.setUid("btgTestGroup");
		modelService.save(frequentBuyers);
		// The group is registered for teardown; the definition the wizard stores is removed at the
		// end of the test.
		saveForTheTest(group);
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/btgcockpit/index.zul");
		// the output action wizard's type page offers the concrete output action types
		final String typePage = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "addOutputAction_frequentBuyers"),
				CLICK);
		// Group 1 is the uuid of the type list's item labelled BTGAssignToGroupDefinition.
		final String assignType = find(typePage, "\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'BTGAssignToGroupDefinition'");
		// choosing the assign-to-group type opens that type's own wizard: its user group page
		final String groupPage = browser.send(page, "onSelect", uuid(typePage, "typeSelectorListbox"), "{\"items\":[\""
				+ assignType + "\"],\"reference\":\"" + assignType + "\"}");
		final String groupItem = find(groupPage, "\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{[^}]*label:'btgTestGroup'");
		// The group is selected and Next is clicked in one request, so the selection is set before
		// the page is left.
		final String namePage = browser.send(page, "onSelect", uuid(groupPage, "userGroupsEditor"), "{\"items\":[\""
				+ groupItem + "\"],\"reference\":\"" + groupItem + "\"}", "onClick", uuid(groupPage, "wizardNextButton"), CLICK);
		// Done is taken from the group page's answer, so the wizard's buttons keep the uuids they
		// had on that page.
		final String answer = browser.send(page, "onChange", uuid(namePage, "codeEditor"),
				"{\"value\":\"toTestGroup\",\"start\":11}", "onClick", uuid(groupPage, "wizardDoneButton"), CLICK);

		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {BTGAssignToGroupDefinition} WHERE {code} = ?code");
		query.addQueryParameter("code", "toTestGroup");
		final List<BTGAssignToGroupDefinitionModel> actions = flexibleSearchService.<BTGAssignToGroupDefinitionModel> search(query)
				.getResult();
		assertEquals(answer, 1, actions.size());
		final BTGAssignToGroupDefinitionModel action = actions.get(0);
		assertEquals(Collections.singletonList(group), new ArrayList<UserGroupModel>(action.getUserGroups()));
		assertEquals(frequentBuyers, action.getSegment());
		assertEquals(catalogVersion, action.getCatalogVersion());
		// No uid was typed, so only the generated uid's "outputaction" prefix is checked.
		assertTrue(action.getUid(), action.getUid().startsWith("outputaction"));
		// The definition refers to the segment, so it is removed before teardown removes the
		// segment.
		modelService.remove(action);
	}

	/**
	 * Selecting a CMS site in the navigation area's site list must narrow the segment browser to
	 * the segments of that site.
	 */
	@Test
	public void shouldNarrowTheSegmentBrowserToTheSiteChosenInTheNavigationArea() throws Exception
	{
		final BTGSegmentModel siteVisitors = segment("siteVisitors");
		siteVisitors.setSites(Collections.singletonList(site));
		final BTGSegmentModel allBuyers = segment("allBuyers");
		modelService.saveAll(siteVisitors, allBuyers);
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/btgcockpit/index.zul");
		// Before any site is chosen, the browser shows allBuyers, which has no sites.
		assertTrue(page, page.contains("{value:'allBuyers'}"));
		// the navigation area's site section lists the CMS sites; choosing one shows only that site's segments
		final String siteItem = find(page, "\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{[^}]*\\},\\[\\s*\\['zul.wgt.Label','\\w+',\\{value:'CMSSite " + site.getPk() + "'");
		final String sitesList = find(page, "\\['zul.sel.Listbox','(\\w+)',\\{[^}]*sclass:'sectionSelectorList'");
		final String answer = browser.send(page, "onSelect", sitesList, "{\"items\":[\"" + siteItem + "\"],\"reference\":\"" + siteItem
				+ "\"}");
		assertTrue(answer, answer.contains("{value:'siteVisitors'}"));
		assertFalse(answer, answer.contains("{value:'allBuyers'}"));
	}

	/**
	 * The restriction action: a CmsRestrictionActionDefinition targeting a page of the segment's
	 * catalog version. The page has no restriction, so the segment's restriction is placed on the
	 * page itself.
	 */
	@Test
	public void shouldAddARestrictionActionShowingAPageOfTheSegmentsCatalogVersionToItsCustomers() throws Exception
	{
		final BTGSegmentModel frequentBuyers = segment("frequentBuyers");
		final ContentPageModel offers = modelService.create(ContentPageModel.class);
		offers.setUid("btgTestOffers");
		offers.setCatalogVersion(catalogVersion);
		offers.setDefaultPage(Boolean.FALSE);
		// The template is created by type code and filled through generic attribute access; it is
		// in the same catalog version as the page.
		final ItemModel template = modelService.create("PageTemplate");
		modelService.setAttributeValue(template, "uid", "btgTestOffersTemplate");
		modelService.setAttributeValue(template, "catalogVersion", catalogVersion);
		modelService.setAttributeValue(offers, "masterTemplate", template);
		modelService.save(frequentBuyers);
		saveForTheTest(offers);
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/btgcockpit/index.zul");
		final String typePage = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "addOutputAction_frequentBuyers"),
				CLICK);
		// Group 1 is the uuid of the type list's item labelled CmsRestrictionActionDefinition.
		final String restrictionType = find(typePage, "\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'CmsRestrictionActionDefinition'");
		// choosing the restriction type opens the restriction wizard: page or component
		final String restrictedTypePage = browser.send(page, "onSelect", uuid(typePage, "typeSelectorListbox"),
				"{\"items\":[\"" + restrictionType + "\"],\"reference\":\"" + restrictionType + "\"}");
		final String pageType = find(restrictedTypePage, "\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'Page'");
		// choosing "Page" goes on to the pages of the segment's catalog version
		final String pagesPage = browser.send(page, "onSelect", uuid(restrictedTypePage, "restrictionTypeList"),
				"{\"items\":[\"" + pageType + "\"],\"reference\":\"" + pageType + "\"}");
		final String offersItem = find(pagesPage, "\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'btgTestOffers'");
		// The page is selected and Done is clicked in one request; Done keeps the uuid it had on
		// the page-or-component page.
		final String answer = browser.send(page, "onSelect", uuid(pagesPage, "restrictedPageList"), "{\"items\":[\""
				+ offersItem + "\"],\"reference\":\"" + offersItem + "\"}", "onClick", uuid(restrictedTypePage, "wizardDoneButton"),
				CLICK);

		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {CmsRestrictionActionDefinition} WHERE {segment} = ?segment");
		query.addQueryParameter("segment", frequentBuyers);
		final List<CmsRestrictionActionDefinitionModel> actions = flexibleSearchService
				.<CmsRestrictionActionDefinitionModel> search(query).getResult();
		assertEquals(answer, 1, actions.size());
		final CmsRestrictionActionDefinitionModel action = actions.get(0);
		assertEquals(catalogVersion, action.getCatalogVersion());
		// Passes when inverted is false or unset; only TRUE fails.
		assertFalse(Boolean.TRUE.equals(action.getInverted()));
		// the page had no restriction: the segment's restriction goes onto the page itself
		final BtgSegmentRestrictionModel restriction = action.getSegmentRestrictions().iterator().next();
		modelService.refresh(offers);
		assertEquals(Collections.singletonList(restriction), new ArrayList<AbstractRestrictionModel>(offers.getRestrictions()));
		assertEquals(Collections.singletonList(offers), new ArrayList<AbstractPageModel>(restriction.getPages()));
		// The restriction and action are removed here, before teardown removes the page and the
		// segment they refer to.
		modelService.remove(restriction);
		modelService.remove(action);
	}

	/**
	 * Removal through the delete image asks for confirmation. Yes on the rule's removal takes the
	 * rule from the segment. On the segment's grid cell, No keeps the segment and Yes removes it
	 * and closes its browser.
	 */
	@Test
	public void shouldRemoveARuleAndTheSegmentThroughTheirRemovalActionsOnlyWhenTheUserAnswersYes() throws Exception
	{
		final BTGSegmentModel siteVisitors = segment("siteVisitors");
		final BTGRuleModel rule = visitedOffers(siteVisitors);
		modelService.save(siteVisitors);
		saveForTheTest(rule);
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/btgcockpit/index.zul");
		final String opened = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "editSegment_siteVisitors"), CLICK);

		// the rules section's action column: 101's removal asks (ZK's event threads wait for the answer), YES takes
		// the rule from the segment and its section no longer lists it
		final String rules = opened.substring(opened.indexOf("segmentSection rulesSection"));
		// In the rules section, the rule's name comes before the delete image, so the first
		// removal image found in this text belongs to the rule.
		assertTrue(rules, rules.indexOf("visitedOffers") < rules.indexOf("delete.png"));
		String confirm = browser.send(page, "onClick", find(rules, REMOVAL_IMAGE), CLICK);
		assertTrue(confirm, confirm.contains("Remove BTGRule "));
		// [^{}]* keeps the match inside one component's properties, so group 1 is the uuid of the
		// component labelled Yes.
		String answer = browser.send(page, "onClick", find(confirm, "'(\\w+)',\\{[^{}]*label:'Yes'"), "{}");
		// The removal happened on the server, so the segment must be refreshed before its rules
		// are read.
		modelService.refresh(siteVisitors);
		assertTrue(answer, siteVisitors.getRules().isEmpty());
		assertFalse(answer, answer.contains("label:'visitedOffers'"));

		// the segment's grid cell (behind its browser's tab): NO keeps it; YES removes it, closes its modeling browser
		// (the segment browser's tab is left) and draws no cell for it
		final String grid = browser.send(page, "onClick", find(answer, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*sclass:'browserTab'"),
				CLICK);
		// Searching from the first grid cell onward, so that the removal image found is the
		// segment's and not one outside the grid.
		final String segmentRemoval = find(grid.substring(grid.indexOf("sclass:'gridViewCell'")), REMOVAL_IMAGE);
		confirm = browser.send(page, "onClick", segmentRemoval, CLICK);
		browser.send(page, "onClick", find(confirm, "'(\\w+)',\\{[^{}]*label:'No'"), "{}");
		// After No, the saved segment still matches the model, so nothing about it changed.
		assertTrue(modelService.isUpToDate(siteVisitors));
		// The same removal uuid is clicked again; a new dialog comes back, and its Yes is read
		// from the new answer.
		confirm = browser.send(page, "onClick", segmentRemoval, CLICK);
		answer = browser.send(page, "onClick", find(confirm, "'(\\w+)',\\{[^{}]*label:'Yes'"), "{}");
		assertTrue(answer, segments().isEmpty());
		assertFalse(answer, answer.contains("alert"));
		assertFalse(answer, answer.contains("sclass:'browserTab'"));
		assertTrue(answer, answer.contains("sclass:'browserTab browserTabFocused',label:'Segments'"));
		assertFalse(answer, answer.contains("'gridViewCell'"));
	}

	/**
	 * With exactly one segment selected in the grid, the multi-select removal is available and
	 * removes that segment; with two selected it is unavailable.
	 */
	@Test
	public void shouldRemoveTheOneSegmentSelectedInTheGridThroughItsMultiSelectRemoval() throws Exception
	{
		final BTGSegmentModel siteVisitors = segment("siteVisitors");
		final BTGSegmentModel offerBuyers = segment("offerBuyers");
		modelService.saveAll(siteVisitors, offerBuyers);
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/btgcockpit/index.zul");
		// Nothing is selected yet, so only the unavailable removal icon is drawn.
		assertTrue(page, page.contains("icon_func_delete_unavailable_22.png"));

		// one segment selected: 101's removal offers its multi-select variant; Ctrl+click selects a second one, and the
		// variant is unavailable until that is taken out of the selection again
		String answer = browser.send(page, "onClick", cell(page, "siteVisitors"), CLICK);
		// Used only as an assertion: the available multi-select removal image must be in the
		// answer.
		find(answer, MULTI_REMOVAL_IMAGE);
		// The cell is looked up in the latest answer, since the grid is redrawn with a " selected"
		// class after each click.
		answer = browser.send(page, "onClick", cell(answer, "offerBuyers"), CTRL_CLICK);
		assertTrue(answer, answer.contains("icon_func_delete_unavailable_22.png"));
		assertFalse(answer, answer.contains("icon_func_delete_22.png"));
		// A second Ctrl+click takes offerBuyers out of the selection, leaving siteVisitors as the
		// only selected segment.
		answer = browser.send(page, "onClick", cell(answer, "offerBuyers"), CTRL_CLICK);

		final String confirm = browser.send(page, "onClick", find(answer, MULTI_REMOVAL_IMAGE), CLICK);
		assertTrue(confirm, confirm.contains("Remove BTGSegment "));
		answer = browser.send(page, "onClick", find(confirm, "'(\\w+)',\\{[^{}]*label:'Yes'"), "{}");
		assertEquals(answer, 1, segments().size());
		assertEquals(answer, "offerBuyers", segments().get(0).getUid());
		assertFalse(answer, answer.contains("value:'siteVisitors'"));
	}

	/**
	 * @return the grid cell of the segment of the name in the answer
	 */
	private static String cell(final String answer, final String name)
	{
		// Matches each cell's div, whether selected or not; group 1 is its uuid.
		final Matcher matcher = Pattern.compile("\\['zul.wgt.Div','(\\w+)',\\{[^}]*sclass:'gridViewCell( selected)?'\\}").matcher(
				answer);
		while (matcher.find())
		{
			// Where the next cell starts, or -1 when this is the last one.
			final int next = answer.indexOf("sclass:'gridViewCell", matcher.end());
			// Looks only between the end of this cell's match and the start of the next cell, so a
			// name found belongs to this cell. For example, with cells A then B, B's label is
			// never credited to A.
			if (answer.substring(matcher.end(), next < 0 ? answer.length() : next).contains("value:'" + name + "'"))
			{
				return matcher.group(1);
			}
		}
		// No cell held the name; the message carries the whole answer.
		throw new AssertionError("no cell of " + name + " in " + answer);
	}

	/**
	 * The Reports view of a segment: four Jasper widgets are stored for the user and the segment,
	 * and their filled figures follow from three segment results and one rule result.
	 */
	@Test
	public void shouldShowTheSegmentsFourReportsFilledOverItsResultsInItsModelingBrowsersReportsView() throws Exception
	{
		// the segment met the user and an anonymous customer and missed the user once; its rule met the user
		final BTGSegmentModel siteVisitors = segment("siteVisitors");
		final BTGRuleModel rule = visitedOffers(siteVisitors);
		final UserModel known = modelService.get(user.getPK());
		// A second, anonymous customer, so that the known/unknown report has one of each.
		final UserModel anonymous = ((UserService) Registry.getApplicationContext().getBean("userService")).getAnonymousUser();
		final BTGRuleResultModel ruleResult = modelService.create(BTGRuleResultModel.class);
		ruleResult.setRule(rule);
		ruleResult.setUser(known);
		ruleResult.setFulfilled(Boolean.TRUE);
		ruleResult.setResultScope(BTGResultScope.PERMANENT);
		// All of them are registered with the segment first, so teardown removes the results and
		// the rule before the segment.
		saveForTheTest(siteVisitors, rule, ruleResult, segmentResult(siteVisitors, known, true),
				segmentResult(siteVisitors, anonymous, true), segmentResult(siteVisitors, known, false));
		try
		{
			browser.logIn(LOGIN, PASSWORD);
			final String page = browser.get("/btgcockpit/index.zul");
			final String opened = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "editSegment_siteVisitors"), CLICK);
			final String reports = browser.send(page, "onClick", find(opened,
					"\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*label:'Reports'"), CLICK);

			// the user's four report widgets of the segment in a two-column portal, each filled from the design that the
			// start imported and compiled
			assertTrue(reports, reports.contains("advancedPortallayout"));
			// Splitting on the marker gives one more part than its occurrences, so four
			// occurrences give 5 - 1 = 4, as long as the text does not end with the marker.
			assertEquals(reports, 4, reports.split("sclass:'jasperReport'").length - 1);
			assertFalse(reports, reports.contains("jasperReportMessage"));
			// success rate: three evaluations, two met
			assertTrue(reports, reports.matches("(?s).*>Evaluations<.*>3<.*>Fulfilled<.*>2<.*>Success rate<.*>66 %<.*"));
			// known/unknown users: one each of the users met
			assertTrue(reports, reports.matches("(?s).*>Known users<.*>1<.*>50 %<.*>Unknown users<.*>1<.*>50 %<.*"));
			// rule success rate: the rule met once of once
			assertTrue(reports, reports.matches("(?s).*>visitedOffers<.*>1 / 1<.*>100 %<.*"));
			// success over time: today's evaluations (the widget's range ends today)
			assertTrue(reports, reports.contains(">" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "<"));
			assertTrue(reports, reports.contains(">2 / 3<"));
			// The four widgets must be stored and tied to the segment, not just drawn.
			final List<BtgJasperWidgetPreferencesModel> widgets = reportWidgets(siteVisitors);
			assertEquals(4, widgets.size());
			for (final BtgJasperWidgetPreferencesModel widget : widgets)
			{
				// Collects each widget's parameters by name, so that the segment and the catalog
				// version can be checked without regard to their order.
				final Map<String, Object> parameters = new HashMap<String, Object>();
				for (final WidgetParameterModel parameter : widget.getParameters())
				{
					parameters.put(parameter.getName(), parameter.getValue());
				}
				assertEquals("siteVisitors", parameters.get("segment"));
				assertEquals("Staged", parameters.get("catalogVersion"));
			}
		}
		finally
		{
			// The widgets and their parameters refer to the segment, so they are removed here,
			// before teardown removes the segment. This runs even when an assertion fails.
			for (final BtgJasperWidgetPreferencesModel widget : reportWidgets(siteVisitors))
			{
				modelService.removeAll(widget.getParameters());
				modelService.remove(widget);
			}
		}
	}

	/**
	 * An unsaved, permanent-scope result for the segment and user; met gives whether it was
	 * fulfilled.
	 */
	private BTGSegmentResultModel segmentResult(final BTGSegmentModel segment, final UserModel resultUser, final boolean met)
	{
		final BTGSegmentResultModel result = modelService.create(BTGSegmentResultModel.class);
		result.setSegment(segment);
		result.setUser(resultUser);
		result.setFulfilled(Boolean.valueOf(met));
		result.setResultScope(BTGResultScope.PERMANENT);
		return result;
	}

	/**
	 * Saves first and registers afterwards, so a failing save leaves nothing registered.
	 * Registration order becomes removal order reversed.
	 */
	private void saveForTheTest(final Object... models)
	{
		modelService.saveAll(models);
		created.addAll(Arrays.asList(models));
	}

	/**
	 * @return a new rule "visitedOffers" of the segment (not saved yet)
	 */
	private BTGRuleModel visitedOffers(final BTGSegmentModel segment)
	{
		final BTGRuleModel rule = modelService.create(BTGRuleModel.class);
		rule.setUid("visitedOffers");
		// The code is set through generic attribute access under the CODE qualifier.
		modelService.setAttributeValue(rule, BTGRuleModel.CODE, "visitedOffers");
		rule.setRuleType(BTGRuleType.WCMS);
		rule.setCatalogVersion(catalogVersion);
		rule.setSegment(segment);
		return rule;
	}

	/**
	 * An unsaved segment in the test catalog version, with its name equal to its uid.
	 */
	private BTGSegmentModel segment(final String uid)
	{
		final BTGSegmentModel segment = modelService.create(BTGSegmentModel.class);
		segment.setUid(uid);
		segment.setName(uid);
		segment.setCatalogVersion(catalogVersion);
		return segment;
	}

	/**
	 * Every stored Jasper widget preference of the segment, whatever user it is for.
	 */
	private List<BtgJasperWidgetPreferencesModel> reportWidgets(final BTGSegmentModel segment)
	{
		return flexibleSearchService.<BtgJasperWidgetPreferencesModel> search(
				"SELECT {PK} FROM {BtgJasperWidgetPreferences} WHERE {segment}=?segment",
				Collections.singletonMap("segment", segment)).getResult();
	}

	/**
	 * Only segments of the test catalog version, so the counts ignore segments of other versions.
	 */
	private List<BTGSegmentModel> segments()
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {BTGSegment} WHERE {catalogVersion} = ?cv");
		query.addQueryParameter("cv", catalogVersion);
		return flexibleSearchService.<BTGSegmentModel> search(query).getResult();
	}

	/**
	 * The uuid is the quoted word directly before the component's {id:'...'} properties.
	 */
	private static String uuid(final String answer, final String id)
	{
		return find(answer, "'(\\w+)',\\{id:'" + id + "'");
	}

	/**
	 * Returns group 1 of the first match. With no match the test fails, and the message holds both
	 * the pattern and the searched text.
	 */
	private static String find(final String text, final String regex)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(text);
		assertTrue(regex + " in " + text, matcher.find());
		return matcher.group(1);
	}
}
