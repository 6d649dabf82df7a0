package de.hybris.platform.cockpit.components.sectionpanel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A section panel model that holds its sections in order and has the panels that show it draw a section anew when it
 * changed ({@link #sectionUpdated(Section)}), or all of them on {@link #update()}.
 */
public abstract class AbstractSectionPanelModel implements SectionPanelModel
{
	private final List<Section> sections = new ArrayList<Section>();
	private final List<SectionPanel> panels = new ArrayList<SectionPanel>();

	/**
	 * @return the sections of the panel, in the order they are drawn
	 */
	public List<Section> getSections()
	{
		return Collections.unmodifiableList(sections);
	}

	/**
	 * Makes the sections the panel's ones (in their order).
	 */
	public void setSections(final List<? extends Section> sections)
	{
		this.sections.clear();
		if (sections != null)
		{
			this.sections.addAll(sections);
		}
	}

	/**
	 * Has the panels that show this model draw the section anew.
	 */
	public void sectionUpdated(final Section section)
	{
		for (final SectionPanel panel : new ArrayList<SectionPanel>(panels))
		{
			panel.updateSection(section);
		}
	}

	/**
	 * Has the panels that show this model draw all sections anew.
	 */
	@Override
	public void update()
	{
		for (final SectionPanel panel : new ArrayList<SectionPanel>(panels))
		{
			panel.update();
		}
	}

	/**
	 * Called by a panel that shows this model: it is told of the model's changes from now on (only the last panel of
	 * a ZK desktop is kept: a page drawn anew makes a new panel).
	 */
	protected void addPanel(final SectionPanel panel)
	{
		panels.removeIf(old -> old == panel || old.getDesktop() == null || old.getDesktop() == panel.getDesktop());
		panels.add(panel);
	}

	protected void removePanel(final SectionPanel panel)
	{
		panels.remove(panel);
	}
}
