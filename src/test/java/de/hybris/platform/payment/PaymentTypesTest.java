/*
 * Imports payment data through ImpEx and reads it back through generic getAttribute calls on
 * items. The script creates a currency, a payment transaction with two entries, and a standard
 * payment mode with one value per currency. Rows refer to earlier rows by code, so their order in
 * the script matters. The static one() helper fetches each root item through FlexibleSearch before
 * its attributes and relations are checked.
 */
package de.hybris.platform.payment;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.payment.jalo.PaymentTransaction;
import de.hybris.platform.payment.jalo.PaymentTransactionEntry;
import de.hybris.platform.paymentstandard.jalo.StandardPaymentMode;
import de.hybris.platform.paymentstandard.jalo.StandardPaymentModeValue;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.Test;


/**
 * The payment and standard payment types, initialized with the tenant, hold transactions and payment modes.
 */
public class PaymentTypesTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Searches the given type by an equality on one attribute, and fails unless exactly one item
	 * matches.
	 */
	private static Item one(final String type, final String attribute, final String value)
	{
		final List<Item> items = FlexibleSearch.getInstance().search("SELECT {pk} FROM {" + type + "} WHERE {" + attribute
				+ "} = ?value", Map.of("value", value), Item.class).getResult();
		assertEquals(type + " " + value, 1, items.size());
		return items.get(0);
	}

	@Test
	public void transactionsAndStandardPaymentModesAreImported() throws Exception
	{
		// Entries e1 and e2 point to transaction t1 by code, and the mode value points to the
		// invoice mode and the EUR currency in the same way. Each referenced row has to come
		// earlier in the script.
		final String script = "INSERT_UPDATE Currency;isocode[unique=true];symbol\n;EUR;EUR\n" //
				+ "INSERT_UPDATE PaymentTransaction;code[unique=true];plannedAmount;currency(isocode)\n;t1;10.50;EUR\n" //
				+ "INSERT_UPDATE PaymentTransactionEntry;code[unique=true];paymentTransaction(code);type(code);amount\n" //
				+ ";e1;t1;AUTHORIZATION;10.50\n;e2;t1;CAPTURE;10.50\n" //
				+ "INSERT_UPDATE StandardPaymentMode;code[unique=true];net;active;paymentInfoType(code)\n" //
				+ ";invoice;true;true;PaymentInfo\n" //
				+ "INSERT StandardPaymentModeValue;paymentMode(code);currency(isocode);value\n;invoice;EUR;1.5\n";
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);

		final PaymentTransaction transaction = (PaymentTransaction) one("PaymentTransaction", "code", "t1");
		// BigDecimal equality also compares scale, so the planned amount has to come back with two
		// decimals, as 10.50.
		assertEquals(new BigDecimal("10.50"), transaction.getAttribute("plannedAmount"));
		// The relation collection is copied into a list so it can be indexed. The assertions then
		// expect e1 to be first.
		final List<?> entries = new ArrayList<>((Collection<?>) transaction.getAttribute("entries"));
		assertEquals(2, entries.size());
		final PaymentTransactionEntry first = (PaymentTransactionEntry) entries.get(0);
		assertEquals("e1", first.getAttribute("code"));
		// The type is an enumeration value item, so it is compared with the value looked up by
		// type and code.
		assertEquals(EnumerationManager.getInstance().getEnumerationValue("PaymentTransactionType", "AUTHORIZATION"),
				first.getAttribute("type"));

		final StandardPaymentMode mode = (StandardPaymentMode) one("StandardPaymentMode", "code", "invoice");
		assertEquals(Boolean.TRUE, mode.getAttribute("net"));
		// paymentInfoType holds a composed type, so it is compared with the type that has the code
		// PaymentInfo.
		assertEquals(TypeManager.getInstance().getComposedType("PaymentInfo"), mode.getAttribute("paymentInfoType"));
		final List<?> values = new ArrayList<>((Collection<?>) mode.getAttribute("paymentModeValues"));
		assertEquals(1, values.size());
		// The value 1.5 from the script is read back as a Double.
		assertEquals(Double.valueOf(1.5), ((StandardPaymentModeValue) values.get(0)).getAttribute("value"));
	}
}
