/*
 * Reuses the attribute list navigator with the classAttributeListModel bean in place of its model
 * and a toolbar button with its own image. Search, show, reload and export are all inherited
 * unchanged.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation.navigators;

import de.hybris.platform.printcockpitnew.view.browser.navigation.ListNavigationModel;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Toolbarbutton;

public class ClassAttributeListNavigator extends AttributeListNavigator
{

	public ClassAttributeListNavigator()
	{
		super();
		// Replaces the model after the superclass constructor has looked up attributeListModel;
		// the renderer bean stays the same.
		attributeListModel = (ListNavigationModel) SpringUtil.getBean("classAttributeListModel");
	}

	@Override
	public void addButtons(final Component component)
	{
		final Toolbarbutton listViewButton = new Toolbarbutton();
		listViewButton.setImage("/fenleno/images/header_classattrlist.gif");
		listViewButton.addEventListener("onClick", new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				show();
			}
		});
		listViewButton.setParent(component);
	}

}
