/*
 * Exercises the model service on real items: creating, saving, refreshing and removing models, the
 * link between a model and its underlying Item, conversion of references and enumerations,
 * interceptors on save, failed saves and derived values. The with helper sets attributes by
 * qualifier, so types without a model class here, such as Title, can be filled generically. The
 * Title expectations, "untitled" for a missing code and refusal of "invalid", match
 * TitleCodeInterceptor in this package.
 */
package de.hybris.platform.servicelayer.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.enums.CreditCardType;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.tx.Transaction;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;


public class ModelServiceTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;

	@Before
	public void setUpModelService()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
	}

	/**
	 * Sets qualifier-value pairs in order and returns the model for chaining; for example
	 * with(info, "number", "4111", "validToMonth", "12") sets two attributes, while an odd count
	 * makes the last value index run past the array and throw.
	 */
	private <T> T with(final T model, final Object... qualifiersAndValues)
	{
		for (int i = 0; i < qualifiersAndValues.length; i += 2)
		{
			modelService.setAttributeValue(model, (String) qualifiersAndValues[i], qualifiersAndValues[i + 1]);
		}
		return model;
	}

	@Test
	public void modelIsCreatedSavedChangedReadThroughItsItemAndRemoved() throws Exception
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode("m1");
		product.setCatalogVersion(createCatalogVersion("msCatalog"));
		// A created model stays new until its first save gives it an item and a PK.
		assertTrue(modelService.isNew(product));
		modelService.save(product);
		assertFalse(modelService.isNew(product));

		final Item item = modelService.getSource(product);
		assertEquals("m1", item.getAttribute("code"));
		// Looking the model up by its item or by its PK returns the very instance the test holds.
		assertSame(product, modelService.get(item));
		assertSame(product, modelService.get(product.getPk()));

		product.setCode("m2");
		assertTrue(modelService.isModified(product));
		// Saving writes the model's change through to the item; the reverse direction needs the
		// refresh below.
		modelService.save(product);
		assertEquals("m2", item.getAttribute("code"));
		item.setAttribute("code", "m3");
		modelService.refresh(product);
		assertEquals("m3", product.getCode());
		assertEquals("Product", product.getItemtype());

		modelService.remove(product);
		// After removal the model is marked removed and its item is no longer alive.
		assertTrue(modelService.isRemoved(product));
		assertFalse(item.isAlive());
	}

	@Test
	public void aPasswordSetOnAUserModelIsSavedEncoded() throws Exception
	{
		final EmployeeModel employee = modelService.create(EmployeeModel.class);
		employee.setUid("msEmployee");
		employee.setPassword("first");
		// The password is saved twice so the checks below show that only the latest one matches.
		modelService.save(employee);
		employee.setPassword("second");
		modelService.save(employee);
		final User user = modelService.getSource(employee);
		assertTrue(user.checkPassword("second"));
		assertFalse(user.checkPassword("first"));
		// New passwords are stored under the PBKDF2 encoding.
		assertEquals(User.PBKDF2_ENCODING, user.getAttribute(User.PASSWORD_ENCODING));

		// a password stored earlier salted with one byte 0 and hashed by SHA-256 still counts
		user.setAttribute(User.PASSWORD_ENCODING, User.SHA256_ENCODING);
		// The stored value is replaced by hand, so "second" no longer matches, as the last
		// assertion shows.
		user.setAttribute(User.ENCODED_PASSWORD,
				"00$" + HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest("\0old".getBytes(StandardCharsets.UTF_8))));
		assertTrue(user.checkPassword("old"));
		assertFalse(user.checkPassword("second"));
	}

	@Test
	public void itemsAndEnumerationsAreConvertedBetweenTheLayers() throws Exception
	{
		final CustomerModel customer = modelService.create(CustomerModel.class);
		customer.setUid("c1");
		final CreditCardPaymentInfoModel info = modelService.create(CreditCardPaymentInfoModel.class);
		modelService.setAttributeValue(info, "code", "i1");
		info.setUser(customer);
		modelService.setAttributeValue(info, "type", CreditCardType.VISA);
		with(info, "ccOwner", "c1", "number", "4111", "validToMonth", "12", "validToYear", "2030");
		// Saving the payment info also saves the new customer it references, as the next assertion
		// states.
		modelService.save(info);
		assertFalse("a new model that a saved one refers to is saved first", modelService.isNew(customer));

		final Item item = modelService.getSource(info);
		// On the item, the user reference holds the customer's item and the type holds the
		// EnumerationValue coded visa; refresh converts both back to the same model instances.
		assertEquals(modelService.getSource(customer), item.getAttribute("user"));
		assertEquals("visa", ((EnumerationValue) item.getAttribute("type")).getCode());
		modelService.refresh(info);
		assertSame(CreditCardType.VISA, info.getType());
		assertSame(customer, info.getUser());
	}

	@Test
	public void prepareInterceptorFillsAndValidateInterceptorRefuses()
	{
		// Title is created by its type code; saving it without a code lets the prepare step fill
		// "untitled".
		final ItemModel title = modelService.create("Title");
		modelService.save(title);
		assertEquals("untitled", modelService.getAttributeValue(title, "code"));

		final ItemModel invalid = modelService.create("Title");
		modelService.setAttributeValue(invalid, "code", "invalid");
		try
		{
			modelService.save(invalid);
			fail("the validate interceptor refuses the code");
		}
		catch (final ModelSavingException expected)
		{
			// The validate step's InterceptorException reaches the caller as the cause of a
			// ModelSavingException.
			assertTrue(expected.getCause() instanceof de.hybris.platform.servicelayer.interceptor.InterceptorException);
		}
		// A refused save leaves the model new.
		assertTrue(modelService.isNew(invalid));
	}

	@Test
	public void aFailedSaveAllLeavesTheModelsItWroteToBeSavedAgain()
	{
		Transaction.current().rollback(); // the save's own rollback discards its items
		// Both titles are created after the rollback above.
		final ItemModel first = with(modelService.create("Title"), "code", "t1");
		final ItemModel second = modelService.create("Title");
		// Writes a name for a locale that has no language straight into the model's context,
		// bypassing the setter, so that saveAll fails on the second model.
		ModelContextUtils.getItemModelContext(second).setLocalizedValue("name", new Locale("xx"), "no such language");
		try
		{
			modelService.saveAll(first, second);
			fail("the second title has a name in a locale without language");
		}
		catch (final ModelSavingException expected)
		{
			// Although saveAll failed, the first title is still new and keeps its code, so it can
			// be saved again.
			assertTrue(modelService.isNew(first));
			assertEquals("t1", modelService.getAttributeValue(first, "code"));
		}
	}

	@Test
	public void aSaveThatLeavesAMandatoryValueEmptyIsRefused()
	{
		final UnitModel unit = modelService.create(UnitModel.class);
		unit.setCode("u1");
		try
		{
			modelService.save(unit);
			fail("a unit needs its unit type");
		}
		catch (final ModelSavingException expected)
		{
			assertTrue(expected.getCause() instanceof InterceptorException);
			// The message names the missing mandatory attribute in square brackets.
			assertTrue(expected.getMessage(), expected.getMessage().contains("[unitType]"));
		}
		assertTrue(modelService.isNew(unit));
	}

	@Test
	public void aNewAssignmentTakesTheSystemVersionOfItsClass()
	{
		// Builds an unsaved classification system, system version, class and attribute, with the
		// class and the attribute both pointing at the same version.
		final ItemModel version = with(modelService.create("ClassificationSystemVersion"), "catalog",
				with(modelService.create("ClassificationSystem"), "id", "msSystem"), "version", "1.0");
		final ClassAttributeAssignmentModel assignment = with(modelService.create(ClassAttributeAssignmentModel.class),
				"classificationClass", with(modelService.create("ClassificationClass"), "code", "msClass", "catalogVersion", version),
				"classificationAttribute", with(modelService.create("ClassificationAttribute"), "code", "msAttribute", "systemVersion",
						version));
		// Only the assignment is saved and its systemVersion was never set, yet after the save it
		// equals the version that its class and attribute use.
		modelService.save(assignment);
		assertEquals(version, assignment.getSystemVersion());
	}

	@Test
	public void theAttributeProviderReadsAnUnlocalizedValueAsItWasSet()
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode("p1");
		final ItemModelContextImpl context = (ItemModelContextImpl) ModelContextUtils.getItemModelContext(product);
		// For the unlocalized code the provider returns the value as it was set, whatever locale
		// is asked for.
		assertEquals("p1", context.getAttributeProvider().getLocalizedAttribute("code", Locale.ENGLISH));
	}

	@Test
	public void saveAllSavesTheChangedModelsOfTheThread()
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode("s1");
		product.setCatalogVersion(createCatalogVersion("msCatalog"));
		// Built with new rather than through the model service, yet the argument-less saveAll
		// below saves it too.
		final ProductModel other = new ProductModel();
		other.setCode("s2");
		other.setCatalogVersion(product.getCatalogVersion());
		modelService.saveAll();
		assertFalse(modelService.isNew(product));
		assertFalse(modelService.isNew(other));
	}
}
