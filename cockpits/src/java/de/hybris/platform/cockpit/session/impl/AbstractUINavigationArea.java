package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.sectionpanel.SectionPanel;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UINavigationArea;

import java.util.ArrayList;
import java.util.List;


/**
 * The navigation area of a perspective: the panel of sections beside its browsers (sites, catalogs, queries) that the
 * user navigates by.
 */
public abstract class AbstractUINavigationArea implements UINavigationArea
{
	private UICockpitPerspective perspective;
	private final List<CockpitEventAcceptor> cockpitEventAcceptors = new ArrayList<CockpitEventAcceptor>();

	@Override
	public abstract SectionPanelModel getSectionModel();

	@Override
	public UICockpitPerspective getPerspective()
	{
		return perspective;
	}

	public void setPerspective(final UICockpitPerspective perspective)
	{
		this.perspective = perspective;
	}

	/**
	 * Has the area's sections drawn anew.
	 */
	@Override
	public void update()
	{
		final SectionPanelModel sectionModel = getSectionModel();
		if (sectionModel != null)
		{
			sectionModel.update();
		}
	}

	/**
	 * @return a new panel that shows the sections of the area's section model (and follows its changes)
	 */
	public SectionPanel createViewComponent()
	{
		final SectionPanel panel = new SectionPanel();
		panel.setSclass("navigationArea");
		panel.setModel(getSectionModel());
		return panel;
	}

	@Override
	public void addCockpitEventAcceptor(final CockpitEventAcceptor acceptor)
	{
		if (acceptor != null && !cockpitEventAcceptors.contains(acceptor))
		{
			cockpitEventAcceptors.add(acceptor);
		}
	}

	@Override
	public void removeCockpitEventAcceptor(final CockpitEventAcceptor acceptor)
	{
		cockpitEventAcceptors.remove(acceptor);
	}

	/**
	 * Passes the event to the area's acceptors, in the order they were added (an acceptor may remove itself meanwhile).
	 */
	protected void fireCockpitEvent(final CockpitEvent event)
	{
		for (final CockpitEventAcceptor acceptor : new ArrayList<CockpitEventAcceptor>(cockpitEventAcceptors))
		{
			acceptor.onCockpitEvent(event);
		}
	}
}
