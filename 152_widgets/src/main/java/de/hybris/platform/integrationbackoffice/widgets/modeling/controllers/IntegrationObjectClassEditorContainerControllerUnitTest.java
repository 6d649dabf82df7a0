/*
 * Unit tests for the integration object class editor container widget controller, driving it
 * through its input sockets and checking how it uses its collaborators and output sockets. Each
 * collaborator is a Mockito mock injected into a spied controller. Each test stubs only the
 * trimmer, converter, presentation and services it needs, fires one input socket event through the
 * widget test base class, then verifies persistence, event publication, user notifications,
 * presentation updates and socket outputs. The scenarios cover edit-mode setup, creating a new
 * object, loading a chosen object, saving, four clone outcomes and filter-state changes that
 * rebuild the tree.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.controllers;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.core.events.CockpitEventQueue;
import com.calvitro.cockpitng.testing.AbstractWidgetUnitTest;
import com.calvitro.cockpitng.testing.annotation.DeclaredInput;
import com.calvitro.cockpitng.testing.annotation.DeclaredInputs;
import com.calvitro.cockpitng.testing.annotation.ExtensibleWidget;
import com.calvitro.cockpitng.testing.annotation.NullSafeWidget;
import com.calvitro.cockpitng.util.notifications.NotificationService;

import de.hybris.bootstrap.annotations.UnitTest;
import de.hybris.platform.commerceservices.event.OrderCancelledEvent;
import de.hybris.platform.integrationbackoffice.widgets.common.data.IntegrationFilterState;
import de.hybris.platform.integrationbackoffice.widgets.common.utility.EditorAccessRights;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateIntegrationObjectClassModalData;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.CreateIOClassTreeData;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassPresentation;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectClassDefinitionConverter;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectClassDefinitionTrimmer;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectCloneService;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectWriteService;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;
import de.hybris.platform.servicelayer.event.events.AbstractEvent;

import java.util.Collections;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Spy;
import org.zkoss.zk.ui.Component;

/**
 * Names and payload types of the controller's input sockets as used by the widget test base class;
 * the constants below and the literal socket names in the tests repeat these strings, so a renamed
 * socket must be changed in both places.
 */
@DeclaredInputs({
		@DeclaredInput(value = "filterStateChangeInput", socketType = IntegrationFilterState.class),
		@DeclaredInput(value = "createIntegrationObjectClassEvent", socketType = CreateIntegrationObjectClassModalData.class),
		@DeclaredInput("auditIOClassReportEvent"),
		@DeclaredInput("receiveIOClassDelete"),
		@DeclaredInput(value = "receiveObjectComboBox", socketType = IntegrationObjectModel.class),
		@DeclaredInput(value = "saveIOClassEvent", socketType = String.class),
		@DeclaredInput("receiveClone"),
		@DeclaredInput(value = "cloneIntegrationObjectEvent", socketType = CreateIntegrationObjectClassModalData.class),
})
@NullSafeWidget(false)
@ExtensibleWidget(false)
@UnitTest
public class IntegrationObjectClassEditorContainerControllerUnitTest extends AbstractWidgetUnitTest<IntegrationObjectClassEditorContainerController> {

	// Socket names passed to executeInputSocketEvent; each must equal a value declared in the
	// annotation above.
	private static final String CREATE_INTEGRATION_OBJECT_EVENT_IN_SOCKET = "createIntegrationObjectClassEvent";
	private static final String RECEIVE_OBJECT_COMBOBOX_IN_SOCKET = "receiveObjectComboBox";
	private static final String SAVE_EVENT_IN_SOCKET = "saveIOClassEvent";
	private static final String CLONE_INTEGRATION_OBJECT_EVENT_IN_SOCKET = "cloneIntegrationObjectEvent";

	// Collaborator mocks that @InjectMocks places into the controller, so each test controls what
	// the controller sees from them and can verify what it sends to them.
	@Mock
	final IntegrationObjectClassPresentation editorClassPresentation = mock(IntegrationObjectClassPresentation.class);
	@Mock
	final EditorAccessRights editorAccessRights = mock(EditorAccessRights.class);
	@Mock
	final IntegrationObjectClassDefinitionTrimmer integrationObjectClassDefinitionTrimmer = mock(IntegrationObjectClassDefinitionTrimmer.class);
	@Mock
	final IntegrationObjectClassDefinitionConverter integrationObjectClassDefinitionConverter = mock(IntegrationObjectClassDefinitionConverter.class);
	@Mock
	final IntegrationObjectWriteService integrationObjectWriteService = mock(IntegrationObjectWriteService.class);
	@Mock
	final CockpitEventQueue cockpitEventQueue = mock(CockpitEventQueue.class);
	@Mock
	final NotificationService notificationService = mock(NotificationService.class);
	@Mock
	final IntegrationObjectCloneService integrationObjectClassCloneService = mock(IntegrationObjectCloneService.class);

	// The controller is both a spy and the injection target, so its real methods run while every
	// dependency is one of the mocks above.
	@Spy
	@InjectMocks
	private IntegrationObjectClassEditorContainerController controller;

	// The base class fires socket events on, and reads socket outputs from, whatever this returns.
	@Override
	protected IntegrationObjectClassEditorContainerController getWidgetController() {
		return controller;
	}

	@Test
	public void testSetupSetsPresentationEditModeFlag() {
		// Because the verification below evaluates editorAccessRights.isUserAdmin() through the
		// same stub, it expects setEditModeFlag(true), called exactly once by initialize.
		doReturn(true).when(editorAccessRights).isUserAdmin();
		controller.initialize(mock(Component.class));
		verify(editorClassPresentation, times(1)).setEditModeFlag(editorAccessRights.isUserAdmin());
	}

	@Test
	public void testCreateNewIntegrationObject() {
		// Only the event class matters here; the name is arbitrary.
		final CreateIntegrationObjectClassModalData createIOData = new CreateIntegrationObjectClassModalData("notMatters", AbstractEvent.class);
		final IntegrationObjectClassDefinition definition = mock(IntegrationObjectClassDefinition.class);
		// An empty list of keys lacking a unique definition keeps this test on the plain create
		// path.
		doReturn(Collections.emptyList()).when(definition).getKeysWithoutUniqueDefinition();
		doReturn(definition).when(integrationObjectClassDefinitionTrimmer).trimDefinition(any(), any());
		final IntegrationObjectModel io = new IntegrationObjectModel();
		doReturn(io).when(integrationObjectClassDefinitionConverter).toIntegrationObject(any(), any(), any());
		// The write service hands back a separate empty model, yet the checks below expect the
		// converter's io to be the one persisted and selected.
		doReturn(new IntegrationObjectModel()).when(integrationObjectWriteService).createEmptyIntegrationObject(createIOData);
		doNothing().when(cockpitEventQueue).publishEvent(any());
		// These stubs avoid side effects; neither the event queue nor the notification is verified
		// in this test.
		doNothing().when(notificationService).notifyUser(eq(""), eq("JustMessage"), eq(NotificationEvent.Level.WARNING), any());

		executeInputSocketEvent(CREATE_INTEGRATION_OBJECT_EVENT_IN_SOCKET, new Object[] { createIOData });

		verify(integrationObjectWriteService).persistIntegrationObject(io);
		verify(editorClassPresentation).setSelectedIntegrationObject(io);
	}

	@Test
	public void testLoadObject() {
		final IntegrationObjectModel integrationObject = mock(IntegrationObjectModel.class);
		// Selecting an object in the combo box should make it the presentation's selected object.
		executeInputSocketEvent(RECEIVE_OBJECT_COMBOBOX_IN_SOCKET, new Object[] { integrationObject });
		verify(editorClassPresentation).setSelectedIntegrationObject(integrationObject);
		// One loadIO output with an empty string payload is expected, and the presentation is
		// marked unmodified afterwards.
		assertSocketOutput("loadIO", 1, "");
		verify(editorClassPresentation).setModified(false);
	}

	@Test
	public void IOSavedSuccessfully() {
		final IntegrationObjectClassDefinition definition = mock(IntegrationObjectClassDefinition.class);
		doReturn(definition).when(integrationObjectClassDefinitionTrimmer).trimDefinition(any(), any());
		final IntegrationObjectModel selectedIO = mock(IntegrationObjectModel.class);
		final IntegrationObjectClassModel iOCA = mock(IntegrationObjectClassModel.class);
		// The root class code is stubbed because the save path reads the selected object's root
		// class.
		doReturn("testCode").when(iOCA).getCode();
		doReturn(iOCA).when(selectedIO).getRootClass();
		doReturn(selectedIO).when(editorClassPresentation).getSelectedIntegrationObject();
		final IntegrationObjectModel io = new IntegrationObjectModel();
		doReturn(io).when(integrationObjectClassDefinitionConverter).toIntegrationObject(any(), any(), any());
		// hasRoot true lets the save go ahead to conversion and persistence.
		doReturn(true).when(editorClassPresentation).hasRoot();

		// The save socket takes a String; an empty one is enough to trigger saving.
		executeInputSocketEvent(SAVE_EVENT_IN_SOCKET, new Object[] { "" });

		verify(integrationObjectWriteService).persistIntegrationObject(io);
		verify(cockpitEventQueue).publishEvent(any());
		// A successful save sends one SUCCESS notification with a null last argument, clears the
		// modified flag and emits false on enableSaveButton.
		verify(notificationService).notifyUser("", "JustMessage", NotificationEvent.Level.SUCCESS, null);
		verify(editorClassPresentation).setModified(false);
		assertSocketOutput("enableSaveButton", 1, Boolean.valueOf(false));
	}

	@Test
	public void cloneWhereNullEventClassShowsWarning() {
		// A null event class is the invalid input this test covers.
		final CreateIntegrationObjectClassModalData data = new CreateIntegrationObjectClassModalData("name", null);

		executeInputSocketEvent(CLONE_INTEGRATION_OBJECT_EVENT_IN_SOCKET, new Object[] { data });

		// Only a warning is expected; neither an event nor a persisted object may follow.
		verify(notificationService).notifyUser("", "JustMessage", NotificationEvent.Level.WARNING, null);
		verify(cockpitEventQueue, never()).publishEvent(any());
		verify(integrationObjectWriteService, never()).persistIntegrationObject(any());
	}

	@Test
	public void cloneWhereKeyHasEmptyDefinitionShowsWarningButIsStillSuccessful() {
		final CreateIntegrationObjectClassModalData data = new CreateIntegrationObjectClassModalData("name",
				OrderCancelledEvent.class);
		// A one-element list is enough to make the key check non-empty.
		final List<IntegrationClassMapKeyDTO> nonEmptyList = List.of(mock(IntegrationClassMapKeyDTO.class));
		final IntegrationObjectClassDefinition definition = mock(IntegrationObjectClassDefinition.class);
		doReturn(definition).when(integrationObjectClassDefinitionTrimmer).trimDefinition(any(), any());
		// No keys lack a unique definition, but one key has an empty definition, so only that
		// warning branch is triggered.
		doReturn(Collections.emptyList()).when(definition).getKeysWithoutUniqueDefinition();
		doReturn(nonEmptyList).when(definition).getKeysOfEmptyDefinition();
		final IntegrationObjectModel selectedIO = mock(IntegrationObjectModel.class);
		doReturn(selectedIO).when(editorClassPresentation).getSelectedIntegrationObject();
		final IntegrationObjectModel io = mock(IntegrationObjectModel.class);
		doReturn(io).when(integrationObjectClassDefinitionConverter).toIntegrationObject(any(), any(), any());
		doReturn(true).when(editorClassPresentation).hasRoot();
		// The converter and the clone service return the same io mock, so persistence and
		// selection are both checked against that one instance.
		doReturn(io).when(integrationObjectClassCloneService).cloneIntegrationObject(any(), any());

		executeInputSocketEvent(CLONE_INTEGRATION_OBJECT_EVENT_IN_SOCKET, new Object[] { data });

		verify(integrationObjectWriteService).persistIntegrationObject(io);
		verify(cockpitEventQueue).publishEvent(any());
		// Exactly two WARNING notifications with these arguments are expected, and no SUCCESS
		// check is made, even though the clone is persisted and published.
		verify(notificationService, times(2)).notifyUser("", "JustMessage", NotificationEvent.Level.WARNING, null);
		verify(editorClassPresentation).setModified(false);
		verify(editorClassPresentation).setSelectedIntegrationObject(io);
	}

	@Test
	public void cloneWhereMissingKeysShowsWarningButIsStillSuccessful() {
		final CreateIntegrationObjectClassModalData data = new CreateIntegrationObjectClassModalData("name",
				OrderCancelledEvent.class);
		final List<IntegrationClassMapKeyDTO> nonEmptyList = List.of(mock(IntegrationClassMapKeyDTO.class));
		final IntegrationObjectClassDefinition definition = mock(IntegrationObjectClassDefinition.class);
		doReturn(definition).when(integrationObjectClassDefinitionTrimmer).trimDefinition(any(), any());
		// Here a key lacks a unique definition while getKeysOfEmptyDefinition stays unstubbed and
		// returns Mockito's default.
		doReturn(nonEmptyList).when(definition).getKeysWithoutUniqueDefinition();
		final IntegrationObjectModel selectedIO = mock(IntegrationObjectModel.class);
		doReturn(selectedIO).when(editorClassPresentation).getSelectedIntegrationObject();
		final IntegrationObjectModel io = mock(IntegrationObjectModel.class);
		doReturn(io).when(integrationObjectClassDefinitionConverter).toIntegrationObject(any(), any(), any());
		doReturn(true).when(editorClassPresentation).hasRoot();
		doReturn(io).when(integrationObjectClassCloneService).cloneIntegrationObject(any(), any());

		executeInputSocketEvent(CLONE_INTEGRATION_OBJECT_EVENT_IN_SOCKET, new Object[] { data });

		verify(integrationObjectWriteService).persistIntegrationObject(io);
		verify(cockpitEventQueue).publishEvent(any());
		// This case also expects two WARNING notifications while the clone still completes.
		verify(notificationService, times(2)).notifyUser("", "JustMessage", NotificationEvent.Level.WARNING, null);
		verify(editorClassPresentation).setModified(false);
		verify(editorClassPresentation).setSelectedIntegrationObject(io);
	}

	@Test
	public void cloneWhereNoIssuesShowsSuccessMessage() {
		final CreateIntegrationObjectClassModalData data = new CreateIntegrationObjectClassModalData("name",
				OrderCancelledEvent.class);
		// The definition's key lists are left unstubbed, so they return Mockito defaults and no
		// warning branch is taken.
		final IntegrationObjectClassDefinition definition = mock(IntegrationObjectClassDefinition.class);
		doReturn(definition).when(integrationObjectClassDefinitionTrimmer).trimDefinition(any(), any());

		final IntegrationObjectModel selectedIO = mock(IntegrationObjectModel.class);
		final IntegrationObjectClassModel iOCA = mock(IntegrationObjectClassModel.class);
		doReturn("testCode").when(iOCA).getCode();
		doReturn(iOCA).when(selectedIO).getRootClass();
		// Root class code and type are stubbed because the clone path reads them from the selected
		// object.
		doReturn(String.class).when(iOCA).getType();
		doReturn(selectedIO).when(editorClassPresentation).getSelectedIntegrationObject();
		final IntegrationObjectModel io = mock(IntegrationObjectModel.class);
		doReturn(io).when(integrationObjectClassDefinitionConverter).toIntegrationObject(any(), any(), any());
		doReturn(true).when(editorClassPresentation).hasRoot();
		doReturn(io).when(integrationObjectClassCloneService).cloneIntegrationObject(any(), any());

		executeInputSocketEvent(CLONE_INTEGRATION_OBJECT_EVENT_IN_SOCKET, new Object[] { data });

		verify(integrationObjectWriteService).persistIntegrationObject(io);
		verify(cockpitEventQueue).publishEvent(any());
		// With no key issues, a single SUCCESS notification replaces the warnings.
		verify(notificationService).notifyUser("", "JustMessage", NotificationEvent.Level.SUCCESS, null);
		verify(editorClassPresentation).setModified(false);
		verify(editorClassPresentation).setSelectedIntegrationObject(io);
	}

	@Test
	public void testFilterStateChange() {
		final IntegrationObjectClassDefinition definition = mock(IntegrationObjectClassDefinition.class);
		final IntegrationObjectModel selectedIO = mock(IntegrationObjectModel.class);
		final IntegrationObjectClassModel iOCA = mock(IntegrationObjectClassModel.class);
		doReturn(definition).when(integrationObjectClassDefinitionTrimmer).trimDefinition(any(), any());
		doReturn("testCode").when(iOCA).getCode();
		doReturn(iOCA).when(selectedIO).getRootClass();
		doReturn(String.class).when(iOCA).getType();
		doReturn(selectedIO).when(editorClassPresentation).getSelectedIntegrationObject();
		// The unstubbed presentation mock returns false, so the first tree is built outside edit
		// mode.
		Assert.assertFalse(editorClassPresentation.isEditModeFlag());
		executeInputSocketEvent("filterStateChangeInput", new Object[] { IntegrationFilterState.SHOW_ALL });
		// Outside edit mode the emitted tree data carries the root key code testCode and a null
		// definition map.
		assertSocketOutput("createTree", (final CreateIOClassTreeData createIOClassTreeData) -> {
			return createIOClassTreeData.getKeyDTO().getCode().equals("testCode")
					&& createIOClassTreeData.getDefinitionMap() == null;
		});
		// Switching the stub to edit mode changes what the next filter change emits.
		doReturn(true).when(editorClassPresentation).isEditModeFlag();
		executeInputSocketEvent("filterStateChangeInput", new Object[] { IntegrationFilterState.SHOW_ALL });
		// In edit mode the definition map must be the very instance returned by the trimmer,
		// checked by reference equality.
		assertSocketOutput("createTree", (final CreateIOClassTreeData createIOClassTreeData) -> {
			return createIOClassTreeData.getKeyDTO().getCode().equals("testCode")
					&& createIOClassTreeData.getDefinitionMap() == definition;
		});
	}
}
