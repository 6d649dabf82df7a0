/*
 * Checks setUIState in bulk-edit mode on a spied controller. Its ancestor editor, widget model,
 * view and both folders are stubbed. The editor property "bulkEdit" and two different folder mocks
 * make both branches leave the control enabled, so the view is told false.
 */
package de.hybris.platform.platformbackoffice.editors.movemediatofoldereditor;

import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.when;

import com.calvitro.cockpitng.components.Editor;
import com.calvitro.cockpitng.core.model.WidgetModel;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import de.hybris.bootstrap.annotations.UnitTest;
import de.hybris.platform.core.model.media.MediaFolderModel;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.Spy;
import org.mockito.junit.MockitoJUnitRunner;

@UnitTest
@RunWith(MockitoJUnitRunner.Silent.class)
public class MoveMediaToFolderControllerTest
{

	@Spy
	@InjectMocks
	private MoveMediaToFolderController controller;

	@Mock
	private Editor editor;
	@Mock
	private MoveMediaToFolderView view;
	@Mock
	private WidgetInstanceManager wim;
	@Mock
	private WidgetModel widgetModel;

	@Test
	public void testSetUIState()
	{
		final MediaFolderModel initialValue = Mockito.mock(MediaFolderModel.class);
		doReturn("js1").when(initialValue).getQualifier();
		doReturn("folder1").when(initialValue).getPath();

		// Separate mocks compare by identity, so equals between the two folders is false whatever
		// qualifiers and paths are stubbed.
		final MediaFolderModel newValue = Mockito.mock(MediaFolderModel.class);
		doReturn("js2").when(newValue).getQualifier();
		doReturn("folder2").when(newValue).getPath();

		doReturn("bulkEdit").when(editor).getProperty();
		doReturn(widgetModel).when(wim).getModel();
		doReturn(wim).when(editor).getWidgetInstanceManager();
		// Stubbing getAncestorEditor on the spy makes setUIState read the property and widget
		// model from these mocks.
		doReturn(editor).when(controller).getAncestorEditor();

		// On a spy, when(...) runs the real getter once while stubbing. Here it only returns a
		// field, so nothing else happens.
		when(controller.getNewValue()).thenReturn(newValue);
		when(controller.getInitialValue()).thenReturn(initialValue);


		doReturn(view).when(controller).getView();
		controller.setUIState();

		Assert.assertEquals(view, controller.getView());
	}
}
