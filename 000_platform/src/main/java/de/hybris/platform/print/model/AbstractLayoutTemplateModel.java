/*
 * Models a layout template item whose code, description, preview template, preview media and
 * placeholder template are held in the persistence context. Each getter and setter reads or writes
 * the property named by the matching qualifier constant, and the class keeps no fields of its own.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AbstractLayoutTemplate.
 */
public class AbstractLayoutTemplateModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of this item type; the qualifier constants that follow are the keys passed to the
	 * persistence context.
	 */
	public static final String _TYPECODE = "AbstractLayoutTemplate";
	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";
	public static final String PREVIEWTEMPLATE = "previewTemplate";
	public static final String PREVIEWMEDIA = "previewMedia";
	public static final String PLACEHOLDERTEMPLATE = "placeholderTemplate";

	/**
	 * Builds a model with no context given; the other constructor hands an existing
	 * ItemModelContext to ItemModel.
	 */
	public AbstractLayoutTemplateModel()
	{
		super();
	}

	public AbstractLayoutTemplateModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public void setDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(DESCRIPTION, value);
	}

	public String getPreviewTemplate()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWTEMPLATE);
	}

	public void setPreviewTemplate(final String value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWTEMPLATE, value);
	}

	public MediaModel getPreviewMedia()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWMEDIA);
	}

	public void setPreviewMedia(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWMEDIA, value);
	}

	/**
	 * getPropertyValue returns whatever type the caller expects, so the declared return type here
	 * decides the cast from the stored value.
	 */
	public PlaceholderTemplateModel getPlaceholderTemplate()
	{
		return getPersistenceContext().getPropertyValue(PLACEHOLDERTEMPLATE);
	}

	public void setPlaceholderTemplate(final PlaceholderTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(PLACEHOLDERTEMPLATE, value);
	}
}
