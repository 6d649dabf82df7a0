/*
 * Window that holds named Vbox containers, made once per id by createComponent, and appends the
 * registered container for an id when showComponent is called.
 */
package de.hybris.platform.printcockpit.view.center;

import java.util.HashMap;
import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Vbox;
import org.zkoss.zul.Window;

public class PrintPreviewZKComponent extends Window
{
	private final Map<String, Component> componentMap = new HashMap<String, Component>();

	private Component createContainer(final String id)
	{
		final Vbox ret = new Vbox();
		ret.setId(id);
		return ret;
	}

	public void showComponent(final String id)
	{
		final Component comp = componentMap.get(id);
		appendChild(comp);
	}

	public Component createComponent(final String id)
	{
		// Reusing an id throws, so each id maps to one container for the window's lifetime.
		if (componentMap.containsKey(id))
		{
			throw new IllegalArgumentException("component '" + id + "' alread exists");
		}
		final Component ret = createContainer(id);
		componentMap.put(id, ret);
		return ret;
	}
}
