/*
 * Models the state shared by CMS components: a list of actions, a visible flag, a list of
 * restrictions with the onlyOneRestrictionMustApply flag, the slots that contain the component,
 * and a localized type label. Flags are stored as nullable Booleans but read back as primitives,
 * so an unset flag reads as false.
 */
package de.hybris.platform.cms2.model.contents.components;

import de.hybris.platform.acceleratorcms.model.actions.AbstractCMSActionModel;
import de.hybris.platform.cms2.model.contents.CMSItemModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.restrictions.AbstractRestrictionModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.List;
import java.util.Locale;


/**
 * The model of the type AbstractCMSComponent.
 */
public class AbstractCMSComponentModel extends CMSItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractCMSComponent";
	public static final String ACTIONS = "actions";
	public static final String VISIBLE = "visible";
	public static final String ONLYONERESTRICTIONMUSTAPPLY = "onlyOneRestrictionMustApply";
	public static final String TYPE = "type";
	public static final String SLOTS = "slots";
	public static final String RESTRICTIONS = "restrictions";

	public AbstractCMSComponentModel()
	{
		super();
	}

	public AbstractCMSComponentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public List<AbstractCMSActionModel> getActions()
	{
		return getPersistenceContext().getPropertyValue(ACTIONS);
	}

	public void setActions(final List<AbstractCMSActionModel> value)
	{
		getPersistenceContext().setPropertyValue(ACTIONS, value);
	}

	public boolean isVisible()
	{
		// Boolean.TRUE.equals turns both null and FALSE into false. A component with no stored
		// value therefore counts as not visible, and this getter can't tell an unset value from an
		// explicit false.
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(VISIBLE));
	}

	/**
	 * Takes a Boolean, so null can be stored. isVisible then returns false, the same as for FALSE.
	 */
	public void setVisible(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(VISIBLE, value);
	}

	public boolean isOnlyOneRestrictionMustApply()
	{
		// Uses the same null-to-false rule as isVisible: it returns true only when TRUE is stored.
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(ONLYONERESTRICTIONMUSTAPPLY));
	}

	public void setOnlyOneRestrictionMustApply(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ONLYONERESTRICTIONMUSTAPPLY, value);
	}

	public String getType()
	{
		// A null locale leaves the language choice to the persistence context. type has readers
		// only in this class.
		return getType(null);
	}

	public String getType(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(TYPE, loc);
	}

	public Collection<ContentSlotModel> getSlots()
	{
		return getPersistenceContext().getPropertyValue(SLOTS);
	}

	/**
	 * Replaces the whole slots collection stored under its qualifier; setActions and
	 * setRestrictions also store whole lists.
	 */
	public void setSlots(final Collection<ContentSlotModel> value)
	{
		getPersistenceContext().setPropertyValue(SLOTS, value);
	}

	public List<AbstractRestrictionModel> getRestrictions()
	{
		return getPersistenceContext().getPropertyValue(RESTRICTIONS);
	}

	public void setRestrictions(final List<AbstractRestrictionModel> value)
	{
		getPersistenceContext().setPropertyValue(RESTRICTIONS, value);
	}
}
