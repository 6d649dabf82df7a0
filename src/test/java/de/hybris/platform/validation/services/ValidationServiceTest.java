/*
 * setUpServices gathers the services, makes sure the English and German languages exist, creates a
 * catalog version for the products and sets English as the current language. The helpers then
 * build Product constraints and unsaved products. Most tests save constraints, call
 * reloadValidationEngine and then check which product saves throw ModelSavingException caused by
 * ValidationViolationException. refusedSave returns those violations for inspection. Other tests
 * cover the coverage calculation over constraint groups, constraints refused at their own save,
 * the reload flag and the default group.
 */
package de.hybris.platform.validation.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.interceptor.ValidationConfigurationException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.validation.coverage.CoverageCalculationService;
import de.hybris.platform.validation.coverage.CoverageInfo;
import de.hybris.platform.validation.coverage.strategies.impl.ValidationBasedCoverageCalculationStrategy;
import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.enums.ValidatorLanguage;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.exceptions.ValidationViolationException;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;
import de.hybris.platform.validation.model.constraints.DynamicConstraintModel;
import de.hybris.platform.validation.services.impl.LocalizedHybrisConstraintViolation;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;


/**
 * Constraints created as items, loaded into the validation engine by a reload, refuse or let pass the saves of models.
 */
public class ValidationServiceTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private TypeService typeService;
	private ValidationService validationService;
	private ComposedTypeModel productType;
	private LanguageModel english;
	private LanguageModel german;
	private CatalogVersionModel catalogVersion;

	@Before
	public void setUpServices()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		typeService = (TypeService) Registry.getApplicationContext().getBean("typeService");
		validationService = Registry.getApplicationContext().getBean("validationService", ValidationService.class);
		productType = typeService.getComposedTypeForCode(ProductModel._TYPECODE);
		english = language("en");
		german = language("de");
		catalogVersion = createCatalogVersion("validationTest");
		((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService")).setCurrentLanguage(english);
	}

	/**
	 * Unloads the engine after the rollback, so that the constraints of a test don't outlive it.
	 */
	@Override
	public void rollbackTransaction()
	{
		super.rollbackTransaction();
		validationService.unloadValidationEngine();
	}

	/**
	 * Returns the existing language with this isocode, or creates and saves one when getLanguage
	 * throws UnknownIdentifierException. This lets setup work whether or not en and de already
	 * exist.
	 */
	private LanguageModel language(final String isocode)
	{
		final CommonI18NService commonI18NService = (CommonI18NService) Registry.getApplicationContext().getBean(
				"commonI18NService");
		try
		{
			return commonI18NService.getLanguage(isocode);
		}
		catch (final UnknownIdentifierException e)
		{
			// created below
		}
		final LanguageModel language = modelService.create(LanguageModel.class);
		modelService.setAttributeValue(language, "isocode", isocode);
		modelService.save(language);
		return language;
	}

	/**
	 * Creates an unsaved constraint of the given type code, bound to a Product attribute by
	 * qualifier; callers add type-specific values such as regexp before saving. The type code must
	 * name a subtype of AttributeConstraintModel, or the assignment throws ClassCastException.
	 */
	private AttributeConstraintModel attributeConstraint(final String typeCode, final String id, final String qualifier)
	{
		final AttributeConstraintModel constraint = modelService.create(typeCode);
		constraint.setId(id);
		constraint.setDescriptor(typeService.getAttributeDescriptor(productType, qualifier));
		return constraint;
	}

	private ProductModel product(final String code, final String name)
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode(code);
		product.setCatalogVersion(catalogVersion);
		// A null name leaves the attribute unset, which the NotNull and coverage tests rely on.
		// setName without a locale writes the current language, which setup sets to English.
		if (name != null)
		{
			product.setName(name);
		}
		return product;
	}

	/**
	 * A save that passes is turned into a test failure by fail, so the return null is never
	 * reached. Any exception other than ModelSavingException propagates and fails the test as
	 * well.
	 */
	private Set<HybrisConstraintViolation> refusedSave(final ProductModel product)
	{
		try
		{
			modelService.save(product);
			fail("the save of " + product.getCode() + " passed");
			return null;
		}
		catch (final ModelSavingException e)
		{
			assertTrue(e.getCause() instanceof ValidationViolationException);
			return ((ValidationViolationException) e.getCause()).getHybrisConstraintViolations();
		}
	}

	@Test
	public void notNullAndPatternConstraintsRefuseAnInvalidProductAfterTheReloadAndLetAValidOneSave()
	{
		modelService.save(attributeConstraint("NotNullConstraint", "productNameNotNull", "name"));
		final AttributeConstraintModel pattern = attributeConstraint("PatternConstraint", "productCodePattern", "code");
		modelService.setAttributeValue(pattern, "regexp", "[A-Z]{3}-[0-9]+");
		modelService.setAttributeValue(pattern, "flags", Collections.emptySet());
		modelService.save(pattern);
		// Loads the constraints saved above into the engine; the product saves below are checked
		// against them.
		validationService.reloadValidationEngine();

		// ABC-1 matches [A-Z]{3}-[0-9]+, so only the missing name is reported: one ERROR violation
		// qualified as Product.name.
		final Set<HybrisConstraintViolation> nameMissing = refusedSave(product("ABC-1", null));
		assertEquals(1, nameMissing.size());
		final HybrisConstraintViolation violation = nameMissing.iterator().next();
		assertEquals("Product.name", violation.getQualifier());
		assertEquals("productNameNotNull", violation.getConstraintModel().getId());
		assertEquals(Severity.ERROR, violation.getViolationSeverity());

		// The code abc is lowercase and has no dash and digits, so the pattern fails while the
		// name is set.
		final Set<HybrisConstraintViolation> badCode = refusedSave(product("abc", "Shirt"));
		assertEquals("Product.code", badCode.iterator().next().getQualifier());

		final ProductModel valid = product("ABC-2", "Shirt");
		modelService.save(valid);
		// isNew turning false shows the valid product was stored.
		assertFalse(modelService.isNew(valid));
	}

	@Test
	public void theMessageOfADecimalMinimumIsFilledIn()
	{
		final AttributeConstraintModel minimum = attributeConstraint("DecimalMinConstraint", "productOrderMin", "order");
		// The minimum on order is 1, and the product below sets order to 0.
		modelService.setAttributeValue(minimum, "value", BigDecimal.ONE);
		modelService.save(minimum);
		validationService.reloadValidationEngine();

		final ProductModel product = product("P-5", "Shirt");
		product.setOrder(Integer.valueOf(0));
		final String message = refusedSave(product).iterator().next().getLocalizedMessage();
		// The regex accepts 1 as well as 1.0, 1.00 and so on, so the test only requires that the
		// message's placeholder was filled with the minimum.
		assertTrue(message, message.matches("must be greater than or equal to 1(\\.0+)?"));
	}

	@Test
	public void aLocalizedConstraintChecksOnlyItsLanguage()
	{
		final AttributeConstraintModel germanName = attributeConstraint("NotNullConstraint", "productNameGerman", "name");
		// Limiting the constraint to German means only the German name is checked.
		germanName.setLanguages(Collections.singleton(german));
		modelService.save(germanName);
		validationService.reloadValidationEngine();

		final ProductModel englishOnly = product("P-1", "Shirt");
		// englishOnly has just an English name, so the German check fails: one
		// LocalizedHybrisConstraintViolation whose language is German.
		final Set<HybrisConstraintViolation> violations = refusedSave(englishOnly);
		assertEquals(1, violations.size());
		final HybrisConstraintViolation violation = violations.iterator().next();
		assertTrue(violation instanceof LocalizedHybrisConstraintViolation);
		assertEquals(Locale.GERMAN, ((LocalizedHybrisConstraintViolation) violation).getViolationLanguage());

		final ProductModel germanOnly = product("P-2", null);
		// germanOnly has no English name; this save passes because the constraint covers German
		// alone.
		germanOnly.setName("Hemd", Locale.GERMAN);
		modelService.save(germanOnly);
		assertFalse(modelService.isNew(germanOnly));
	}

	@Test
	public void theExpressionOfADynamicConstraintDecides()
	{
		final DynamicConstraintModel dynamic = modelService.create(DynamicConstraintModel.class);
		dynamic.setId("productCodeLong");
		dynamic.setType(productType);
		dynamic.setLanguage(ValidatorLanguage.BEANSHELL);
		// ref stands for the product being saved. P1 has 2 characters and fails, while P1234 has 5
		// and passes.
		dynamic.setExpression("ref.getCode().length() > 3");
		modelService.save(dynamic);
		validationService.reloadValidationEngine();

		final Set<HybrisConstraintViolation> violations = refusedSave(product("P1", "Shirt"));
		assertEquals("productCodeLong", violations.iterator().next().getConstraintModel().getId());
		// A constraint on the type is qualified by the type code alone, not by Type.attribute.
		assertEquals("Product", violations.iterator().next().getQualifier());

		final ProductModel longCode = product("P1234", "Shirt");
		modelService.save(longCode);
		assertFalse(modelService.isNew(longCode));
	}

	@Test
	public void aDynamicConstraintMayUseQuotesAndTheShortClassNamesOfItsObjectsPackage()
	{
		final DynamicConstraintModel dynamic = modelService.create(DynamicConstraintModel.class);
		dynamic.setId("productCodeStartsWithP");
		dynamic.setType(productType);
		dynamic.setLanguage(ValidatorLanguage.BEANSHELL);
		// The test expects the single quotes and the unqualified ProductModel name to work in the
		// expression. X1 fails startsWith while P1 passes.
		dynamic.setExpression("ref instanceof ProductModel && ref.getCode().startsWith('P')");
		modelService.save(dynamic);
		validationService.reloadValidationEngine();

		assertEquals("productCodeStartsWithP", refusedSave(product("X1", "Shirt")).iterator().next().getConstraintModel().getId());
		final ProductModel valid = product("P1", "Shirt");
		modelService.save(valid);
		assertFalse(modelService.isNew(valid));
	}

	@Test
	public void theCoverageOfAnItemWithOneViolationIsBelowAHundredPercent()
	{
		// The group is created by type code and given a coverage domain ID through the generic
		// attribute setter; both constraints below are put into it.
		final ConstraintGroupModel coverage = modelService.create("CoverageConstraintGroup");
		coverage.setId("productCoverage");
		modelService.setAttributeValue(coverage, "coverageDomainID", "defaultDomain");
		modelService.save(coverage);
		for (final String qualifier : new String[] { "name", "description" })
		{
			final AttributeConstraintModel constraint = attributeConstraint("NotNullConstraint", "coverage_" + qualifier, qualifier);
			constraint.setConstraintGroups(Collections.singleton(coverage));
			modelService.save(constraint);
		}
		validationService.reloadValidationEngine();

		final ProductModel product = product("P-3", "Shirt");
		modelService.save(product);
		final CoverageInfo info = Registry.getApplicationContext()
				.getBean("coverageCalculationService", CoverageCalculationService.class).calculate(product, "default");

		assertNotNull(info);
		// Worked numbers: two NotNull constraints are in the group, and name is set but
		// description is not. So 1 of 2 holds, the index is 0.5, and there is one message naming
		// Product.description.
		assertEquals(0.5d, info.getCoverageIndex(), 0.0001d);
		assertEquals(1, info.getPropertyInfoMessages().size());
		assertEquals("Product.description", info.getPropertyInfoMessages().get(0).getPropertyQualifier());
	}

	@Test
	public void withoutGroupingEachLanguageOfALocalizedConstraintCountsForTheCoverage()
	{
		final ConstraintGroupModel coverage = modelService.create("CoverageConstraintGroup");
		coverage.setId("productCoverage");
		modelService.setAttributeValue(coverage, "coverageDomainID", "defaultDomain");
		modelService.save(coverage);
		final AttributeConstraintModel name = attributeConstraint("NotNullConstraint", "coverage_name", "name");
		// One NotNull constraint on name, localized for English and German.
		name.setLanguages(new HashSet<>(Arrays.asList(english, german)));
		name.setConstraintGroups(Collections.singleton(coverage));
		modelService.save(name);
		validationService.reloadValidationEngine();

		final ValidationBasedCoverageCalculationStrategy strategy = Registry.getApplicationContext()
				.getBean("validationBasedCoverageCalculationStrategy", ValidationBasedCoverageCalculationStrategy.class);
		final ProductModel product = product("P-6", null);
		modelService.save(product);
		// With grouping off, the constraint counts once per language. The name is unset in both,
		// so there are two messages and 0 of 2 hold, an index of 0. The flag is set back to true
		// in finally so the change does not outlast this test.
		strategy.setGroupAttributeConstraints(false);
		try
		{
			final CoverageInfo info = Registry.getApplicationContext()
					.getBean("coverageCalculationService", CoverageCalculationService.class).calculate(product, "default");
			assertEquals(2, info.getPropertyInfoMessages().size());
			assertEquals(0d, info.getCoverageIndex(), 0.0001d);
		}
		finally
		{
			strategy.setGroupAttributeConstraints(true);
		}
	}

	@Test
	public void aViolationBelowTheSeverityThresholdIsReportedButDoesNotRefuseTheSave()
	{
		final AttributeConstraintModel warning = attributeConstraint("NotNullConstraint", "productDescriptionWarn", "description");
		// WARN severity: validate still reports the violation, but the save below succeeds.
		warning.setSeverity(Severity.WARN);
		modelService.save(warning);
		validationService.reloadValidationEngine();

		final ProductModel product = product("P-4", "Shirt");
		final Set<HybrisConstraintViolation> violations = validationService.validate(product);
		assertEquals(1, violations.size());
		assertEquals(Severity.WARN, violations.iterator().next().getViolationSeverity());
		modelService.save(product);
		assertFalse(modelService.isNew(product));
	}

	@Test
	public void aConstraintChangedAfterTheReloadNeedsAnotherOne()
	{
		final AttributeConstraintModel constraint = attributeConstraint("NotNullConstraint", "productNameNotNull", "name");
		modelService.save(constraint);
		// Saving a constraint marks it as needing a reload, and the reload clears that mark.
		assertTrue(constraint.isNeedReload());
		validationService.reloadValidationEngine();
		assertFalse(constraint.isNeedReload());

		// Changing a constraint that is already loaded makes needReloadOfValidationEngine report
		// true for it again.
		constraint.setSeverity(Severity.WARN);
		modelService.save(constraint);
		assertTrue(validationService.needReloadOfValidationEngine(constraint));
	}

	@Test
	public void aConstraintWhoseAnnotationDoesNotFitTheAttributeTypeIsRefused()
	{
		// A Pattern constraint on order, which is numeric, is refused at its own save with
		// ValidationConfigurationException as the cause.
		final AttributeConstraintModel pattern = attributeConstraint("PatternConstraint", "productOrderPattern", "order");
		modelService.setAttributeValue(pattern, "regexp", "[0-9]+");
		try
		{
			modelService.save(pattern);
			fail("a pattern on a number was saved");
		}
		catch (final ModelSavingException e)
		{
			assertTrue(e.getCause() instanceof ValidationConfigurationException);
		}
	}

	@Test
	public void aDynamicConstraintWithoutLanguageIsRefused()
	{
		// setLanguage is never called, so the save must fail with a message that mentions the
		// script language.
		final DynamicConstraintModel dynamic = modelService.create(DynamicConstraintModel.class);
		dynamic.setId("noLanguage");
		dynamic.setType(productType);
		dynamic.setExpression("true");
		try
		{
			modelService.save(dynamic);
			fail("a dynamic constraint without language was saved");
		}
		catch (final ModelSavingException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("script language"));
		}
	}

	@Test
	public void theDefaultGroupCannotBeRemoved()
	{
		final ConstraintGroupModel defaultGroup = validationService.getDefaultConstraintGroup();
		// The default group is identified by the Bean Validation Default interface name.
		assertEquals("javax.validation.groups.Default", defaultGroup.getInterfaceName());
		try
		{
			// Removing it must throw a RuntimeException whose message says the group can not be
			// deleted.
			modelService.remove(defaultGroup);
			fail("the default group was removed");
		}
		catch (final RuntimeException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("can not be deleted"));
		}
	}
}
