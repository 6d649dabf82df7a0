package de.hybris.platform.cmscockpit.components.contentbrowser;

import de.hybris.platform.cmscockpit.session.impl.CmsPageBrowserModel;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaComponentFactory;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Div;
import org.zkoss.zul.Toolbarbutton;


/**
 * The personalize view mode of the CMS page browser ({@value #VIEW_MODE_ID}): the pages that the browser names for its
 * page ({@link CmsPageBrowserModel#getAllPagesWithSameLabelOrType()}), each a button that opens the page in the
 * current perspective.
 */
public class CmsPageMainAreaPersonalizeComponentFactory extends AbstractMainAreaComponentFactory
{
	public static final String VIEW_MODE_ID = "PERSONALIZE";

	public CmsPageMainAreaPersonalizeComponentFactory()
	{
		super(VIEW_MODE_ID, "cmspersonalize", "personalize");
	}

	/**
	 * @return the list of the pages, null for another browser than a page browser
	 */
	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		if (!(model instanceof CmsPageBrowserModel))
		{
			return null;
		}
		return new AbstractMainAreaBrowserComponent(model, contentBrowser)
		{
			@Override
			protected Div createMainArea()
			{
				mainArea = new Div();
				mainArea.setSclass("cmsPersonalizedPages");
				for (final TypedObject page : ((CmsPageBrowserModel) model).getAllPagesWithSameLabelOrType())
				{
					final Toolbarbutton button = new Toolbarbutton(UISessionUtils.getCurrentSession().getLabelService()
							.getObjectTextLabelForTypedObject(page));
					button.setSclass("cmsPersonalizedPage");
					button.addEventListener(Events.ON_CLICK, new EventListener()
					{
						@Override
						public void onEvent(final Event event)
						{
							UISessionUtils.getCurrentSession().getCurrentPerspective().activateItemInEditor(page);
						}
					});
					final Div line = new Div();
					line.appendChild(button);
					mainArea.appendChild(line);
				}
				return mainArea;
			}
		};
	}
}
