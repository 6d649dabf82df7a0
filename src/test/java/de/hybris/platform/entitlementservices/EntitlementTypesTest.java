/*
 * Imports a product with one product entitlement through ImpEx, then reads the relations back
 * generically with modelService.getAttributeValue. It follows product to product entitlement,
 * entitlement to usage unit and back, and checks the time unit and quantity. It ends by creating
 * an unsaved UsageUnit to check the default of accumulative. Attribute names are passed as
 * strings, so a renamed attribute fails when the test runs rather than when it compiles.
 */
package de.hybris.platform.entitlementservices;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.Test;


/**
 * The entitlement types of valnotix as the started tenant initialized them: a product's entitlements, the entitlement
 * and usage unit they grant, their time unit, and the default of a new usage unit.
 */
public class EntitlementTypesTest extends HybrisJUnit4TransactionalTest
{
	@Test
	public void aProductGrantsAnEntitlementInAUsageUnitForATime()
	{
		// Items appear in dependency order. Unit, catalog and catalog version come before the
		// product that refers to them, and the usage unit before the entitlement. Both come before
		// the ProductEntitlement that links entitlement calls to product plan for 1 month at
		// quantity 100.
		final String script = "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n" //
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n" //
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;plan;pieces\n" //
				+ "INSERT UsageUnit;id;accumulative\n;minutes;true\n" //
				+ "INSERT Entitlement;id;usageUnit(id)\n;calls;minutes\n" //
				+ "INSERT ProductEntitlement;id;entitlement(id);subscriptionProduct(code);timeUnit(code);timeUnitDuration;quantity\n" //
				+ ";planCalls;calls;plan;month;1;100\n";
		// ';' separates fields and '"' quotes them, matching the script above, and the bytes are
		// read as UTF-8.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final FlexibleSearchService search = (FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService");
		// get(0) needs the import to have stored the product; without it this throws
		// IndexOutOfBoundsException instead of failing an assertion.
		final ProductModel plan = search.<ProductModel> search(
				new FlexibleSearchQuery("SELECT {pk} FROM {Product} WHERE {code} = 'plan'")).getResult().get(0);

		// productEntitlements is copied into a list so that its single element can be taken by
		// index.
		final List<ItemModel> granted = new ArrayList<>(
				modelService.<Collection<ItemModel>> getAttributeValue(plan, "productEntitlements"));
		assertEquals(1, granted.size());
		final ItemModel planCalls = granted.get(0);
		assertEquals(plan, modelService.getAttributeValue(planCalls, "subscriptionProduct"));
		assertEquals(Integer.valueOf(100), modelService.getAttributeValue(planCalls, "quantity"));
		assertEquals("month", modelService.<HybrisEnumValue> getAttributeValue(planCalls, "timeUnit").getCode());
		final ItemModel calls = modelService.getAttributeValue(planCalls, "entitlement");
		assertEquals("calls", modelService.getAttributeValue(calls, "id"));
		// The relation is also read from the entitlement's side: calls must list exactly
		// planCalls.
		assertEquals(Collections.singletonList(planCalls),
				new ArrayList<>(modelService.<Collection<ItemModel>> getAttributeValue(calls, "productEntitlements")));
		final ItemModel minutes = modelService.getAttributeValue(calls, "usageUnit");
		assertEquals(Boolean.TRUE, modelService.getAttributeValue(minutes, "accumulative"));

		// create builds the model without saving it, so the value read is the type's initial
		// default.
		final ItemModel sms = modelService.create("UsageUnit");
		assertEquals("a new usage unit isn't accumulative", Boolean.FALSE, modelService.getAttributeValue(sms, "accumulative"));
	}
}
