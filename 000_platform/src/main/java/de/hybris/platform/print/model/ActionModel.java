/*
 * Models an action item: an integer id, name, sequence number, action type, domain id and class
 * id, plus a link to a CometConfigurationModel, all kept in the persistence context under the
 * qualifier constants. Each accessor pair reads or writes one key, and the class holds no fields
 * of its own.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Action.
 */
public class ActionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Action";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String SEQUENCENR = "sequenceNr";
	public static final String ACTIONTYPE = "actionType";
	public static final String DOMAINID = "domainId";
	public static final String CLASSID = "classId";
	public static final String COMETCONFIG = "cometConfig";

	public ActionModel()
	{
		super();
	}

	public ActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Integer rather than int lets the getter return null, so callers that unbox the result must
	 * allow for it.
	 */
	public Integer getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	/**
	 * sequenceNr is stored as given; this class neither orders actions by it nor checks that it is
	 * unique.
	 */
	public Integer getSequenceNr()
	{
		return getPersistenceContext().getPropertyValue(SEQUENCENR);
	}

	public void setSequenceNr(final Integer value)
	{
		getPersistenceContext().setPropertyValue(SEQUENCENR, value);
	}

	public Integer getActionType()
	{
		return getPersistenceContext().getPropertyValue(ACTIONTYPE);
	}

	public void setActionType(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ACTIONTYPE, value);
	}

	public Integer getDomainId()
	{
		return getPersistenceContext().getPropertyValue(DOMAINID);
	}

	public void setDomainId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(DOMAINID, value);
	}

	public Integer getClassId()
	{
		return getPersistenceContext().getPropertyValue(CLASSID);
	}

	public void setClassId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(CLASSID, value);
	}

	/**
	 * The configuration is a reference to another item, so setting it changes which
	 * CometConfigurationModel this action points at, not that model itself.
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
