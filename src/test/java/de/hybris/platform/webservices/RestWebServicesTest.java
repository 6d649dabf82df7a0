/*
 * Drives the REST layer end to end with real HTTP requests sent through the base class's send
 * overloads, and asserts on status codes, headers and raw body text rather than on parsed
 * documents. Each test tags its data with the per-instance random number unique, so a listing can
 * be searched for just this test's items. Models made through save are removed after the test in
 * reverse order. Phone numbers are removed by DELETE inside the tests. The publication the server
 * creates is added to created by hand. Most checks are substring matches, so they depend on the
 * exact serialization, such as where an attribute stands in an element.
 */
package de.hybris.platform.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendProductActionModel;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.PageFormatModel;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.Test;

/**
 * 013's REST web services over HTTP on the web start: the collection of the phone numbers creates, lists, changes and
 * removes a phone number, in XML and in JSON (XML where the request names no type), and answers 404 for a key that
 * names none and 400 for a reference to no item or an unknown enumeration value; the content of a product action is
 * read and written as the product's DTO; a print publication's status is written and read as its code.
 */
public class RestWebServicesTest extends RestWebServicesTestCase
{
	@Test
	public void postedPhoneNumberIsListedChangedByOnePropertyAndRemoved() throws Exception
	{
		// The body names no country, so only number and format are given; the body is the
		// assertion message, so a refusal shows the server's reason.
		final HttpResponse<String> posted = send("POST", rest + "/phonenumbers", "<phonenumber><number>+49 89 " + unique
				+ "</number><format>INTERNATIONAL</format></phonenumber>");
		assertEquals(posted.body(), 201, posted.statusCode());
		// Takes the digits of the pk attribute on the phonenumber element; (?s) lets .* span line
		// breaks, and if the pattern does not match, replaceAll returns the whole body unchanged,
		// which then fails the Location check.
		final String pk = posted.body().replaceAll("(?s).*<phonenumber pk=\"(\\d+)\".*", "$1");
		final String item = rest + "/phonenumbers/" + pk;
		// The Location header must equal the REST root plus collection and key, so the item URL
		// built here is the one the server reports.
		assertEquals(item, posted.headers().firstValue("Location").get());

		final String listed = send("GET", rest + "/phonenumbers", null).body();
		assertTrue(listed, listed.contains("<phonenumber pk=\"" + pk + "\">") && listed.contains("<number>+49 89 " + unique + "</number>"));

		// The PUT carries only number, and the GET below still finds format INTERNATIONAL, so an
		// omitted element leaves its property as it was instead of clearing it.
		assertEquals(200, send("PUT", item, "<phonenumber><number>+49 30 " + unique + "</number></phonenumber>").statusCode());
		final HttpResponse<String> changed = send("GET", item, null);
		assertEquals(200, changed.statusCode());
		assertTrue(changed.body(), changed.body().contains("<format>INTERNATIONAL</format>")
				&& changed.body().contains("<number>+49 30 " + unique + "</number>"));

		// After a 204 the item must be gone both by key (404) and from the listing.
		assertEquals(204, send("DELETE", item, null).statusCode());
		assertEquals(404, send("GET", item, null).statusCode());
		assertFalse(send("GET", rest + "/phonenumbers", null).body().contains("pk=\"" + pk + "\""));
	}

	@Test
	public void phoneNumberIsPostedReadChangedAndRemovedInJSONAndABadValueRefused() throws Exception
	{
		// The four-argument send uses this type as both Content-Type and Accept, so bodies go and
		// come back as JSON.
		final String json = "application/json";
		final HttpResponse<String> posted = send("POST", rest + "/phonenumbers", "{\"number\":\"+49 89 " + unique
				+ "\",\"format\":\"INTERNATIONAL\"}", json);
		assertEquals(posted.body(), 201, posted.statusCode());
		// The item URL is taken straight from the Location header.
		final String item = posted.headers().firstValue("Location").get();

		assertEquals(200, send("PUT", item, "{\"number\":\"+49 30 " + unique + "\"}", json).statusCode());
		final String changed = send("GET", item, null, json).body();
		assertTrue(changed, changed.contains("\"format\":\"INTERNATIONAL\"") && changed.contains("\"number\":\"+49 30 " + unique));
		// An enumeration value that does not exist is answered 400, and the item survives, since
		// the DELETE below still expects 204.
		assertEquals(400, send("PUT", item, "{\"format\":\"NOFORMAT\"}", json).statusCode());

		assertEquals(204, send("DELETE", item, null, json).statusCode());
		assertEquals(404, send("GET", item, null, json).statusCode());
	}

	@Test
	public void aRequestThatNamesNoTypeIsAnsweredInXMLLabelledAsXML() throws Exception
	{
		for (final String accept : new String[] { null, "*/*" })
		{
			// The five-argument send fixes the body's type as XML while only accept varies.
			final HttpResponse<String> posted = send("POST", rest + "/phonenumbers", "<phonenumber><number>+49 89 " + unique
					+ "</number></phonenumber>", "application/xml", accept);
			assertEquals(posted.body(), 201, posted.statusCode());
			// Both the POST's own answer and a following listing GET must be labelled and written
			// as XML.
			for (final HttpResponse<String> answer : List.of(posted, send("GET", rest + "/phonenumbers", null, null, accept)))
			{
				// The exact header value is compared, so any parameter added to it would fail;
				// accept is the message, naming the failing case.
				assertEquals(accept, "application/xml", answer.headers().firstValue("Content-Type").get());
				assertTrue(answer.body(), answer.body().contains("<phonenumber pk="));
			}
			// Removed inside the loop, so the second pass starts without the first pass's item.
			assertEquals(204, send("DELETE", posted.headers().firstValue("Location").get(), null).statusCode());
		}
	}

	@Test
	public void unknownKeyIsNotFoundAndPutCreatesNothing() throws Exception
	{
		// "1" is a numeric key that names no item here and "nokey" is not numeric at all; each
		// must give 404 for GET, PUT and DELETE.
		for (final String key : new String[]
		{ "1", "nokey" })
		{
			final String item = rest + "/phonenumbers/" + key;
			assertEquals(404, send("GET", item, null).statusCode());
			// A PUT to an unknown key must not create an item; the listing check below confirms
			// that no number containing unique exists.
			assertEquals(404, send("PUT", item, "<phonenumber><number>" + unique + "</number></phonenumber>").statusCode());
			assertEquals(404, send("DELETE", item, null).statusCode());
		}
		// Another collection, asked for unique as a key, also answers 404.
		assertEquals(404, send("GET", rest + "/mobilesendmessagecronjobs/" + unique, null).statusCode());
		assertFalse(send("GET", rest + "/phonenumbers", null).body().contains(unique));
	}

	@Test
	public void referenceToNoItemIsRefusedAndCreatesNothing() throws Exception
	{
		// The country is referenced by an isocode made of "Q" and unique, which no country has, so
		// the reference cannot be resolved.
		final HttpResponse<String> posted = send("POST", rest + "/phonenumbers", "<phonenumber><number>" + unique
				+ "</number><country><isocode>Q" + unique + "</isocode></country></phonenumber>");

		assertEquals(400, posted.statusCode());
		// The refusal must carry this exact message naming the model and DTO types.
		assertTrue(posted.body(), posted.body().contains("no CountryModel matches the CountryDTO given"));
		assertFalse(send("GET", rest + "/phonenumbers", null).body().contains(unique));
	}

	@Test
	public void contentOfProductActionIsWrittenAsProductDTOAndAPlainItemRefused() throws Exception
	{
		// The catalog version and both products go through save and so are removed after the test;
		// the action's content starts as the first product.
		final CatalogVersionModel version = catalogVersion();
		final ProductModel first = product(version, "first" + unique);
		product(version, "second" + unique);
		final MobileReceiveAndSendProductActionModel action = modelService().create(MobileReceiveAndSendProductActionModel.class);
		action.setCode("action" + unique);
		action.setContent(first);
		// deeplinkUrl is set by attribute name through the model service rather than by a typed
		// setter.
		modelService().setAttributeValue(action, "deeplinkUrl", deeplinkUrl());
		save(action);
		final String item = rest + "/mobilereceiveandsendproductactions/action" + unique;

		// The content is written with xsi:type productDTO and the product's pk, followed directly
		// by its catalogVersion element.
		assertTrue(send("GET", item, null).body().contains("xsi:type=\"productDTO\" pk=\"" + first.getPk() + "\"><catalogVersion"));
		// Content given by pk but with no xsi:type is refused with 400, and its subject is not
		// stored: the final check finds no "plain".
		assertEquals(400, send("PUT", item, "<mobilereceiveandsendproductaction><content pk=\"" + first.getPk()
				+ "\"/><subject>plain</subject></mobilereceiveandsendproductaction>").statusCode());
		// The second product is named not by pk but by catalog id, version and code, the values
		// set by catalogVersion and product.
		final HttpResponse<String> put = send("PUT", item,
				"<mobilereceiveandsendproductaction xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
						+ "<content xsi:type=\"productDTO\"><catalogVersion><catalog><id>catalog" + unique
						+ "</id></catalog><version>Online</version></catalogVersion><code>second" + unique
						+ "</code></content></mobilereceiveandsendproductaction>");

		assertEquals(put.body(), 200, put.statusCode());
		final String changed = send("GET", item, null).body();
		assertTrue(changed, changed.contains("<code>second" + unique + "</code></content>"));
		assertFalse(changed, changed.contains("plain"));
	}

	@Test
	public void publicationStatusWithoutEnumClassIsWrittenAndReadAsItsCode() throws Exception
	{
		// The page format and configuration are saved first so the publication can reference them
		// by pk.
		final PageFormatModel format = modelService().create(PageFormatModel.class);
		format.setQualifier("format" + unique);
		format.setWidth(Double.valueOf(210));
		format.setHeight(Double.valueOf(297));
		save(format);
		final CometConfigurationModel configuration = modelService().create(CometConfigurationModel.class);
		configuration.setCode("config" + unique);
		save(configuration);
		final HttpResponse<String> posted = send("POST", rest + "/publications", "<publication><code>pub" + unique
				+ "</code><pageFormat pk=\"" + format.getPk() + "\"/><configuration pk=\"" + configuration.getPk()
				+ "\"/></publication>");
		assertEquals(posted.body(), 201, posted.statusCode());
		final String item = posted.headers().firstValue("Location").get();
		// The server made this publication, so it is not in created; its model is looked up by the
		// text after the last '/' of Location and added for removal after the test.
		created.add(modelService().get(PK.parse(item.substring(item.lastIndexOf('/') + 1))));

		// The status is written as the plain code DONE and read back as the same code, while the
		// code element is unchanged.
		assertEquals(200, send("PUT", item, "<publication><status>DONE</status></publication>").statusCode());
		final String changed = send("GET", item, null).body();
		assertTrue(changed, changed.contains("<status>DONE</status>") && changed.contains("<code>pub" + unique + "</code>"));
	}

	/**
	 * Builds catalog "catalog"+unique with version "Online"; the PUT in the product action test
	 * names the second product by exactly these two values.
	 */
	private CatalogVersionModel catalogVersion()
	{
		final CatalogModel catalog = modelService().create(CatalogModel.class);
		catalog.setId("catalog" + unique);
		save(catalog);
		final CatalogVersionModel version = modelService().create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion("Online");
		save(version);
		return version;
	}

	/**
	 * Saved through save, so each product is removed after the test before its catalog version.
	 */
	private ProductModel product(final CatalogVersionModel version, final String code)
	{
		final ProductModel product = modelService().create(ProductModel.class);
		product.setCode(code);
		product.setCatalogVersion(version);
		save(product);
		return product;
	}
}
