/*
 * Models a placeholder template as an item that groups placeholders, names the composed type it
 * applies to, and lists the layout templates it is used with. Each accessor forwards to the
 * inherited persistence context under its qualifier. String attributes such as the display name
 * pattern and the alternative media expression are stored raw and are never expanded or evaluated
 * here.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.List;


/**
 * The model of the type PlaceholderTemplate.
 */
public class PlaceholderTemplateModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PlaceholderTemplate";
	public static final String CODE = "code";
	public static final String DISPLAYNAMEPATTERN = "displayNamePattern";
	public static final String PREVIEWTEMPLATE = "previewTemplate";
	public static final String ALTERNATIVEMEDIAEXPRESSION = "alternativeMediaExpression";
	public static final String PLACEHOLDERS = "placeholders";
	public static final String TYPE = "type";
	public static final String LAYOUTTEMPLATES = "layoutTemplates";
	public static final String COMETCONFIG = "cometConfig";

	public PlaceholderTemplateModel()
	{
		super();
	}

	public PlaceholderTemplateModel(final ItemModelContext ctx)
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

	/**
	 * Pattern text is returned as stored; this getter does no placeholder substitution.
	 */
	public String getDisplayNamePattern()
	{
		return getPersistenceContext().getPropertyValue(DISPLAYNAMEPATTERN);
	}

	public void setDisplayNamePattern(final String value)
	{
		getPersistenceContext().setPropertyValue(DISPLAYNAMEPATTERN, value);
	}

	public String getPreviewTemplate()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWTEMPLATE);
	}

	public void setPreviewTemplate(final String value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWTEMPLATE, value);
	}

	public String getAlternativeMediaExpression()
	{
		return getPersistenceContext().getPropertyValue(ALTERNATIVEMEDIAEXPRESSION);
	}

	public void setAlternativeMediaExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(ALTERNATIVEMEDIAEXPRESSION, value);
	}

	/**
	 * Collection of placeholders. Each PlaceholderModel also has its own placeholderTemplate
	 * attribute, and nothing in this class keeps the two directions consistent.
	 */
	public Collection<PlaceholderModel> getPlaceholders()
	{
		return getPersistenceContext().getPropertyValue(PLACEHOLDERS);
	}

	public void setPlaceholders(final Collection<PlaceholderModel> value)
	{
		getPersistenceContext().setPropertyValue(PLACEHOLDERS, value);
	}

	/**
	 * The composed type this template targets, held as a ComposedTypeModel reference rather than
	 * as a type code string.
	 */
	public ComposedTypeModel getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	/**
	 * Layout templates come as an ordered List typed to AbstractLayoutTemplateModel, so
	 * MasterPageModel instances, which extend that type, are accepted as entries.
	 */
	public List<AbstractLayoutTemplateModel> getLayoutTemplates()
	{
		return getPersistenceContext().getPropertyValue(LAYOUTTEMPLATES);
	}

	public void setLayoutTemplates(final List<AbstractLayoutTemplateModel> value)
	{
		getPersistenceContext().setPropertyValue(LAYOUTTEMPLATES, value);
	}

	/**
	 * CometConfigurationModel link, a separate attribute from the same-named one on
	 * PlaceholderModel.
	 */
	public CometConfigurationModel getCometConfig()
	{
		return getPersistenceContext().getPropertyValue(COMETCONFIG);
	}

	public void setCometConfig(final CometConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(COMETCONFIG, value);
	}
}
