/*
 * Replays how the class modeling editor saves an integration object. The stored object is first
 * converted into a definition map keyed by class type and name. Attributes are selected or
 * unselected in that map, the trimmer cuts it down to what the root reaches, and the result is
 * converted back and persisted. The saved object's classes are new rows that replace the old ones.
 * Each test clears the model context before it reads, so the reads come from the database.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateIntegrationObjectClassModalData;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;
import de.hybris.platform.integrationservices.util.IntegrationObjectTestUtil;
import de.hybris.platform.integrationservices.util.IntegrationTestUtil;
import de.hybris.platform.order.events.SubmitOrderEvent;
import de.hybris.platform.servicelayer.ServicelayerTest;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;


/**
 * Saving an integration object from the class modeling editor, as its container widget does: the editor's definition,
 * trimmed to the classes that the root reaches through selected attributes and to their selected attributes, replaces
 * the object's classes.
 */
public class ClassModelingSaveTest extends ServicelayerTest
{
	/**
	 * Injected by the service layer test runtime, as are the other resources below.
	 */
	@Resource
	private IntegrationObjectClassDefinitionConverter integrationObjectClassDefinitionConverter;
	@Resource
	private IntegrationObjectClassDefinitionTrimmer integrationObjectClassDefinitionTrimmer;
	@Resource
	private IntegrationObjectWriteService integrationObjectWriteService;
	@Resource
	private ModelService modelService;

	@Test
	public void aSavedDefinitionReplacesTheClassesAndDropsTheUnselectedAttributes() throws Exception
	{
		// Creates SaveIO with a root class for SubmitOrderEvent that has one unique attribute,
		// timestamp.
		IntegrationTestUtil.importImpEx("INSERT_UPDATE IntegrationObject; code[unique = true]", "; SaveIO",
				"INSERT_UPDATE IntegrationObjectClass; integrationObject(code)[unique = true]; code[unique = true]; type(code); root",
				"; SaveIO; SubmitOrderEvent; de.hybris.platform.order.events.SubmitOrderEvent; true",
				"INSERT_UPDATE IntegrationObjectClassAttribute; integrationObjectClass(integrationObject(code), code)[unique = true]; attributeName[unique = true]; readMethod; unique",
				"; SaveIO:SubmitOrderEvent; timestamp; getTimestamp; true");
		final IntegrationObjectModel stored = IntegrationObjectTestUtil.findIntegrationObjectByCode("SaveIO");
		// The old root is kept so that its primary key can be compared after the save.
		final IntegrationObjectClassModel storedRoot = stored.getRootClass();

		// The converter keys each class by its type and code, so the root is found under
		// (SubmitOrderEvent, "SubmitOrderEvent").
		final IntegrationObjectClassDefinition definition = integrationObjectClassDefinitionConverter.toDefinitionMap(stored);
		final IntegrationClassMapKeyDTO rootKey = new IntegrationClassMapKeyDTO(SubmitOrderEvent.class, "SubmitOrderEvent");
		// The root has only one attribute, so index 0 is timestamp.
		final ListItemClassAttributeDTO timestamp = definition.getDefinitionMap().get(rootKey).get(0);
		// The stored unique flag comes back as a custom unique one.
		assertTrue(timestamp.isCustomUnique());
		timestamp.setSelected(false);
		// Unselecting the root's only attribute leaves the root with nothing selected.
		final IntegrationObjectClassDefinition trimmed = integrationObjectClassDefinitionTrimmer.trimDefinition(definition,
				rootKey);
		// The trimmer lists the root among the classes whose definition is empty.
		assertEquals(List.of(rootKey), trimmed.getKeysOfEmptyDefinition());
		// The trimmed definition is converted against the stored object and written back under the
		// root name SubmitOrderEvent.
		integrationObjectWriteService.persistIntegrationObject(
				integrationObjectClassDefinitionConverter.toIntegrationObject(stored, trimmed, "SubmitOrderEvent"));

		// Detaching all models makes the next lookup read the saved state instead of cached
		// models.
		modelService.detachAll();
		final IntegrationObjectModel saved = IntegrationObjectTestUtil.findIntegrationObjectByCode("SaveIO");
		assertEquals(1, saved.getClasses().size());
		final IntegrationObjectClassModel root = saved.getRootClass();
		// The root gets a new primary key, so the save recreated the class instead of updating it.
		assertFalse(root.getPk().equals(storedRoot.getPk()));
		assertEquals(SubmitOrderEvent.class, root.getType());
		assertTrue(root.getAttributes().isEmpty());
		// The old root class no longer exists anywhere.
		assertFalse(IntegrationTestUtil.findAny(IntegrationObjectClassModel.class, it -> it.getPk().equals(storedRoot.getPk()))
				.isPresent());
	}

	@Test
	public void aSelectedComplexAttributeReturnsTheClassOfItsTypeAndName()
	{
		final IntegrationClassMapKeyDTO rootKey = new IntegrationClassMapKeyDTO(SubmitOrderEvent.class, "SubmitOrderEvent");
		final IntegrationClassMapKeyDTO orderKey = new IntegrationClassMapKeyDTO(OrderModel.class, "order");
		// Three classes are defined: the root with a selected complex attribute that returns
		// OrderModel, the order class with code, and a product class that no attribute reaches.
		final IntegrationObjectClassDefinition definition = new IntegrationObjectClassDefinition(Map.of(rootKey,
				List.of(ListItemClassAttributeDTO.builder("order", SubmitOrderEvent.class).withReadMethod("getOrder")
						.withAttributeReturnType(OrderModel.class).withComplexType(true).withSelected(true).build()),
				orderKey, List.of(ListItemClassAttributeDTO.builder("code", OrderModel.class).withSelected(true).build()),
				new IntegrationClassMapKeyDTO(ProductModel.class, "product"),
				List.of(ListItemClassAttributeDTO.builder("code", ProductModel.class).withSelected(true).build())));

		// The write service creates an empty object with SubmitOrderEvent as its root type, as the
		// create dialog would.
		final IntegrationObjectModel created = integrationObjectWriteService
				.createEmptyIntegrationObject(new CreateIntegrationObjectClassModalData("OrderIO", SubmitOrderEvent.class));
		// Trimming from the root drops the product class, because no selected attribute leads to
		// it.
		integrationObjectWriteService.persistIntegrationObject(integrationObjectClassDefinitionConverter
				.toIntegrationObject(created, integrationObjectClassDefinitionTrimmer.trimDefinition(definition, rootKey),
						"SubmitOrderEvent"));

		modelService.detachAll();
		final IntegrationObjectModel saved = IntegrationObjectTestUtil.findIntegrationObjectByCode("OrderIO");
		// Only the root and the order class are saved: 3 defined minus the unreached product class
		// leaves 2.
		assertEquals(2, saved.getClasses().size());
		// The root's only attribute links to the class keyed by its return type and name.
		final IntegrationObjectClassModel order = saved.getRootClass().getAttributes().iterator().next()
				.getReturnIntegrationObjectClass();
		assertEquals("order", order.getCode());
		// The builder set no read method for code, yet the saved attribute reads through getCode.
		assertEquals("getCode", order.getAttributes().iterator().next().getReadMethod());
	}
}
