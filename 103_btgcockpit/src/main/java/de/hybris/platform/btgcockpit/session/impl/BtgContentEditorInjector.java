/*
 * Intercepts the editor's "create new reference" action. If the property being edited is the rule
 * type's conditions property, a condition creation wizard is started for the edited rule. For any
 * other property, the call is passed unchanged to the inherited wizard handling.
 */
package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btgcockpit.wizard.BTGConditionCreationWizard;
import de.hybris.platform.cmscockpit.components.contentbrowser.CMSContentEditorInjector;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.WizardConfiguration;
import de.hybris.platform.cockpit.session.UISessionUtils;

import org.zkoss.zk.ui.Component;

public class BtgContentEditorInjector extends CMSContentEditorInjector
{
	@Override
	protected void openCreateNewReferenceWizard(final Component parent, final ObjectTemplate template, final TypedObject item,
			final PropertyDescriptor propertyDescriptor, final WizardConfiguration wizardConfiguration)
	{
		// The descriptor is looked up by a qualifier built as the rule type code, a dot, then
		// "conditions".
		final PropertyDescriptor condPropDesc = UISessionUtils.getCurrentSession().getTypeService()
				.getPropertyDescriptor(new StringBuilder(GeneratedBtgConstants.TC.BTGRULE).append(".").append("conditions").toString());

		// If the lookup finds nothing, condPropDesc is null and every property falls through to
		// the inherited wizard.
		if (condPropDesc != null && condPropDesc.equals(propertyDescriptor))
		{
			// The cast requires the edited item to wrap a BTGRuleModel. This holds when the
			// conditions descriptor matched, which belongs to the rule type.
			final BTGRuleModel rule = (BTGRuleModel) item.getObject();
			final BTGConditionCreationWizard expressionWizard = new BTGConditionCreationWizard(null, parent, rule);
			expressionWizard.start();
		}
		else
		{
			super.openCreateNewReferenceWizard(parent, template, item, propertyDescriptor, wizardConfiguration);
		}
	}
}
