package ruleengineservices;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the ruleengineservices extension: the types of it that other extensions use, SourceRule and
 * SourceRuleTemplate (kept in the generic items' deployment), which gartatec's promotion source rules and templates
 * extend, and the enumeration FactContextType, to which gartatec adds its values.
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
		createItemType("SourceRule", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("SourceRuleTemplate", "GenericItem", GenericItem.class, null, false, null, false);
		createEnumerationType("FactContextType", null);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no attributes of its own
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("SourceRule", false, true, true, null, new HashMap());
		setItemTypeProperties("SourceRuleTemplate", false, true, true, null, new HashMap());
	}
}
