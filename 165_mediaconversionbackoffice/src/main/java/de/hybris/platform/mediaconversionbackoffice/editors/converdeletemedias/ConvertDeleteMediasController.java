/*
 * Decides which buttons of a media container's conversion editor are enabled. It holds the
 * conversion and model services given by the editor, which also hands the controller to the event
 * listener. setUIState is called once after rendering and again on each editor reload.
 */
package de.hybris.platform.mediaconversionbackoffice.editors.converdeletemedias;

import com.calvitro.cockpitng.components.Editor;

import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.mediaconversion.MediaConversionService;
import de.hybris.platform.platformbackoffice.editors.AbstractDecoratedEditorController;
import de.hybris.platform.servicelayer.model.ModelService;


/**
 * The controller of a media container's conversion editor: conversion is offered where the container has a master,
 * deletion where it holds converted medias.
 */
public class ConvertDeleteMediasController extends AbstractDecoratedEditorController<MediaContainerModel, ConvertDeleteMediasView>
{
	/**
	 * Used in setUIState to find the container's converted medias; the getter below exposes both
	 * services.
	 */
	private final MediaConversionService mediaConversionService;
	private final ModelService modelService;

	public ConvertDeleteMediasController(final ConvertDeleteMediasView view, final MediaContainerModel wrappedModel,
			final Editor ancestorEditor, final MediaConversionService mediaConversionService, final ModelService modelService)
	{
		super(view, wrappedModel, ancestorEditor);
		this.mediaConversionService = mediaConversionService;
		this.modelService = modelService;
	}

	@Override
	public void setUIState()
	{
		// The first argument disables conversion when the container has no master; the second
		// disables deletion when no converted medias exist. The order matches the view's
		// (convertDisabled, deleteDisabled).
		view.setUIState(getWrappedModel().getMaster() == null,
				mediaConversionService.getConvertedMedias(getWrappedModel()).isEmpty());
	}

	/**
	 * Returns the service given to the constructor; it is never replaced.
	 */
	public MediaConversionService getMediaConversionService()
	{
		return mediaConversionService;
	}

	/**
	 * Returns the model service given to the constructor.
	 */
	public ModelService getModelService()
	{
		return modelService;
	}
}
