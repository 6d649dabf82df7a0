package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.BeanNameAware;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Page;


/**
 * A perspective declared as a (prototype) bean of the cockpit web application: its UID is the bean's name unless set,
 * its page the zul of <code>viewURI</code>.
 */
public class BaseUICockpitPerspective implements UICockpitPerspective, BeanNameAware
{
	public static final String DEFAULT_VIEW_URI = "/cockpit/perspective.zul";

	private String uid;
	private String label;
	private String viewURI = DEFAULT_VIEW_URI;
	private Map<String, Object> params = Collections.emptyMap();
	private UIBrowserArea browserArea;

	@Override
	public String getUID()
	{
		return uid;
	}

	public void setUid(final String uid)
	{
		this.uid = uid;
	}

	@Override
	public void setBeanName(final String name)
	{
		if (uid == null)
		{
			uid = name;
		}
	}

	@Override
	public String getLabel()
	{
		return label == null ? uid : label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
	}

	@Override
	public String getViewURI()
	{
		return viewURI;
	}

	public void setViewURI(final String viewURI)
	{
		this.viewURI = viewURI;
	}

	@Override
	public void initialize(final Map<String, Object> params)
	{
		this.params = params == null ? Collections.<String, Object> emptyMap() : new HashMap<String, Object>(params);
	}

	/**
	 * @return the URL parameters of the last {@link #initialize(Map)}
	 */
	public Map<String, Object> getParams()
	{
		return Collections.unmodifiableMap(params);
	}

	@Override
	public UIBrowserArea getBrowserArea()
	{
		return browserArea;
	}

	public void setBrowserArea(final UIBrowserArea browserArea)
	{
		this.browserArea = browserArea;
	}

	/**
	 * Shows the perspective again after its browsers changed: the page of the current ZK execution is drawn anew.
	 */
	public void update()
	{
		final Execution execution = Executions.getCurrent();
		if (execution != null && execution.getDesktop() != null)
		{
			for (final Object page : execution.getDesktop().getPages())
			{
				((Page) page).invalidate();
			}
		}
	}

	@Override
	public void onShow()
	{
		// nothing to prepare: the page of viewURI shows the perspective
	}

	/**
	 * @return whether the user may create objects of the template in this perspective: if the user has the create
	 *         permission on its base type
	 */
	public boolean canCreate(final TemplateListEntry template)
	{
		return UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(template.getTemplate().getBaseType().getCode(), "create");
	}
}
