/*
 * A toolbar button that opens the generic new-item wizard under the current ZK root. The wizard is
 * set to allow creating but not selecting existing items, and it gets the parameter
 * forceCreateInWizard set to true. Every click builds and starts a fresh wizard, so no wizard
 * state carries over between clicks.
 */
package de.hybris.platform.fenleno.components.contentbrowser.toolbar;

import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.wizards.generic.NewItemWizard;

import java.util.Collections;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Toolbarbutton;

public class NewComponentButton extends Toolbarbutton
{

	private static final String ACTIVE_URI = "/cockpit/images/icon_func_new_available.png";


	public NewComponentButton()
	{
		super(Labels.getLabel("some.key"), ACTIVE_URI);
		setTooltiptext(Labels.getLabel("editorarea.button.createnewitem.tooltip"));
		addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final NewItemWizard wizard = new NewItemWizard(null, UITools.getCurrentZKRoot(), null);
				wizard.setAllowSelect(false);
				wizard.setAllowCreate(true);
				wizard.setParameters(Collections.singletonMap("forceCreateInWizard", Boolean.TRUE));
				wizard.start();
			}
		});
	}

}
