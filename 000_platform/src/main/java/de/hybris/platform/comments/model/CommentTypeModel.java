/*
 * Holds a comment type: a code, a localized name and the component it belongs to.
 * DefaultCommentService.getCommentTypeForCode finds one by its code together with that component.
 */
package de.hybris.platform.comments.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type CommentType.
 */
public class CommentTypeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CommentType";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String COMPONENT = "component";

	public CommentTypeModel()
	{
		super();
	}

	public CommentTypeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	/**
	 * The component can be set but not read here, while code and name have getters only.
	 */
	public void setComponent(final ComponentModel value)
	{
		getPersistenceContext().setPropertyValue(COMPONENT, value);
	}
}
