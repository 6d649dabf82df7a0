/*
 * Type initializer whose only work is in the object-creation step, where it calls changeMetaType
 * for the existing types Order, Currency and Address, each with null and a fresh empty property
 * map. The type creation, type modification and object removal steps do nothing.
 */
package belrevio;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Use this constructor to create type initializer.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * This method and the two type hooks are final, so subclasses cannot override them.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	//Change the MetaType of existing types
		Map customPropsMap = new HashMap();
		changeMetaType("Order", null, customPropsMap);
		Map customPropsMap2 = new HashMap();
		changeMetaType("Currency", null, customPropsMap2);
		Map customPropsMap3 = new HashMap();
		changeMetaType("Address", null, customPropsMap3);
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing
	}

	/**
	 * Unlike the other three hooks, this one is not final, so a subclass may add removal logic.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing
	}

}
