/*
 * Tests the cockpit's customer create controller, taken from a cockpit context that is built over
 * the platform context for each test and closed after it. customerValues fills an editor value
 * container with a UID and a name, in the form the controller receives them. The tests pass a
 * blank UID, a null UID, and a UID used twice.
 */
package de.hybris.platform.cscockpit.widgets.controllers.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.commerceservices.customer.DuplicateUidException;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerCreateController;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.commons.lang.StringUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;


/**
 * An agent registers a customer in a call from the values of the customer editor: a blank UID gets a generated one,
 * a UID that a user has already is refused.
 */
public class DefaultCustomerCreateControllerTest extends HybrisJUnit4TransactionalTest
{
	private GenericXmlApplicationContext cockpitContext;
	private CustomerCreateController controller;
	private TypeService cockpitTypeService;

	@Before
	public void setUp()
	{
		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();
		controller = cockpitContext.getBean("csCustomerCreateController", CustomerCreateController.class);
		cockpitTypeService = cockpitContext.getBean("cockpitTypeService", TypeService.class);
	}

	@After
	public void tearDown()
	{
		cockpitContext.close();
	}

	/**
	 * Builds editor values for a new Customer, with uid and name under the Principal properties
	 * and null as the object.
	 */
	private ObjectValueContainer customerValues(final String uid, final String name)
	{
		final ObjectValueContainer values = new ObjectValueContainer(cockpitTypeService.getObjectType("Customer"), null);
		values.addValue(cockpitTypeService.getPropertyDescriptor("Principal.uid"), null, uid);
		values.addValue(cockpitTypeService.getPropertyDescriptor("Principal.name"), null, name);
		return values;
	}

	@Test
	public void customerWithoutUidGetsAGeneratedOne() throws Exception
	{
		// A UID of a single space counts as blank for StringUtils.isBlank, so it is treated like
		// no UID at all.
		final TypedObject created = controller.createNewCustomer(customerValues(" ", "Nora New"), "Customer");

		final CustomerModel customer = (CustomerModel) created.getObject();
		assertFalse(customer.getUid(), StringUtils.isBlank(customer.getUid()));
		assertEquals("Nora New", customer.getName());
		// The new customer is saved: the user service finds it under its generated UID.
		assertEquals(customer, Registry.getApplicationContext().getBean(de.hybris.platform.servicelayer.user.UserService.class)
				.getUserForUID(customer.getUid()));
	}

	@Test
	public void customerWhoseUidFieldWasLeftEmptyGetsAGeneratedOne() throws Exception
	{
		final TypedObject created = controller.createNewCustomer(customerValues(null, "Nils Null"), "Customer");

		final CustomerModel customer = (CustomerModel) created.getObject();
		assertFalse(customer.getUid(), StringUtils.isBlank(customer.getUid()));
		assertEquals("Nils Null", customer.getName());
	}

	@Test
	public void customerOfAUidThatAUserHasIsRefused() throws Exception
	{
		// The first customer takes the UID. The second call must throw DuplicateUidException, or
		// fail() ends the test.
		controller.createNewCustomer(customerValues("twice.cs@example.com", "First"), "Customer");
		try
		{
			controller.createNewCustomer(customerValues("twice.cs@example.com", "Second"), "Customer");
			fail("a second customer of the same UID");
		}
		catch (final DuplicateUidException e)
		{
			// expected
		}
	}
}
