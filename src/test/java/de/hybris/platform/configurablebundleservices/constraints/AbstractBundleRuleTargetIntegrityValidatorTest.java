/*
 * Sets up one catalog version with three products and a bundle template that holds two of them. It
 * then builds bundle rules against that template and checks them either by saving through the
 * model service or by calling the validation service directly. The fields are filled anew in each
 * setup and are shared by the helpers and the tests. The transactional base class keeps the
 * created items from leaking between tests.
 */
package de.hybris.platform.configurablebundleservices.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.configurablebundleservices.model.AbstractBundleRuleModel;
import de.hybris.platform.configurablebundleservices.model.BundleTemplateModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.exceptions.ValidationViolationException;
import de.hybris.platform.validation.services.ValidationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;


/**
 * The type constraint of the bundle rules that the essential data of the bundle services ships, loaded into the
 * validation engine, refuses the save of a rule whose target products are not all products of its bundle template,
 * with a violation per product.
 */
public class AbstractBundleRuleTargetIntegrityValidatorTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private ValidationService validationService;
	/**
	 * Of the three products, hat is the one left out of the template, so it is the product the
	 * refusals are expected to name.
	 */
	private ProductModel shirt;
	private ProductModel shoe;
	private ProductModel hat;
	private BundleTemplateModel template;

	@Before
	public void setUpTemplateAndConstraint()
	{
		// Both services come from the platform's application context and are looked up again in
		// every setup.
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		validationService = Registry.getApplicationContext().getBean("validationService", ValidationService.class);
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("bundleRuleCatalog");
		modelService.save(catalog);
		// The products are attached to this version, so the catalog and the version are saved
		// before any product refers to them.
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion("Staged");
		modelService.save(version);
		shirt = product(version, "shirt");
		shoe = product(version, "shoe");
		hat = product(version, "hat");
		template = modelService.create(BundleTemplateModel.class);
		template.setId("outfit");
		template.setVersion("1.0");
		// The template holds exactly shirt and shoe; any other product targeted by a rule of this
		// template counts as outside it.
		modelService.setAttributeValue(template, BundleTemplateModel.PRODUCTS, Arrays.asList(shirt, shoe));
		modelService.save(template);
	}

	/**
	 * Saves the product before returning it, so callers always get a persisted product of the
	 * given version.
	 */
	private ProductModel product(final CatalogVersionModel version, final String code)
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode(code);
		product.setCatalogVersion(version);
		modelService.save(product);
		return product;
	}

	/**
	 * Returns the rule unsaved, so a test can either save it or only validate it. The targets keep
	 * their order and duplicates, and a null template is passed through as is. The copy into an
	 * ArrayList gives the rule a resizable list instead of the fixed-size view that Arrays.asList
	 * returns.
	 */
	private AbstractBundleRuleModel rule(final BundleTemplateModel bundleTemplate, final ProductModel... targets)
	{
		final AbstractBundleRuleModel rule = modelService.create(AbstractBundleRuleModel.class);
		modelService.setAttributeValue(rule, AbstractBundleRuleModel.BUNDLETEMPLATE, bundleTemplate);
		modelService.setAttributeValue(rule, AbstractBundleRuleModel.TARGETPRODUCTS, new ArrayList<>(Arrays.asList(targets)));
		return rule;
	}

	@Test
	public void aRuleTargetingProductsOutsideItsTemplateIsRefusedWithAViolationPerProduct()
	{
		// Shirt is in the template and hat is not, so exactly one violation is expected.
		final AbstractBundleRuleModel rule = rule(template, shirt, hat);
		try
		{
			modelService.save(rule);
			fail("a rule targeting a product outside its template was saved");
		}
		catch (final ModelSavingException e)
		{
			// A refused save surfaces as a ModelSavingException whose cause carries the constraint
			// violations.
			assertTrue(e.getCause() instanceof ValidationViolationException);
			final Set<HybrisConstraintViolation> violations = ((ValidationViolationException) e.getCause())
					.getHybrisConstraintViolations();
			assertEquals(1, violations.size());
			final HybrisConstraintViolation violation = violations.iterator().next();
			assertEquals("bundleRuleTargetIntegrity", violation.getConstraintModel().getId());
			// The message is also passed as the assertion text, so a wrong message is shown when
			// the check does not hold.
			assertTrue(violation.getLocalizedMessage(), violation.getLocalizedMessage().contains("hat"));
		}
		// The refused rule stays new, which shows that nothing was persisted.
		assertTrue(modelService.isNew(rule));

		// All targets are inside the template here, listed in a different order than in the
		// template, and the save succeeds.
		final AbstractBundleRuleModel valid = rule(template, shoe, shirt);
		modelService.save(valid);
		assertFalse(modelService.isNew(valid));
	}

	@Test
	public void everyProductOutsideTheTemplateIsReportedOnce()
	{
		final List<String> messages = new ArrayList<>();
		// Hat is targeted twice here but must produce only one message, because duplicates outside
		// the template are reported once.
		for (final HybrisConstraintViolation violation : validationService.validate(rule(template, hat, shirt, hat, shoe)))
		{
			messages.add(violation.getLocalizedMessage());
		}
		assertEquals(messages.toString(), 1, messages.size());
		// Duplicates inside the template produce no violation at all.
		assertTrue(validationService.validate(rule(template, shirt, shirt, shoe)).isEmpty());

		// Cap is in the same catalog version as shirt but is not in the template, so it counts as
		// a second product outside it.
		final ProductModel cap = product(shirt.getCatalogVersion(), "cap");
		final List<String> two = new ArrayList<>();
		for (final HybrisConstraintViolation violation : validationService.validate(rule(template, hat, cap)))
		{
			two.add(violation.getLocalizedMessage());
		}
		// Two distinct products outside the template give two violations, one naming each product.
		assertEquals(two.toString(), 2, two.size());
		assertTrue(two.toString(), two.stream().anyMatch(m -> m.contains("hat")) && two.stream().anyMatch(m -> m.contains("cap")));
	}

	@Test
	public void aRuleWithoutTemplateOrTargetsPassesAndATemplateWithoutProductsRefusesEveryTarget()
	{
		// With a null template the rule is saved even though hat is targeted, because there is no
		// template to compare against.
		modelService.save(rule(null, hat));
		// Target products are never set on this rule, and it saves without a violation.
		final AbstractBundleRuleModel noTargets = modelService.create(AbstractBundleRuleModel.class);
		modelService.setAttributeValue(noTargets, AbstractBundleRuleModel.BUNDLETEMPLATE, template);
		modelService.save(noTargets);

		final BundleTemplateModel empty = modelService.create(BundleTemplateModel.class);
		empty.setId("empty");
		empty.setVersion("1.0");
		modelService.save(empty);
		// A template without products refuses every target, so shirt and shoe give two violations.
		assertEquals(2, validationService.validate(rule(empty, shirt, shoe)).size());
	}
}
