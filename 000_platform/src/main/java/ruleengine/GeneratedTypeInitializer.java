package ruleengine;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the ruleengine extension: the types of it that other extensions use, AbstractRuleEngineRule
 * (kept in the generic items' deployment), to which gartatec relates its rule-based promotions and actions, and the
 * enumeration RuleType, to which gartatec adds its value.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createItemType("AbstractRuleEngineRule", "GenericItem", GenericItem.class, null, false, null, true);
		createEnumerationType("RuleType", null);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no attributes of its own
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setItemTypeProperties("AbstractRuleEngineRule", false, true, true, null, customPropsMap);
	}
}
