package de.hybris.platform.cockpit.components.navigationarea;

import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionRenderer;

import org.zkoss.util.resource.Labels;


/**
 * A section of a navigation area as it is declared in Spring: its label (or the key of its localized label) and the
 * renderer that draws its content.
 */
public class NavigationPanelSection implements Section
{
	private String label;
	private String localizedLabel;
	private SectionRenderer renderer;

	/**
	 * @return the label, else the localized text of the label key, else the key
	 */
	@Override
	public String getLabel()
	{
		if (label == null && localizedLabel != null)
		{
			final String text = Labels.getLabel(localizedLabel);
			return text == null ? localizedLabel : text;
		}
		return label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
	}

	/**
	 * @param localizedLabel
	 *           the key of the section's label in the cockpit's labels
	 */
	public void setLocalizedLabel(final String localizedLabel)
	{
		this.localizedLabel = localizedLabel;
	}

	@Override
	public SectionRenderer getRenderer()
	{
		return renderer;
	}

	public void setRenderer(final SectionRenderer renderer)
	{
		this.renderer = renderer;
	}
}
