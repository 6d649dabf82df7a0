package de.hybris.platform.integrationbackoffice.widgets.modeling.controllers;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.annotations.GlobalCockpitEvent;
import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.annotations.ViewEvent;
import com.calvitro.cockpitng.util.DefaultWidgetController;
import com.calvitro.cockpitng.util.notifications.NotificationService;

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

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zul.Tree;
import org.zkoss.zul.Treeitem;


/**
 * The class modeling tree: the root class of the integration object and, below each class, the classes its complex
 * attributes lead to. Building the tree fills the current definition with the attributes of its classes (with the
 * stored or given choices); choosing a class sends its key to the attribute list.
 */
public class IntegrationObjectClassEditorTreeController extends DefaultWidgetController
{
	private static final long serialVersionUID = 1L;
	private static final String NOTIFICATION_TYPE = "JustMessage";

	private Tree classTree;
	@WireVariable
	private transient IntegrationObjectClassPresentation editorClassPresentation;
	@WireVariable
	private transient IOClassTreePopulator ioClassTreePopulator;
	@WireVariable
	private transient IntegrationObjectClassDefinitionConverter integrationObjectClassDefinitionConverter;
	@WireVariable
	private transient IOClassDataStructureBuilder classDataStructureBuilder;
	@WireVariable
	private transient IntegrationBackofficeEventSender integrationBackofficeEventSender;
	@WireVariable
	private transient IntegrationObjectClassDefinitionTrimmer integrationObjectClassDefinitionTrimmer;
	@WireVariable
	private transient NotificationService notificationService;

	@Override
	public void initialize(final Component comp)
	{
		super.initialize(comp);
		editorClassPresentation.setClassTree(classTree);
	}

	@SocketEvent(socketId = "clearTree")
	public void clearTree()
	{
		classTree.getTreechildren().getChildren().clear();
	}

	/**
	 * Builds the tree of the selected integration object from its stored classes, and tells the user what its definition
	 * lacks.
	 */
	@SocketEvent(socketId = "loadIO")
	public void loadIntegrationObject(final String message)
	{
		final IntegrationObjectModel integrationObject = editorClassPresentation.getSelectedIntegrationObject();
		final IntegrationObjectClassModel root = integrationObject.getRootClass();
		final IntegrationClassMapKeyDTO rootKey = new IntegrationClassMapKeyDTO(root.getType(), root.getCode());
		createTree(new CreateIOClassTreeData(rootKey, integrationObjectClassDefinitionConverter.toDefinitionMap(integrationObject)));
		final IntegrationObjectClassDefinition trimmed = integrationObjectClassDefinitionTrimmer
				.trimDefinition(editorClassPresentation.getCurrentAttributesMap(), rootKey);
		if (trimmed.isEmpty())
		{
			warn(getLabel("integrationbackoffice.classModeling.warning.noAttributes"));
		}
		else if (!trimmed.getKeysOfEmptyDefinition().isEmpty())
		{
			warn(getLabel("integrationbackoffice.classModeling.warning.emptyClasses", new Object[]
			{ trimmed.getKeysOfEmptyDefinition() }));
		}
		else if (!trimmed.getKeysWithoutUniqueDefinition().isEmpty())
		{
			warn(getLabel("integrationbackoffice.classModeling.warning.noUnique", new Object[]
			{ trimmed.getKeysWithoutUniqueDefinition() }));
		}
	}

	/**
	 * Builds the tree from the root class of the data with the choices of its definition (none given: those stored with
	 * the selected integration object), makes its classes the current definition and chooses the root.
	 */
	@SocketEvent(socketId = "createTree")
	public void createTree(final CreateIOClassTreeData data)
	{
		clearTree();
		IntegrationObjectClassDefinition stored = data.getDefinitionMap();
		if (stored == null)
		{
			final IntegrationObjectModel selected = editorClassPresentation.getSelectedIntegrationObject();
			stored = selected == null ? new IntegrationObjectClassDefinition()
					: integrationObjectClassDefinitionConverter.toDefinitionMap(selected);
		}
		final IntegrationObjectClassDefinition populated = ioClassTreePopulator.populateTree(data.getKeyDTO(), classTree, stored);
		editorClassPresentation.setCurrentAttributesMap(classDataStructureBuilder.updateDefinitions(populated, stored));
		sendOnSelectEvent((Treeitem) classTree.getTreechildren().getFirstChild());
	}

	/**
	 * Adds the class of a complex collection attribute that the user chose in the list below the chosen class.
	 */
	@SocketEvent(socketId = "checkForStructuredType")
	public void checkForStructuredType(final ListItemClassAttributeDTO attribute)
	{
		if (attribute.isComplexType() && attribute.getStructureType() == ListItemStructureType.COLLECTION)
		{
			final Treeitem item = ioClassTreePopulator.appendTreeitem(classTree.getSelectedItem(), attribute);
			final IntegrationClassMapKeyDTO key = new IntegrationClassMapKeyDTO(attribute.getAttributeReturnType(),
					attribute.getAttributeName());
			editorClassPresentation.buildEntryFromKeyDTOInCurrentDefinition(key);
			ioClassTreePopulator.populateSubTree(item, key, editorClassPresentation.getCurrentAttributesMap());
		}
	}

	@ViewEvent(componentID = "classTree", eventName = "onSelect")
	public void classTreeOnSelect()
	{
		final Treeitem item = classTree.getSelectedItem();
		final IntegrationClassMapKeyDTO key = ((IOClassTreeNodeData) item.getValue()).getMapKeyDTO();
		if (item.getTreechildren() == null)
		{
			ioClassTreePopulator.populateSubTree(item, key, editorClassPresentation.getCurrentAttributesMap());
		}
		editorClassPresentation.setSelectedClassInstance(key);
		sendOutput("selectedIntegrationClass", editorClassPresentation.getSelectedClassInstance());
	}

	/**
	 * Empties the tree when the integration object was deleted.
	 */
	@GlobalCockpitEvent(eventName = "IntegrationObjectDeletedInClassModeling", scope = "session")
	public void integrationObjectDeleted()
	{
		clearTree();
		editorClassPresentation.setCurrentAttributesMap(new IntegrationObjectClassDefinition());
	}

	/**
	 * Chooses the item of the tree, as a click on it does.
	 */
	public void sendOnSelectEvent(final Treeitem item)
	{
		classTree.setSelectedItem(item);
		integrationBackofficeEventSender.sendEvent("onSelect", classTree, item);
	}

	private void warn(final String message)
	{
		notificationService.notifyUser("", NOTIFICATION_TYPE, NotificationEvent.Level.WARNING, message);
	}
}
