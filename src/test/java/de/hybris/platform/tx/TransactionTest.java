/*
 * Exercises Transaction.current() with items at the jalo level: createProduct makes a Product
 * through its composed type, and find looks products up by code with FlexibleSearch. The first
 * test expects a product created inside a transaction to be visible there, and after rollback to
 * be unfindable, not alive and not loadable by PK. The second expects a rollback of a nested begin
 * to leave the outer transaction running but make its commit throw, after which nothing of it is
 * stored.
 */
package de.hybris.platform.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.testframework.HybrisJUnit4Test;
import de.hybris.platform.util.jeeapi.YEJBException;

import java.util.List;
import java.util.Map;

import org.junit.Test;


public class TransactionTest extends HybrisJUnit4Test
{
	private static Item createProduct(final String code) throws Exception
	{
		return TypeManager.getInstance().getComposedType("Product").newInstance(Map.of("code", code));
	}

	private static List<Item> find(final String code)
	{
		return FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Product} WHERE {code} = ?code", Map.of("code", code), Item.class).getResult();
	}

	@Test
	public void rolledBackTransactionLeavesNoItem() throws Exception
	{
		Transaction.current().begin();
		final Item product = createProduct("rolledBack");
		// Inside the open transaction the search already sees the uncommitted product.
		assertEquals(List.of(product), find("rolledBack"));
		Transaction.current().rollback();
		assertTrue(find("rolledBack").isEmpty());
		assertFalse(product.isAlive());
		try
		{
			// Loading by the rolled-back PK must throw JaloItemNotFoundException; reaching fail
			// means the item was still found.
			jaloSession.getItem(product.getPK());
			fail("a rolled back item can't be found");
		}
		catch (final JaloItemNotFoundException expected)
		{
			// expected
		}
	}

	@Test
	public void nestedRollbackRollsTheOuterTransactionBack() throws Exception
	{
		Transaction.current().begin();
		createProduct("nested");
		Transaction.current().begin();
		// As the assertions below show, the inner rollback leaves the transaction running but
		// makes the outer commit throw YEJBException.
		Transaction.current().rollback();
		assertTrue(Transaction.current().isRunning());
		try
		{
			Transaction.current().commit();
			fail("the outer commit must refuse after a nested rollback");
		}
		catch (final YEJBException expected)
		{
			// expected
		}
		// The failed commit ends the transaction, and the product created before the nested begin
		// is gone.
		assertFalse(Transaction.current().isRunning());
		assertTrue(find("nested").isEmpty());
	}
}
