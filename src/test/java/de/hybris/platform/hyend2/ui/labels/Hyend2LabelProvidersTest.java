/*
 * Builds a small Spring context over the platform's. It registers a LabelServiceImpl named
 * labelService, wired with the platform's type and model services, then loads
 * oblarix-cockpit-spring.xml and refreshes. Tests build unsaved items with setAttributeValue, wrap
 * them with a cockpit type service, and compare the text label the label service returns. The
 * expected strings trace each provider's format, including what it yields when parts are null.
 */
package de.hybris.platform.hyend2.ui.labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.hybris.platform.cockpit.services.label.impl.LabelServiceImpl;
import de.hybris.platform.cockpit.services.meta.impl.TypeServiceImpl;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.hyend2.model.Hyend2DimensionModel;
import de.hybris.platform.hyend2.model.Hyend2PrecedenceRuleModel;
import de.hybris.platform.hyend2.model.Hyend2PropertyModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.support.GenericXmlApplicationContext;


/**
 * The labels of the hyend2 export's items in the cockpits, from the providers that oblarix's cockpit Spring XML adds to
 * the label service: a dimension by its export id (else its display name) and the type and attribute it exports, a
 * precedence rule by its two dimensions, a property of a sub type by its super type's provider.
 */
public class Hyend2LabelProvidersTest extends HybrisJUnit4Test
{
	private GenericXmlApplicationContext cockpit;
	private ModelService modelService;
	private TypeService typeService;
	private LabelServiceImpl labelService;
	/**
	 * Wraps items into cockpit typed objects for the label service; setUp gives it the platform's
	 * model and type services.
	 */
	private final TypeServiceImpl cockpitTypeService = new TypeServiceImpl();

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		typeService = (TypeService) Registry.getApplicationContext().getBean("typeService");
		cockpit = new GenericXmlApplicationContext();
		cockpit.setParent(Registry.getApplicationContext());
		final RootBeanDefinition labelServiceDefinition = new RootBeanDefinition(LabelServiceImpl.class);
		labelServiceDefinition.getPropertyValues().add("typeService", typeService).add("modelService", modelService);
		// Registered before the XML is loaded and the context refreshed, so the bean is present
		// when the XML's beans are created.
		cockpit.registerBeanDefinition("labelService", labelServiceDefinition);
		cockpit.load("classpath:cockpit/oblarix-cockpit-spring.xml");
		cockpit.refresh();
		labelService = (LabelServiceImpl) cockpit.getBean("labelService");
		cockpitTypeService.setModelService(modelService);
		cockpitTypeService.setPlatformTypeService(typeService);
	}

	@After
	public void tearDown()
	{
		// Closed after each test, since each test builds a new context.
		cockpit.close();
	}

	@Test
	public void shouldLabelDimensionByExportIdAndExportedAttribute()
	{
		final Hyend2DimensionModel color = dimension("color", null, "Product", "code");

		// Export id, a space, then type code and qualifier joined by a colon: "color" with Product
		// and code gives "color Product:code".
		assertEquals("color Product:code", label(color));
		// These providers give a dimension no description.
		assertNull(labelService.getObjectDescription(cockpitTypeService.wrapItem(color)));
	}

	@Test
	public void shouldLabelDimensionWithoutExportIdByDisplayName()
	{
		// Without an export id the display name is used. With no type or attribute, the part after
		// the space is empty: "Size ", and " " when nothing is set.
		assertEquals("Size ", label(dimension(null, "Size", null, null)));
		assertEquals(" ", label(dimension(null, null, null, null)));
	}

	@Test
	public void shouldLabelPrecedenceRuleByItsDimensions()
	{
		final Hyend2PrecedenceRuleModel rule = modelService.create(Hyend2PrecedenceRuleModel.class);
		modelService.setAttributeValue(rule, "fromDimension", dimension("color", null, "Product", "code"));
		// The two dimensions are set through the attributes named fromDimension and to. Their
		// labels are joined with " -> ".
		modelService.setAttributeValue(rule, "to", dimension(null, "Size", null, null));

		assertEquals("color Product:code -> Size ", label(rule));
	}

	@Test
	public void shouldLabelPropertyBySuperTypesProviderFromItsAttribute()
	{
		final Hyend2PropertyModel property = modelService.create(Hyend2PropertyModel.class);
		modelService.setAttributeValue(property, "attribute", typeService.getAttributeDescriptor("Product", "name"));
		property.setDisplayName("Name");

		// The label is the attribute's qualifier, name, and not the display name Name.
		assertEquals("name", label(property));
	}

	private Hyend2DimensionModel dimension(final String exportId, final String displayName, final String typeCode,
			final String qualifier)
	{
		final Hyend2DimensionModel dimension = modelService.create(Hyend2DimensionModel.class);
		modelService.setAttributeValue(dimension, "exportId", exportId);
		dimension.setDisplayName(displayName);
		// Type and attribute are set only when a type code is given, which is how the display-name
		// tests leave them null.
		if (typeCode != null)
		{
			modelService.setAttributeValue(dimension, "attributeType", typeService.getComposedTypeForCode(typeCode));
			modelService.setAttributeValue(dimension, "attribute", typeService.getAttributeDescriptor(typeCode, qualifier));
		}
		return dimension;
	}

	private String label(final ItemModel item)
	{
		// Wraps the item, then asks the label service for its text label.
		return labelService.getObjectTextLabel(cockpitTypeService.wrapItem(item));
	}
}
