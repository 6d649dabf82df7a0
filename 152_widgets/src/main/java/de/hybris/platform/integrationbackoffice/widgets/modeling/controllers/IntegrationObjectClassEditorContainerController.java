/*
 * Drives the class modeling editor through state shared in the presentation bean: the edited
 * integration object, a modified flag, an edit-mode flag, the filter state and the user's current
 * attribute choices. Choosing or loading an object stores it there and sends "loadIO", and a
 * filter change sends "createTree" with the root key and, in edit mode, the trimmed choices.
 * Creating, saving and cloning all end in persist, which warns about gaps, converts the
 * definition, writes it, publishes an update event, makes the result the edited object and
 * disables saving. The edit-mode flag is set in initialize, so it holds before any button handler
 * runs.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.controllers;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.annotations.ViewEvent;
import com.calvitro.cockpitng.core.events.CockpitEventQueue;
import com.calvitro.cockpitng.core.events.impl.DefaultCockpitEvent;
import com.calvitro.cockpitng.util.DefaultWidgetController;
import com.calvitro.cockpitng.util.notifications.NotificationService;

import de.hybris.platform.integrationbackoffice.widgets.common.data.IntegrationFilterState;
import de.hybris.platform.integrationbackoffice.widgets.common.utility.EditorAccessRights;
import de.hybris.platform.integrationbackoffice.widgets.modals.controllers.CreateIntegrationObjectClassModalController;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateIntegrationObjectClassModalData;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.CreateIOClassTreeData;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassPresentation;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectClassDefinitionConverter;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectClassDefinitionTrimmer;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectCloneService;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectWriteService;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassAttributeModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zul.Button;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Filedownload;


/**
 * The class modeling editor: chooses the integration object to edit (its tree and attribute list show it), creates one
 * for a root class, saves the user's choices into it, clones and deletes it, gives its audit report and rebuilds its
 * tree when the filter changes. Saving, creating and cloning tell the user what the definition lacks (classes without
 * chosen or unique attributes).
 */
public class IntegrationObjectClassEditorContainerController extends DefaultWidgetController
{
	private static final long serialVersionUID = 1L;
	/**
	 * Notification type passed with every success and warning message this controller raises; each
	 * call also gives an empty first argument.
	 */
	private static final String NOTIFICATION_TYPE = "JustMessage";
	/** The cockpit event that the deletion of an integration object in the editor sends. */
	public static final String DELETED_EVENT = "IntegrationObjectDeletedInClassModeling";
	/** The cockpit event that a saved or created integration object sends. */
	public static final String UPDATED_EVENT = "objectsUpdated";

	private Combobox objectComboBox;
	private Button saveButton;
	private Checkbox onlySelectedCheckbox;
	@WireVariable
	private transient IntegrationObjectClassPresentation editorClassPresentation;
	@WireVariable
	private transient EditorAccessRights editorAccessRights;
	@WireVariable
	private transient IntegrationObjectClassDefinitionTrimmer integrationObjectClassDefinitionTrimmer;
	@WireVariable
	private transient IntegrationObjectClassDefinitionConverter integrationObjectClassDefinitionConverter;
	@WireVariable
	private transient IntegrationObjectWriteService integrationObjectWriteService;
	@WireVariable
	private transient IntegrationObjectCloneService integrationObjectCloneService;
	@WireVariable
	private transient CockpitEventQueue cockpitEventQueue;
	@WireVariable
	private transient NotificationService notificationService;
	@WireVariable
	private transient FlexibleSearchService flexibleSearchService;

	@Override
	public void initialize(final Component comp)
	{
		super.initialize(comp);
		// Set once per widget from the admin check; filterStateChange reads it to decide whether
		// the rebuilt tree receives the current choices or null.
		editorClassPresentation.setEditModeFlag(editorAccessRights.isUserAdmin());
	}

	/**
	 * Lists the integration objects that have classes when the user opens the chooser.
	 */
	@ViewEvent(componentID = "objectComboBox", eventName = "onOpen")
	public void listIntegrationObjects()
	{
		// Cleared first so that opening the chooser again does not append each object a second
		// time.
		objectComboBox.getItems().clear();
		final List<IntegrationObjectModel> objects = flexibleSearchService
				.<IntegrationObjectModel> search(new FlexibleSearchQuery("SELECT {pk} FROM {IntegrationObject} ORDER BY {code}"))
				.getResult();
		// Objects whose class collection is empty are skipped; each item's value is the model
		// itself, which integrationObjectChosen reads back.
		objects.stream().filter(object -> !object.getClasses().isEmpty()).forEach(object -> {
			final Comboitem item = objectComboBox.appendItem(object.getCode());
			item.setValue(object);
		});
	}

	/**
	 * Loads the integration object that the user chose.
	 */
	@ViewEvent(componentID = "objectComboBox", eventName = "onSelect")
	public void integrationObjectChosen()
	{
		// The selected item's value is the model stored by listIntegrationObjects, so loading goes
		// through the same path as the "receiveObjectComboBox" socket.
		loadObject(objectComboBox.getSelectedItem().getValue());
	}

	@ViewEvent(componentID = "newButton", eventName = "onClick")
	public void newButtonClicked()
	{
		sendOutput("showModal", CreateIntegrationObjectClassModalController.CREATE);
	}

	@ViewEvent(componentID = "saveButton", eventName = "onClick")
	public void saveButtonClicked()
	{
		// The button path passes an empty message and otherwise behaves exactly like the
		// "saveIOClassEvent" socket.
		saveIntegrationObject("");
	}

	@ViewEvent(componentID = "cloneButton", eventName = "onClick")
	public void cloneButtonClicked()
	{
		openCloneModal();
	}

	@ViewEvent(componentID = "deleteButton", eventName = "onClick")
	public void deleteButtonClicked()
	{
		deleteIntegrationObject();
	}

	@ViewEvent(componentID = "reportButton", eventName = "onClick")
	public void reportButtonClicked()
	{
		downloadAuditReport();
	}

	@ViewEvent(componentID = "onlySelectedCheckbox", eventName = "onCheck")
	public void filterChecked()
	{
		// Checked maps to SHOW_ONLY_SELECTED and unchecked to SHOW_ALL; the rest is the same as
		// the "filterStateChangeInput" socket.
		filterStateChange(onlySelectedCheckbox.isChecked() ? IntegrationFilterState.SHOW_ONLY_SELECTED : IntegrationFilterState.SHOW_ALL);
	}

	/**
	 * Enables the save button while there are changes to save.
	 */
	@SocketEvent(socketId = "enableSaveButton")
	public void enableSaveButton(final Boolean enabled)
	{
		// Only Boolean.TRUE enables the button; FALSE or null disables it, as persist relies on
		// when it sends FALSE.
		saveButton.setDisabled(!Boolean.TRUE.equals(enabled));
	}

	/**
	 * Makes the integration object the one edited (telling the user that unsaved changes of the one before are dropped)
	 * and builds its tree.
	 */
	@SocketEvent(socketId = "receiveObjectComboBox")
	public void loadObject(final IntegrationObjectModel integrationObject)
	{
		// Checked before the selection and flag are replaced, because the next two steps discard
		// the earlier object's unsaved state.
		if (editorClassPresentation.isModified())
		{
			warn(getLabel("integrationbackoffice.classModeling.warning.changesDropped"));
		}
		editorClassPresentation.setSelectedIntegrationObject(integrationObject);
		// Reset so that loading yet another object right away gives no drop warning for changes
		// that were never made.
		editorClassPresentation.setModified(false);
		// The output carries only an empty string; the newly loaded object is held in the shared
		// presentation.
		sendOutput("loadIO", "");
	}

	/**
	 * Rebuilds the tree of the edited integration object for the filter, keeping the user's choices while they may edit.
	 */
	@SocketEvent(socketId = "filterStateChangeInput")
	public void filterStateChange(final IntegrationFilterState state)
	{
		// Stored before the null check, so the chosen filter state is kept even when no object is
		// being edited.
		editorClassPresentation.setFilterState(state);
		if (editorClassPresentation.getSelectedIntegrationObject() == null)
		{
			return;
		}
		// The root key is built from the stored root class's type and code, matching the keys the
		// trimmer and the tree use.
		final IntegrationClassMapKeyDTO rootKey = keyOf(editorClassPresentation.getSelectedIntegrationObject().getRootClass());
		// Only in edit mode are the current choices trimmed from the root and passed on; otherwise
		// the tree data holds a null definition.
		final IntegrationObjectClassDefinition definition = editorClassPresentation.isEditModeFlag()
				? integrationObjectClassDefinitionTrimmer.trimDefinition(editorClassPresentation.getCurrentAttributesMap(), rootKey)
				: null;
		sendOutput("createTree", new CreateIOClassTreeData(rootKey, definition));
	}

	/**
	 * Creates an integration object of the name for the root class of the data, and edits it.
	 */
	@SocketEvent(socketId = "createIntegrationObjectClassEvent")
	public void createNewIntegrationObject(final CreateIntegrationObjectClassModalData data)
	{
		final IntegrationObjectModel created = integrationObjectWriteService.createEmptyIntegrationObject(data);
		// The key's code is the class's simple name; for example a root class com.acme.OrderEvent
		// gives the code "OrderEvent".
		final IntegrationClassMapKeyDTO rootKey = new IntegrationClassMapKeyDTO(data.getClassType(), data.getClassType().getSimpleName());
		final Map<IntegrationClassMapKeyDTO, List<ListItemClassAttributeDTO>> root = new HashMap<>();
		// The root starts with an empty attribute list, so the trimmed definition holds just the
		// root class and persist will warn that it lacks chosen and unique attributes.
		root.put(rootKey, List.of());
		final IntegrationObjectClassDefinition definition = integrationObjectClassDefinitionTrimmer
				.trimDefinition(new IntegrationObjectClassDefinition(root), rootKey);
		// The empty object created above is filled by persist, which also makes it the edited
		// object before "loadIO" is sent.
		persist(created, definition, rootKey, "integrationbackoffice.classModeling.created");
		sendOutput("loadIO", "");
	}

	/**
	 * Saves the user's choices into the edited integration object.
	 */
	@SocketEvent(socketId = "saveIOClassEvent")
	public void saveIntegrationObject(final String message)
	{
		// Without a root there is no root class to key the definition on, so the save is refused
		// with a warning.
		if (!editorClassPresentation.hasRoot())
		{
			warn(getLabel("integrationbackoffice.classModeling.warning.noObject"));
			return;
		}
		final IntegrationObjectModel selected = editorClassPresentation.getSelectedIntegrationObject();
		final IntegrationClassMapKeyDTO rootKey = keyOf(selected.getRootClass());
		// The current choices are trimmed from the root of the stored object and written back into
		// that same model.
		persist(selected, integrationObjectClassDefinitionTrimmer.trimDefinition(editorClassPresentation.getCurrentAttributesMap(),
				rootKey), rootKey, "integrationbackoffice.classModeling.saved");
	}

	/**
	 * Asks the user for the name of a copy of the edited integration object.
	 */
	@SocketEvent(socketId = "receiveClone")
	public void openCloneModal()
	{
		if (!editorClassPresentation.hasRoot())
		{
			warn(getLabel("integrationbackoffice.classModeling.warning.noObject"));
			return;
		}
		sendOutput("showModal", CreateIntegrationObjectClassModalController.CLONE);
	}

	/**
	 * Saves a copy of the edited integration object, with the user's choices, under the name of the data, and edits it.
	 */
	@SocketEvent(socketId = "cloneIntegrationObjectEvent")
	public void cloneIntegrationObject(final CreateIntegrationObjectClassModalData data)
	{
		// A copy is refused when the dialog gave no root class, even if the edited object has one
		// of its own.
		if (data.getClassType() == null)
		{
			warn(getLabel("integrationbackoffice.classModeling.warning.noRootClass"));
			return;
		}
		final IntegrationObjectModel selected = editorClassPresentation.getSelectedIntegrationObject();
		// The edited object's root class wins; the dialog's class, keyed by its simple name, is
		// used only when no root class is stored.
		final IntegrationClassMapKeyDTO rootKey = selected.getRootClass() != null ? keyOf(selected.getRootClass())
				: new IntegrationClassMapKeyDTO(data.getClassType(), data.getClassType().getSimpleName());
		final IntegrationObjectClassDefinition definition = integrationObjectClassDefinitionTrimmer
				.trimDefinition(editorClassPresentation.getCurrentAttributesMap(), rootKey);
		// The clone is made first under the new name, and persist then writes the trimmed current
		// choices into it and makes it the edited object.
		persist(integrationObjectCloneService.cloneIntegrationObject(data.getName(), selected), definition, rootKey,
				"integrationbackoffice.classModeling.cloned");
		sendOutput("loadIO", "");
	}

	/**
	 * Deletes the edited integration object.
	 */
	@SocketEvent(socketId = "receiveIOClassDelete")
	public void deleteIntegrationObject()
	{
		final IntegrationObjectModel selected = editorClassPresentation.getSelectedIntegrationObject();
		if (selected == null)
		{
			warn(getLabel("integrationbackoffice.classModeling.warning.noObject"));
			return;
		}
		integrationObjectWriteService.deleteIntegrationObject(selected);
		// Clearing the selection, modified flag and chooser text means a later delete or report
		// call warns instead of acting on the removed object.
		editorClassPresentation.setSelectedIntegrationObject(null);
		editorClassPresentation.setModified(false);
		objectComboBox.setValue("");
		// The event carries the deleted model, published before the list is cleared and the user
		// is told.
		cockpitEventQueue.publishEvent(new DefaultCockpitEvent(DELETED_EVENT, selected, this));
		sendOutput("clearListBox", "");
		notificationService.notifyUser("", NOTIFICATION_TYPE, NotificationEvent.Level.SUCCESS,
				getLabel("integrationbackoffice.classModeling.deleted"));
	}

	/**
	 * Downloads the audit report of the edited integration object: its classes with their attributes, read methods and
	 * what they return.
	 */
	@SocketEvent(socketId = "auditIOClassReportEvent")
	public void downloadAuditReport()
	{
		final IntegrationObjectModel selected = editorClassPresentation.getSelectedIntegrationObject();
		if (selected == null)
		{
			warn(getLabel("integrationbackoffice.classModeling.warning.noObject"));
			return;
		}
		// Each class gives a line such as "Code (java.lang.Type) root", and each attribute an
		// indented line such as "  name via getName unique -> OtherCode".
		final StringBuilder report = new StringBuilder("Integration object ").append(selected.getCode()).append('\n');
		for (final IntegrationObjectClassModel integrationClass : selected.getClasses())
		{
			report.append(integrationClass.getCode()).append(" (").append(integrationClass.getType().getName()).append(')')
					.append(Boolean.TRUE.equals(integrationClass.getRoot()) ? " root" : "").append('\n');
			for (final IntegrationObjectClassAttributeModel attribute : integrationClass.getAttributes())
			{
				report.append("  ").append(attribute.getAttributeName()).append(" via ").append(attribute.getReadMethod())
						.append(Boolean.TRUE.equals(attribute.getUnique()) ? " unique" : "")
						.append(attribute.getReturnIntegrationObjectClass() == null ? ""
								: " -> " + attribute.getReturnIntegrationObjectClass().getCode())
						.append('\n');
			}
		}
		// The report is sent as UTF-8 plain text named after the code; for example code "Orders"
		// gives "Orders-report.txt".
		Filedownload.save(report.toString().getBytes(StandardCharsets.UTF_8), "text/plain", selected.getCode() + "-report.txt");
	}

	private void persist(final IntegrationObjectModel target, final IntegrationObjectClassDefinition definition,
			final IntegrationClassMapKeyDTO rootKey, final String doneLabel)
	{
		// Gaps only raise warnings and switch the final message; the definition is persisted
		// whether or not any are found.
		boolean lacking = false;
		if (!definition.getKeysWithoutUniqueDefinition().isEmpty())
		{
			warn(getLabel("integrationbackoffice.classModeling.warning.noUnique", new Object[]
			{ definition.getKeysWithoutUniqueDefinition() }));
			lacking = true;
		}
		if (!definition.getKeysOfEmptyDefinition().isEmpty())
		{
			warn(getLabel("integrationbackoffice.classModeling.warning.emptyClasses", new Object[]
			{ definition.getKeysOfEmptyDefinition() }));
			lacking = true;
		}
		// The root key's code is handed to the converter along with the trimmed definition and the
		// target model.
		final IntegrationObjectModel integrationObject = integrationObjectClassDefinitionConverter.toIntegrationObject(target,
				definition, rootKey.getCode());
		integrationObjectWriteService.persistIntegrationObject(integrationObject);
		// Published after the write, so listeners receive the persisted model returned by the
		// converter.
		cockpitEventQueue.publishEvent(new DefaultCockpitEvent(UPDATED_EVENT, integrationObject, this));
		editorClassPresentation.setSelectedIntegrationObject(integrationObject);
		editorClassPresentation.setModified(false);
		// Shows the persisted code in the chooser, which matters after create or clone, when the
		// edited object has changed.
		objectComboBox.setValue(integrationObject.getCode());
		// With gaps the done label gets ".withWarnings" appended and is shown as a warning; for
		// example "integrationbackoffice.classModeling.saved" becomes
		// "integrationbackoffice.classModeling.saved.withWarnings".
		if (lacking)
		{
			warn(getLabel(doneLabel + ".withWarnings"));
		}
		else
		{
			notificationService.notifyUser("", NOTIFICATION_TYPE, NotificationEvent.Level.SUCCESS, getLabel(doneLabel));
		}
		// Sent last so that the save button is disabled once the choices match what was stored.
		sendOutput("enableSaveButton", Boolean.FALSE);
	}

	private static IntegrationClassMapKeyDTO keyOf(final IntegrationObjectClassModel integrationClass)
	{
		// The key pairs the class's Java type with its stored code, so the same type stored under
		// two codes yields two distinct keys.
		return new IntegrationClassMapKeyDTO(integrationClass.getType(), integrationClass.getCode());
	}

	private void warn(final String message)
	{
		// Every warning in this controller goes through here, with WARNING level and an empty
		// first argument.
		notificationService.notifyUser("", NOTIFICATION_TYPE, NotificationEvent.Level.WARNING, message);
	}
}
