/*
 * Exercises the generic item layer. Items are created from composed types with attribute maps,
 * then read, changed, searched with FlexibleSearch and removed. create() instantiates any type by
 * its code, and findProducts() looks products up by code so that changes to code can be seen
 * through search. The tests cover localized values per language, both ends of one-to-many and
 * many-to-many relations, member order, and values of several types read back in a new
 * transaction. They also check errors for abstract types, unknown attributes and invalid queries.
 */
package de.hybris.platform.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearchException;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.tx.Transaction;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;


public class ItemPersistenceTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Creates an item of the named composed type, with its initial attribute values given in the
	 * map.
	 */
	private static Item create(final String type, final Map<String, ?> values) throws Exception
	{
		return TypeManager.getInstance().getComposedType(type).newInstance(values);
	}

	private static List<Item> findProducts(final String code)
	{
		return FlexibleSearch.getInstance()
				.search("SELECT {p:pk} FROM {Product AS p} WHERE {p:code} = ?code", Map.of("code", code), Item.class).getResult();
	}

	@Test
	public void itemIsCreatedFoundChangedLocalizedAndRemoved() throws Exception
	{
		final Language en = getOrCreateLanguage("en");
		final Language de = getOrCreateLanguage("de");
		final Item product = create("Product", Map.of("code", "p1"));
		// A separate session context carries the language, so switching it here only affects the
		// calls that pass ctx.
		final SessionContext ctx = jaloSession.createSessionContext();
		ctx.setLanguage(en);
		product.setAttribute(ctx, "name", "shoe");
		ctx.setLanguage(de);
		product.setAttribute(ctx, "name", "Schuh");

		final PK pk = product.getPK();
		assertEquals(product, jaloSession.getItem(pk));
		assertEquals(List.of(product), findProducts("p1"));

		// After code changes from p1 to p2, a search for p1 must find nothing, and a fresh lookup
		// by PK must show p2.
		product.setAttribute("code", "p2");
		assertTrue(findProducts("p1").isEmpty());
		assertEquals("p2", jaloSession.getItem(pk).getAttribute("code"));
		assertEquals("Schuh", product.getAttribute(ctx, "name"));
		ctx.setLanguage(en);
		assertEquals("shoe", product.getAttribute(ctx, "name"));
		// With no language set, a localized attribute is read as a map from each language to its
		// value.
		ctx.setLanguage(null);
		assertEquals(Map.of(en, "shoe", de, "Schuh"), product.getAttribute(ctx, "name"));
		ctx.setLanguage(de);
		// The search runs with ctx set to German, so {name} is matched against the German value,
		// Schuh.
		assertEquals(List.of(product), FlexibleSearch.getInstance()
				.search(ctx, "SELECT {pk} FROM {Product} WHERE {name} = ?name", Map.of("name", "Schuh"), Item.class).getResult());

		product.remove();
		// After removal the item is no longer alive, a search finds nothing, and a lookup by PK
		// must throw JaloItemNotFoundException.
		assertFalse(product.isAlive());
		assertTrue(findProducts("p2").isEmpty());
		try
		{
			jaloSession.getItem(pk);
			fail("a removed item can't be found");
		}
		catch (final JaloItemNotFoundException expected)
		{
			// expected
		}
	}

	@Test
	public void relationsLinkItems() throws Exception
	{
		final Item user = create("User", Map.of("uid", "u1"));
		final Item admins = create("UserGroup", Map.of("uid", "admins"));
		final Item editors = create("UserGroup", Map.of("uid", "editors"));
		// Setting groups on the user also updates members on each group; replacing the set with
		// editors alone removes the user from admins.
		user.setAttribute("groups", Set.of(admins, editors));
		assertEquals(Set.of(admins, editors), user.getAttribute("groups"));
		assertEquals(Set.of(user), editors.getAttribute("members"));
		user.setAttribute("groups", Set.of(editors));
		assertEquals(Set.of(), admins.getAttribute("members"));

		final Item country = create("Country", Map.of("isocode", "DE"));
		// Creating the region with its country is enough to make it appear in the country's
		// regions; clearing regions resets the region's country to null.
		final Item region = create("Region", Map.of("isocode", "DE-BY", "country", country));
		assertEquals(List.of(region), List.copyOf((Collection<?>) country.getAttribute("regions")));
		country.setAttribute("regions", Collections.emptyList());
		assertNull(region.getAttribute("country"));
	}

	@Test
	public void changingOneEndOfAManyToManyRelationKeepsTheOrderAtTheOtherEnd() throws Exception
	{
		final Item first = create("User", Map.of("uid", "o1"));
		final Item second = create("User", Map.of("uid", "o2"));
		final Item third = create("User", Map.of("uid", "o3"));
		final Item admins = create("UserGroup", Map.of("uid", "oAdmins"));
		final Item editors = create("UserGroup", Map.of("uid", "oEditors"));
		// Admins' members are set in the order second, third, first. Changing first's groups
		// afterwards must not reorder that list.
		admins.setAttribute("members", new LinkedHashSet<>(List.of(second, third, first)));
		first.setAttribute("groups", new LinkedHashSet<>(List.of(editors, admins)));
		assertEquals(List.of(editors, admins), List.copyOf((Collection<?>) first.getAttribute("groups")));
		assertEquals(List.of(second, third, first), List.copyOf((Collection<?>) admins.getAttribute("members")));
	}

	@Test
	public void fieldsOfEveryKindGoThroughTheGeneratedWrapper() throws Exception
	{
		final Date date = new Date(1_000_000L);
		final Item item = create("TestItem", Map.of("a", "alpha", "integer", Integer.valueOf(7), "primitiveLong", Long.valueOf(9),
				"date", date, "serializable", List.of("x")));
		// Committing and beginning a new transaction makes the lookup by PK happen in a fresh
		// transaction, after the values have been committed.
		Transaction.current().commit();
		Transaction.current().begin();
		final Item read = jaloSession.getItem(item.getPK());
		assertEquals("alpha", read.getAttribute("a"));
		assertEquals(Integer.valueOf(7), read.getAttribute("integer"));
		assertEquals(Long.valueOf(9), read.getAttribute("primitiveLong"));
		assertEquals(date, read.getAttribute("date"));
		assertEquals(List.of("x"), read.getAttribute("serializable"));
		// After a changes to beta, a search by the new value must return the original item object.
		read.setAttribute("a", "beta");
		assertEquals(List.of(item), FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {TestItem} WHERE {a} = ?a", Map.of("a", "beta"), Item.class).getResult());
		item.remove();
		// The removal is committed as well, and the item must be reported dead in the next
		// transaction.
		Transaction.current().commit();
		Transaction.current().begin();
		assertFalse(item.isAlive());
	}

	@Test
	public void invalidRequestsAreRefused() throws Exception
	{
		try
		{
			// AbstractOrder is abstract, so no item of it can be created and
			// JaloGenericCreationException is expected.
			create("AbstractOrder", Map.of());
			fail("an abstract type has no items");
		}
		catch (final JaloGenericCreationException expected)
		{
			// expected
		}
		final Item product = create("Product", Map.of("code", "p3"));
		try
		{
			product.getAttribute("noSuchAttribute");
			fail("unknown attribute");
		}
		catch (final JaloInvalidParameterException expected)
		{
			// expected
		}
		// The first query names an unknown type and the second an unknown attribute; both must
		// fail with FlexibleSearchException, and the unused code parameter has no effect.
		for (final String query : new String[]
		{ "SELECT {pk} FROM {NoSuchType}", "SELECT {pk} FROM {Product} WHERE {nothing} = 1" })
		{
			try
			{
				FlexibleSearch.getInstance().search(query, Map.of("code", "x"), Item.class);
				fail(query + " must fail");
			}
			catch (final FlexibleSearchException expected)
			{
				// expected: unknown type, unknown attribute
			}
		}
	}
}
