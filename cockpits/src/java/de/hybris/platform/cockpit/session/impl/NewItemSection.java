package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;


/**
 * The section of a perspective where the user creates a new item of a template from the values entered: the item is
 * created with the template's default values for what was left empty, and every perspective is told of it by an
 * {@link ItemChangedEvent} (change type CREATED) whose source is this section.
 */
public class NewItemSection
{
	private final ObjectTemplate template;

	public NewItemSection(final ObjectTemplate template)
	{
		if (template == null)
		{
			throw new IllegalArgumentException("a new item section needs the template of its items");
		}
		this.template = template;
	}

	/**
	 * Creates the item from the values of the container.
	 *
	 * @return the new item
	 * @throws ValueHandlerException
	 *            if a value can't be set or the item can't be saved
	 */
	public TypedObject createItem(final ObjectValueContainer container) throws ValueHandlerException
	{
		final UISession session = UISessionUtils.getCurrentSession();
		session.getNewItemService().setDefaultValues(container, template);
		final TypedObject item = session.getNewItemService().createNewItem(container, template);
		session.sendGlobalEvent(new ItemChangedEvent(this, item, container.getPropertyDescriptors(),
				ItemChangedEvent.ChangeType.CREATED), true);
		return item;
	}
}
