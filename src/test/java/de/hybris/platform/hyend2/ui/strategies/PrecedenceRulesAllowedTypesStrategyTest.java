/*
 * Wires a precedence rule allowed-types strategy by hand from the platform's model, type and
 * flexible search services, then checks that setting the hyend2precedenceRulesEnabled flag on the
 * Product composed type adds exactly that type to the strategy's allowed types. The allowed set is
 * read once before the change and once after it, so types that already carry the flag don't affect
 * the expected count.
 */
package de.hybris.platform.hyend2.ui.strategies;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.services.meta.impl.TypeServiceImpl;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;


/**
 * The types for which the precedence rule wizard of the hyend2 cockpit creates rules: the composed types whose flag
 * hyend2precedenceRulesEnabled is set.
 */
public class PrecedenceRulesAllowedTypesStrategyTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Built once per test instance, while setUp gives it its services before each test.
	 */
	private final PrecedenceRulesAllowedTypesStrategy strategy = new PrecedenceRulesAllowedTypesStrategy();
	private ModelService modelService;
	private TypeService typeService;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		typeService = (TypeService) Registry.getApplicationContext().getBean("typeService");
		// The strategy takes the cockpit's TypeServiceImpl rather than the platform TypeService,
		// so one is assembled here from the platform model and type services fetched from the
		// application context.
		final TypeServiceImpl cockpitTypeService = new TypeServiceImpl();
		cockpitTypeService.setModelService(modelService);
		cockpitTypeService.setPlatformTypeService(typeService);
		strategy.setTypeService(cockpitTypeService);
		strategy.setFlexibleSearchService((FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService"));
	}

	@Test
	public void shouldAllowOnlyTypesWithPrecedenceRulesEnabled()
	{
		// This is the baseline, so types flagged before the test don't change the expected result.
		final Set<ObjectType> before = strategy.getAllowedTypes();
		final ComposedTypeModel product = typeService.getComposedTypeForCode("Product");
		modelService.setAttributeValue(product, "hyend2precedenceRulesEnabled", Boolean.TRUE);
		modelService.save(product);

		final Set<ObjectType> allowed = strategy.getAllowedTypes();

		// Exactly one more type is expected, for example 3 flagged types before and 4 after, and
		// the one element missing from the baseline must have the code Product.
		assertEquals(before.size() + 1, allowed.size());
		assertEquals(Collections.singleton("Product"), Collections.singleton(allowed.stream().filter(t -> !before.contains(t))
				.findFirst().get().getCode()));
	}
}
