/*
 * Handles click events from a decorated media conversion editor. A click on the delete button
 * removes the converted medias of the wrapped model, and a click on the convert button converts
 * them. After either action the controller updates the button state, then the model is refreshed
 * and the editor reloads. Events from any other target are ignored.
 */
package de.hybris.platform.mediaconversionbackoffice.editors.converdeletemedias;

import com.calvitro.cockpitng.components.Editor;

import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.platformbackoffice.editors.AbstractDecoratedEditorListener;

import org.zkoss.zk.ui.AbstractComponent;
import org.zkoss.zk.ui.event.Event;

/**
 * Event listener for media remote container editor
 *
 */
public class ConvertDeleteMediasEventListener extends AbstractDecoratedEditorListener<ConvertDeleteMediasController>
{
	/**
	 * Instance of editor for which listener was registered.
	 */
	protected final Editor editor;


	public ConvertDeleteMediasEventListener(final ConvertDeleteMediasController controller, final Editor editor)
	{
		this.controller = controller;
		this.editor = editor;
	}

	@Override
	public void registerAsListenerFor(final String eventName, final AbstractComponent component)
	{
		// Registers this instance itself as the handler, so onEvent receives each event of that
		// name from the component.
		component.addEventListener(eventName, this);
	}

	@Override
	public void onEvent(final Event event) throws Exception
	{

		if (event.getTarget().equals(controller.getView().getDeleteButton()))
		{
			controller.getMediaConversionService().deleteConvertedMedias(controller.getWrappedModel());
			controller.setUIState();
			reload();
		}
		else if (event.getTarget().equals(controller.getView().getConvertButton()))
		{
			controller.getMediaConversionService().convertMedias(controller.getWrappedModel());

			controller.setUIState();
			reload();
		}

	}

	@Override
	protected void reload()
	{
		// Refreshing first lets the superclass reload show the state that the service call
		// persisted.
		controller.getModelService().refresh(controller.getWrappedModel());
		super.reload();
	}

}
