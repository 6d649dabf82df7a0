/*
 * Unit tests for the listbox controller that shows the attributes of the integration class picked
 * in class modeling. Setup makes a mocked presentation hand back the controller's own attributes
 * listbox and then initializes the controller. Each test then drives the controller, through a
 * direct call or a declared input socket, and checks the rows left in that listbox.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.controllers;

import com.calvitro.cockpitng.testing.annotation.DeclaredInput;
import com.calvitro.cockpitng.testing.annotation.DeclaredInputs;
import com.calvitro.cockpitng.testing.annotation.ExtensibleWidget;
import com.calvitro.cockpitng.testing.annotation.NullSafeWidget;

import de.hybris.bootstrap.annotations.UnitTest;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassPresentation;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;

import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

/**
 * The declared inputs name the input sockets, with their payload types, that these tests fire,
 * such as clearListBox in testClearListboxEvent.
 */
@UnitTest
@DeclaredInputs(value = {
		@DeclaredInput(value = "selectedIntegrationClass", socketType = IntegrationClassMapKeyDTO.class),
		@DeclaredInput(value = "clearListBox")
})
@NullSafeWidget(false)
@ExtensibleWidget(false)
public class IntegrationObjectClassEditorListboxControllerUnitTest
		extends AbstractIntegrationObjectEditorListboxControllerUnitTest<IntegrationObjectClassEditorListboxController>
{

	@Mock
	private IntegrationObjectClassPresentation presentation;

	@Mock
	private Listheader readMethodListheader;

	@InjectMocks
	private final IntegrationObjectClassEditorListboxController controller = new IntegrationObjectClassEditorListboxController();

	// This key is shared by the stubbed definition map and the selection call, so the controller
	// finds the two attribute DTOs under the class it is told to show.
	private static final IntegrationClassMapKeyDTO SELECTED_CLASS = new IntegrationClassMapKeyDTO(String.class);

	@Override
	protected IntegrationObjectClassEditorListboxController getWidgetController()
	{
		return controller;
	}

	@Before
	@Override
	public void setup()
	{
		super.setup();
		// The stub is registered before initialize, so the presentation already answers with the
		// controller's listbox if initialization asks for it. The assertions read that same
		// listbox.
		Mockito.doReturn(controller.attributesListBox).when(presentation).getAttributesListbox();
		controller.initialize(Mockito.mock(Component.class));
	}

	@Test
	public void selectedIntegrationClass()
	{
		final String attribute1 = "order";
		final String attribute2 = "onlineDate";
		// dto1 has no read method and only needs to appear as a row; dto2 names a read method
		// whose label the test checks.
		final ListItemClassAttributeDTO dto1 = ListItemClassAttributeDTO.builder(attribute1, ProductModel.class).build();
		final ListItemClassAttributeDTO dto2 = ListItemClassAttributeDTO.builder(attribute2, ProductModel.class)
		                                                                .withReadMethod("getAttrName2")
		                                                                .build();
		final IntegrationObjectClassDefinition definition = new IntegrationObjectClassDefinition(
				Map.of(SELECTED_CLASS, List.of(dto1, dto2))
		);

		Mockito.doReturn(definition).when(presentation).getCurrentAttributesMap();

		controller.selectedIntegrationClass(SELECTED_CLASS);

		final Listbox listbox = controller.getAttributesListbox();
		final List<Listitem> items = listbox.getItems();
		final Listitem listitem1 = getListitem(items, dto1);
		final Listitem listitem2 = getListitem(items, dto2);
		// Rows are matched by value, so a null here means no row carries dto1 as its value.
		Assert.assertNotNull("readMethod will be automatically set and the dto is displayed.", listitem1);
		// The third cell of dto2's row must show the read method passed to its builder.
		Assert.assertEquals("getAttrName2", getReadMethodListcell(listitem2).getLabel());

	}

	@Test
	public void testClearListboxEvent()
	{
		// Empties the listbox and adds one blank row, so the count before the event is exactly one
		// whatever setup left in it.
		controller.attributesListBox.getItems().clear();
		controller.attributesListBox.appendItem("", "");

		Assert.assertEquals(1, controller.attributesListBox.getItems().size());

		// The payload is an empty string; only the effect on the item count is checked.
		executeInputSocketEvent("clearListBox", new Object[]
		{ "" });

		Assert.assertEquals(0, controller.attributesListBox.getItems().size());
	}

	// Returns the first row whose value equals the DTO under the DTO's equals, or null when no row
	// matches.
	private Listitem getListitem(final List<Listitem> items, final ListItemClassAttributeDTO dto)
	{
		return items.stream()
		            .filter(listitem -> dto.equals(listitem.getValue()))
		            .findFirst()
		            .orElse(null);
	}

	private Listcell getReadMethodListcell(final Listitem listitem)
	{
		// Assumes the read method sits in the third child cell of a row; a row with fewer children
		// throws IndexOutOfBoundsException.
		return (Listcell) listitem.getChildren().get(2);
	}
}
