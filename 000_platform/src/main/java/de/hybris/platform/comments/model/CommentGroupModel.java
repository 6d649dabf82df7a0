/*
 * Groups the comments on one item and holds a code, a date, a localized name, the item and the
 * user, each under its qualifier constant in the persistence context. DefaultCommentGroupService
 * fills in the code, item, user and date of a new group. AbstractCommentModel points comments at a
 * group, and PrintCommentDao finds them by it.
 */
package de.hybris.platform.comments.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;
import java.util.Locale;


/**
 * The model of the type CommentGroup.
 */
public class CommentGroupModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CommentGroup";
	public static final String CODE = "code";
	public static final String DATE = "date";
	public static final String NAME = "name";
	public static final String ITEM = "item";
	public static final String USER = "user";

	public CommentGroupModel()
	{
		super();
	}

	public CommentGroupModel(final ItemModelContext ctx)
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

	public Date getDate()
	{
		return getPersistenceContext().getPropertyValue(DATE);
	}

	public void setDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(DATE, value);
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
	 * item and user have setters only, so once set they cannot be read back through this class;
	 * name has a getter only.
	 */
	public void setItem(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(ITEM, value);
	}

	public void setUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(USER, value);
	}
}
