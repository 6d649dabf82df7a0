/*
 * Result record tying a segment to a user on top of the abstract result model; both references are
 * readable and writable. Together with the rule result model it follows one pattern, a subject
 * reference plus a user, each kept in the persistence context under its own key.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGSegmentResult.
 */
public class BTGSegmentResultModel extends BTGAbstractResultModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGSegmentResult";
	public static final String SEGMENT = "segment";
	public static final String USER = "user";

	public BTGSegmentResultModel()
	{
		super();
	}

	public BTGSegmentResultModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public BTGSegmentModel getSegment()
	{
		return getPersistenceContext().getPropertyValue(SEGMENT);
	}

	public void setSegment(final BTGSegmentModel value)
	{
		getPersistenceContext().setPropertyValue(SEGMENT, value);
	}

	public UserModel getUser()
	{
		return getPersistenceContext().getPropertyValue(USER);
	}

	public void setUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(USER, value);
	}
}
