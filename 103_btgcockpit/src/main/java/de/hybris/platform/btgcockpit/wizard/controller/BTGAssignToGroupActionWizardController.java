/*
 * Drives the pages of a wizard that creates a BTGAssignToGroupDefinition item from the values the
 * wizard collects in its value container. validate blocks leaving the group page with no groups
 * and the name page with a blank code. next builds a default code from the chosen groups when the
 * group page is left, so the name page starts filled. done turns the container into a new item and
 * announces it with a global change event. Every property read and write goes through the current
 * session's type service, using descriptors named "BTGAssignToGroupDefinition.<qualifier>".
 */
package de.hybris.platform.btgcockpit.wizard.controller;

import de.hybris.platform.btgcockpit.wizard.BTGAssignToGroupActionCreationWizard;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserGroupModel;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.zkoss.util.resource.Labels;

/**
 * Page controller of the wizard that creates BTGAssignToGroupDefinition items.
 */
public class BTGAssignToGroupActionWizardController extends DefaultPageController
{

	/**
	 * Longest group name kept when two or more groups go into the generated code; a single group
	 * gets twice this, 60 characters.
	 */
	private static final int MAX_USERGROUP_LBL_LENGTH = 30;
	private static final String PAGE_CHOOSEUSERGROUP = "chooseUserGroup";
	private static final String PAGE_CHOOSENAME = "chooseName";

	/**
	 * Builds the item from the wizard's value container and the BTGAssignToGroupDefinition
	 * template. A creation failure adds an error message to the wizard and is rethrown as a
	 * WizardConfirmationException, so no event is sent.
	 */
	@Override
	public void done(final Wizard wizard, final WizardPage page) throws WizardConfirmationException
	{
		final BTGAssignToGroupActionCreationWizard wiz = (BTGAssignToGroupActionCreationWizard) wizard;
		final ObjectTemplate template = UISessionUtils.getCurrentSession().getTypeService()
				.getObjectTemplate("BTGAssignToGroupDefinition");
		TypedObject ret = null;
		try
		{
			ret = UISessionUtils.getCurrentSession().getNewItemService().createNewItem(wiz.getValueContainer(), template);
		}
		catch (final ValueHandlerException e)
		{
			wizard.addMessage(new Message(3, Labels.getLabel("btgcockpit.wizard.assigntogroupaction.createError"), null));
			throw new WizardConfirmationException(e);
		}

		if (ret != null)
		{
			// Broadcasts the new item as CHANGED with no changed properties, so open views can
			// refresh.
			UISessionUtils.getCurrentSession().sendGlobalEvent(
					new ItemChangedEvent(null, ret, Collections.EMPTY_LIST, ItemChangedEvent.ChangeType.CHANGED));
		}
	}

	@Override
	public WizardPage next(final Wizard wizard, final WizardPage page)
	{
		// Leaving the group page rebuilds the code from the selected groups. This overwrites
		// whatever value the code property held before.
		if (PAGE_CHOOSEUSERGROUP.equals(page.getId()))
		{
			final BTGAssignToGroupActionCreationWizard wiz = (BTGAssignToGroupActionCreationWizard) wizard;
			final ObjectValueContainer valueContainer = wiz.getValueContainer();
			final String code = calcCode(getUserGroups(valueContainer));
			setCode(valueContainer, code);
		}
		return super.next(wizard, page);
	}

	/**
	 * Page-specific checks run first and return false at once with a message bound to that page's
	 * editor. Only when they pass does the base class validation decide.
	 */
	@Override
	public boolean validate(final Wizard wizard, final WizardPage page)
	{
		final BTGAssignToGroupActionCreationWizard wiz = (BTGAssignToGroupActionCreationWizard) wizard;

		if (PAGE_CHOOSENAME.equals(page.getId()))
		{
			// Blank covers null, empty and whitespace-only codes, including a generated code the
			// user has cleared.
			if (StringUtils.isBlank(getCode(wiz.getValueContainer())))
			{
				wizard.addMessage(new Message(3, Labels.getLabel("btgcockpit.wizard.assigntogroupaction.chooseName.validationError"), "codeEditor"));
				return false;
			}
		}
		else if (PAGE_CHOOSEUSERGROUP.equals(page.getId()))
		{
			// A null collection and an empty one both fail here.
			final Collection<TypedObject> userGroups = getUserGroups(wiz.getValueContainer());
			if (CollectionUtils.isEmpty(userGroups))
			{
				wizard.addMessage(new Message(3, Labels.getLabel("btgcockpit.wizard.assigntogroupaction.chooseUserGroup.validationError"), "userGroupsEditor"));
				return false;
			}
		}
		return super.validate(wizard, page);
	}

	/**
	 * Reads the current, possibly unsaved, value of the userGroups property from the container.
	 */
	private Collection<TypedObject> getUserGroups(final ObjectValueContainer valueContainer)
	{
		final ObjectValueContainer.ObjectValueHolder ovh = valueContainer.getValue(
				getPropertyDesc("BTGAssignToGroupDefinition", "userGroups"),
				null);
		return (Collection<TypedObject>) ovh.getCurrentValue();
	}

	/**
	 * Stores the code as a local value in the container, where getCode and item creation read it.
	 */
	private void setCode(final ObjectValueContainer valueContainer, final String code)
	{
		final ObjectValueContainer.ObjectValueHolder ovh = valueContainer.getValue(
				getPropertyDesc("BTGAssignToGroupDefinition", "code"),
				null);
		ovh.setLocalValue(code);
	}

	private String getCode(final ObjectValueContainer valueContainer)
	{
		final ObjectValueContainer.ObjectValueHolder ovh = valueContainer.getValue(
				getPropertyDesc("BTGAssignToGroupDefinition", "code"),
				null);
		return (String) ovh.getCurrentValue();
	}

	/**
	 * Joins type code and qualifier with a dot, e.g. "BTGAssignToGroupDefinition" and "code" give
	 * "BTGAssignToGroupDefinition.code".
	 */
	private PropertyDescriptor getPropertyDesc(final String typeCode, final String qualifier)
	{
		final String propertyQualifier = new StringBuilder(String.valueOf(typeCode)).append(".").append(qualifier).toString();
		return UISessionUtils.getCurrentSession().getTypeService().getPropertyDescriptor(propertyQualifier);
	}

	/**
	 * Fills the localized code pattern with the group summary from getLblForUserGroups as argument
	 * {0}.
	 */
	private String calcCode(final Collection<TypedObject> userGroups)
	{
		final String pattern = Labels.getLabel("btgcockpit.wizard.assigntogroupaction.codePattern");
		return MessageFormat.format(pattern, getLblForUserGroups(userGroups));
	}

	/**
	 * Summarises the groups as one short label: none, one name, two names, or two names followed
	 * by a count label.
	 */
	private String getLblForUserGroups(final Collection<TypedObject> userGroups)
	{
		final StringBuilder sBuilder = new StringBuilder();
		if (userGroups == null)
		{
			sBuilder.append(Labels.getLabel(getKey("noItems")));
		}
		else
		{
			final TypeService typeService = UISessionUtils.getCurrentSession().getTypeService();
			final List<ItemModel> userGroupModels = typeService.unwrapItems(userGroups);

			final Iterator<ItemModel> iter = userGroupModels.iterator();
			final int numberOfGroups = userGroupModels.size();
			// Example with groups named A, B and C: the default branch gives "A, B, " and then the
			// manyItems label filled with 3. The count passed is the total number of groups, not
			// the number left out.
			switch (userGroupModels.size())
			{
				case 0:
					sBuilder.append(Labels.getLabel(getKey("noItems")));
					break;
				case 1:
					// A single group may use the full 60 characters, since nothing else shares the
					// label.
					appendUserGroup(sBuilder, (UserGroupModel) iter.next(), MAX_USERGROUP_LBL_LENGTH * 2, false);
					break;
				case 2:
					appendUserGroup(sBuilder, (UserGroupModel) iter.next(), MAX_USERGROUP_LBL_LENGTH, true);
					appendUserGroup(sBuilder, (UserGroupModel) iter.next(), MAX_USERGROUP_LBL_LENGTH, false);
					break;
				default:
					appendUserGroup(sBuilder, (UserGroupModel) iter.next(), MAX_USERGROUP_LBL_LENGTH, true);
					appendUserGroup(sBuilder, (UserGroupModel) iter.next(), MAX_USERGROUP_LBL_LENGTH, true);
					sBuilder.append(Labels.getLabel(getKey("manyItems"), new Object[] { Integer.valueOf(numberOfGroups) }));
			}
		}
		return sBuilder.toString();
	}

	/**
	 * A name longer than maxLength is cut to maxLength characters and ".." is added. A
	 * 35-character name with maxLength 30 becomes 30 characters plus "..", 32 in all.
	 */
	private void appendUserGroup(final StringBuilder sBuilder, final UserGroupModel userGroup, final int maxLength,
			final boolean withComma)
	{
		// A group with no display name uses the localized noName label instead. That label is
		// truncated like any other name.
		final String itemObjectName = StringUtils.defaultString(getLblForUserGroup(userGroup), Labels.getLabel(getKey("noName")));
		if (itemObjectName.length() > maxLength)
		{
			sBuilder.append(itemObjectName.substring(0, maxLength));
			sBuilder.append("..");
		}
		else
		{
			sBuilder.append(itemObjectName);
		}
		// The separator goes after the name, so callers ask for it on every name except the last
		// one they append.
		if (withComma)
		{
			sBuilder.append(", ");
		}
	}

	private String getLblForUserGroup(final UserGroupModel userGroupModel)
	{
		return userGroupModel.getDisplayName();
	}

	/**
	 * Prefixes the suffix with the userGroups label namespace, e.g. "noItems" becomes
	 * "btgcockpit.wizard.assigntogroupaction.userGroups.noItems".
	 */
	private String getKey(final String suffix)
	{
		return new StringBuilder("btgcockpit.wizard.assigntogroupaction.userGroups.").append(suffix).toString();
	}
}
