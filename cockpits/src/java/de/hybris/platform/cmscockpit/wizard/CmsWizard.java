package de.hybris.platform.cmscockpit.wizard;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.wizards.generic.GenericItemWizard;

import org.zkoss.zk.ui.Component;


/**
 * A wizard that creates an item of a type for a browser section (its page controllers create the item from the
 * wizard's values); the section is updated once the item is created.
 */
public class CmsWizard extends GenericItemWizard
{
	private final BrowserSectionModel model;

	/**
	 * @param parent
	 *           the component the wizard opens under (null: set later with {@link #setParent(Component)})
	 * @param model
	 *           the browser section that shows the new item, null for none
	 */
	public CmsWizard(final Component parent, final BrowserSectionModel model)
	{
		super(parent, null);
		this.model = model;
	}

	/**
	 * Binds the values to the item created from them and updates the browser section.
	 */
	@Override
	public void setCreatedItem(final TypedObject item)
	{
		super.setCreatedItem(item);
		if (model != null)
		{
			model.update();
		}
	}

	/**
	 * Creates nothing: the page controllers of a CMS wizard create its item ({@link
	 * de.hybris.platform.cmscockpit.wizard.controller.CmsPageController}).
	 */
	@Override
	protected void onDone()
	{
		// the controllers created the item
	}
}
