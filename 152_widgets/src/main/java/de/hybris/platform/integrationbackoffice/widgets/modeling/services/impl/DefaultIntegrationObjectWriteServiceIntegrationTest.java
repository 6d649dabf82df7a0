/*
 * Tests the integration object write service against a running service layer. One test builds an
 * unsaved object from modal data. The other persists, finds, deletes and re-persists an
 * integration object, then saves a class with it and a virtual attribute descriptor, reading each
 * saved model back through the test utilities to compare its fields. A JUnit rule registers the
 * read and write service beans that the Resource fields resolve, and tearDown removes objects with
 * the shared code after each test.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.services.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.beans.factory.support.BeanDefinitionBuilder.rootBeanDefinition;

import de.hybris.bootstrap.annotations.IntegrationTest;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.integrationbackoffice.BeanRegisteringRule;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateIntegrationObjectClassModalData;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateIntegrationObjectModalData;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateVirtualAttributeModalData;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectWriteService;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.ReadService;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectVirtualAttributeDescriptorModel;
import de.hybris.platform.integrationservices.util.IntegrationObjectTestUtil;
import de.hybris.platform.integrationservices.util.IntegrationTestUtil;
import de.hybris.platform.odata2webservices.enums.IntegrationType;
import de.hybris.platform.order.events.SubmitOrderEvent;
import de.hybris.platform.servicelayer.ServicelayerTest;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

@IntegrationTest
public class DefaultIntegrationObjectWriteServiceIntegrationTest extends ServicelayerTest
{

	private static final String TEST_NAME = "IOClassModeling";
	/**
	 * Evaluates to "IOClassModeling_IO"; tearDown and every lookup in the tests key on this code.
	 */
	private static final String IO = TEST_NAME +"_IO";
	/**
	 * Equals the simple name of CLASS_TYPE; the saved class is later found by this code together
	 * with its object's code.
	 */
	private static final String IO_CLASS_CODE = "SubmitOrderEvent";
	private static final String WRITE_SERVICE = "integrationObjectWriteService";
	private static final String READ_SERVICE = "readService";
	private static final String DESCRIPTOR_CODE = "code";
	private static final String DESCRIPTOR_LOCATION = "model://scriptModelCode";
	/**
	 * Evaluates to "java.lang.String"; the last assertion compares it with the code of the saved
	 * descriptor's type.
	 */
	private static final String DESCRIPTOR_TYPE = String.class.getCanonicalName();
	private static final String ALIAS = "alias";
	private static final Class<?> CLASS_TYPE = SubmitOrderEvent.class;

	@Resource(name = READ_SERVICE)
	private ReadService readService;

	/**
	 * With no explicit name, Resource resolves by the field name, which matches WRITE_SERVICE as
	 * registered by the rule below.
	 */
	@Resource
	private IntegrationObjectWriteService integrationObjectWriteService;

	/**
	 * Builds a ReadService from four existing beans referenced by name and registers it under
	 * READ_SERVICE, and registers DefaultIntegrationObjectWriteService under WRITE_SERVICE.
	 */
	@Rule
	public BeanRegisteringRule rule = new BeanRegisteringRule()
			.register(rootBeanDefinition(ReadService.class)
					.addConstructorArgReference("flexibleSearchService")
					.addConstructorArgReference("typeService")
					.addConstructorArgReference("oDataSchemaGenerator")
					.addConstructorArgReference("defaultIntegrationServicesConfiguration"), READ_SERVICE)
			.register(DefaultIntegrationObjectWriteService.class, WRITE_SERVICE);

	@After
	public void tearDown()
	{
		// The second test leaves an object with code IO persisted, so removing it here keeps the
		// next test from meeting a stored object with the same code.
		IntegrationTestUtil.remove(IntegrationObjectModel.class, it -> it.getCode()
				.equals(IO));
	}

	/**
	 * Create empty integration object test
	 */
	@Test
	public void createEmptyIntegrationObjectTest()
	{
		// A bare, unsaved ComposedTypeModel is enough here, because the assertions check only the
		// code and the empty class set.
		final CreateIntegrationObjectModalData itemModelData = new CreateIntegrationObjectModalData(IO, new ComposedTypeModel(),
				IntegrationType.INBOUND);
		final IntegrationObjectModel ioModel = integrationObjectWriteService.createEmptyIntegrationObject(itemModelData);

		assertEquals(IO, ioModel.getCode());
		assertTrue(ioModel.getClasses()
				.isEmpty());
		assertTrue(ioModel.getClasses()
				.isEmpty());
	}

	/**
	 * Persist an IntegrationObject and delete it, then persist related items and a virtual attribute descriptor
	 */
	@Test
	public void persistAndDeleteIntegrationObjectTest()
	{
		final CreateIntegrationObjectClassModalData classData = new CreateIntegrationObjectClassModalData(IO, CLASS_TYPE);
		// The class modal data carries the IO code, so the created object should carry it before
		// it is saved.
		final IntegrationObjectModel ioModel = integrationObjectWriteService.createEmptyIntegrationObject(classData);

		assertEquals(IO, ioModel.getCode());
		integrationObjectWriteService.persistIntegrationObject(ioModel);

		final IntegrationObjectModel savedIOModel = IntegrationObjectTestUtil.findIntegrationObjectByCode(IO);

		assertNotNull(savedIOModel);
		assertEquals(IO, savedIOModel.getCode());

		// The lookup below returning null shows the row is gone, which frees the code for reuse in
		// the rest of the test.
		integrationObjectWriteService.deleteIntegrationObject(savedIOModel);

		assertNull(IntegrationObjectTestUtil.findIntegrationObjectByCode(IO));

		// integration object
		final IntegrationObjectModel io = new IntegrationObjectModel();
		// The object is rebuilt by hand with the same code to test saving it and its class in a
		// single call.
		io.setCode(IO);

		//integration object item
		final IntegrationObjectClassModel ioa = new IntegrationObjectClassModel();
		ioa.setIntegrationObject(io);
		ioa.setCode(IO_CLASS_CODE);
		ioa.setType(CLASS_TYPE);
		ioa.setRoot(true);

		// The class references the new object, so both models are passed in one list.
		integrationObjectWriteService.persistIORelatedItems(Arrays.asList(io, ioa));

		assertNotNull(IntegrationObjectTestUtil.findIntegrationObjectByCode(IO));

		// Searches every stored class for one matching both the class code and its object's code,
		// giving null when none matches.
		final IntegrationObjectClassModel savedIOA = IntegrationTestUtil
				.findAny(IntegrationObjectClassModel.class, integrationObjectClass -> integrationObjectClass.getCode()
								.equals(IO_CLASS_CODE)
						&& integrationObjectClass.getIntegrationObject()
						.getCode()
						.equals(IO))
				.orElse(null);

		assertNotNull(savedIOA);
		assertEquals(IO_CLASS_CODE, savedIOA.getCode());
		assertEquals(CLASS_TYPE, savedIOA.getType());
		assertTrue(savedIOA.getRoot());

		final CreateVirtualAttributeModalData virtualAttrData =
				new CreateVirtualAttributeModalData(ALIAS, DESCRIPTOR_CODE, DESCRIPTOR_LOCATION, DESCRIPTOR_TYPE, true);
		// The returned model is checked against the stored one found by code and against the input
		// values.
		final IntegrationObjectVirtualAttributeDescriptorModel iova = integrationObjectWriteService
				.persistVirtualAttributeDescriptor(virtualAttrData);

		final IntegrationObjectVirtualAttributeDescriptorModel savedIOVA =
				IntegrationTestUtil.findAny(IntegrationObjectVirtualAttributeDescriptorModel.class,
						it -> it.getCode()
								.equals(DESCRIPTOR_CODE)).orElse(null);

		assertNotNull(savedIOVA);
		assertEquals(iova.getLogicLocation(), savedIOVA.getLogicLocation());
		assertEquals(iova.getType(), savedIOVA.getType());
		assertEquals(DESCRIPTOR_LOCATION, savedIOVA.getLogicLocation());
		// The descriptor stores its type as a type model, so its code is compared with the
		// canonical class name.
		assertEquals(DESCRIPTOR_TYPE, savedIOVA.getType()
				.getCode());
	}
}
