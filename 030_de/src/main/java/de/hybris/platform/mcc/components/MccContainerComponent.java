/*
 * Builds the page layout of a ZK component when it is created: a logo block with a login or logout
 * link and, for a signed-in user, a label with the user's display name, followed by four titled
 * area divs. Widgets are made from the widget map of the MccLinkBrowser Spring bean, and each one
 * is attached to the area div whose key equals its widget code. The current user, the perspective
 * and the beans are read from the UI session at creation time. The LocalizationService bean is
 * looked up once and kept in a field.
 */
package de.hybris.platform.mcc.components;

import de.hybris.platform.cockpit.forms.login.LoginForm;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.browsers.DefaultWidgetBrowserModel;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidgetContainer;
import de.hybris.platform.core.Constants;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.internal.i18n.LocalizationService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zhtml.A;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.CreateEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;

public class MccContainerComponent extends Div
{
	private static final Logger LOG = Logger.getLogger(MccContainerComponent.class);

	public static final String CURRENT_USER_LABEL_ID = "currentUserLabel";
	/**
	 * Filled lazily by getLocalizationService, which is the only place that assigns it.
	 */
	private LocalizationService localizationService;

	public void onCreate(final CreateEvent evt)
	{
		getLocalizationService().setLocalizationFallbackEnabled(true);
		final UserModel currentUser = UISessionUtils.getCurrentSession().getSystemService().getCurrentUser();

		final Div mainContainer = new Div();
		mainContainer.setSclass("main_container");

		final Div oneArea = new Div();
		oneArea.setSclass("one_area");
		oneArea.setParent(mainContainer);

		final Div logo = new Div();
		logo.setSclass("logo");
		logo.setParent(oneArea);
		logo.appendChild(new Image("mcc/images/logo.png"));

		final Div loginLogout = new Div();
		loginLogout.setParent(logo);

		final A loginLink = new A();
		// The anonymous customer uid selects the login text; any other user gets the logout text
		// and, further down, the signed-in label.
		if (currentUser.getUid().equals(Constants.USER.ANONYMOUS_CUSTOMER))
		{
			loginLink.appendChild(new Label(Labels.getLabel("mcc.login.login")));
		}
		else
		{
			loginLink.appendChild(new Label(Labels.getLabel("mcc.login.logout")));
		}

		// One handler serves both texts: a click always calls doLogout on the LoginForm bean,
		// which is fetched at click time.
		loginLink.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				getLoginForm().doLogout();
			}
		});

		loginLink.setParent(loginLogout);
		if (!currentUser.getUid().equals(Constants.USER.ANONYMOUS_CUSTOMER))
		{
			final Label currentUserLabel = new Label();
			currentUserLabel.setValue(Labels.getLabel("mcc.logged.as", new Object[]
			{ currentUser.getDisplayName() }));
			currentUserLabel.setParent(loginLogout);
		}

		appendChild(mainContainer);


		final Div threeAreas = new Div();
		threeAreas.setSclass("three_areas");
		threeAreas.setParent(mainContainer);

		final Map<String, Div> widgetContainers = new HashMap<String, Div>();
		// Keys must equal widget codes in the bean's widget map. Commerce sits in the top area
		// beside the logo, while platform, content and channel go into threeAreas in that order,
		// because each div is appended to its parent as it is made.
		widgetContainers.put("commerceLinksWidget", createWidgetContainer(oneArea, "Commerce", "commerce"));
		widgetContainers.put("platformLinksWidget", createWidgetContainer(threeAreas, "Platform", "platform"));
		widgetContainers.put("contentLinksWidget", createWidgetContainer(threeAreas, "Content", "content"));
		widgetContainers.put("channelLinksWidget", createWidgetContainer(threeAreas, "Channel", "channel"));

		final DefaultWidgetBrowserModel widgetBrowserModel = (DefaultWidgetBrowserModel) SpringUtil.getBean("MccLinkBrowser");
		// The current perspective's view URI is written into the shared bean and read back below
		// to decide whether any widget is placed.
		widgetBrowserModel.setViewTemplateURI(UISessionUtils.getCurrentSession().getCurrentPerspective().getViewURI());


		final WidgetContainer widgetContainer = new DefaultWidgetContainer(widgetBrowserModel.getWidgetFactory());
		final Map<String, Widget> widgets = widgetContainer.initialize(widgetBrowserModel.getWidgetMap());
		final String viewTemplateURI = widgetBrowserModel.getViewTemplateURI();
		// With a blank view URI no widget is attached, even though initialize has already created
		// all of them.
		if (!StringUtils.isBlank(viewTemplateURI))
		{
			for (final String widgetCode : widgets.keySet())
			{
				final Component widgetParent = widgetContainers.get(widgetCode);
				// A widget code other than the four keys above has no area, so it is logged and
				// left unattached.
				if (widgetParent == null)
				{
					LOG.info("Widget with code '" + widgetCode + "' mapped but not available in containers map. Ignoring...");
					continue;
				}
				final Widget widget = widgets.get(widgetCode);
				widget.setParent(widgetParent);
			}
		}
		else
		{
			if (LOG.isDebugEnabled())
			{
				LOG.warn("No view layout template found.");
			}
		}
	}

	/**
	 * Creates a div with prefix as its CSS class, appends it to parent at once, and stores the
	 * title under the areaTitle attribute.
	 */
	protected Div createWidgetContainer(final Div parent, final String containerTitle, final String prefix)
	{
		final Div areaContainer = new Div();
		areaContainer.setSclass(prefix);

		areaContainer.setParent(parent);
		areaContainer.setAttribute("areaTitle", containerTitle);
		return areaContainer;
	}


	protected LoginForm getLoginForm()
	{
		return (LoginForm) SpringUtil.getBean("LoginForm");
	}
	
	/**
	 * Looks the bean up on the first call and returns the cached instance afterwards.
	 */
	private LocalizationService getLocalizationService(){
		if (localizationService == null)
		{
			localizationService = (LocalizationService) SpringUtil.getBean("localizationService");
		}
		return localizationService;
	}
}
