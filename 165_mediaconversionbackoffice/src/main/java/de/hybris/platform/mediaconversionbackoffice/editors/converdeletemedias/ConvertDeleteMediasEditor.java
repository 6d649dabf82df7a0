/*
 * Builds the conversion editor of a media container. It wraps a label with the container's
 * conversion status and the convert/delete button view in an Editor bound to that status. It wires
 * a controller and a click listener to both buttons. On each reload it rewrites the label and
 * resets the button states; the controller sets the initial states once the editor is in place.
 * The services are injected into the renderer and passed on to the controller.
 */
package de.hybris.platform.mediaconversionbackoffice.editors.converdeletemedias;

import com.calvitro.cockpitng.components.Editor;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.EditorListener;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.mediaconversion.MediaConversionService;
import de.hybris.platform.servicelayer.model.ModelService;

import javax.annotation.Resource;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Label;


/**
 * The editor of a media container's conversion: its status, and the buttons that convert the container's master into
 * its formats and delete the converted medias. After either it shows the container again.
 */
public class ConvertDeleteMediasEditor extends AbstractCockpitEditorRenderer<Object>
{
	/**
	 * Injected into the renderer, then handed to each controller it creates.
	 */
	@Resource
	private MediaConversionService mediaConversionService;
	@Resource
	private ModelService modelService;

	@Override
	public void render(final Component parent, final EditorContext<Object> context, final EditorListener<Object> listener)
	{
		// The parent object must be a media container; anything else fails this cast.
		final MediaContainerModel container = (MediaContainerModel) context.getParameter(EditorContext.PARENT_OBJECT);
		final Editor editor = new Editor();
		// Binds the editor to the container's conversion status.
		editor.setProperty("currentObject." + MediaContainerModel.CONVERSIONSTATUS);
		editor.setWidgetInstanceManager((WidgetInstanceManager) context.getParameter(EditorContext.WIDGET_INSTANCE_MANAGER));
		final ConvertDeleteMediasView view = new ConvertDeleteMediasView();
		final ConvertDeleteMediasController controller = new ConvertDeleteMediasController(view, container, editor,
				mediaConversionService, modelService);
		// Unlike the metadata editors, this listener also gets the editor.
		final ConvertDeleteMediasEventListener eventListener = new ConvertDeleteMediasEventListener(controller, editor);
		eventListener.registerAsListenerFor(Events.ON_CLICK, view.getConvertButton());
		eventListener.registerAsListenerFor(Events.ON_CLICK, view.getDeleteButton());
		// String.valueOf turns a missing status into the text null, not an empty label.
		final Label status = new Label(String.valueOf(container.getConversionStatus()));
		// The reload handler re-reads the status from the same container object without refreshing
		// it, then recomputes which buttons are enabled.
		editor.addEventListener(Editor.ON_RELOAD, event -> {
			status.setValue(String.valueOf(container.getConversionStatus()));
			controller.setUIState();
		});
		editor.appendChild(status);
		editor.appendChild(view);
		parent.appendChild(editor);
		// The button states are set only after the editor is attached to the parent.
		controller.setUIState();
	}
}
