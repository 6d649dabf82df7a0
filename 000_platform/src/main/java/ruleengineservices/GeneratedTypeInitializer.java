package ruleengineservices;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the ruleengineservices extension: the types of it that other extensions use, SourceRule and
 * SourceRuleTemplate (kept in the generic items' deployment), which gartatec's promotion source rules and templates
 * extend, and the enumeration FactContextType, to which gartatec adds its values; and the rules that the rule
 * maintenance compiles and publishes: AbstractRule (code, name, status, version, whether it is the current version,
 * and its conditions and actions, the JSON text that the rule compiler reads), the super type of SourceRule, with the
 * enumeration RuleStatus.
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
		createItemType("AbstractRule", "GenericItem", GenericItem.class, null, false, null, true);
		createItemType("SourceRule", "AbstractRule", GenericItem.class, null, false, null, false);
		createItemType("SourceRuleTemplate", "GenericItem", GenericItem.class, null, false, null, false);
		createEnumerationType("FactContextType", null);
		createEnumerationType("RuleStatus", null);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("AbstractRule", "code", null, "java.lang.String", 2079, null, null);
		createPropertyAttribute("AbstractRule", "name", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AbstractRule", "status", null, "RuleStatus", 31, null, null);
		createPropertyAttribute("AbstractRule", "version", null, "java.lang.Long", 31, null, null);
		createPropertyAttribute("AbstractRule", "currentVersion", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("AbstractRule", "conditions", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AbstractRule", "actions", null, "java.lang.String", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createEnumerationValues("RuleStatus", false, Arrays.asList("UNPUBLISHED", "PUBLISHED", "MODIFIED", "ARCHIVED"));
		setItemTypeProperties("AbstractRule", false, true, true, null, new HashMap());
		// a new rule is unpublished, of version 0 and the current version of its code
		setAttributeProperties("AbstractRule", "status", false, em().getEnumerationValue("RuleStatus", "UNPUBLISHED"),
				"em().getEnumerationValue(\"RuleStatus\", \"UNPUBLISHED\")", null, true, true, null, new HashMap(), null);
		setAttributeProperties("AbstractRule", "version", false, Long.valueOf(0), "Long.valueOf(0)", null, true, true, null,
				new HashMap(), null);
		setAttributeProperties("AbstractRule", "currentVersion", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null,
				new HashMap(), null);
		setItemTypeProperties("SourceRule", false, true, true, null, new HashMap());
		setItemTypeProperties("SourceRuleTemplate", false, true, true, null, new HashMap());
	}
}
