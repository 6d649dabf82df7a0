package de.hybris.platform.cockpit.components;

import de.hybris.platform.cockpit.forms.login.LoginForm;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.util.Composer;
import org.zkoss.zul.Button;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Tab;
import org.zkoss.zul.Tabbox;
import org.zkoss.zul.Tabpanel;
import org.zkoss.zul.Tabpanels;
import org.zkoss.zul.Tabs;


/**
 * The main page of a cockpit: sends a visitor who hasn't logged in to the login page, else shows the user with a
 * logout button and a tab per perspective of the cockpit (the UIDs of the page's attribute <code>perspectives</code>,
 * comma separated; all of the session if the page names none), each filled from its view page. The URL's
 * <code>persp</code> parameter chooses the perspective shown first; all its parameters initialize each perspective
 * when its tab is first shown.
 */
public class CockpitPageComposer implements Composer
{
	public static final String PERSPECTIVES_ATTRIBUTE = "perspectives";

	@Override
	public void doAfterCompose(final Component page) throws UnsupportedEncodingException
	{
		final Execution execution = Executions.getCurrent();
		final UISession session = UISessionUtils.getCurrentSession();
		if (session.getUser() == null)
		{
			final String query = ((HttpServletRequest) execution.getNativeRequest()).getQueryString();
			final String target = page.getDesktop().getRequestPath() + (query == null ? "" : "?" + query);
			Executions.sendRedirect(LoginForm.LOGIN_PAGE + "?target=" + URLEncoder.encode(target, "UTF-8"));
			return;
		}
		final Map<String, Object> params = new HashMap<String, Object>();
		for (final Object entry : execution.getParameterMap().entrySet())
		{
			final Map.Entry<?, ?> parameter = (Map.Entry<?, ?>) entry;
			final String[] values = (String[]) parameter.getValue();
			params.put((String) parameter.getKey(), values.length == 1 ? values[0] : values);
		}
		final List<UICockpitPerspective> perspectives = getPerspectives(session, (String) page.getAttribute(PERSPECTIVES_ATTRIBUTE));

		final Hbox header = new Hbox();
		header.setSclass("cockpit-header");
		final Label user = new Label(session.getUser().getUid());
		user.setId("currentUser");
		header.appendChild(user);
		final Button logout = new Button("Logout");
		logout.setId("logoutButton");
		logout.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				((LoginForm) SpringUtil.getBean("LoginForm")).doLogout();
			}
		});
		header.appendChild(logout);
		page.appendChild(header);

		final Tabbox tabbox = new Tabbox();
		tabbox.setId("perspectives");
		final Tabs tabs = new Tabs();
		final Tabpanels panels = new Tabpanels();
		tabbox.appendChild(tabs);
		tabbox.appendChild(panels);
		page.appendChild(tabbox);
		final UICockpitPerspective requested = session.getPerspective((String) params.get("persp"));
		final UICockpitPerspective chosen = perspectives.contains(requested) ? requested : null;
		for (final UICockpitPerspective perspective : perspectives)
		{
			final Tab tab = new Tab(perspective.getLabel());
			tab.setId("tab_" + perspective.getUID().replace('.', '_'));
			tabs.appendChild(tab);
			final Tabpanel panel = new Tabpanel();
			panels.appendChild(panel);
			tab.addEventListener("onSelect", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					show(session, perspective, panel, params);
				}
			});
			if (perspective == chosen || (chosen == null && perspective == perspectives.get(0)))
			{
				tab.setSelected(true);
				show(session, perspective, panel, params);
			}
		}
	}

	private List<UICockpitPerspective> getPerspectives(final UISession session, final String uids)
	{
		if (StringUtils.isBlank(uids))
		{
			return session.getAvailablePerspectives();
		}
		final List<UICockpitPerspective> perspectives = new ArrayList<UICockpitPerspective>();
		for (final String uid : Arrays.asList(uids.split(",")))
		{
			final UICockpitPerspective perspective = session.getPerspective(uid.trim());
			if (perspective == null)
			{
				throw new IllegalStateException("no perspective " + uid.trim() + " in the cockpit web application");
			}
			perspectives.add(perspective);
		}
		return perspectives;
	}

	/**
	 * Makes the perspective the current one and, the first time its panel is shown, initializes it from the URL's
	 * parameters (its browsers are made while it is the current one) and fills its panel from its view page.
	 */
	private void show(final UISession session, final UICockpitPerspective perspective, final Tabpanel panel,
			final Map<String, Object> params)
	{
		session.setCurrentPerspective(perspective);
		if (panel.getChildren().isEmpty())
		{
			perspective.initialize(params);
			Executions.createComponents(perspective.getViewURI(), panel, Map.of("perspective", perspective));
		}
	}
}
