/*
 * Imports a currency, a unit, a catalog version, two products with English names, and net EUR
 * price rows with ImpEx. It then builds a DefaultSAPProductList from a jalo Cart or from a list of
 * jalo Products and checks each SAPProduct's code, description, quantity, unit, price and
 * currency. Models are found through FlexibleSearch and turned into jalo items with getSource,
 * because the list is built from jalo objects. Building it from a cart calculates that cart, and
 * building it from products takes prices in the session currency.
 */
package de.hybris.platform.oci.jalo.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.order.Cart;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.order.CartService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;


/**
 * Lists carts and products as OCI product lists, through the started tenant.
 */
public class SAPProductListTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private CartService cartService;

	@Before
	public void setUpServices() throws Exception
	{
		// Set before the import so that the names imported under [lang=en] are the ones the
		// session reads, such as the description "Shirt".
		jaloSession.getSessionContext().setLanguage(getOrCreateLanguage("en"));
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		cartService = (CartService) Registry.getApplicationContext().getBean("cartService");
		// INSERT_UPDATE rows are matched on their [unique=true] columns, and PriceRow uses plain
		// INSERT; every product gets the testCatalog:Staged default, and both prices are net.
		final String script = "INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;symbol\n;EUR;2;1;true;EUR\n" //
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n" //
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n" //
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);name[lang=en];catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;shirt;pieces;Shirt\n;shoes;pieces;Shoes\n" //
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;net\n;shirt;EUR;pieces;10;true\n" //
				+ ";shoes;EUR;pieces;25;true\n";
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	/**
	 * Type and attribute are pasted into the query text, and only the value is bound as ?value;
	 * get(0) throws IndexOutOfBoundsException when nothing matches, and extra hits are ignored.
	 */
	private <T> T one(final String type, final String attribute, final String value)
	{
		final List<T> result = flexibleSearchService.<T> search(new FlexibleSearchQuery("SELECT {pk} FROM {" + type + "} WHERE {"
				+ attribute + "} = ?value", Collections.singletonMap("value", value))).getResult();
		return result.get(0);
	}

	@Test
	public void theOciProductListOfACartListsItsEntries()
	{
		final CartModel cartModel = cartService.getSessionCart();
		// The currency is set and saved before entries are added, so that prices resolve in EUR.
		cartModel.setCurrency(this.<CurrencyModel> one("Currency", "isocode", "EUR"));
		modelService.save(cartModel);
		cartService.addNewEntry(cartModel, this.<ProductModel> one("Product", "code", "shirt"), 3, null);
		cartService.addNewEntry(cartModel, this.<ProductModel> one("Product", "code", "shoes"), 1, null);
		// The jalo Cart behind the model, which the list constructor takes.
		final Cart cart = modelService.getSource(cartModel);

		final SAPProductList list = new DefaultSAPProductList(cart);

		assertTrue("the cart was calculated for the list", cart.isCalculatedAsPrimitive());
		assertEquals(2, list.size());
		// Entries keep insertion order; the shirt entry has quantity 3, and its price is the unit
		// price 10, not the total 30.
		final SAPProduct shirts = list.getProduct(0);
		assertEquals("shirt", shirts.getProductCode());
		assertEquals("Shirt", shirts.getDescription());
		assertEquals(3, shirts.getQuantity());
		assertEquals("pieces", shirts.getUnit());
		assertEquals(10.0, shirts.getPrice(), 0);
		assertEquals("EUR", shirts.getCurrency());
		assertEquals("shoes", list.getProduct(1).getProductCode());
		assertEquals(25.0, list.getProduct(1).getPrice(), 0);
	}

	@Test
	public void theOciProductListOfProductsListsOnePieceOfEachAtItsNetPrice()
	{
		// The session currency is kept and restored in finally, so later code in the same session
		// sees the old value even when an assertion fails.
		final Currency before = jaloSession.getSessionContext().getCurrency();
		final Currency eur = modelService.getSource(this.<CurrencyModel> one("Currency", "isocode", "EUR"));
		jaloSession.getSessionContext().setCurrency(eur);
		try
		{
			final Product shoes = modelService.getSource(this.<ProductModel> one("Product", "code", "shoes"));
			// Built from products alone, the list gives each product quantity 1 and its 25 EUR net
			// price row.
			final SAPProductList list = new DefaultSAPProductList(List.of(shoes));
			assertEquals(1, list.size());
			assertEquals("shoes", list.getProduct(0).getProductCode());
			assertEquals(1, list.getProduct(0).getQuantity());
			assertEquals(25.0, list.getProduct(0).getPrice(), 0);
		}
		finally
		{
			jaloSession.getSessionContext().setCurrency(before);
		}
	}
}
