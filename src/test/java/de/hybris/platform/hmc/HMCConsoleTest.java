/*
 * Works the console as a browser would, through the console client of the test case base class.
 * Each test sets up items with the model service or the jalo layer, logs in, fetches pages and
 * posts forms, then checks the returned HTML and the database. Forms are addressed by the editor
 * or wizard id that id() pulls from a page, and chip fields by names that find() reads from the
 * page, so the tests follow whatever numbering the page gives. Created items go through keep or
 * into created. Job beans are registered under fresh names at run time, and one helper adds a
 * variant type to the type system.
 */
package de.hybris.platform.hmc;

import static de.hybris.platform.hmc.HMCHttpSession.action;
import static de.hybris.platform.hmc.HMCHttpSession.find;
import static de.hybris.platform.hmc.HMCHttpSession.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commons.jalo.CommonsManager;
import de.hybris.platform.commons.jalo.Document;
import de.hybris.platform.commons.jalo.Format;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.print.services.impl.AbstractPrintJobServicelayerTest;
import de.hybris.platform.servicelayer.cronjob.AbstractJobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;
import de.hybris.platform.variants.jalo.VariantType;
import de.hybris.platform.voucher.jalo.SerialVoucher;

import java.io.IOException;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;


/**
 * The admin console on the web start, through HTTP: the login, the explorer tree, the search, the editor with its
 * saving, the toolbar actions and the custom chips.
 */
public class HMCConsoleTest extends HMCConsoleTestCase
{
	/**
	 * Logs in as admin and checks that the answer is the explorer page. Tests that need a session
	 * call it before their first request.
	 */
	private void login() throws IOException, InterruptedException
	{
		final HttpResponse<String> explorer = console.logIn("admin", "admin");
		assertEquals(200, explorer.statusCode());
		assertTrue(explorer.body().contains("id=\"explorer\""));
	}

	/**
	 * Saved product with the code in the version, passed to keep.
	 */
	private ProductModel product(final String code, final CatalogVersionModel version)
	{
		final ProductModel product = keep(modelService.create(ProductModel.class));
		product.setCode(code);
		product.setCatalogVersion(version);
		modelService.save(product);
		return product;
	}

	@Test
	public void theLoginTakesAUserOfThePlatformAndRefusesAWrongPassword() throws Exception
	{
		// A wrong password gets 401, and the explorer then still shows the password field, so the
		// session stays logged out.
		final HttpResponse<String> refused = console.logIn("admin", "wrong");
		assertEquals(401, refused.statusCode());
		assertTrue(console.get("/explorer").contains("name=\"password\""));

		login();
		// The explorer's header shows the logged-in user's name followed by " | ".
		assertTrue(console.get("/explorer").contains("admin | "));
	}

	/**
	 * @return the session ID of the cookie that the answer sets, null if it sets none
	 */
	private static String sessionCookie(final HttpResponse<?> answer)
	{
		// Scans every Set-Cookie header and returns, from the first value that starts with
		// JSESSIONID=, the text up to the first ';'; headers of other cookies are skipped.
		for (final String cookie : answer.headers().allValues("Set-Cookie"))
		{
			final Matcher id = Pattern.compile("^JSESSIONID=([^;]+)").matcher(cookie);
			if (id.find())
			{
				return id.group(1);
			}
		}
		return null;
	}

	@Test
	public void theLoginGivesTheBrowsersSessionANewID() throws Exception
	{
		// The login page must already set a session cookie, so there is an id to compare with
		// after the login.
		final String before = sessionCookie(console.open("/login"));
		assertNotNull(before);

		final HttpResponse<String> explorer = console.logIn("admin", "admin");

		assertEquals(200, explorer.statusCode());
		// The login ends on the explorer after a redirect. The cookie is set on the response
		// before it, which previousResponse gives; get() fails the test if there was no redirect.
		final String after = sessionCookie(explorer.previousResponse().get());
		assertNotNull("the login keeps the session ID " + before, after);
		// The id must change at login, while the explorer right after still shows the logged-in
		// admin.
		assertFalse(before.equals(after));
		assertTrue(console.get("/explorer").contains("admin | "));
	}

	@Test
	public void theTreeListsTheNodesOfTheExtensions() throws Exception
	{
		login();
		final String tree = console.get("/explorer");
		assertTrue(tree.contains("data-extension=\"platform\""));
		// The tree groups its nodes by extension and links each type to its search page.
		assertTrue(tree.contains("href=\"/hmc/search?type=Product\""));
		assertTrue(tree.contains("data-extension=\"voucher\""));
		assertTrue(tree.contains("href=\"/hmc/search?type=SerialVoucher\""));
	}

	@Test
	public void theProductSearchListsTheProductsCreatedBefore() throws Exception
	{
		final CatalogVersionModel version = catalogVersion();
		final ProductModel first = product("hmcTestProductA", version);
		final ProductModel second = product("hmcTestProductB", version);
		product("otherProduct", version);
		login();

		final String result = console.get("/search?type=Product&text=hmcTestProduct");

		assertTrue(result.contains("editor?pk=" + first.getPk()));
		assertTrue(result.contains("editor?pk=" + second.getPk()));
		assertFalse(result.contains(">otherProduct<"));
		// Only the two products whose code contains hmcTestProduct are counted; otherProduct
		// doesn't match the text.
		assertTrue(result.contains("2 items found"));
	}

	@Test
	public void anEditedItemKeepsItsNewValueAndAnEmptyMandatoryValueIsRefused() throws Exception
	{
		final ProductModel product = product("hmcTestEdited", catalogVersion());
		login();
		final String editor = console.get("/editor?pk=" + product.getPk());
		// The editor opens on tab 0, Properties, whose link addresses the editor by its id, not by
		// the pk.
		assertTrue(editor.contains("<li class=\"current\"><a href=\"/hmc/editor?id=" + product.getPk() + "&amp;tab=0\">Properties</a></li>"));
		assertTrue(editor.contains("<legend>Identification</legend>"));
		// The editor's id, read from the page; later posts send it to reach the same editor state.
		final String id = id(editor);

		// Posting attr_<qualifier> with save stores the value. The EAN is then checked in the
		// database and in the reopened form.
		final String saved = console.post("/editor", "id", id, "attr_ean", "4006381333931", "save", "save").body();
		assertTrue(saved.contains("The item was saved."));
		modelService.refresh(product);
		assertEquals("4006381333931", modelService.getAttributeValue(product, "ean"));
		assertTrue(console.get("/editor?pk=" + product.getPk()).contains("value=\"4006381333931\""));

		// An empty mandatory code is refused, and the stored code stays as it was.
		final String refused = console.post("/editor", "id", id, "attr_code", "", "save", "save").body();
		assertTrue(refused.contains("A mandatory value is empty: code"));
		modelService.refresh(product);
		assertEquals("hmcTestEdited", product.getCode());
	}

	@Test
	public void aValueOfTheWrongKindIsRefused() throws Exception
	{
		final ProductModel product = product("hmcTestNumber", catalogVersion());
		login();
		final String id = id(console.get("/editor?pk=" + product.getPk()));

		// A text where maxOrderQuantity needs a number is refused, and the attribute stays unset.
		final String refused = console.post("/editor", "id", id, "attr_maxOrderQuantity", "many", "save", "save").body();

		assertTrue(refused.contains("The value does not fit the attribute: maxOrderQuantity"));
		modelService.refresh(product);
		assertEquals(null, modelService.getAttributeValue(product, "maxOrderQuantity"));
	}

	@Test
	public void aNewProductTakesItsCatalogVersionByItsPK() throws Exception
	{
		final CatalogVersionModel version = catalogVersion();
		login();
		final String id = id(console.get("/editor?type=Product"));

		// References are posted as pk strings, and approvalStatus as the code of its value.
		final String saved = console.post("/editor", "id", id, "attr_code", "hmcTestCreated", "attr_approvalStatus", "check",
				"attr_catalogVersion", version.getPk().toString(), "save", "save").body();

		assertTrue(saved, saved.contains("The item was saved."));
		// After saving, the page carries the new item's id, which parses as the item's pk.
		final ProductModel created = modelService.get(de.hybris.platform.core.PK.parse(id(saved)));
		keep(created);
		assertEquals("hmcTestCreated", created.getCode());
		assertEquals(version, created.getCatalogVersion());
	}

	@Test
	public void aReferenceTakesOnlyAnItemOfItsType() throws Exception
	{
		final CatalogVersionModel version = catalogVersion();
		final ProductModel product = product("hmcTestReferring", version);
		final CategoryModel category = keep(modelService.create(CategoryModel.class));
		category.setCode("hmcTestCategory");
		category.setCatalogVersion(version);
		modelService.save(category);
		login();

		// A category's pk where a catalog version is expected is refused, and the product keeps
		// its version.
		final String refused = console.post("/editor", "id", id(console.get("/editor?pk=" + product.getPk())),
				"attr_catalogVersion", category.getPk().toString(), "save", "save").body();
		assertTrue(refused, refused.contains("The value does not fit the attribute: catalogVersion"));
		modelService.refresh(product);
		assertEquals(version, product.getCatalogVersion());

		// New relation item: a product's pk as the source is refused. The later post sends only
		// the source, so the target posted first stays in the editor, and the save makes the
		// category the product's supercategory.
		final String link = id(console.get("/editor?type=CategoryProductRelation"));
		final String linkRefused = console.post("/editor", "id", link, "attr_source", product.getPk().toString(),
				"attr_target", product.getPk().toString(), "save", "save").body();
		assertTrue(linkRefused, linkRefused.contains("The value does not fit the attribute: source"));
		final String saved = console.post("/editor", "id", link, "attr_source", category.getPk().toString(), "save", "save")
				.body();
		assertTrue(saved, saved.contains("The item was saved."));
		// The saved relation is fetched as a jalo item by its pk and passed to keep.
		keep(JaloSession.getCurrentSession().getItem(de.hybris.platform.core.PK.parse(id(saved))));
		modelService.refresh(product);
		assertEquals(List.of(category), new ArrayList<>(product.getSupercategories()));
	}

	@Test
	public void aSelectListShowsTheTextsItsClassGives() throws Exception
	{
		login();
		// A select list of the cron job editor shows the text that its value class gives for each
		// value: a locale's code followed by its display name.
		final String editor = console.get("/editor?type=ImpExImportCronJob");

		assertTrue(editor, editor.contains(">de_DE - German (Germany)</option>"));
	}

	@Test
	public void aNewPublicationStartsWithItsTypesDefaultsAndIsCreatedWithTheValuesThatHaveNone() throws Exception
	{
		final CometConfigurationModel configuration = keep(modelService.create(CometConfigurationModel.class));
		configuration.setCode("hmcTestConfiguration");
		modelService.save(configuration);
		login();
		final String id = id(console.get("/editor?type=Publication"));

		// Only the values without a default are posted. visibleInDTP isn't sent, so the TRUE read
		// below comes from the type's default.
		final String saved = console.post("/editor", "id", id, "attr_code", "hmcTestPublication", "attr_configuration",
				configuration.getPk().toString(), "attr_pageFormat",
				AbstractPrintJobServicelayerTest.getPageFormatA4().getPk().toString(), "save", "save").body();

		assertTrue(saved, saved.contains("The item was saved."));
		final PublicationModel created = keep(modelService.get(de.hybris.platform.core.PK.parse(id(saved))));
		assertEquals(Boolean.TRUE, created.getVisibleInDTP());
	}

	@Test
	public void aProductsNameIsEnteredInEachLanguageAndTheOrganizerFindsItByTheNameOfTheLanguageChosen() throws Exception
	{
		final ProductModel product = product("hmcTestQuince", catalogVersion());
		// The language de exists before the login, so the editor offers a name field for it.
		language("de");
		logIn();

		final String editor = console.get("/editor?pk=" + product.getPk());
		// The name fields sit on the tab whose link reads Other; its number is taken from that
		// link.
		final String saved = console.post("/editor", "id", id(editor), "tab", find("tab=(\\d+)\">Other<", editor),
				"attr_name[en]", "hmcQuince", "attr_name[de]", "hmcQuitte", "save", "save").body();

		assertTrue(saved, saved.contains("name=\"attr_name[en]\" value=\"hmcQuince\"")
				&& saved.contains("name=\"attr_name[de]\" value=\"hmcQuitte\""));
		// The organizer's search chip is found by its hidden shown field. Its chip name prefixes
		// every field of the search form posted below.
		final String search = find("<input type=\"hidden\" name=\"(chip\\d+)\" value=\"shown\">",
				console.get("/explorer?organizer=Product"));
		// Choosing name in the attribute select adds a condition row for it. The row is cut out of
		// the answer up to its closing tag.
		final String row = find("(<tr class=\"condition\" data-qualifier=\"name\">[\\s\\S]*?</tr>)", console.post("/explorer", search,
				"shown", search + "[shown]", "true", search + "[attributeselect]", "name").body());
		// Posts the row's language select, set to the option labelled de, and its text field
		// holding the German name. One hit with the product's code shows that the search used the
		// value in that language.
		final String found = console.post("/explorer", search, "shown", search + "[shown]", "true",
				find("<td class=\"value\">\\s*<select name=\"(chip\\d+)\">", row), find("<option value=\"(\\d+)\"[^>]*>de<", row),
				find("<input type=\"text\" name=\"(chip\\d+)\"", row), "hmcQuitte", search + "[search]", "search").body();
		assertTrue(found, found.contains("1 items found") && found.contains("<td class=\"code\">hmcTestQuince</td>"));
	}

	@Test
	public void theOrganizerRunsTheConditionsOfEachAttributeItOffers() throws Exception
	{
		logIn();
		for (final String type : new String[]
		{ "Product", "Employee", "Category" })
		{
			final String organizer = console.get("/explorer?organizer=" + type);
			final String search = find("<input type=\"hidden\" name=\"(chip\\d+)\" value=\"shown\">", organizer);
			// Collects every qualifier offered in the search chip's attribute select.
			final Matcher offered = Pattern.compile("<option value=\"(\\w+)\"").matcher(find("(<select id=\""
					+ Pattern.quote(search + "[attributeselect]") + "\"[\\s\\S]*?</select>)", organizer));
			final List<String> qualifiers = new ArrayList<>();
			while (offered.find())
			{
				qualifiers.add(offered.group(1));
			}
			// owner's value list holds every item of the system, a page takes seconds: its row comes last
			qualifiers.remove("owner");
			qualifiers.add("owner");
			String page = organizer;
			// Each post adds one qualifier's condition row. page keeps the last answer, which
			// holds all the rows.
			for (final String qualifier : qualifiers)
			{
				page = console.post("/explorer", search, "shown", search + "[shown]", "true", search + "[attributeselect]", qualifier)
						.body();
			}
			for (final String operator : new String[]
			{ "isnull", "isnotnull" })
			{
				// For each operator, every row's operator select is set to the option with that
				// label and the search is posted. The test only requires a 200 answer with a
				// result count, so a condition that breaks the query fails here.
				final List<String> form = new ArrayList<>(List.of(search, "shown", search + "[shown]", "true", search + "[search]",
						"search"));
				final Matcher row = Pattern.compile("<td class=\"operator\">\\s*<select name=\"(chip\\d+)\">([\\s\\S]*?)</select>")
						.matcher(page);
				while (row.find())
				{
					form.addAll(List.of(row.group(1), find("<option value=\"(\\d+)\"[^>]*>" + operator + "<", row.group(2))));
				}
				final HttpResponse<String> found = console.post("/explorer", form.toArray(new String[0]));
				assertEquals(type + " " + operator + ": " + found.body(), 200, found.statusCode());
				assertTrue(found.body().contains(" items found"));
			}
		}
	}

	/**
	 * Counts its runs.
	 */
	static class CountingPerformable extends AbstractJobPerformable<CronJobModel>
	{
		/**
		 * Counts perform calls on this instance. The console's action runs the job through the
		 * registered bean, so the test reads the count afterwards.
		 */
		private int runs;

		@Override
		public PerformResult perform(final CronJobModel cronJob)
		{
			runs++;
			return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);
		}
	}

	private static String register(final CountingPerformable performable)
	{
		// The nanoTime suffix gives each registration a bean name of its own; Spring refuses a
		// second singleton under a name already registered.
		final String springId = "hmcTestPerformable" + System.nanoTime();
		((GenericApplicationContext) Registry.getApplicationContext()).getBeanFactory().registerSingleton(springId, performable);
		return springId;
	}

	@Test
	public void thePerformCronJobActionRunsTheCronJobAndShowsItsResult() throws Exception
	{
		final CountingPerformable performable = new CountingPerformable();
		final String springId = register(performable);
		final LanguageModel language = keep(modelService.create(LanguageModel.class));
		language.setIsocode("hmctest");
		final CurrencyModel currency = keep(modelService.create(CurrencyModel.class));
		currency.setIsocode("HMT");
		currency.setSymbol("H");
		final ServicelayerJobModel job = keep(modelService.create(ServicelayerJobModel.class));
		job.setCode("hmcTestJob");
		job.setSpringId(springId);
		final CronJobModel cronJob = keep(modelService.create(CronJobModel.class));
		cronJob.setCode("hmcTestCronJob");
		cronJob.setJob(job);
		modelService.saveAll(language, currency, job, cronJob);
		// Session user, language and currency are set on the jalo item by qualifier. The action
		// needs all three, as the next test shows by leaving them out.
		final Item cronJobItem = modelService.getSource(cronJob);
		cronJobItem.setAttribute("sessionUser", UserManager.getInstance().getUserByLogin("admin"));
		cronJobItem.setAttribute("sessionLanguage", modelService.getSource(language));
		cronJobItem.setAttribute("sessionCurrency", modelService.getSource(currency));
		login();

		// Runs the action by class name on the cron job's pk. The assertions right after expect
		// the job to have run and finished before the answer arrived.
		final String result = console.perform(cronJob.getPk(), "de.hybris.platform.cronjob.hmc.PerformCronJobAction").body();

		assertTrue(result.contains("The cron job was started."));
		assertEquals(1, performable.runs);
		modelService.refresh(cronJob);
		assertEquals(CronJobStatus.FINISHED, cronJob.getStatus());
		assertEquals(CronJobResult.SUCCESS, cronJob.getResult());
	}

	@Test
	public void thePerformCronJobActionRefusesACronJobWithoutSessionValues() throws Exception
	{
		final ServicelayerJobModel job = keep(modelService.create(ServicelayerJobModel.class));
		job.setCode("hmcTestIncompleteJob");
		final CountingPerformable performable = new CountingPerformable();
		job.setSpringId(register(performable));
		final CronJobModel cronJob = keep(modelService.create(CronJobModel.class));
		cronJob.setCode("hmcTestIncompleteCronJob");
		cronJob.setJob(job);
		modelService.saveAll(job, cronJob);
		login();
		final String editor = console.get("/editor?pk=" + cronJob.getPk());
		final String id = id(editor);

		// Action index 0 of this editor is posted; the message checked below shows it is the
		// action that runs the cron job.
		final String result = console.post("/editor", "id", id, "action", "0").body();

		assertTrue(result.contains("The cron job needs a session user, language and currency to run."));
		assertEquals(0, performable.runs);
		modelService.refresh(cronJob);
		// The status stays UNKNOWN, since the refused job never started.
		assertEquals(CronJobStatus.UNKNOWN, cronJob.getStatus());
	}

	/**
	 * Creates a jalo serial voucher through its composed type, with value 5, priority 1 and no
	 * free shipping. Its code is also the prefix of the codes generated for it.
	 */
	private SerialVoucher serialVoucher(final String code) throws Exception
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("code", code);
		values.put("value", Double.valueOf(5));
		values.put("priority", Integer.valueOf(1));
		values.put("freeShipping", Boolean.FALSE);
		return keep((SerialVoucher) TypeManager.getInstance().getComposedType("SerialVoucher").newInstance(values));
	}

	@Test
	public void theTreeOpensTheLDAPSettingsWhoseTestReportsThatTheServerEditedThereDoesntAnswer() throws Exception
	{
		// Binds a loopback socket on port 0 to get a free port, then closes it, so the LDAP test
		// most likely finds nothing listening there.
		final int port;
		try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()))
		{
			port = socket.getLocalPort();
		}
		// Read before the edit: the editor must show this value, and the saved change must leave
		// it as it is.
		final String setting = de.hybris.platform.util.Config.getParameter("ldap.server.url");
		login();
		assertTrue(console.get("/explorer").contains("href=\"/hmc/editor?type=LDAPConfigProxyItem\""));
		final String editor = console.get("/editor?type=LDAPConfigProxyItem");
		assertTrue(editor, editor.contains("name=\"attr_ldap_server_url\" value=\"" + setting + "\""));
		final String id = id(editor);
		console.post("/editor", "id", id, "attr_ldap_server_url", "127.0.0.1:" + port, "save", "save");

		// action() finds the index of the LDAP test action in the editor page by its class name.
		final String page = console.post("/editor", "id", id, "action",
				action(editor, "de.hybris.platform.ldap.hmc.TestLDAPConfigurationAction")).body();

		assertTrue(page, page.contains("The connection to the LDAP server failed."));
		assertTrue(page, page.contains("cannot reach the directory at ldap://127.0.0.1:" + port));
		// The edited URL stays in the settings editor; the platform parameter keeps its value.
		assertEquals(setting, de.hybris.platform.util.Config.getParameter("ldap.server.url"));
	}

	@Test
	public void theVoucherCodeGeneratorChipMakesCodes() throws Exception
	{
		final SerialVoucher voucher = serialVoucher("HMCV");
		login();
		final String editor = console.get("/editor?pk=" + voucher.getPK());
		assertTrue(editor.contains("id=\"vouchercodegenerator\""));
		final String id = id(editor);

		// The three codes are written, one per line, into a single media attached to the voucher,
		// and the page lists them.
		final String page = console.post("/editor", "id", id, "quantity", "3", "generate", "generate").body();

		assertEquals(1, voucher.getCodes().size());
		final Media media = voucher.getCodes().iterator().next();
		keep(media);
		final String[] codes = new String(media.getData(), StandardCharsets.UTF_8).trim().split("\n");
		assertEquals(3, codes.length);
		for (final String code : codes)
		{
			// Each code is the voucher code, a dash and ten characters drawn from A to Z and 2 to
			// 9.
			assertTrue(code, code.matches("HMCV-[A-Z2-9]{10}"));
			assertTrue(page.contains(code));
		}
		assertNotNull(media.getCode());
	}

	@Test
	public void aCartsEditorRedeemsAGeneratedVoucherCodeAndRefusesAnUnknownOne() throws Exception
	{
		final SerialVoucher voucher = serialVoucher("HMC15V");
		// Generated directly, outside the chip, so it never reaches the voucher's media; the cart
		// must refuse it like an unknown code.
		final String notIssued = voucher.generateVoucherCode();
		final de.hybris.platform.core.model.order.CartModel cart = keep(modelService
				.create(de.hybris.platform.core.model.order.CartModel.class));
		cart.setCode("hmc15Cart");
		// The cart belongs to the session's current user, taken as a model.
		cart.setUser(modelService.get(JaloSession.getCurrentSession().getUser()));
		final CurrencyModel currency = keep(modelService.create(CurrencyModel.class));
		currency.setIsocode("HMV");
		currency.setSymbol("V");
		cart.setCurrency(currency);
		modelService.saveAll(currency, cart);
		login();
		// One code is generated through the chip, so it is recorded in the voucher's media and can
		// be redeemed.
		console.post("/editor", "id", id(console.get("/editor?pk=" + voucher.getPK())), "quantity", "1", "generate", "generate");
		final String code = new String(keep(voucher.getCodes().iterator().next()).getData(), StandardCharsets.UTF_8).trim();
		final String id = id(console.get("/editor?pk=" + cart.getPk()));

		final String redeemed = console.post("/editor", "id", id, "vouchercode", code, "redeem", "redeem").body();
		final String refused = console.post("/editor", "id", id, "vouchercode", "HMC15V-UNKNOWN", "redeem", "redeem").body();
		final String forged = console.post("/editor", "id", id, "vouchercode", notIssued, "redeem", "redeem").body();

		// The redeemed voucher is listed on the cart page by pk and code, and it is among the jalo
		// cart's discounts.
		assertTrue(redeemed, redeemed.contains("<li data-pk=\"" + voucher.getPK() + "\">HMC15V</li>"));
		assertTrue(((de.hybris.platform.jalo.order.Cart) modelService.getSource(cart)).getDiscounts().contains(voucher));
		assertTrue(refused, refused.contains("No voucher has this code."));
		assertTrue(forged, forged.contains("No voucher has this code."));
	}

	@Test
	public void theVoucherCodeGeneratorChipRefusesANumberBelowOne() throws Exception
	{
		final SerialVoucher voucher = serialVoucher("HMCW");
		login();
		final String id = id(console.get("/editor?pk=" + voucher.getPK()));

		final String page = console.post("/editor", "id", id, "quantity", "0", "generate", "generate").body();

		assertTrue(page.contains("The number of codes must be greater than 0."));
		// A quantity of 0 is refused before any media is made, so the voucher has no codes,
		// whether the value is null or an empty list.
		assertTrue(voucher.getCodes() == null || voucher.getCodes().isEmpty());
	}

	@Test
	public void theSampleWizardValidatesItsTabAndRunsToItsEnd() throws Exception
	{
		login();
		final String opened = console.get("/wizard?type=SampleWizard");
		assertTrue(opened.contains("Welcome to the mighty Sample Wizard of Oz!"));
		// On the first tab the start button is disabled until the settings pass.
		assertTrue(opened.contains("name=\"start_button\" value=\"start_button\" disabled"));
		final String id = id(opened);

		// A negative number of seconds keeps the wizard on its Settings tab with a message.
		final String refused = console.post("/wizard", "id", id, "attr_seconds", "-1", "next_button", "next").body();
		assertTrue(refused.contains("negative value"));
		assertTrue(refused.contains("<li class=\"current\">Settings</li>"));

		// Two seconds pass to the Details tab, where start becomes enabled.
		final String secondTab = console.post("/wizard", "id", id, "attr_seconds", "2", "next_button", "next").body();
		assertTrue(secondTab.contains("<li class=\"current\">Details</li>"));
		assertTrue(secondTab.contains("name=\"attr_localizedField\""));
		assertFalse(secondTab.contains("value=\"start_button\" disabled"));

		final String done = console.post("/wizard", "id", id, "attr_localizedField", "text", "start_button", "start").body();
		assertTrue(done.contains("<div id=\"summarytab\">The summary of the summary of the summary...</div>"));
	}

	@Test
	public void theSampleWizardShowsItsErrorTabForOneSecond() throws Exception
	{
		login();
		final String id = id(console.get("/wizard?type=SampleWizard"));

		// One second leads to the wizard's error tab instead of Details.
		final String page = console.post("/wizard", "id", id, "attr_seconds", "1", "next_button", "next").body();

		assertTrue(page.contains("<p id=\"errortab\" class=\"error\">There can be more than one!</p>"));
	}

	@Test
	public void aCancelledWizardGoesBackToTheExplorer() throws Exception
	{
		login();
		final String id = id(console.get("/wizard?type=SampleWizard"));

		// Cancelling answers with the explorer page.
		final HttpResponse<String> page = console.post("/wizard", "id", id, "cancel_button", "cancel");

		assertTrue(page.body().contains("id=\"explorer\""));
		assertTrue(console.get("/wizard?id=" + id + "&type=SampleWizard").contains("Welcome to the mighty Sample Wizard of Oz!"));
	}

	@Test
	public void aUserOfAGroupWithoutConsoleLoginIsRefused() throws Exception
	{
		final Map<String, Object> groupValues = new HashMap<>();
		groupValues.put("uid", "hmcTestNoConsole");
		// A user group created through its jalo type with console login disabled. The clerk is an
		// employee in that group, with a password.
		final Item group = keep(TypeManager.getInstance().getComposedType("UserGroup").newInstance(groupValues));
		group.setAttribute(HMCServlet.LOGIN_DISABLED, Boolean.TRUE);
		final Map<String, Object> userValues = new HashMap<>();
		userValues.put("uid", "hmcTestClerk");
		userValues.put("groups", java.util.Collections.singleton(group));
		final de.hybris.platform.jalo.user.User clerk = keep(
				(de.hybris.platform.jalo.user.User) TypeManager.getInstance().getComposedType("Employee").newInstance(userValues));
		clerk.setPassword("secret");

		final HttpResponse<String> refused = console.logIn("hmcTestClerk", "secret");

		assertEquals(401, refused.statusCode());
		// Allowing login on the group lets the same credentials in, so the refusal came from the
		// group's flag.
		group.setAttribute(HMCServlet.LOGIN_DISABLED, Boolean.FALSE);
		assertEquals(200, console.logIn("hmcTestClerk", "secret").statusCode());
		assertTrue(console.get("/explorer").contains("hmcTestClerk | "));
	}

	/**
	 * Sets the products' approval status to approved.
	 */
	public static class ApproveProductsAction extends de.hybris.platform.catalog.hmc.SetProductApprovalStatusAction
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Supplies the status that the inherited action sets on the selected products: the value
		 * approved of ArticleApprovalStatus.
		 */
		@Override
		protected de.hybris.platform.jalo.enumeration.EnumerationValue getStatusToSet()
		{
			return de.hybris.platform.jalo.enumeration.EnumerationManager.getInstance().getEnumerationValue(
					"ArticleApprovalStatus", "approved");
		}
	}

	@Test
	public void aSearchResultActionChangesTheSelectedProductsAndLogsTheChange() throws Exception
	{
		final CatalogVersionModel version = catalogVersion();
		final ProductModel selected = product("hmcTestApproveA", version);
		final ProductModel other = product("hmcTestApproveB", version);
		english();
		login();
		final String search = console.get("/search?type=Product&text=hmcTestApprove");
		// action() finds the index of this class's action in the search page.
		final String action = action(search, ApproveProductsAction.class.getName());

		// Only the selected product's pk is posted, so the other product keeps check.
		final String result = console.post("/search", "type", "Product", "text", "hmcTestApprove", "selected",
				selected.getPk().toString(), "action", action).body();

		assertTrue(result, result.contains("1 products were set to"));
		assertEquals("approved", ((de.hybris.platform.jalo.enumeration.EnumerationValue) ((Item) modelService.getSource(selected))
				.getAttribute("approvalStatus")).getCode());
		assertEquals("check", ((de.hybris.platform.jalo.enumeration.EnumerationValue) ((Item) modelService.getSource(other))
				.getAttribute("approvalStatus")).getCode());
		// The change leaves one saved-values entry for the modified product, added to created
		// afterwards.
		final List<Item> log = JaloSession.getCurrentSession().getFlexibleSearch().search(
				"SELECT {pk} FROM {SavedValues} WHERE {modifiedItem} = ?item", java.util.Collections.singletonMap("item",
						modelService.getSource(selected)), Item.class).getResult();
		assertEquals(1, log.size());
		created.addAll(log);
	}

	@Test
	public void theUserRightsWizardsExportThePermissionsAndImportThemBack() throws Exception
	{
		final de.hybris.platform.core.model.user.UserGroupModel group = keep(modelService.create(
				de.hybris.platform.core.model.user.UserGroupModel.class));
		group.setUid("hmcTestRights");
		modelService.save(group);
		final de.hybris.platform.servicelayer.security.permissions.PermissionManagementService permissions = (de.hybris.platform.servicelayer.security.permissions.PermissionManagementService) Registry
				.getApplicationContext().getBean("permissionManagementService");
		final de.hybris.platform.servicelayer.type.TypeService typeService = (de.hybris.platform.servicelayer.type.TypeService) Registry
				.getApplicationContext().getBean("typeService");
		// Grants the group read on Product, the one permission the export must hold.
		permissions.addTypePermission(typeService.getComposedTypeForCode("Product"),
				new de.hybris.platform.servicelayer.security.permissions.PermissionAssignment("read", group));
		english();
		login();
		final String opened = console.get("/wizard?type=ExportUserRightsWizard");
		// the wizard starts with its type's default separators
		assertTrue(opened, opened.contains("name=\"attr_fieldseperatorchar\" value=\";\"")
				&& opened.contains("name=\"attr_textseperatorchar\" value=\"&quot;\""));
		final String id = id(opened);

		// Exports only the listed principals, with ';' between fields, '"' around texts and ','
		// between values. The answer names the media that holds the export.
		final String exported = console.post("/wizard", "id", id, "attr_exportAllPrincipals", "false", "attr_fieldseperatorchar", ";",
				"attr_textseperatorchar", "\"", "attr_dataseperatorchar", ",", "start_button", "start").body();

		final Media media = keep((Media) JaloSession.getCurrentSession().getItem(
				de.hybris.platform.core.PK.parse(find("name=\"attr_exportmedia\" value=\"(\\d+)\"", exported))));
		final String rights = new String(media.getData(), StandardCharsets.UTF_8);
		// The row names the group, the type and read+.
		assertTrue(rights, rights.contains("\"hmcTestRights\";\"Product\";\"read+\""));

		final List<Object> entries = new ArrayList<>(((de.hybris.platform.servicelayer.search.FlexibleSearchService) Registry
				.getApplicationContext().getBean("flexibleSearchService")).search(
				"SELECT {pk} FROM {PermissionEntry} WHERE {principal} = ?group", java.util.Collections.singletonMap("group", group))
				.getResult());
		assertEquals(1, entries.size());
		// The permission is removed before the import, so the count of 1 afterwards comes from the
		// import.
		modelService.remove(entries.get(0));
		final String importId = id(console.get("/wizard?type=ImportUserRightsWizard"));

		final String imported = console.post("/wizard", "id", importId, "attr_importmedia", media.getPK().toString(),
				"attr_dataseperatorchar", ",", "start_button", "start").body();

		assertTrue(imported, imported.contains("<div id=\"summarytab\">1 user right was imported.</div>"));
		final List<Object> reimported = ((de.hybris.platform.servicelayer.search.FlexibleSearchService) Registry
				.getApplicationContext().getBean("flexibleSearchService")).search(
				"SELECT {pk} FROM {PermissionEntry} WHERE {principal} = ?group", java.util.Collections.singletonMap("group", group))
				.getResult();
		assertEquals(1, reimported.size());
		created.addAll(reimported);
	}

	@Test
	public void theBMECatImportWizardImportsTheArticlesOfADocumentAsProducts() throws Exception
	{
		final CatalogVersionModel version = catalogVersion();
		final Media document = keep((Media) TypeManager.getInstance().getComposedType("BMECatJobMedia")
				.newInstance(java.util.Collections.singletonMap("code", "hmcTestBMECat")));
		// A BMEcat document with two articles, each with a supplier id and a short description.
		document.setData(("<?xml version=\"1.0\"?><BMECAT version=\"1.2\"><HEADER><CATALOG><LANGUAGE>eng</LANGUAGE>"
				+ "<CATALOG_ID>hmcTestCatalog</CATALOG_ID><CATALOG_VERSION>001.001</CATALOG_VERSION></CATALOG></HEADER>"
				+ "<T_NEW_CATALOG><ARTICLE><SUPPLIER_AID>hmcTestBME1</SUPPLIER_AID><ARTICLE_DETAILS>"
				+ "<DESCRIPTION_SHORT>Drill</DESCRIPTION_SHORT></ARTICLE_DETAILS></ARTICLE><ARTICLE><SUPPLIER_AID>hmcTestBME2"
				+ "</SUPPLIER_AID><ARTICLE_DETAILS><DESCRIPTION_SHORT>Saw</DESCRIPTION_SHORT></ARTICLE_DETAILS></ARTICLE>"
				+ "</T_NEW_CATALOG></BMECAT>").getBytes(StandardCharsets.UTF_8));
		english();
		login();
		final String id = id(console.get("/wizard?type=BMECatImportWizard"));

		// An empty file is refused on the first tab.
		final String refused = console.post("/wizard", "id", id, "attr_file", "", "next_button", "next").body();
		assertTrue(refused.contains("Choose the BMEcat document to import."));
		// The header step reports the document's article count, 2, before a catalog version is
		// chosen.
		final String header = console.post("/wizard", "id", id, "attr_file", document.getPK().toString(), "next_button",
				"next").body();
		assertTrue(header.contains("<li class=\"current\">Catalog</li>"));
		assertTrue(header.contains("name=\"attr_articleCount\" value=\"2\""));
		final String done = console.post("/wizard", "id", id, "attr_catalogVersion", version.getPk().toString(),
				"start_button", "start").body();

		final List<ProductModel> products = ((de.hybris.platform.servicelayer.search.FlexibleSearchService) Registry
				.getApplicationContext().getBean("flexibleSearchService")).<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {catalogVersion} = ?version ORDER BY {code}",
				java.util.Collections.singletonMap("version", version)).getResult();
		// The import's cron job and the products are added to created.
		created.addAll(((de.hybris.platform.servicelayer.search.FlexibleSearchService) Registry.getApplicationContext()
				.getBean("flexibleSearchService")).search("SELECT {pk} FROM {BMECatImportCronJob}").getResult());
		created.addAll(products);
		assertTrue(done, done.contains("<div id=\"summarytab\">2 articles were imported into hmcTestCatalog:Staged.</div>"));
		assertEquals(2, products.size());
		// Ordered by code, hmcTestBME1 comes before hmcTestBME2, so the second product is expected
		// to be the Saw.
		assertEquals("Saw", products.get(1).getName(java.util.Locale.ENGLISH));
	}

	@Test
	public void aBaseProductListsItsVariantWhoseEditorShowsTheAttributesOfItsVariantTypeAndSavesThem() throws Exception
	{
		final VariantType type = variantType("Hmc16Variant", "hmc16size");
		final ProductModel base = product("hmc16Base", catalogVersion());
		final Map<String, Object> values = new HashMap<>();
		values.put("code", "hmc16Variant");
		values.put("baseProduct", modelService.getSource(base));
		// The variant is created through its jalo type, with the saved product as its base
		// product.
		final Item variant = keep(type.newInstance(values));
		login();
		final String baseEditor = console.get("/editor?pk=" + base.getPk());
		String variantsTab = "";
		// Opens the base product's tabs in turn from 0, while the page links to that tab and no
		// variants table has been seen; variantsTab keeps the last tab loaded.
		for (int tab = 0; baseEditor.contains("&amp;tab=" + tab + "\"") && !variantsTab.contains("<table class=\"variants\""); tab++)
		{
			variantsTab = console.get("/editor?id=" + id(baseEditor) + "&tab=" + tab);
		}
		assertTrue(variantsTab, variantsTab.contains("<tr data-pk=\"" + variant.getPK() + "\"><td><a href=\"/hmc/editor?pk="
				+ variant.getPK() + "\">"));

		final String opened = console.get("/editor?pk=" + variant.getPK());
		assertTrue(opened, opened.contains("<fieldset id=\"variantattributes\"><legend>Variant attributes</legend>"));
		assertTrue(opened, opened.contains("name=\"attr_hmc16size\""));

		console.post("/editor", "id", id(opened), "attr_hmc16size", "XL", "save", "save");

		// The posted size is stored on the jalo variant and read back by qualifier.
		assertEquals("XL", variant.getAttribute("hmc16size"));
	}

	@Test
	public void aProductsEditorMakesADocumentOfTheProductByAFormatValidForProductsAndRemovesItOnSave() throws Exception
	{
		final Item product = modelService.getSource(product("doc16Product", catalogVersion()));
		// A velocity formatter whose template prints the context item's code, and a text format
		// valid for Product that starts from it.
		final Media formatter = (Media) keep(TypeManager.getInstance().getComposedType("VelocityFormatter")
				.newInstance(Map.of("code", "doc16Formatter", "outputMimeType", "text/plain")));
		formatter.setData("Sheet of $ctx.code".getBytes(StandardCharsets.UTF_8));
		final Map<String, Object> values = new HashMap<>();
		values.put("code", "doc16Sheet");
		values.put("initial", formatter);
		values.put("documentType", EnumerationManager.getInstance().getEnumerationValue("documentTypeEnum", "text"));
		values.put("validFor", List.of(TypeManager.getInstance().getComposedType("Product")));
		final Format format = (Format) keep(TypeManager.getInstance().getComposedType("Format").newInstance(values));
		login();
		final String editor = console.get("/editor?pk=" + product.getPK());
		// The product editor offers the format as option 0, labelled by document type and code.
		assertTrue(editor, editor.contains("<option value=\"0\" selected>(text) doc16Sheet</option>"));

		// Choosing option 0 and posting the chip's create flag makes one document, whose data is
		// the template filled with the product's code.
		final String made = console.post("/editor", "id", id(editor), find("<select name=\"(chip\\d+)\"", editor), "0",
				find("name=\"(chip\\d+\\[create_document\\])\"", editor), "true").body();
		final List<Document> documents = CommonsManager.getInstance().getDocuments(product, format);
		created.addAll(documents);
		assertEquals(1, documents.size());
		assertEquals("Sheet of doc16Product", new String(documents.get(0).getData(), StandardCharsets.UTF_8));
		final String pk = documents.get(0).getPK().toString();
		assertTrue(made, made.contains("<tr data-pk=\"" + pk + "\">"));

		final String reopened = console.get("/editor?pk=" + product.getPK());
		// The document list chip is found by the pk in its selected field. Posting remove with
		// save deletes the document.
		final String list = find("name=\"(chip\\d+)\\[selected\\]\" value=\"" + pk + "\"", reopened);
		console.post("/editor", "id", id(reopened), list + "[shown]", "true", list + "[selected]", pk, list + "[remove]", "true",
				"save", "save");
		assertFalse(documents.get(0).isAlive());
	}

	/**
	 * @return the variant type of the code below VariantProduct with a variant attribute of the qualifier (a text kept
	 *         among the item's other properties: the products' table has no column for it), created if there is none yet
	 *         (a type stays in the type system)
	 */
	private static VariantType variantType(final String code, final String qualifier) throws Exception
	{
		// The type is created through the tenant's persistence-level type manager. The jalo
		// TypeManager is used only to check for the code and to return the type.
		final de.hybris.platform.persistence.type.TypeManagerEJB types = JaloSession.getCurrentSession().getTenant()
				.getSystemEJB().getTypeManager();
		// Creates the type only if no composed type has this code yet, so later calls reuse it.
		if (!TypeManager.getInstance().getAllComposedTypes().stream().anyMatch(t -> code.equals(t.getCode())))
		{
			// The new type sits below VariantProduct, with VariantType as its metatype.
			final de.hybris.platform.persistence.type.ComposedTypeRemote type = types.createNonRootComposedType(null,
					types.getComposedType("VariantProduct"), code, null, types.getComposedType("VariantType"), false);
			// A String attribute that is readable, writable, optional and not optimized, described
			// by a VariantAttributeDescriptor.
			types.createPropertyDescriptor(null, type, qualifier, types.getType("java.lang.String"),
					AttributeDescriptor.READ_FLAG | AttributeDescriptor.WRITE_FLAG | AttributeDescriptor.OPTIONAL_FLAG
							| AttributeDescriptor.DONT_OPTIMIZE_FLAG, types.getComposedType("VariantAttributeDescriptor"), null, false);
			// the columns of its table exist (those of VariantProduct), as an update of the type system would find them
			type.setPropertyTableStatus(true);
			// Announces the change so that the jalo TypeManager can return the new type.
			types.typeSystemChanged();
		}
		return (VariantType) TypeManager.getInstance().getComposedType(code);
	}
}
