package de.hybris.platform.cockpit.components.sectionpanel;

import de.hybris.platform.cockpit.util.UITools;

import java.util.HashMap;
import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The component that shows the sections of a {@link SectionPanelModel}: each section below the one before, its label
 * in a caption and its content drawn by its {@link SectionRenderer}.
 */
public class SectionPanel extends Div
{
	private SectionPanelModel model;
	private final Map<Section, Div> sectionContents = new HashMap<Section, Div>();

	public SectionPanel()
	{
		setSclass("sectionPanel");
	}

	public SectionPanelModel getModel()
	{
		return model;
	}

	/**
	 * Shows the model's sections; a model that holds its sections ({@link AbstractSectionPanelModel}) tells this panel
	 * of their changes.
	 */
	public void setModel(final SectionPanelModel model)
	{
		if (this.model instanceof AbstractSectionPanelModel)
		{
			((AbstractSectionPanelModel) this.model).removePanel(this);
		}
		this.model = model;
		if (model instanceof AbstractSectionPanelModel)
		{
			((AbstractSectionPanelModel) model).addPanel(this);
		}
		update();
	}

	/**
	 * Draws all sections of the model anew (not on a panel of another desktop, or of a desktop that is gone: the page
	 * was loaded again).
	 */
	public void update()
	{
		if (getPage() != null && UITools.isFromOtherDesktop(this))
		{
			return;
		}
		getChildren().clear();
		sectionContents.clear();
		if (model == null || model.getSections() == null)
		{
			return;
		}
		for (final Section section : model.getSections())
		{
			final Div sectionDiv = new Div();
			sectionDiv.setSclass("section");
			appendChild(sectionDiv);
			final Div caption = new Div();
			caption.setSclass("sectionCaption");
			caption.appendChild(new Label(section.getLabel()));
			sectionDiv.appendChild(caption);
			final Div content = new Div();
			content.setSclass("sectionContent");
			sectionDiv.appendChild(content);
			sectionContents.put(section, content);
			renderSection(section, content, caption);
		}
	}

	/**
	 * Draws the content of the section anew (nothing if this panel doesn't show it, or is of another desktop).
	 */
	public void updateSection(final Section section)
	{
		final Div content = sectionContents.get(section);
		if (content != null && (getPage() == null || !UITools.isFromOtherDesktop(this)))
		{
			content.getChildren().clear();
			renderSection(section, content, content.getPreviousSibling());
		}
	}

	private void renderSection(final Section section, final Div content, final Component caption)
	{
		if (section.getRenderer() != null)
		{
			section.getRenderer().render(this, content, caption, section);
		}
	}
}
