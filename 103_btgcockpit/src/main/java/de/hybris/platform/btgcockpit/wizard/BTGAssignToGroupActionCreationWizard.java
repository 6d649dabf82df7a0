package de.hybris.platform.btgcockpit.wizard;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.generic.GenericTypeSelectorPage;

import java.util.Map;


/**
 * The wizard (bean <code>btgAssignToGroupActionCreationWizard</code>) that creates an output action assigning the
 * customers of a segment to user groups (a BTGAssignToGroupDefinition): its pages choose the user groups and the
 * action's code (BTGAssignToGroupActionWizardController). The values that the output action wizard predefined (the
 * segment, its catalog version, the uid; its context's predefined values) go into the new action.
 */
public class BTGAssignToGroupActionCreationWizard extends Wizard
{
	private ObjectValueContainer valueContainer;

	/**
	 * @return the values of the new action: its user groups and code (empty at first) and the predefined values, each
	 *         under the property of the same attribute of BTGAssignToGroupDefinition
	 */
	public ObjectValueContainer getValueContainer()
	{
		if (valueContainer == null)
		{
			final TypeService typeService = UISessionUtils.getCurrentSession().getTypeService();
			final ObjectType type = typeService.getObjectType(GeneratedBtgConstants.TC.BTGASSIGNTOGROUPDEFINITION);
			valueContainer = new ObjectValueContainer(type, null);
			valueContainer.addValue(property(typeService, type, "userGroups"), null, null);
			valueContainer.addValue(property(typeService, type, "code"), null, null);
			final Object predefined = getWizardContext() == null ? null : getWizardContext().getAttribute(
					GenericTypeSelectorPage.PREDEFINED_VALUES);
			if (predefined instanceof Map)
			{
				for (final Map.Entry<?, ?> entry : ((Map<?, ?>) predefined).entrySet())
				{
					final PropertyDescriptor descriptor = property(typeService, type,
							typeService.getAttributeCodeFromPropertyQualifier(String.valueOf(entry.getKey())));
					valueContainer.addValue(descriptor, descriptor.isLocalized() ? UISessionUtils.getCurrentSession()
							.getGlobalDataLanguageIso() : null, entry.getValue());
				}
			}
		}
		return valueContainer;
	}

	private static PropertyDescriptor property(final TypeService typeService, final ObjectType type, final String attribute)
	{
		return typeService.getPropertyDescriptor(type, type.getCode() + "." + attribute);
	}
}
