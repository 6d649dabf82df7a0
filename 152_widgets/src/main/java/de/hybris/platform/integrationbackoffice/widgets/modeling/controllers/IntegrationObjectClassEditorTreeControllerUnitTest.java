/*
 * Unit tests for the tree controller that builds the class tree of an integration object in class
 * modeling. Mocked versions of its collaborators (tree, presentation, tree populator, definition
 * converter, structure builder, trimmer, event sender and notification service) are injected into
 * the controller. Each test fires a declared input socket or view event, or calls a method
 * directly. The checks are interactions: which onSelect event reaches the event sender, which
 * notification is raised, what the presentation is told, and which populator calls follow when a
 * structured attribute is checked.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.controllers;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.lenient;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.testing.AbstractWidgetUnitTest;
import com.calvitro.cockpitng.testing.annotation.DeclaredGlobalCockpitEvent;
import com.calvitro.cockpitng.testing.annotation.DeclaredInput;
import com.calvitro.cockpitng.testing.annotation.DeclaredInputs;
import com.calvitro.cockpitng.testing.annotation.DeclaredViewEvent;
import com.calvitro.cockpitng.testing.annotation.ExtensibleWidget;
import com.calvitro.cockpitng.testing.annotation.NullSafeWidget;
import com.calvitro.cockpitng.util.notifications.NotificationService;

import de.hybris.bootstrap.annotations.UnitTest;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.integrationbackoffice.widgets.common.services.IntegrationBackofficeEventSender;
import de.hybris.platform.integrationbackoffice.widgets.modeling.builders.IOClassDataStructureBuilder;
import de.hybris.platform.integrationbackoffice.widgets.modeling.builders.IOClassTreePopulator;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.CreateIOClassTreeData;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IOClassTreeNodeData;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassPresentation;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemStructureType;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectClassDefinitionConverter;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectClassDefinitionTrimmer;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Tree;
import org.zkoss.zul.Treechildren;
import org.zkoss.zul.Treeitem;

/**
 * The declarations list the input sockets, the onSelect view event of the classTree component and
 * the session-scoped global event that these tests use.
 */
@UnitTest
@DeclaredInputs(value = {
		@DeclaredInput(value = "clearTree"),
		@DeclaredInput(value = "createTree", socketType = CreateIOClassTreeData.class),
		@DeclaredInput(value = "loadIO", socketType = String.class),
		@DeclaredInput(value = "checkForStructuredType", socketType = ListItemClassAttributeDTO.class)
})
@DeclaredViewEvent(componentID = "classTree", eventName = "onSelect")
@DeclaredGlobalCockpitEvent(eventName = "IntegrationObjectDeletedInClassModeling", scope = "session")
@NullSafeWidget(false)
@ExtensibleWidget(false)
public class IntegrationObjectClassEditorTreeControllerUnitTest
		extends AbstractWidgetUnitTest<IntegrationObjectClassEditorTreeController>
{

	// The tests stub this tree's children and selected item to steer the controller, and expect it
	// as the target of every onSelect event.
	@Mock
	private Tree classTree;

	@Mock
	private IntegrationObjectClassPresentation editorClassPresentation;

	@Mock
	private IOClassTreePopulator ioClassTreePopulator;

	@Mock
	private IntegrationObjectClassDefinitionConverter converter;

	@Mock
	private IOClassDataStructureBuilder classDataStructureBuilder;

	@Mock
	private IntegrationBackofficeEventSender integrationBackofficeEventSender;

	@Mock
	private IntegrationObjectClassDefinitionTrimmer integrationObjectClassDefinitionTrimmer;

	@Mock
	private NotificationService notificationService;

	// @InjectMocks places the mocks above into matching fields of this instance, so each
	// collaborator the controller calls is a mock the test can stub or verify.
	@InjectMocks
	private final IntegrationObjectClassEditorTreeController controller = new IntegrationObjectClassEditorTreeController();

	@Override
	protected IntegrationObjectClassEditorTreeController getWidgetController()
	{
		return controller;
	}

	@Test
	public void controllerInitialized()
	{
		controller.initialize(mock(Component.class));
		// Initialization must register the mocked tree with the presentation.
		verify(editorClassPresentation).setClassTree(classTree);
	}

	@Test
	public void IntegrationObjectLoaded()
	{

		final IntegrationObjectClassModel integrationObjectClass = mock(IntegrationObjectClassModel.class);

		final Class<ProductModel> type = ProductModel.class;
		// The loaded object's root class reports ProductModel as its type, which gives the
		// controller a real class to build the tree from.
		doReturn(type).when(integrationObjectClass).getType();

		final IntegrationObjectModel integrationObject = mock(IntegrationObjectModel.class);
		doReturn(integrationObjectClass).when(integrationObject).getRootClass();
		doReturn(integrationObject).when(editorClassPresentation).getSelectedIntegrationObject();

		// The converter, presentation, trimmer, populator and structure builder all answer with
		// empty definitions, so loading runs through without real data.
		doReturn(new IntegrationObjectClassDefinition()).when(converter).toDefinitionMap(any());
		doReturn(new IntegrationObjectClassDefinition()).when(editorClassPresentation).getCurrentAttributesMap();

		final IntegrationObjectClassDefinition trimmedDefinition = mock(IntegrationObjectClassDefinition.class);
		doReturn(true).when(trimmedDefinition).isEmpty();
		final List<ListItemClassAttributeDTO> dtoList = List.of(mock(ListItemClassAttributeDTO.class));
		doReturn(dtoList).when(trimmedDefinition).getKeysOfEmptyDefinition();
		doReturn(dtoList).when(trimmedDefinition).getKeysWithoutUniqueDefinition();

		doReturn(new IntegrationObjectClassDefinition())
				.when(integrationObjectClassDefinitionTrimmer)
				.trimDefinition(any(), any());

		// Keeps the item the tree reports as its first child, so the onSelect verification below
		// can compare against it.
		final Treeitem treeItemSelected = setTreeAndListBoxForClear();

		doReturn(new IntegrationObjectClassDefinition()).when(ioClassTreePopulator)
		                                                .populateTree(any(), any(), any());

		doReturn(new IntegrationObjectClassDefinition()).when(classDataStructureBuilder)
		                                                .updateDefinitions(any(), any());


		// The payload is an empty string; the collaborator stubs above match any() or take no
		// arguments, so its value does not steer them.
		executeInputSocketEvent("loadIO", "");

		// After loading, the controller must send onSelect for the tree's first item.
		verify(integrationBackofficeEventSender).sendEvent("onSelect", classTree, treeItemSelected);
		// A WARNING notification with an empty first argument and the JustMessage type must be
		// raised; the last argument is not checked.
		verify(notificationService).notifyUser(eq(""), eq("JustMessage"), eq(NotificationEvent.Level.WARNING), any());
	}

	// Stubs classTree so its children list is empty, letting a clear succeed on nothing, while
	// getFirstChild returns a fresh mocked item that the caller expects in onSelect.
	private Treeitem setTreeAndListBoxForClear()
	{
		final Treechildren treeChildren = mock(Treechildren.class);
		doReturn(Collections.emptyList()).when(treeChildren).getChildren();
		final Treeitem treeItemSelected = mock(Treeitem.class);

		doReturn(treeChildren).when(classTree).getTreechildren();
		doReturn(treeItemSelected).when(treeChildren).getFirstChild();
		return treeItemSelected;
	}

	@Test
	public void IntegrationObjectCreated()
	{
		final Treeitem treeItemSelected = setTreeAndListBoxForClear();

		// The populator and builder return empty definitions, so tree creation completes without
		// touching real types.
		doReturn(new IntegrationObjectClassDefinition()).when(ioClassTreePopulator)
		                                                .populateTree(any(), any(), any());

		doReturn(new IntegrationObjectClassDefinition()).when(classDataStructureBuilder)
		                                                .updateDefinitions(any(), any());

		executeInputSocketEvent("createTree", mock(CreateIOClassTreeData.class));

		// Like loadIO, createTree must end with onSelect for the tree's first item.
		verify(integrationBackofficeEventSender).sendEvent("onSelect", classTree, treeItemSelected);
	}

	@Test
	public void treeCleared()
	{
		final Treechildren treeChildren = mock(Treechildren.class);
		// A mocked list stands in for the tree's children, so the test can verify that clearing
		// empties it in place.
		final List list = mock(List.class);
		doReturn(list).when(treeChildren).getChildren();
		doReturn(treeChildren).when(classTree).getTreechildren();

		executeInputSocketEvent("clearTree");

		verify(list).clear();
	}

	@Test
	public void testSendOnSelectEvent()
	{
		final Treeitem item = mock(Treeitem.class);
		// A direct call checks that the controller forwards the item to the event sender with
		// classTree as the target.
		controller.sendOnSelectEvent(item);

		verify(integrationBackofficeEventSender).sendEvent("onSelect", classTree, item);
	}

	@Test
	public void classTreeOnSelect()
	{
		final IntegrationClassMapKeyDTO selectedClass = new IntegrationClassMapKeyDTO(String.class);
		final IOClassTreeNodeData selectedTreeNodeData = new IOClassTreeNodeData("", "", selectedClass);
		// A real Treeitem whose value is node data holding the class, so the controller can read
		// the class from the selected item.
		final Treeitem treeitem = new Treeitem("", selectedTreeNodeData);
		doReturn(treeitem).when(classTree).getSelectedItem();
		// Stubbed so that the socket output, read back through the presentation, is this same
		// class.
		doReturn(selectedClass).when(editorClassPresentation).getSelectedClassInstance();

		executeViewEvent("classTree", "onSelect");

		// The class taken from the selected item must be stored in the presentation exactly once.
		verify(editorClassPresentation, times(1)).setSelectedClassInstance(selectedClass);

		// The selectedIntegrationClass output must carry the presentation's selected class.
		assertSocketOutput("selectedIntegrationClass", editorClassPresentation.getSelectedClassInstance());
	}

	@Test
	public void treeNodeNotAddedDynamicallyIfNotACollectionOrNotComplexType()
	{

		ListItemClassAttributeDTO dto;
		// A collection whose element is not a complex type must not add an entry.
		dto = listItemClassAttributeDTO(ListItemStructureType.COLLECTION, false, null);
		executeInputSocketEvent("checkForStructuredType", dto);
		verify(editorClassPresentation, never()).buildEntryFromKeyDTOInCurrentDefinition(any());

		// A complex type with structure NONE must not add an entry either, so both conditions are
		// required.
		dto = listItemClassAttributeDTO(ListItemStructureType.NONE, true, null);
		executeInputSocketEvent("checkForStructuredType", dto);
		verify(editorClassPresentation, never()).buildEntryFromKeyDTOInCurrentDefinition(any());
	}

	@Test
	public void treeNodeAddedDynamically()
	{
		// A collection of a complex type is the case that adds a node; testTreeController only
		// supplies a Class value for the return type.
		final ListItemClassAttributeDTO dto = listItemClassAttributeDTO(ListItemStructureType.COLLECTION, true, testTreeController.class);
		final Treeitem treeItem = mock(Treeitem.class);
		// These stubs are lenient so that Mockito's strict stubbing does not fail if the
		// controller leaves one of them unused.
		lenient().when(classTree.getSelectedItem()).thenReturn(treeItem);
		final Treeitem treeItem2 = mock(Treeitem.class);
		// appendTreeitem on the selected item returns treeItem2, so the verify below proves the
		// sub-tree is filled under the newly appended item.
		lenient().when(ioClassTreePopulator.appendTreeitem(eq(treeItem), any())).thenReturn(treeItem2);
		executeInputSocketEvent("checkForStructuredType", dto);
		Mockito.verify(ioClassTreePopulator, Mockito.times(1))
		       .populateSubTree(eq(treeItem2), any(), any());
	}

	private ListItemClassAttributeDTO listItemClassAttributeDTO(final ListItemStructureType structureType,
	                                                            final boolean isComplexType, final Class returnType)
	{
		// The mocked DTO carries only the structure type, complex-type flag and return type. The
		// stubs are lenient because a given case may not reach all of them.
		final ListItemClassAttributeDTO dto = mock(ListItemClassAttributeDTO.class);
		lenient().when(dto.getStructureType()).thenReturn(structureType);
		lenient().when(dto.isComplexType()).thenReturn(isComplexType);
		lenient().when(dto.getAttributeReturnType()).thenReturn(returnType);
		return dto;
	}


	// An empty class, used only as a Class value for the attribute return type.
	private class testTreeController
	{
	}
}
